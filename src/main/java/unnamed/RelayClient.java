/*
 * Sends requests to a relay over HTTP through ApiClient. newRequest builds circle-scoped URLs with
 * a bearer Authorization header, while the pair methods build /v1/pair/ URLs without that header.
 * Every request ends in executeOnce, either directly or through executeWithRetry. executeOnce
 * reads the whole body, turns a non-success status into a SyncException carrying the code, and
 * otherwise hands the code and bytes to a ResponseParser. Callers turn expected statuses into
 * plain results: 404 into null or an empty Page, and 409 into false.
 */
package unnamed;

import ai.welneren.sync.RelayClient.Page;

import java.io.IOException;
import java.util.List;
import java.util.regex.Pattern;

public final class RelayClient {

    public static final RelayClientCompanion Companion = new RelayClientCompanion();

    public static final List defaultDelays = Lists.listOf(new Long[]{1000L, 3000L});

    public final ApiClient client;
    public String baseUrl;
    /**
     * One entry per retry, each passed to Thread.sleep, so the values are milliseconds. A list of
     * n delays allows up to n + 1 attempts.
     */
    public final List retryDelays;
    public final okhttp3.MediaType octetStreamType;

    public RelayClient(ApiClient client, String baseUrl, List retryDelays) {
        // getClass throws here if retryDelays is null.
        retryDelays.getClass();
        this.client = client;
        this.baseUrl = baseUrl;
        this.retryDelays = retryDelays;
        Pattern pattern = MediaType.pattern;
        this.octetStreamType = TaskRunner.mediaTypeOf("application/octet-stream");
    }

    /** A page cursor (a batch id) as it goes into the query string; null stays null. */
    public static String encodeCursor(String cursor) {
        return cursor == null ? null : java.net.URLEncoder.encode(cursor, java.nio.charset.StandardCharsets.UTF_8);
    }

