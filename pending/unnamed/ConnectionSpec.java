/*
 * Describes how a socket connection may be set up: either cleartext, or TLS limited to given
 * cipher suite and protocol names, with a flag for TLS extensions. A null array means no limit:
 * isCompatible then accepts whatever the socket enables, and toString shows "[all enabled]". The
 * getters parse the raw name arrays into new lists on each call. When tls is false, equals and
 * hashCode look only at tls, so all cleartext specs are equal. The static block builds the shared
 * MODERN_TLS and CLEARTEXT instances through ConnectionSpecBuilder.
 */
package unnamed;

// A copy of okhttp3.ConnectionSpec: nothing names it and the real client keeps its own specs, so it
// waits here (README: issues 13 and 17's copies).

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLSocket;

public final class ConnectionSpec {
    public static final ConnectionSpec CLEARTEXT;
    public static final ConnectionSpec MODERN_TLS;
    public final boolean supportsTlsExtensions;
    public final boolean tls;
    public final String[] tlsVersions;

    public ConnectionSpec(boolean tls, boolean supportsTlsExtensions, String[] cipherSuites, String[] tlsVersions) {
        this.tls = tls;
        this.supportsTlsExtensions = supportsTlsExtensions;
        this.cipherSuites = cipherSuites;
        this.tlsVersions = tlsVersions;
    }

    /**
     * Java names of the allowed cipher suites, or null for no limit; the constructor keeps the
     * array it is given.
     */
    public final String[] cipherSuites;

    public final List
    getCipherSuites() {
        // Yields null, not an empty list, when no suites are set; otherwise each name goes through
        // CipherSuite.Companion.forJavaName and the list is wrapped as immutable.
        String[] cipherSuites = this.cipherSuites;
        if (cipherSuites == null) {
            return null;
        }
        List
        mutableList = new ArrayList(cipherSuites.length);
        for (String it : cipherSuites) {
            mutableList.add(CipherSuite.Companion.forJavaName(it));
        }
        return ListJoiner.toImmutableList(mutableList);
    }

    public final List
    getTlsVersions() {
        // Same shape as getCipherSuites, with each name parsed by AppUiUtils.parseTlsVersion.
        String[] tlsVersions = this.tlsVersions;
        if (tlsVersions == null) {
            return null;
        }
        List
        mutableList = new ArrayList(tlsVersions.length);
        for (String it : tlsVersions) {
            mutableList.add(AppUiUtils.parseTlsVersion(it));
        }
        return ListJoiner.toImmutableList(mutableList);
    }

