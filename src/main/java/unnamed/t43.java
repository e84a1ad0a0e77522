package unnamed;

import java.util.List;
import okhttp3.internal.platform.Platform;

/**
 * OkHttp Platform helpers under a short name.
 */
public final class t43 {

    private t43() {
    }

    /** The ALPN names of the protocols (HTTP/1.0 left out). */
    public static List<String> m(List protocols) {
        return Platform.Companion.alpnProtocolNames(protocols);
    }
}
