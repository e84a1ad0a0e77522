package unnamed;

import okhttp3.TlsVersion;

/** OkHttp's TlsVersion (a final enum) under its short name; real gives the library's value. */
public enum v06 {
    TLS_1_3(TlsVersion.TLS_1_3),
    TLS_1_2(TlsVersion.TLS_1_2),
    TLS_1_1(TlsVersion.TLS_1_1),
    TLS_1_0(TlsVersion.TLS_1_0),
    SSL_3_0(TlsVersion.SSL_3_0);

    public final TlsVersion real;

    v06(TlsVersion real) {
        this.real = real;
    }
}
