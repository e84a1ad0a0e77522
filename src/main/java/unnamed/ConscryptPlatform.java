/*
 * Applies Conscrypt TLS settings only to sockets that Conscrypt.isConscrypt accepts. For any other
 * socket, a returns null and d does nothing. d turns on session tickets and sets the ALPN protocol
 * list, and a reads back the negotiated application protocol. c returns q21.d.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

/** Socket support for Conscrypt SSL sockets. */
public final class ConscryptPlatform implements nh5 {
    public static final ConscryptPlatformCompanion instance = new ConscryptPlatformCompanion();

    @Override
    public final String a(SSLSocket socket) {
        return this.b(socket) ? Conscrypt.getApplicationProtocol(socket) : null;
    }

    @Override
    public final boolean b(SSLSocket socket) {
        return Conscrypt.isConscrypt(socket);
    }

    @Override
    public final boolean c() {
        return q21.d;
    }

    @Override
    public final void d(SSLSocket socket, String serverName, List protocols) {
        if (this.b(socket)) {
            Conscrypt.setUseSessionTickets(socket, true);

            OkHttpPlatformCompanion platform = OkHttpPlatformCompanion.a;
            // The protocol list is turned into a String array through t43.m, because Conscrypt
            // takes names as an array.
            String[] names = (String[]) t43.m(protocols).toArray(new String[0]);
            Conscrypt.setApplicationProtocols(socket, names);
        }

    }
}
