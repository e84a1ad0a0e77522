// Stand-in servers (stubs/, not part of the app): one HTTP exchange, with the reading and replying
// the stand-ins share.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import kotlinx.serialization.json.JsonObject;

final class StubExchange {
    final HttpExchange exchange;
    final String method;
    final String path;
    private byte[] body;

    StubExchange(HttpExchange exchange) {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.path = exchange.getRequestURI().getPath();
    }

    /** A query parameter, decoded, or null. */
    String query(String name) {
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) {
            return null;
        }
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            String key = eq < 0 ? part : part.substring(0, eq);
            if (key.equals(name)) {
                return eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    byte[] bytes() throws IOException {
        if (body == null) {
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
        }
        return body;
    }

    JsonObject json() throws IOException {
        return StubJson.parse(new String(bytes(), StandardCharsets.UTF_8));
    }

    /** The bearer credential of the request, or null. */
    String bearer() {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) {
            return null;
        }
        String token = header.substring("Bearer ".length()).trim();
        return token.isEmpty() ? null : token;
    }

    void json(int status, JsonObject reply) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        send(status, reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A failure in the account service's form: {"error": code}. */
    void error(int status, String code) throws IOException {
        json(status, StubJson.obj("error", code));
    }

    void send(int status, byte[] reply) throws IOException {
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }
}
