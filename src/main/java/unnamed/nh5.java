package unnamed;

import java.util.List;
import javax.net.ssl.SSLSocket;
import okhttp3.Protocol;
import okhttp3.internal.platform.android.SocketAdapter;

/**
 * OkHttp's SocketAdapter under its short names: a selected protocol, b matches the socket, c is
 * supported, d configures the TLS extensions.
 */
public interface nh5 extends SocketAdapter {
    String a(SSLSocket socket);

    boolean b(SSLSocket socket);

    boolean c();

    void d(SSLSocket socket, String serverName, List protocols);

    @Override
    default String getSelectedProtocol(SSLSocket socket) {
        return a(socket);
    }

    @Override
    default boolean matchesSocket(SSLSocket socket) {
        return b(socket);
    }

    @Override
    default boolean isSupported() {
        return c();
    }

    @Override
    default void configureTlsExtensions(SSLSocket socket, String hostname, List<? extends Protocol> protocols) {
        d(socket, hostname, protocols);
    }
}
