// Stand-in for the app's own account service (stubs/, not part of the app), in memory: accounts
// with their KDF parameters and sealed key bundle, emailed login codes (kept here; a test reads
// them with lastCode, a manual run prints them), sessions per device, device-link requests, the account's family membership (put from a device's session, left), and
// the cloud AI (/v1/ai/chat/completions, /v1/ai/usage) behind the billing stand-in's daily quota.
package stubs;

import java.io.IOException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlinx.serialization.json.JsonObject;

public final class AccountStub {
    /** Login codes and link requests live ten minutes. */
    static final long TTL_MS = 10 * 60 * 1000L;

    static final class Account {
        final String email;
        String salt;
        int ops;
        int mem;
        String authKey;
        String bundle;
        int bundleRev;
        final List<String> methods = new ArrayList<>();
        /** The account's family membership as a device's session carries it (familyKey, familyName, memberUid), or null. */
        JsonObject family;

        Account(String email) {
            this.email = email;
        }
    }

    static final class Session {
        final String email;
        final String device;
        final long createdAt = System.currentTimeMillis();

        Session(String email, String device) {
            this.email = email;
            this.device = device;
        }
    }

    static final class Link {
        final String email;
        final String epk;
        final String name;
        final String platform;
        final long expiresAt = System.currentTimeMillis() + TTL_MS;
        String sealed;

