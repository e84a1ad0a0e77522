package ai.welneren

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AccountCrypto
import unnamed.CircleKeys
import unnamed.HttpStatusException

/**
 * The account from the start (Me, Account) against the stand-in account service: a new email registers with the code it was
 * sent and a password, and the page shows the signed-in account; signing out (past the key warning) brings the sign-in form
 * back and forgets the key. Signing in again with a code leaves this device without the account's key, so the page asks for
 * the password (the account lock): a wrong one is refused, the right one unlocks the key.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountScreenTest {
    @get:Rule(order = 0)
    val servers = StubServers()

    // The v2 rule (StandardTestDispatcher): the pages' effects resume on the test's thread, never on the IO thread their work ends on.
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /** Types into the field that shows [field] once the page shows it (a step's form comes after its service call). */
    private fun type(field: String, text: String) {
        compose.waitUntil(30_000) { compose.onAllNodes(hasSetTextAction() and hasText(field)).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction() and hasText(field)).onFirst().performTextReplacement(text)
    }
    private fun shows(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    /** Lets the main looper and the app's workers run until [done] holds (30 s at most). */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            compose.waitForIdle()
        }
        assertTrue(done())
    }

    /** After a sign-in the page closes unless a sync is running (the sign-in's onDone): opens it again from Me if it closed, until it [shows] text. */
    private fun onAccountPage(shows: String) {
        await { shows(shows) || shows("Edit profile") }
        repeat(20) { Thread.sleep(50); compose.waitForIdle() }
        if (!shows(shows)) compose.tap("Account")
        await { shows(shows) }
    }

    @Test
    fun registerSignOutThenSignInWithACodeAndUnlock() {
        startApp().use { app ->
            val email = "ann@example.com"
            val code = { app.stubs.accounts.lastCode(email) }
            compose.tap("Me")
            compose.tap("Account")
            type("Email", email)
            compose.tap("Continue")
            await { code() != null && shows("Code sent to") }
            type("Verification code", code()!!)
            type("Set a password", "correct horse battery")
            compose.tap("Create account")
            onAccountPage("Sign out")
            await { shows(email) && shows("Encryption key is set up") }

            compose.tap("Sign out")
            compose.tap("Keep data on this device")
            // The key warning shows once the first sign-out step has run (off the main thread): its Sign out, not the page's.
            val pastTheWarning = hasClickAction() and hasText("Sign out") and hasAnyAncestor(isDialog())
            compose.waitUntil(30_000) { compose.onAllNodes(pastTheWarning).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(pastTheWarning).onLast().performClick()
            // The sign-in section comes back at its list place with the state it kept there (the code step): Change leads to the email.
            await { shows("Continue") || shows("Code sent to") }
            if (shows("Code sent to")) compose.tap("Change")
            await { shows("Continue") }
            assertNull(app.services.cloud.account.value.email)

            type("Email", email)
            compose.tap("Continue")
            compose.tap("Sign in with a code instead")
            await { code() != null && shows("Code sent to") }
            type("Verification code", code()!!)
            compose.onAllNodes(hasClickAction() and hasText("Sign in")).onFirst().performClick()
            onAccountPage("Unlock your data")
            assertTrue(app.services.cloud.account.value.needsPassword)
            type("Password", "wrong horse battery")
            compose.tap("Unlock")
            await { shows("Wrong email or password.") }
            assertTrue(app.services.cloud.account.value.needsPassword)
            type("Password", "correct horse battery")
            compose.tap("Unlock")
            await { !shows("Unlock your data") }
            assertEquals(false, app.services.cloud.account.value.needsPassword)
            assertNotNull(app.services.cloudClient.accountKey)
        }
    }

    /** A Google sign-in (through Credential Manager: the stand-in provider's ID token) gives an account with no key yet; Create encryption key sets one with a password, which becomes a sign-in method. */
    @Test
    fun googleAccountCreatesItsEncryptionKey() {
        startApp().use { app ->
            compose.tap("Me")
            compose.tap("Account")
            compose.tap("Sign in with Google")
            onAccountPage("No encryption key yet")
            compose.tap("Create encryption key")
            type("At least 8 characters", "correct horse battery")
            type("Confirm password", "correct horse battery")
            compose.onAllNodes(hasClickAction() and hasText("Create encryption key")).onLast().performClick()
            await { shows("Encryption key is set up") }
            assertEquals(listOf("google", "password"), app.services.cloud.account.value.methods)
            assertNotNull(app.services.cloudClient.accountKey)
        }
    }

    /** Sign in with Apple: a return of a state the app didn't make is ignored; the page's, signed in as Apple's ann, signs her in. */
    @Test
    fun appleSignInTakesOnlyTheStateTheAppMade() {
        startApp().use { app ->
            compose.tap("Me")
            compose.tap("Account")
            compose.tap("Sign in with Apple")
            app.openLink("welneren://oauth/apple?state=forged")
            app.signInWithApple("ann")
            onAccountPage("Sign out")
            assertEquals("apple.ann@users.relay.example", app.services.cloud.account.value.email)
        }
    }

    /** Registers [email] with [password] from Me, Account, and waits for the signed-in page. */
    private fun register(app: StartedApp, email: String, password: String) {
        compose.tap("Me")
        compose.tap("Account")
        type("Email", email)
        compose.tap("Continue")
        await { app.stubs.accounts.lastCode(email) != null && shows("Code sent to") }
        type("Verification code", app.stubs.accounts.lastCode(email)!!)
        type("Set a password", password)
        compose.tap("Create account")
        onAccountPage("Sign out")
    }

    /**
     * A second device signs in with a code (its page would ask for the password: it has no key) and asks to link; this
     * device's page shows its request with the code the other shows, and Confirm hands it the account's key; it then shows
     * in the device list, and Mark as lost ends its session and its own sync, which tells who marked it. Then the
     * password change: a wrong current password is answered in the form, the right one saves, and the old password no
     * longer signs in while the new one does.
     */
    @Test
    fun linksADeviceThenChangesThePassword() {
        startApp().use { app ->
            val email = "bob@example.com"
            register(app, email, "correct horse battery")
            val other = signInOtherDevice("phone", email, app.stubs)
            await { other.state.value.linkWait != null }
            await { shows("Verify") }
            await { shows(other.state.value.linkWait.sas) }
            compose.tap("Confirm")
            await { other.accountKey != null }
            assertArrayEquals(app.services.cloudClient.accountKey, other.accountKey)
            assertNull(other.state.value.linkWait)

            // Holding the key, it joins the account's devices and shows in the list; marked as lost, its session is ended.
            await { runCatching { compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("This device")) }.isSuccess }
            await { shows("Mark as lost") }
            compose.tap("Mark as lost")
            await { shows("phone") }
            compose.tap("Remove")
            await { shows("Marked as lost") }
            val refused = runCatching { runBlocking { other.api.getAccount(other.cloud.session()!!) } }.exceptionOrNull()
            assertEquals(401, (refused as HttpStatusException).statusCode)
            // Its own round after this device's brings the mark: its sync ends, and it tells who marked it.
            val lost = (other.app as WelnerenApp).container.syncManager
            // The rounds run off the main thread and the rule waits for them: the page's own round (its effect) goes on on the main thread.
            val rounds = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).async { app.services.syncManager.sync(); lost.sync() }
            compose.waitUntil(30_000) { rounds.isCompleted }
            runBlocking { rounds.await() }
            assertEquals(listOf(false, android.os.Build.MODEL), listOf(lost.isOn(), lost.state.value.removedBy))
            runBlocking { other.refresh() } // the removed device hears of it: signed out there
            assertNull(other.state.value.email)

            compose.tap("Change password")
            type("Password", "wrong horse battery")
            type("New password", "better horse battery")
            compose.tap("Save")
            await { shows("Wrong email or password.") }
            type("Password", "correct horse battery")
            compose.tap("Save")
            await { shows("Saved") }
            runBlocking {
                val params = other.api.preLogin(email)
                val old = AccountCrypto.deriveKeys(params.ops, params.mem, "correct horse battery", params.salt)
                val refused = runCatching { other.api.login(email, old.verifier, null) }.exceptionOrNull()
                assertEquals("bad_credentials", (refused as HttpStatusException).error)
                other.api.login(email, AccountCrypto.deriveKeys(params.ops, params.mem, "better horse battery", params.salt).verifier, null)
            }
        }
    }

    /**
     * Signed in, the account's cloud AI from the providers' page (its row opens model/welneren_cloud, the cloud page: the
     * account's usage, Use this model) becomes the chat's model: the unpaid account's message is refused with the app's quota
     * words (the cloud answers 429), a paid one (the billing stand-in, set by the test) gets the cloud's reply.
     */
    @Test
    fun theCloudPageMakesTheAccountsCloudAiTheChatsModel() {
        startApp().use { app ->
            compose.tap("Me")
            compose.tap("Account")
            compose.tap("Sign in with Google")
            onAccountPage("Sign out")
            androidx.test.espresso.Espresso.pressBackUnconditionally()
            compose.tap("AI models")
            compose.tap("Nova Cloud")
            await { shows("AI usage: 0 of 0 tokens, 0 of 0 requests") }
            compose.tap("Use this model")
            await { app.services.settingsStore.settings.value.activeProvider == "welneren_cloud" }
            androidx.test.espresso.Espresso.pressBackUnconditionally()
            await { shows("More models") }
            androidx.test.espresso.Espresso.pressBackUnconditionally()
            val assistant = hasClickAction() and hasContentDescription("Assistant") // the bottom bar's (the me page has an Assistant row)
            await { compose.onAllNodes(assistant).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(assistant).onFirst().performClick()
            type("Ask anything, or tap a suggestion below.", "hello")
            compose.onAllNodes(hasClickAction()).onLast().performClick() // send, after the text
            compose.tap("Agree")
            await { shows("quota is used up") }
            app.stubs.billing.setPaid(app.services.cloud.account.value.email!!, true)
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("hello again")
            compose.onAllNodes(hasClickAction()).onLast().performClick()
            await { shows("Done: ") }
        }
    }

    /** A subscription that lapsed (paid, then not: the stand-in's billing, set by the test's own calls) shows the expired notice; renewed, it goes. */
    @Test
    fun lapsedSubscriptionShowsTheExpiredNotice() {
        startApp().use { app ->
            val email = "carol@example.com"
            val notice = { compose.onAllNodes(hasTestTag("account-expired")).fetchSemanticsNodes().isNotEmpty() }
            register(app, email, "correct horse battery")
            assertTrue(!notice())
            app.stubs.billing.setPaid(email, true)
            app.stubs.billing.setPaid(email, false)
            await { notice() }
            assertTrue(app.services.E.state.value.expired)
            app.stubs.billing.setPaid(email, true)
            await { !notice() }
        }
    }

    /** A device that syncs in a circle of its own without an account (the old sync) is told so on the sign-in page; an account's circle is not. */
    @Test
    fun theOldSyncWithoutAnAccountShowsItsNotice() {
        startApp().use { app ->
            val notice = { compose.onAllNodes(hasTestTag("account-legacy-sync")).fetchSemanticsNodes().isNotEmpty() }
            app.services.sync.saveKey(CircleKeys.generate())
            compose.tap("Me")
            compose.tap("Account")
            await { notice() }
            app.services.sync.saveKey(null)
            await { !notice() }
        }
    }
}
