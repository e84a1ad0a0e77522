package unnamed;

import java.security.cert.X509Certificate;

/**
 * OkHttp's TrustRootIndex under the name CustomTrustRootIndex gives it.
 */
public interface TrustRootIndex extends okhttp3.internal.tls.TrustRootIndex {
    X509Certificate findTrustAnchor(X509Certificate certificate);

    @Override
    default X509Certificate findByIssuerAndSignature(X509Certificate certificate) {
        return findTrustAnchor(certificate);
    }
}