        Link(String email, String epk, String name, String platform) {
            this.email = email;
            this.epk = epk;
            this.name = name;
            this.platform = platform;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    /** email -> {code, expiry}. */
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, Link> links = new LinkedHashMap<>();
    /** email -> {day, requests, tokens}. */
    private final Map<String, long[]> usage = new HashMap<>();
    private final BillingStub billing;
    private final SignInStub signIn;
    private final ModelProviderStub model;

    AccountStub(BillingStub billing, SignInStub signIn, ModelProviderStub model) {
        this.billing = billing;
        this.signIn = signIn;
        this.model = model;
    }

    /** The last login code sent to this email (what the email would carry). */
    public synchronized String lastCode(String email) {
        String[] code = codes.get(email.trim().toLowerCase(Locale.ROOT));
        return code == null ? null : code[0];
    }

    void handle(StubExchange ex) throws IOException {
        String route = ex.method + " " + ex.path;
        if (route.equals("POST /v1/ai/chat/completions")) {
            cloudChat(ex);
            return;
        }
        JsonObject body = ex.method.equals("GET") ? StubJson.obj() : ex.json();
        synchronized (this) {
            switch (route) {
                case "POST /v1/account/prelogin": prelogin(ex, body); return;
                case "POST /v1/account/lookup": lookup(ex, body); return;
                case "POST /v1/account/code": code(ex, body); return;
                case "POST /v1/account/register": register(ex, body); return;
                case "POST /v1/account/login": login(ex, body); return;
                case "POST /v1/account/login-code": loginCode(ex, body); return;
                case "POST /v1/account/oauth": oauth(ex, body); return;
                case "POST /v1/account/reset": reset(ex, body); return;
                default:
                    break;
            }
            String token = ex.bearer();
            Session session = token == null ? null : sessions.get(token);
            Account account = session == null ? null : accounts.get(session.email);
            if (account == null) {
                ex.error(401, "unauthorized");
                return;
            }
            if (ex.path.startsWith("/v1/account/links/")) {
                link(ex, body, account, ex.path.substring("/v1/account/links/".length()));
                return;
            }
            switch (route) {
                case "GET /v1/account": ex.json(200, view(account)); return;
                case "DELETE /v1/account": delete(ex, body, account); return;
                case "POST /v1/account/logout": sessions.remove(token); ex.json(200, StubJson.obj()); return;
                case "POST /v1/account/password": password(ex, body, account, token); return;
                case "PUT /v1/account/bundle": bundle(ex, body, account); return;
                case "GET /v1/account/links": listLinks(ex, account); return;
                case "POST /v1/account/links": createLink(ex, body, account); return;
                case "POST /v1/account/devices/revoke": revoke(ex, body, account); return;
                case "PUT /v1/account/family": putFamily(ex, body, account); return;
                case "POST /v1/account/family/leave": leaveFamily(ex, body, account); return;
                case "GET /v1/ai/usage": aiUsage(ex, account); return;
                default: ex.error(404, "not_found");
            }
        }
    }

    private void prelogin(StubExchange ex, JsonObject body) throws IOException {
        Account account = accounts.get(email(body));
        if (account == null || account.authKey == null) {
            ex.error(404, "no_password");
            return;
        }
        ex.json(200, StubJson.obj("salt", account.salt, "ops", account.ops, "mem", account.mem));
    }

    private void lookup(StubExchange ex, JsonObject body) throws IOException {
        Account account = accounts.get(email(body));
        ex.json(200, StubJson.obj("exists", account != null, "password", account != null && account.authKey != null));
    }

    private void code(StubExchange ex, JsonObject body) throws IOException {
        String email = email(body);
        if (email == null || !email.contains("@")) {
            ex.error(400, "bad_email");
            return;
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        codes.put(email, new String[]{code, Long.toString(System.currentTimeMillis() + TTL_MS)});
        System.out.println("[stubs] login code for " + email + " (" + StubJson.str(body, "purpose") + "): " + code);
        ex.json(200, StubJson.obj());
    }

    private void register(StubExchange ex, JsonObject body) throws IOException {
        String email = email(body);
        if (!takeCode(email, StubJson.str(body, "code"))) {
            ex.error(400, "bad_code");
            return;
        }
        Account account = accounts.get(email);
        if (account != null && account.authKey != null) {
            ex.error(400, "exists");
            return;
        }
        boolean created = account == null;
        if (created) {
            account = new Account(email);
            accounts.put(email, account);
        }
        setKdf(account, body);
        ex.json(200, session(account, StubJson.str(body, "device"), created));
    }

    private void login(StubExchange ex, JsonObject body) throws IOException {
        Account account = accounts.get(email(body));
        if (account == null || account.authKey == null || !account.authKey.equals(StubJson.str(body, "authKey"))) {
            ex.error(401, "bad_credentials");
            return;
        }
        ex.json(200, session(account, StubJson.str(body, "device"), false));
    }

    private void loginCode(StubExchange ex, JsonObject body) throws IOException {
        String email = email(body);
        Account account = accounts.get(email);
        if (account == null) {
            ex.error(404, "no_account");
            return;
        }
        if (!takeCode(email, StubJson.str(body, "code"))) {
            ex.error(400, "bad_code");
            return;
        }
        ex.json(200, session(account, StubJson.str(body, "device"), false));
    }

    /** Google and Apple sign-in: the account's email is <provider>.<subject>@users.relay.example. */
    private void oauth(StubExchange ex, JsonObject body) throws IOException {
        String provider = StubJson.str(body, "provider");
        String subject = signIn.verify(provider, StubJson.str(body, "idToken"), StubJson.str(body, "state"),
                StubJson.str(body, "nonce"));
        if (subject == null) {
            ex.error(401, "bad_token");
            return;
        }
        String email = (provider + "." + subject + "@users.relay.example").toLowerCase(Locale.ROOT);
        Account account = accounts.get(email);
        boolean created = account == null;
        if (created) {
            account = new Account(email);
            account.methods.add(provider);
            accounts.put(email, account);
        }
        ex.json(200, session(account, StubJson.str(body, "device"), created));
    }

    private void reset(StubExchange ex, JsonObject body) throws IOException {
        String email = email(body);
        Account account = accounts.get(email);
        if (account == null) {
            ex.error(404, "no_account");
            return;
        }
        if (!takeCode(email, StubJson.str(body, "code"))) {
            ex.error(400, "bad_code");
            return;
        }
        setKdf(account, body);
        ex.json(200, session(account, StubJson.str(body, "device"), false));
    }

    private void password(StubExchange ex, JsonObject body, Account account, String token) throws IOException {
        if (account.authKey != null && !account.authKey.equals(StubJson.str(body, "oldAuthKey"))) {
            ex.error(401, "bad_credentials");
            return;
        }
        setKdf(account, body);
        account.bundle = StubJson.str(body, "bundle");
        account.bundleRev++;
        String newToken = newToken();
        sessions.put(newToken, new Session(account.email, sessions.get(token).device));
        ex.json(200, StubJson.obj("token", newToken));
    }

    private void bundle(StubExchange ex, JsonObject body, Account account) throws IOException {
        String expected = StubJson.str(body, "expectedRev");
        if (expected == null || Integer.parseInt(expected) != account.bundleRev) {
            ex.json(409, StubJson.obj("error", "conflict", "account", view(account)));
            return;
        }
        account.bundle = StubJson.str(body, "bundle");
        account.bundleRev++;
        ex.json(200, StubJson.obj("bundleRev", account.bundleRev));
    }

    private void delete(StubExchange ex, JsonObject body, Account account) throws IOException {
        String authKey = StubJson.str(body, "authKey");
        if (authKey != null && !authKey.equals(account.authKey)) {
            ex.error(401, "bad_credentials");
            return;
        }
        accounts.remove(account.email);
        sessions.values().removeIf(s -> s.email.equals(account.email));
        links.values().removeIf(l -> l.email.equals(account.email));
        ex.json(200, StubJson.obj());
    }

    private void listLinks(StubExchange ex, Account account) throws IOException {
        List<Object> requests = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Iterator<Map.Entry<String, Link>> it = links.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Link> entry = it.next();
            Link link = entry.getValue();
            if (link.expiresAt < now) {
                it.remove();
            } else if (link.email.equals(account.email) && link.sealed == null) {
                requests.add(StubJson.obj("id", entry.getKey(), "epk", link.epk, "name", link.name, "platform", link.platform));
            }
        }
        ex.json(200, StubJson.obj("requests", requests));
    }

    private void createLink(StubExchange ex, JsonObject body, Account account) throws IOException {
        String epk = StubJson.str(body, "epk");
        if (epk == null) {
            ex.error(400, "missing_epk");
            return;
        }
        String id = newToken().substring(0, 16);
        Link link = new Link(account.email, epk, String.valueOf(StubJson.str(body, "name")),
                String.valueOf(StubJson.str(body, "platform")));
        links.put(id, link);
        ex.json(200, StubJson.obj("id", id, "expiresAt", link.expiresAt));
    }

    private void link(StubExchange ex, JsonObject body, Account account, String id) throws IOException {
        Link link = links.get(id);
        if (link == null || !link.email.equals(account.email) || link.expiresAt < System.currentTimeMillis()) {
            ex.error(404, "not_found");
            return;
        }
        switch (ex.method) {
            case "GET": ex.json(200, StubJson.obj("sealed", link.sealed)); return;
            case "PUT": link.sealed = StubJson.str(body, "sealed"); ex.json(200, StubJson.obj()); return;
            case "DELETE": links.remove(id); ex.json(200, StubJson.obj()); return;
            default: ex.error(405, "method_not_allowed");
        }
    }

    private void revoke(StubExchange ex, JsonObject body, Account account) throws IOException {
        String device = StubJson.str(body, "device");
        String before = StubJson.str(body, "before");
        long cutoff = before == null ? Long.MAX_VALUE : Long.parseLong(before);
        sessions.values().removeIf(s -> s.email.equals(account.email) && s.device != null && s.device.equals(device)
                && s.createdAt < cutoff);
        ex.json(200, StubJson.obj());
    }

    /** A device's session fields: a family it left ("left" set) ends the membership, else its family becomes the account's. */
    private void putFamily(StubExchange ex, JsonObject body, Account account) throws IOException {
        String left = StubJson.str(body, "left");
        String key = StubJson.str(body, "familyKey");
        if (left != null && !left.isEmpty()) {
            account.family = null;
        } else if (key != null && !key.isEmpty()) {
            account.family = StubJson.obj("familyKey", key, "familyName", StubJson.str(body, "familyName"),
                    "memberUid", StubJson.str(body, "memberUid"));
        }
        ex.json(200, StubJson.obj());
    }

    /** Leaves the account's family: refused for another family's key; a membership never put is left as it is (none). */
    private void leaveFamily(StubExchange ex, JsonObject body, Account account) throws IOException {
        if (account.family != null && !StubJson.str(account.family, "familyKey").equals(StubJson.str(body, "familyKey"))) {
            ex.error(403, "not_member");
            return;
        }
        account.family = null;
        ex.json(200, StubJson.obj());
    }

    private void aiUsage(StubExchange ex, Account account) throws IOException {
        long[] used = usageOf(account.email);
        ex.json(200, StubJson.obj("requests", used[1], "tokens", used[2],
                "requestLimit", billing.requestLimit(account.email), "tokenLimit", billing.tokenLimit(account.email)));
    }

    /** The cloud AI: a session token, then the day's quota from billing, then the model stand-in. */
    private void cloudChat(StubExchange ex) throws IOException {
        String email;
        long[] used;
        synchronized (this) {
            String token = ex.bearer();
            Session session = token == null ? null : sessions.get(token);
            if (session == null || !accounts.containsKey(session.email)) {
                ModelProviderStub.providerError(ex, 401, "sign in to use the cloud model");
                return;
            }
            email = session.email;
            used = usageOf(email);
            if (used[1] >= billing.requestLimit(email) || used[2] >= billing.tokenLimit(email)) {
                ModelProviderStub.providerError(ex, 429, "daily quota used up");
                return;
            }
        }
        int tokens = model.handle(ex);
        synchronized (this) {
            if (tokens > 0) {
                used[1]++;
                used[2] += tokens;
            }
        }
    }

    /** Today's counters of an account: {day, requests, tokens}. */
    private long[] usageOf(String email) {
        long today = LocalDate.now().toEpochDay();
        long[] used = usage.get(email);
        if (used == null || used[0] != today) {
            used = new long[]{today, 0, 0};
            usage.put(email, used);
        }
        return used;
    }

    private boolean takeCode(String email, String code) {
        String[] sent = email == null ? null : codes.get(email);
        if (sent == null || code == null || !sent[0].equals(code.trim()) || Long.parseLong(sent[1]) < System.currentTimeMillis()) {
            return false;
        }
        codes.remove(email);
        return true;
    }

    private void setKdf(Account account, JsonObject body) {
        account.salt = StubJson.str(body, "salt");
        account.ops = Integer.parseInt(StubJson.str(body, "ops"));
        account.mem = Integer.parseInt(StubJson.str(body, "mem"));
        account.authKey = StubJson.str(body, "authKey");
        if (!account.methods.contains("password")) {
            account.methods.add("password");
        }
    }

    private JsonObject session(Account account, String device, boolean created) {
        String token = newToken();
        sessions.put(token, new Session(account.email, device));
        return StubJson.obj("token", token, "account", view(account), "created", created);
    }

    private JsonObject view(Account account) {
        return StubJson.obj("email", account.email, "bundle", account.bundle, "bundleRev", account.bundleRev,
                "methods", new ArrayList<Object>(account.methods), "subscription", billing.status(account.email), "family", account.family);
    }

    private static String email(JsonObject body) {
        String email = StubJson.str(body, "email");
        return email == null ? null : email.trim().toLowerCase(Locale.ROOT);
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format(Locale.ROOT, "%02x", b));
        }
        return hex.toString();
    }
}
