/*
 * Finds the certificate that signed a given one, within a fixed set. The constructor groups
 * certificates by subject name. findIssuer looks up the group that matches the target's issuer
 * name and returns the first member whose public key verifies the target's signature, or null if
 * none does. Equality and hashing compare only that index.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateIssuerIndex implements IssuerLookup {
   public final LinkedHashMap issuerIndex;

   /**
    * Insertion order is kept, so candidates are tried in the order passed. A certificate equal to
    * one already in its subject's set is not added twice. With no arguments the index is empty and
    * findIssuer returns null for every certificate.
    */
   public CertificateIssuerIndex(X509Certificate... certificates) {
      LinkedHashMap map = new LinkedHashMap();

      for (X509Certificate certificate : certificates) {
         X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
         Object values = map.get(subjectX500Principal);
         if (values == null) {
            values = new LinkedHashSet();
            map.put(subjectX500Principal, values);
         }

         ((Set) values).add(certificate);
      }

      this.issuerIndex = map;
   }

   @Override
   public X509Certificate findIssuer(X509Certificate certificate) {
      X500Principal issuerX500Principal = certificate.getIssuerX500Principal();
      Set candidates = (Set)this.issuerIndex.get(issuerX500Principal);
      X509Certificate issuer = null;
      if (candidates == null) {
         return null;
      }
      for (Object element : candidates) {
         X509Certificate candidate = (X509Certificate)element;

         // Any exception from verify, such as a key that does not match, moves on to the next
         // candidate.
         try {
            certificate.verify(candidate.getPublicKey());
            issuer = (X509Certificate)element;
            break;
         } catch (Exception e) {
         }
      }

      return issuer;
   }

   @Override
   public boolean equals(Object other) {
      return other == this
         || other instanceof CertificateIssuerIndex
            && ((CertificateIssuerIndex)other).issuerIndex.equals(this.issuerIndex);
   }

   @Override
   public int hashCode() {
      return this.issuerIndex.hashCode();
   }
}
