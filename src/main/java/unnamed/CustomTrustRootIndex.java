/*
 * Finds the trusted certificate that issued a given certificate by reflectively calling a lookup
 * method on an X509TrustManager. Equality, hashing and the string form all cover the manager and
 * method pair.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class CustomTrustRootIndex implements TrustRootIndex {
    public final Method findByIssuerAndSignatureMethod;
    public final X509TrustManager trustManager;

    public CustomTrustRootIndex(X509TrustManager x509TrustManager, Method method) {
        this.trustManager = x509TrustManager;
        this.findByIssuerAndSignatureMethod = method;
    }

    @Override
    public final X509Certificate findTrustAnchor(X509Certificate x509Certificate) {
        try {
            // The method is called with the certificate as its only argument, and its result is
            // cast to TrustAnchor; that anchor's trusted certificate is returned.
            Object objInvoke = this.findByIssuerAndSignatureMethod.invoke(this.trustManager, x509Certificate);
            // getClass() on a null result throws NullPointerException before the cast is reached.
            objInvoke.getClass();
            return ((TrustAnchor) objInvoke).getTrustedCert();
        } catch (IllegalAccessException e) {
            throw new AssertionError("unable to get issues and signature", e);
        } catch (InvocationTargetException unused) {
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CustomTrustRootIndex) && this.trustManager.equals(((CustomTrustRootIndex) obj).trustManager) && this.findByIssuerAndSignatureMethod.equals(((CustomTrustRootIndex) obj).findByIssuerAndSignatureMethod);
    }

    @Override
    public final int hashCode() {
        // Method hash plus 31 times manager hash, built from the same two fields equals compares.
        return this.findByIssuerAndSignatureMethod.hashCode() + (this.trustManager.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CustomTrustRootIndex(trustManager=" + this.trustManager + ", findByIssuerAndSignatureMethod=" + this.findByIssuerAndSignatureMethod + ')';
    }
}
