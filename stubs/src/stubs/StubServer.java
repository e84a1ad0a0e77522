// The stand-in servers (stubs/, not part of the app) on one loopback port: the account service
// and cloud AI (/v1/account/..., /v1/ai/...), the relay (/v1/c/..., /v1/pair/...), a model
// provider (any path ending in /chat/completions, its search at .../web_search and its model list at .../models), the Google and Apple sign-in stand-ins
// (/stub/..., /oauth/apple), and the update service (/version.json, /api/ping). Start with `main` (port argument, default 8790) or `start(0)` in a test.
package stubs;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class StubServer {
    public final BillingStub billing = new BillingStub();
    public final SignInStub signIn = new SignInStub();
    public final ModelProviderStub model = new ModelProviderStub();
    public final AccountStub accounts = new AccountStub(billing, signIn, model);
    public final RelayStub relay = new RelayStub();
    public final UpdateStub updates = new UpdateStub();
    private final HttpServer server;

    private StubServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the stand-ins on the loopback address; port 0 picks a free one. */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer stubs = new StubServer(http);
        http.createContext("/", exchange -> {
            StubExchange ex = new StubExchange(exchange);
            try {
                if (ex.path.startsWith("/v1/account") || ex.path.startsWith("/v1/ai/")) {
                    stubs.accounts.handle(ex);
                } else if (ex.path.startsWith("/v1/c/") || ex.path.startsWith("/v1/pair/")) {
                    stubs.relay.handle(ex);
                } else if (ex.path.endsWith("/chat/completions")) {
                    stubs.model.handle(ex);
                } else if (ex.path.endsWith("/web_search")) {
                    stubs.model.search(ex);
                } else if (ex.path.endsWith("/models")) {
                    stubs.model.models(ex);
                } else if (ex.path.startsWith("/stub/") || ex.path.equals("/oauth/apple")) {
                    stubs.signIn.handle(ex);
                } else if (ex.path.equals("/version.json") || ex.path.equals("/api/ping")) {
                    stubs.updates.handle(ex);
                } else {
                    ex.error(404, "not_found");
                }
            } catch (RuntimeException e) {
                ex.error(400, "bad_request");
            } finally {
                exchange.close();
            }
        });
        http.start();
        return stubs;
    }

    /** http://127.0.0.1:port: the account/relay base URL, and a custom provider's base URL. */
    public String baseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer stubs = start(args.length > 0 ? Integer.parseInt(args[0]) : 8790);
        System.out.println("[stubs] account and relay server, cloud AI at " + stubs.baseUrl() + "/v1/ai");
        System.out.println("[stubs] model provider: custom provider base URL " + stubs.baseUrl());
    }
}
