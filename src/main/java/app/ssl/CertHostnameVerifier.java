/*
 * Accepts a TLS host only if HostnameChecker.check passes for the first peer certificate, called
 * with its last argument false; each failure is logged and yields false.
 */
package app.ssl;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import app.log.Logger;

public class CertHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String host, SSLSession session) {
        try {
            Certificate[] peerCertificates = session.getPeerCertificates();
            X509Certificate serverCert = (X509Certificate) peerCertificates[0];

            Logger.info("", "verify: certificate is : " + serverCert.getSubjectDN().getName());
            HostnameChecker.check(host, serverCert, false);

        } catch (SSLException e) {
            Logger.error("", "SSLException : " + e.getMessage());
            return false;
        }

        return true;
    }
}
