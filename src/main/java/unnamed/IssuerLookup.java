/*
 * Implementers supply only findIssuer; OkHttp's trust-root lookup calls findByIssuerAndSignature,
 * which hands the certificate to findIssuer unchanged.
 */
package unnamed;

import java.security.cert.X509Certificate;
import okhttp3.internal.tls.TrustRootIndex;

/**
 * OkHttp's TrustRootIndex under the name CertificateIssuerIndex gives it.
 */
public interface IssuerLookup extends TrustRootIndex {
    X509Certificate findIssuer(X509Certificate certificate);

    @Override
    default X509Certificate findByIssuerAndSignature(X509Certificate certificate) {
        return findIssuer(certificate);
    }
}