    /**
     * Requests up to 100 batches, continuing after the given cursor when one is passed. A 404
     * reads as an empty Page; any other failure is rethrown unchecked through sneakyThrow.
     */
    public static Page fetchPage(RelayClient relay, CircleKeys sync, String path) {
        try {
            sync.getClass();
            StringBuilder string = new StringBuilder("/batches?limit=100");
            if (path != null) {
                string.append("&after=");
                string.append(path);
            }
            String pagePath = string.toString();
            try {
                // Lets the checked SyncException be caught below.
                if (false) {
                    throw (SyncException) null;
                }
                RequestBody request = relay.newRequest(sync, pagePath);
                request.method("GET", null);
                // Retries go through executeWithRetry, so a 404 reaches the catch only after it is
                // thrown on the first attempt, since 404 is not a retried status.
                return (Page) relay.executeWithRetry(request.build(), new ResponseParser((byte) 22));
            } catch (SyncException e) {
                if (e.statusCode != 404) {
                    throw e;
                }
                return new Page();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Object executeOnce(HttpRequest request, SuspendFunction2 parse) throws IOException {
        ApiClient client = this.client;
        client.getClass();
        HttpResponse response = new HttpCall(client, request).execute();
        int code = response.code;
        Object result;
        try {
            ResponseContent body = response.body;
            byte[] responseBytes;
            if (body != null) {
                // The whole body is read into memory before the status is checked, so the error
                // message can quote it.
                responseBytes = body.bytes();
            } else {
                responseBytes = new byte[0];
            }
            if (!response.isSuccessful()) {
                // The message holds the status code and a body prefix cut by StringUtils.take(…,
                // 200). statusCode is what executeWithRetry and the callers test.
                throw new SyncException("\u4e2d\u7ee7\u8fd4\u56de " + code + "\uff1a" + StringUtils.take(new String(responseBytes, Charsets.standard), 200), code);
            }
            // The parser receives the boxed status code and the full body bytes.
            result = parse.invoke(code, responseBytes);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // The response is closed on the failure path by closeFinally, and on the success
                // path by close below, before the result is returned.
                Closeables.closeFinally(response, e);
            }
        }
        response.close();
        return result;
    }

    // Retries on network errors, 429 and 5xx responses, waiting the configured delays in turn.
    public final Object executeWithRetry(HttpRequest request, SuspendFunction2 parse) {
        try {
            int index = 0;
            while (true) {
                try {
                    return executeOnce(request, parse);
                } catch (IOException e) {
                    int status;
                    if (!(e instanceof SyncException) || (status = ((SyncException) e).statusCode) == 429 || status >= 500) {
                        List delays = this.retryDelays;
                        if (index < delays.size()) {
                            // Interruption during the wait escapes through the outer catch and
                            // sneakyThrow.
                            Thread.sleep(((Number) delays.get(index)).longValue());
                            index++;
                            continue;
                        }
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final byte[] getBatch(CircleKeys keys, String name) {
        keys.getClass();
        name.getClass();
        // A 404 is not caught here, unlike getBlob, so a missing batch ends as an exception.
        RequestBody request = newRequest(keys, "/batches/".concat(name));
        request.method("GET", null);
        return (byte[]) executeWithRetry(request.build(), new ResponseParser((byte) 23));
    }

    /** A batch by its id under the circle's keys (getBatch), as the batch downloads name it. */
    public final byte[] fetchItem(CircleKeys keys, String name) {
        return getBatch(keys, name);
    }

    /**
     * Returns null when the relay answers 404. All other errors propagate after the retries run
     * out.
     */
    public final byte[] getBlob(CircleKeys keys, String name) throws SyncException {
        keys.getClass();
        name.getClass();
        try {
            // Lets the checked SyncException be caught below.
            if (false) {
                throw (SyncException) null;
            }
            RequestBody request = newRequest(keys, "/blobs/".concat(name));
            request.method("GET", null);
            return (byte[]) executeWithRetry(request.build(), new ResponseParser((byte) 24));
        } catch (SyncException e) {
            if (e.statusCode != 404) {
                throw e;
            }
            return null;
        }
    }

    /**
     * Pair requests carry no Authorization header and are not retried. A 404 means nothing is
     * stored there yet and returns null.
     */
    public final byte[] getPair(String epkA, String epkB) throws IOException {
        try {
            RequestBody request = new RequestBody((byte) 9);
            request.url(StringUtils.trimEnd(baseUrl, '/') + "/v1/pair/" + epkA + "/" + epkB);
            request.method("GET", null);
            return (byte[]) executeOnce(request.build(), new ResponseParser((byte) 19));
        } catch (SyncException ex) {
            if (ex.statusCode != 404) {
                throw ex;
            }
            return null;
        }
    }

    public final void putBlob(CircleKeys keys, String name, byte[] bArr) {
        keys.getClass();
        name.getClass();
        RequestBody request = newRequest(keys, "/blobs/".concat(name));
        int length = bArr.length;
        // checkRange validates offset 0 and the full length against the array before the body
        // wraps it.
        ByteRanges.checkRange(bArr.length, 0L, length);
        request.method("PUT", new BytesRequestBody(octetStreamType, length, bArr, (byte) 8));
        executeWithRetry(request.build(), new ResponseParser((byte) 25));
    }

    /** The pairing's names for a pair message: post writes it once (false when it is there already), fetch reads it; their callers declare no IOException. */
    public final boolean post(String slot, String name, byte[] body) {
        try {
            return createPair(slot, name, body);
        } catch (IOException e) {
            // sneakyThrow lets the IOException leave unwrapped, even though this method declares
            // no checked exception.
            throw sneakyThrow(e);
        }
    }

    public final byte[] fetch(String slot, String name) {
        try {
            return getPair(slot, name);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * PUTs the body once, without retry. A 409 returns false, meaning an entry already exists
     * there; any other error status is rethrown.
     */
    public final boolean createPair(String epk1, String epk2, byte[] body) throws IOException {
        try {
            RequestBody request = new RequestBody((byte) 9);
            request.url(StringUtils.trimEnd(baseUrl, '/') + "/v1/pair/" + epk1 + "/" + epk2);
            okhttp3.MediaType type = this.octetStreamType;
            int size = body.length;
            ByteRanges.checkRange(body.length, 0L, size);
            request.method("PUT", new BytesRequestBody(type, size, body, (byte) 8));
            executeOnce(request.build(), new ResponseParser((byte) 18));
            return true;
        } catch (SyncException e) {
            if (e.statusCode != 409) {
                throw e;
            }
            return false;
        }
    }

    /** Erases the circle's copy on the relay: its batches and blobs (the sync page's "Erase synced data"). */
    public final void deleteCircle(CircleKeys keys) {
        // An empty path makes the DELETE target the circle's root URL, which ends in circleId.
        RequestBody request = newRequest(keys, "");
        request.method("DELETE", null);
        executeWithRetry(request.build(), new ResponseParser((byte) 25));
    }

    public final RequestBody newRequest(CircleKeys keys, String path) {
        RequestBody request = new RequestBody((byte) 9);
        char[] trimmed = {'/'};
        // Trailing '/' characters are trimmed from baseUrl so the join has a single slash. baseUrl
        // "r/", circleId c1 and path "/blobs/a" give "r/v1/c/c1/blobs/a".
        request.url(StringUtils.trimEndAny(baseUrl, trimmed) + "/v1/c/" + keys.circleId + path);
        request.header("Authorization", "Bearer ".concat(keys.authKey));
        return request;
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is rethrown as it is.
     * The RuntimeException return type lets callers write throw sneakyThrow(e) where the compiler
     * expects a throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
