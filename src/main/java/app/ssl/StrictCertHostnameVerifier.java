/*
 * Follows the same steps as CertHostnameVerifier but calls HostnameChecker.check with its last
 * argument true; verify is final, so subclasses cannot change the decision.
 */
package app.ssl;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import app.log.Logger;

public class StrictCertHostnameVerifier implements HostnameVerifier {

    @Override
    public final boolean verify(String host, SSLSession session) {
        try {
            Certificate[] peerCertificates = session.getPeerCertificates();
            // The peer's own certificate comes first in the array from getPeerCertificates, so
            // index 0 is the server certificate that gets checked.
            X509Certificate serverCert = (X509Certificate) peerCertificates[0];

            Logger.info("", "verify: certificate is : " + serverCert.getSubjectDN().getName());
            HostnameChecker.check(host, serverCert, true);
        } catch (SSLException e) {
            Logger.error("", "SSLException : " + e.getMessage());
            return false;
        }

        return true;
    }
}
