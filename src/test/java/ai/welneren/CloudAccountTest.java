/*
 * Runs the account client against an in-process StubServer, and each test uses a fresh server. A
 * Java helper blocks on Kotlin suspend calls: register, login, fetching the account, uploading a
 * bundle, Google sign-in and subscription refresh. The tests check successful sessions and how
 * refusals map to exceptions carrying the service's error code and HTTP status. The last test
 * drives AccountSync and SubscriptionService. It points them at the stub through the shared
 * preferences and gives them an already-cancelled scope.
 */
package ai.welneren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stubs.StubServer;
import unnamed.Account;
import unnamed.AccountApi;
import unnamed.AccountSync;
import unnamed.ApiClient;
import unnamed.ConflictException;
import unnamed.HttpStatusException;
import unnamed.Session;
import unnamed.SubscriptionService;

/** The account client registers and signs in against the stand-in account service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CloudAccountTest {
    private static final String EMAIL = "ann@example.com";
    private StubServer stubs;
    private AccountApi api;

    @Before
    public void start() throws Exception {
        // Port 0 lets the server pick a free port; baseUrl then reports the address it actually
        // bound.
        stubs = StubServer.start(0);
        api = new AccountApi(new ApiClient(), stubs.baseUrl());
    }

    @After
    public void stop() {
        stubs.stop();
    }

    /**
     * Bridges Kotlin suspend functions into Java: each lambda passes the continuation c as the
     * call's last argument, and runBlocking waits for the result or rethrows the call's exception.
     */
    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    /**
     * Registration needs a mailed code, so the helper first requests one and then reads the last
     * code the stub recorded for that address.
     */
    private Session register(String authKey) throws Exception {
        run((scope, c) -> api.requestCode(EMAIL, "register", c));
        String code = stubs.accounts.lastCode(EMAIL);
        return run((scope, c) -> api.register(EMAIL, code, "c2FsdA", authKey, "phone", c));
    }

    @Test
    public void registersThenLogsInWithTheSameKey() throws Exception {
        Session registered = register("key-1");
        // The first registration on an account reports itself as the first device.
        assertTrue(registered.isFirstDevice());
        assertEquals(EMAIL, registered.getAccount().getEmail());

        // A login with the same auth key returns a session whose token is enough to fetch the
        // account.
        Session login = run((scope, c) -> api.login(EMAIL, "key-1", "tablet", c));
        Account account = run((scope, c) -> api.getAccount(login.getToken(), c));
        assertEquals(EMAIL, account.getEmail());
    }

    @Test
    public void refusalsCarryTheServiceErrorAndStatus() throws Exception {
        String token = register("key-1").getToken();
        try {
            // A fresh account holds bundle revision 0, so an upload stating revision 7 is refused
            // with a ConflictException that reports the stored revision.
            run((scope, c) -> api.putBundle(token, "sealed", 7, c));
            fail();
        } catch (ConflictException e) {
            assertEquals(0, e.conflictInfo.getBundleRev());
        }
        try {
            // A different auth key is refused with status 401 and the error "bad_credentials".
            run((scope, c) -> api.login(EMAIL, "key-2", null, c));
            fail();
        } catch (HttpStatusException e) {
            assertEquals("bad_credentials", e.getError());
            assertEquals(401, e.statusCode);
        }
        try {
            // A code the stub never issued is refused with the error "bad_code".
            run((scope, c) -> api.register(EMAIL, "000000", "c2FsdA", "key-3", null, c));
            fail();
        } catch (HttpStatusException e) {
            assertEquals("bad_code", e.getError());
        }
    }

    @Test
    public void signsInWithGoogleAndTheSubscriptionAnswersUnpaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // AccountSync reads its server address from the "account" preferences, so it must be
        // written before the object is built.
        app.getSharedPreferences("account", 0).edit().putString("server", stubs.baseUrl()).commit();
        // Cancelled at once, this job gives a scope in which any coroutine launched in the
        // background is cancelled before it runs, so only the calls awaited here do any work.
        Job stopped = JobKt.Job(null);
        stopped.cancel((java.util.concurrent.CancellationException) null);
        AccountSync account = new AccountSync(app, new ApiClient(), CoroutineScopeKt.CoroutineScope(stopped));
        // The stub issues an ID token bound to the nonce, and the same nonce is passed to signIn.
        String idToken = stubs.signIn.issueGoogleIdToken("ann", "nonce-1");
        run((scope, c) -> account.signIn("google", idToken, null, "nonce-1", c));
        // The account's email is a relay address made from the provider and the user's name.
        assertEquals("google.ann@users.relay.example", account.getState().getValue().email);
        // A new sign-in leaves the account in need of a sync.
        assertTrue(account.needsSync());

        SubscriptionService subscription = new SubscriptionService(account, CoroutineScopeKt.CoroutineScope(stopped));
        run((scope, c) -> subscription.refresh(c));
        // Before any payment the status is unpaid and still carries a cutoff.
        assertFalse(subscription.getStatus().getValue().getPaid());
        assertNotNull(subscription.getStatus().getValue().getCutoff());
        // After the stub's billing marks the relay email as paid, a second refresh must report
        // paid.
        stubs.billing.setPaid("google.ann@users.relay.example", true);
        run((scope, c) -> subscription.refresh(c));
        assertTrue(subscription.getStatus().getValue().getPaid());
    }
}
