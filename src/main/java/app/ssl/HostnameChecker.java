package app.ssl;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Matches a host name against a server certificate's DNS names (its subject alternative names,
 * else its common name). A "*." name matches any host below it; strict lets it stand for one
 * label only, so "*.a.com" matches "b.a.com" but not "c.b.a.com".
 */
final class HostnameChecker {

    static void check(String host, X509Certificate cert, boolean strict) throws SSLException {
        List<String> names = dnsNames(cert);
        for (String name : names) {
            // Both sides are lower-cased with Locale.ROOT, so case and the device locale do not
            // affect the match.
            if (matches(host.toLowerCase(Locale.ROOT), name.toLowerCase(Locale.ROOT), strict)) {
                return;
            }
        }
        // Also thrown when the certificate has no DNS names at all; the message then shows [].
        throw new SSLPeerUnverifiedException("Certificate for <" + host + "> doesn't match any of " + names);
    }

    private static boolean matches(String host, String name, boolean strict) {
        if (!name.startsWith("*.")) {
            return host.equals(name);
        }
        // The suffix keeps its dot: "*.a.com" gives ".a.com".
        String suffix = name.substring(1);
        // The host needs at least one character before the suffix, so ".a.com" itself fails.
        if (!host.endsWith(suffix) || host.length() == suffix.length()) {
            return false;
        }
        // Example: for host "c.b.a.com" with suffix ".a.com", the search up to index 2 finds the
        // dot at 1, so strict mode fails.
        return !strict || host.lastIndexOf('.', host.length() - suffix.length() - 1) < 0;
    }

    private static List<String> dnsNames(X509Certificate cert) throws SSLException {
        List<String> names = new ArrayList<>();
        try {
            Collection<List<?>> alternatives = cert.getSubjectAlternativeNames();
            if (alternatives != null) {
                for (List<?> alternative : alternatives) {
                    // Type 2 is dNSName.
                    if (Integer.valueOf(2).equals(alternative.get(0))) {
                        // Other name types, such as IP addresses, are skipped.
                        names.add((String) alternative.get(1));
                    }
                }
            }
        } catch (CertificateParsingException e) {
            throw new SSLException(e);
        }
        // The common name counts only when there is no DNS alternative name.
        if (names.isEmpty()) {
            // Every CN entry is collected, not only the first.
            for (String part : cert.getSubjectX500Principal().getName().split(",")) {
                if (part.trim().startsWith("CN=")) {
                    names.add(part.trim().substring(3));
                }
            }
        }
        return names;
    }
}
