/*
 * Tests the update check and the daily ping twice over. First, a PulseClient in memory answers
 * from the test's mutable status and versionFile fields. Then the started app talks to the stub
 * update server. prompt() wires that client into a new AppUpdatePrompt, and every posted body is
 * recorded in posts. Changing the fields between calls changes what the next fetch or post sees.
 * Suspend entry points are driven from Java through run().
 */
package ai.welneren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import unnamed.AppInitializer;
import unnamed.AppUpdatePrompt;
import unnamed.AwaitLambdaKt;
import unnamed.LocaleProvider;
import unnamed.PingCoroutine;
import unnamed.PrefsStore;
import unnamed.PulseClient;
import unnamed.UpdateResult;
import unnamed.ValuePair;

/**
 * The update prompt: the check against the version file, and the daily ping (PingCoroutine 1, as the start runs it); from the
 * start, both through the update service (stubs/UpdateStub), which the update prompt's "server" setting points at.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdatePromptTest {
    @Rule(order = 0)
    public final StubServers servers = new StubServers();

    @Rule(order = 1)
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule(EmptyCoroutineContext.INSTANCE);

    /**
     * These fields start fresh for each test. Because status is shared by fetch and post, setting
     * it to 503 makes both of them fail.
     */
    private final List<String> posts = new ArrayList<>();
    private int status = 200;
    /**
     * The ping below reports 2.1.3 as the app's version, so 2.2.0 in this default counts as newer.
     */
    private String versionFile = "{\"version\":\"2.2.0\",\"url\":\"https://example.com/app\"}";

    private AppUpdatePrompt prompt() {
        // The ping names the app's language, which WelnerenApp.onCreate sets up first.
        LocaleProvider.factory = new AppInitializer(RuntimeEnvironment.getApplication(), (byte) 0);
        PulseClient server = new PulseClient() {
            @Override
            public ValuePair fetch() {
                return new ValuePair(status, versionFile);
            }

            @Override
            public int post(String json) {
                posts.add(json);
                return status;
            }
        };
        // Any state the prompt persists goes into the "pulse" preferences. The scope has an empty
        // context, with no job or dispatcher of its own.
        return new AppUpdatePrompt(new PrefsStore(RuntimeEnvironment.getApplication().getSharedPreferences("pulse", 0)),
                CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE), server);
    }

    /**
     * From Java, a suspend block is a Function2 whose last argument is a Continuation. runBlocking
     * runs it to completion on the calling thread, returns its result, and rethrows any exception.
     */
    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    @Test
    public void reportsOnlyANewerVersion() throws Exception {
        AppUpdatePrompt prompt = prompt();
        UpdateResult newer = run((scope, c) -> prompt.checkForUpdate(c));
        assertEquals("2.2.0", ((UpdateResult.Available) newer).info.version);
        // Versions compare part by part as numbers: 2.1.10 beats 2.1.3 because 10 is greater than
        // 3, even though the text "2.1.10" sorts before "2.1.3".
        versionFile = "{\"version\":\"2.1.10\"}";
        assertEquals("2.1.10", ((UpdateResult.Available) run((scope, c) -> prompt.checkForUpdate(c))).info.version);
        // 2.1.3 equals the app's version and 2.0.9 is lower, so both must give the NoUpdate
        // singleton. Each version string doubles as the failure message.
        for (String notNewer : new String[]{"2.1.3", "2.0.9"}) {
            versionFile = "{\"version\":\"" + notNewer + "\"}";
            assertSame(notNewer, UpdateResult.NoUpdate.INSTANCE, run((scope, c) -> prompt.checkForUpdate(c)));
        }
        // A non-200 status gives Error rather than NoUpdate, even though the body is still
        // parseable.
        status = 503;
        assertSame(UpdateResult.Error.INSTANCE, run((scope, c) -> prompt.checkForUpdate(c)));
    }

    @Test
    public void pingsOnceADayAndRetriesAFailedPing() throws Exception {
        AppUpdatePrompt prompt = prompt();
        // Trace: a 503 post returns false and the ping counts as not done; at 200 the retry
        // returns true; a third call the same day returns false. post records the body before it
        // returns the status, so posts holds exactly the failed attempt and the retry.
        status = 503;
        assertEquals(false, ping(prompt));
        status = 200;
        assertEquals(true, ping(prompt));
        assertEquals(false, ping(prompt));
        assertEquals(2, posts.size());
        // The retry must send the same body as the failed attempt.
        assertEquals(posts.get(0), posts.get(1));
        assertTrue(posts.get(1).contains("\"version\":\"2.1.3\""));
    }

    private Object ping(AppUpdatePrompt prompt) throws Exception {
        // awaitLambda runs PingCoroutine variant 1 in the given scope and returns its result. The
        // result is compared against boxed booleans.
        return run((scope, c) -> AwaitLambdaKt.awaitLambda(new PingCoroutine(prompt, null, (byte) 1), scope, c));
    }

    /** Me → Assistant → Check for updates: up to date, then the prompt of the version published since, then, with nothing answering, the failure. */
    @Test
    @Config(application = WelnerenApp.class)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void theUpdateRowAsksTheUpdateService() {
        // Try-with-resources closes the started app even when a wait times out.
        try (StartedApp app = AppScreenKt.startApp(null, null)) {
            AppScreenKt.tap(compose, "Me", false);
            AppScreenKt.tap(compose, "Assistant", false);
            AppScreenKt.tap(compose, "Check for updates", false);
            waitFor("You have the latest version.");
            // Publishing changes what the stub answers without restarting the app, so each tap
            // must fetch again.
            servers.stubs.updates.publish("2.2.0", "https://example.com/app");
            AppScreenKt.tap(compose, "Check for updates", false);
            waitFor("Version 2.2.0");
            AppScreenKt.tap(compose, "Dismiss", false);
            // With the stub stopped, the next check gets no answer and the row shows the failure
            // text.
            servers.stubs.stop();
            AppScreenKt.tap(compose, "Check for updates", false);
            waitFor("Could not check for updates.");
        }
    }

    /** The start's daily ping reaches the update service, under the id the app keeps. */
    @Test
    @Config(application = WelnerenApp.class)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void theDailyPingReachesTheUpdateService() {
        try (StartedApp app = AppScreenKt.startApp(null, null)) {
            // The ping is sent at start without any tap, so the test waits until the stub has
            // recorded one.
            compose.waitUntil(30_000, () -> !servers.stubs.updates.pings().isEmpty());
            // The first recorded ping must carry, as its "id" field, the install_id kept in the
            // tracker's preferences.
            String id = app.getServices().pulseTracker.prefs.getPrefs().getString("install_id", null);
            assertTrue(servers.stubs.updates.pings().get(0).contains("\"id\":\"" + id + "\""));
        }
    }

    private void waitFor(String text) {
        // The false and true arguments are the Kotlin defaults written out from Java: the text
        // must match exactly with case, the merged tree is searched, and at least one root must
        // exist.
        compose.waitUntil(30_000, () -> !compose.onAllNodes(FiltersKt.hasText(text, false, false), false).fetchSemanticsNodes(true, null).isEmpty());
    }
}
