// Stand-in for the app's update service (stubs/, not part of the app), in memory: GET /version.json answers the version
// last published to it ({"version","url"}, what the app's update check reads; 404 while none is), and POST /api/ping takes
// the app's daily ping and keeps its body.
package stubs;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.json.JsonObject;

public final class UpdateStub {
    private JsonObject published;
    private final List<String> pings = new ArrayList<>();

    synchronized void handle(StubExchange ex) throws IOException {
        if (ex.path.equals("/version.json") && ex.method.equals("GET")) {
            if (published == null) {
                ex.error(404, "not_found");
            } else {
                ex.json(200, published);
            }
        } else if (ex.path.equals("/api/ping") && ex.method.equals("POST")) {
            pings.add(new String(ex.bytes(), StandardCharsets.UTF_8));
            ex.json(200, StubJson.obj());
        } else {
            ex.error(404, "not_found");
        }
    }

    /** Publishes a release: version.json names it, and where to get it, from now on. */
    public synchronized void publish(String version, String url) {
        published = StubJson.obj("version", version, "url", url);
    }

    /** The bodies of the pings taken, oldest first. */
    public synchronized List<String> pings() {
        return new ArrayList<>(pings);
    }
}
