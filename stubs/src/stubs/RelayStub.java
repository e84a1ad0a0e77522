// Stand-in for the app's relay server (stubs/, not part of the app), in memory. A circle
// (/v1/c/{circle}/...) belongs to the bearer credential that first uses it and keeps encrypted
// batches, listed in pages after a cursor (RelayClient's Page/Item; an upload answers with its
// id as Created and in Location), and blobs by name; DELETE /v1/c/{circle} erases it. /v1/pair/{a}/{b} holds one pairing message
// per key pair, written once.
package stubs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public final class RelayStub {
    static final class Circle {
        final String token;
        final TreeMap<String, byte[]> batches = new TreeMap<>();
        final Map<String, byte[]> blobs = new HashMap<>();

        Circle(String token) {
            this.token = token;
        }
    }

    private final Map<String, Circle> circles = new HashMap<>();
    private final Map<String, byte[]> pairs = new HashMap<>();
    private long lastMillis;
    private int sequence;

    synchronized void handle(StubExchange ex) throws IOException {
        String[] parts = ex.path.split("/");
        // "", "v1", "pair"|"c", ...
        if (parts.length == 5 && parts[2].equals("pair")) {
            pair(ex, parts[3] + "/" + parts[4]);
            return;
        }
        boolean erase = parts.length == 4 && ex.method.equals("DELETE");
        if ((parts.length < 5 && !erase) || !parts[2].equals("c")) {
            ex.error(404, "not_found");
            return;
        }
        String token = ex.bearer();
        if (token == null) {
            ex.error(401, "unauthorized");
            return;
        }
        Circle circle = circles.computeIfAbsent(parts[3], id -> new Circle(token));
        if (!circle.token.equals(token)) {
            ex.error(403, "forbidden");
            return;
        }
        if (erase) {
            // The circle's copy is erased (batches and blobs); its owner may write it anew.
            circles.remove(parts[3]);
            ex.json(200, StubJson.obj());
            return;
        }
        String kind = parts[4];
        String name = parts.length > 5 ? parts[5] : null;
        if (kind.equals("batches") && name == null && ex.method.equals("GET")) {
            page(ex, circle);
        } else if (kind.equals("batches") && name == null && ex.method.equals("PUT")) {
            String id = nextBatchId();
            circle.batches.put(id, ex.bytes());
            ex.exchange.getResponseHeaders().set("Location", ex.path + "/" + id);
            ex.json(201, StubJson.obj("id", id));
        } else if (kind.equals("batches") && name != null && ex.method.equals("GET")) {
            bytes(ex, circle.batches.get(name));
        } else if (kind.equals("blobs") && name != null && ex.method.equals("GET")) {
            bytes(ex, circle.blobs.get(name));
        } else if (kind.equals("blobs") && name != null && ex.method.equals("PUT")) {
            circle.blobs.put(name, ex.bytes());
            ex.json(200, StubJson.obj());
        } else {
            ex.error(404, "not_found");
        }
    }

    /** Up to "limit" batches after the cursor "after", oldest first; "more" when some are left. */
    private void page(StubExchange ex, Circle circle) throws IOException {
        String after = ex.query("after");
        String limitParam = ex.query("limit");
        int limit = limitParam == null ? 100 : Integer.parseInt(limitParam);
        NavigableMap<String, byte[]> rest = after == null ? circle.batches : circle.batches.tailMap(after, false);
        List<Object> items = new ArrayList<>();
        for (Map.Entry<String, byte[]> entry : rest.entrySet()) {
            if (items.size() == limit) {
                break;
            }
            items.add(StubJson.obj("id", entry.getKey(), "size", entry.getValue().length));
        }
        ex.json(200, StubJson.obj("items", items, "more", rest.size() > items.size()));
    }

    private void pair(StubExchange ex, String key) throws IOException {
        if (ex.method.equals("PUT")) {
            if (pairs.containsKey(key)) {
                ex.error(409, "exists");
                return;
            }
            pairs.put(key, ex.bytes());
            ex.json(201, StubJson.obj());
        } else if (ex.method.equals("GET")) {
            bytes(ex, pairs.get(key));
        } else {
            ex.error(405, "method_not_allowed");
        }
    }

    private static void bytes(StubExchange ex, byte[] data) throws IOException {
        if (data == null) {
            ex.error(404, "not_found");
            return;
        }
        ex.exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.send(200, data);
    }

    /** Batch ids sort by upload time: a 15-digit millisecond time, then a sequence number. */
    private String nextBatchId() {
        long now = System.currentTimeMillis();
        if (now <= lastMillis) {
            now = lastMillis;
            sequence++;
        } else {
            lastMillis = now;
            sequence = 0;
        }
        return String.format(Locale.ROOT, "%015d-%04d", now, sequence);
    }
}