    public final boolean isCompatible(SSLSocket socket) {
        // A cleartext spec never matches an SSL socket.
        if (!this.tls) {
            return false;
        }
        // When versions are set, at least one must be among the socket's enabled protocols,
        // compared with STRING_ORDER; null skips this check.
        if (this.tlsVersions != null && !ArrayUtils.hasIntersection(this.tlsVersions, socket.getEnabledProtocols(), Comparators.STRING_ORDER)) {
            return false;
        }
        // At least one listed suite must be enabled on the socket, and null accepts any. For
        // example, a spec allowing only TLSv1.3 on a socket that enables only TLSv1.2 has already
        // failed at the version check before suites are looked at.
        if (this.cipherSuites == null || ArrayUtils.hasIntersection(this.cipherSuites, socket.getEnabledCipherSuites(), CipherSuite.c)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ConnectionSpec)) {
            return false;
        }
        if (other == this) {
            return true;
        }
        ConnectionSpec that = (ConnectionSpec) other;
        // Specs with different tls values differ. When both are cleartext, the arrays and the flag
        // are never compared.
        if (this.tls != that.tls) {
            return false;
        } else {
            if (this.tls) {
                if (!Arrays.equals(this.cipherSuites, that.cipherSuites) || !Arrays.equals(this.tlsVersions, that.tlsVersions) || this.supportsTlsExtensions != that.supportsTlsExtensions) {
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Mirrors equals: cleartext specs hash to 17 whatever their arrays hold. With tls true,
        // both arrays null and supportsTlsExtensions true, the result is 31 * (31 * 527 + 0) + 0 =
        // 506447, where 527 is 31 * 17.
        int result = 17;
        if (this.tls) {
            int withCipherSuites = 527 + (this.cipherSuites != null ? Arrays.hashCode(this.cipherSuites) : 0);
            result = (31 * ((31 * withCipherSuites) + (this.tlsVersions != null ? Arrays.hashCode(this.tlsVersions) : 0))) + (!this.supportsTlsExtensions ? 1 : 0);
        }
        return result;
    }

    @Override
    public final String toString() {
        // Cleartext specs print no fields, just as equals ignores them.
        if (!this.tls) {
            return "ConnectionSpec()";
        }
        return "ConnectionSpec(cipherSuites=" + Objects.toString(getCipherSuites(), "[all enabled]") + ", tlsVersions=" + Objects.toString(getTlsVersions(), "[all enabled]") + ", supportsTlsExtensions=" + this.supportsTlsExtensions + ')';
    }

    static {
        ConnectionSpecBuilder restricted = new ConnectionSpecBuilder();
        CipherSuite[] restrictedCipherSuites = {CipherSuite.r, CipherSuite.s, CipherSuite.t, CipherSuite.l, CipherSuite.n, CipherSuite.m, CipherSuite.o, CipherSuite.q, CipherSuite.p};
        restricted.cipherSuites((CipherSuite[]) Arrays.copyOf(restrictedCipherSuites, restrictedCipherSuites.length));
        TlsVersion[] restrictedTlsVersions = {TlsVersion.TLS_1_3, TlsVersion.TLS_1_2};
        restricted.tlsVersions(restrictedTlsVersions);
        restricted.supportsTlsExtensions = true;
        restricted.build();
        ConnectionSpecBuilder modernTls = new ConnectionSpecBuilder();
        CipherSuite[] modernCipherSuites = {CipherSuite.r, CipherSuite.s, CipherSuite.t, CipherSuite.l, CipherSuite.n, CipherSuite.m, CipherSuite.o, CipherSuite.q, CipherSuite.p, CipherSuite.j, CipherSuite.k, CipherSuite.h, CipherSuite.i, CipherSuite.f, CipherSuite.g, CipherSuite.e};
        modernTls.cipherSuites((CipherSuite[]) Arrays.copyOf(modernCipherSuites, modernCipherSuites.length));
        TlsVersion[] modernTlsVersions = {TlsVersion.TLS_1_3, TlsVersion.TLS_1_2};
        modernTls.tlsVersions(modernTlsVersions);
        modernTls.supportsTlsExtensions = true;
        // MODERN_TLS allows the longer suite list with TLS 1.3 and 1.2 only, and extensions on.
        MODERN_TLS = modernTls.build();
        ConnectionSpecBuilder compatible = new ConnectionSpecBuilder();
        CipherSuite[] compatibleCipherSuites = {CipherSuite.r, CipherSuite.s, CipherSuite.t, CipherSuite.l, CipherSuite.n, CipherSuite.m, CipherSuite.o, CipherSuite.q, CipherSuite.p, CipherSuite.j, CipherSuite.k, CipherSuite.h, CipherSuite.i, CipherSuite.f, CipherSuite.g, CipherSuite.e};
        compatible.cipherSuites((CipherSuite[]) Arrays.copyOf(compatibleCipherSuites, compatibleCipherSuites.length));
        TlsVersion[] compatibleTlsVersions = {TlsVersion.TLS_1_3, TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0};
        compatible.tlsVersions(compatibleTlsVersions);
        compatible.supportsTlsExtensions = true;
        compatible.build();
        // Because tls is false, isCompatible returns false for CLEARTEXT and it prints as
        // "ConnectionSpec()".
        CLEARTEXT = new ConnectionSpec(false, false, null, null);
    }
}
