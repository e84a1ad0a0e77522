// Stand-in for Google and Apple sign-in (stubs/, not part of the app). Google: the stand-in issues
// an ID token for a subject and nonce (POST /stub/google/token {"subject","nonce"}). Apple: the
// account service's Apple sign-in page, GET /oauth/apple?state=..&nonce=.., served here as Apple's,
// where the person at the page says who signs in (user=..): it records the state for that user and
// redirects to welneren://oauth/apple?state=... The account service then accepts the token or
// the state once.
package stubs;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import kotlinx.serialization.json.JsonObject;

public final class SignInStub {
    private final SecureRandom random = new SecureRandom();
    /** Issued Google ID tokens and Apple states: value -> {subject, nonce}. */
    private final Map<String, String[]> google = new HashMap<>();
    private final Map<String, String[]> apple = new HashMap<>();

    public synchronized String issueGoogleIdToken(String subject, String nonce) {
        String token = "gid-" + Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        google.put(token, new String[]{subject, nonce});
        return token;
    }

    public synchronized void approveApple(String state, String subject, String nonce) {
        apple.put(state, new String[]{subject, nonce});
    }

    /**
     * The subject the provider vouches for, or null. Each token or state is good once, and only
     * with the nonce it was issued for (when one was given).
     */
    synchronized String verify(String provider, String idToken, String state, String nonce) {
        String[] grant = null;
        if ("google".equals(provider) && idToken != null) {
            grant = google.remove(idToken);
        } else if ("apple".equals(provider) && state != null) {
            grant = apple.remove(state);
        }
        if (grant == null || (grant[1] != null && !grant[1].equals(nonce))) {
            return null;
        }
        return grant[0];
    }

    void handle(StubExchange ex) throws IOException {
        if (ex.path.equals("/stub/google/token") && ex.method.equals("POST")) {
            JsonObject body = ex.json();
            String subject = StubJson.str(body, "subject");
            if (subject == null) {
                ex.error(400, "missing_subject");
                return;
            }
            ex.json(200, StubJson.obj("idToken", issueGoogleIdToken(subject, StubJson.str(body, "nonce"))));
        } else if (ex.path.equals("/oauth/apple") && ex.method.equals("GET")) {
            String state = ex.query("state");
            String user = ex.query("user");
            if (state == null || user == null) {
                ex.error(400, state == null ? "missing_state" : "missing_user");
                return;
            }
            approveApple(state, user, ex.query("nonce"));
            ex.exchange.getResponseHeaders().set("Location",
                    "welneren://oauth/apple?state=" + URLEncoder.encode(state, StandardCharsets.UTF_8));
            ex.send(302, new byte[0]);
        } else {
            ex.error(404, "not_found");
        }
    }
}
