/*
 * Drives the assistant's chat, answered by the stub model, with messages that name a vault tool
 * and its arguments, then checks each tool's effect in the asset DAO or its result text in the
 * action log. Each test starts the app, switches it to the stub model, opens Assistant and types
 * through send, and await polls until the stored row or logged result appears. The first test's
 * steps must run in order: later calls use the first account's record id, and the link needs both
 * accounts. The second seeds a person tied to a family member and checks that delete_item leaves
 * them.
 */
package ai.welneren

import ai.welneren.data.db.FamilyMemberEntity
import ai.welneren.data.db.PersonEntity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The assistant's vault tools, called by the stand-in model from the chat: an account saved, read, listed with its links, checked, its plan kept and deleted. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VaultToolTest {
    /**
     * Order 0 makes the stub servers the outer rule, so they are up before the compose rule starts
     * and stay up until it has finished.
     */
    @get:Rule(order = 0)
    val servers = StubServers()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * Polls every 50 ms, letting compose go idle between checks, for at most 30 s. The final
     * assert fails the test if the time runs out.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            compose.waitForIdle()
        }
        assertTrue(done())
    }

    /**
     * Fills the first text field and clicks the last clickable node. A call made before the chat's
     * field exists would find no node, so it waits for the field first.
     */
    private fun send(text: String) {
        await { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() } // the chat has opened
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement(text)
        compose.onAllNodes(hasClickAction()).onLast().performClick()
    }

    @Test
    fun theModelSavesReadsListsAndDeletesAnAccount() {
        startApp().use { app ->
            useStubModel(app.services, app.stubs)
            // Each call takes the flow's first emission, so it returns a fresh snapshot of the log
            // rather than a live view.
            val log = { runBlocking { app.services.database.actionLogDao().observeActionLogs().first() } }
            // Gives null until the named tool has logged. If a tool has logged more than once, it
            // returns the first matching entry's text.
            val result = { tool: String -> log().firstOrNull { it.toolName == tool }?.resultText }
            compose.tap("Assistant")
            send("upsert_account title=Mail service=outlook email=ann@example.com")
            await { compose.onAllNodes(hasText("Done: upsert_account")).fetchSemanticsNodes().isNotEmpty() }
            val assets = app.services.database.assetDao()
            // single() fails unless exactly one asset exists, proving the upsert created one row.
            val saved = runBlocking { assets.all() }.single()
            assertEquals("Mail" to "outlook", saved.title to saved.serviceId)
            // The preset's address comes with a new account, beside the email given.
            assertEquals(listOf("email" to "ann@example.com", "url" to "https://outlook.live.com"),
                runBlocking { assets.getFields(saved.recordId) }.map { it.type to it.value })
            send("get_account query=mail")
            await { result("get_account")?.contains("ann@example.com") == true }
            send("list_accounts")
            // The list line starts with the record id after '#', then the title.
            await { result("list_accounts")?.startsWith("#${saved.recordId} Mail") == true }
            // A second account linked to it: the links listed, and the password check over both.
            send("upsert_account title=Code")
            await { runBlocking { assets.all() }.size == 2 }
            send("link_accounts from=Code to=Mail type=loginEmail")
            await { result("link_accounts") != null }
            send("account_relations")
            await { result("account_relations") != null }
            // Code was saved right after Mail, so it is expected to hold Mail's record id plus
            // one. With Mail at 1, the line reads #2 Code → #1 Mail.
            assertEquals("[关系#1] #${saved.recordId + 1} Code —登录邮箱→ #${saved.recordId} Mail", result("account_relations"))
            send("account_security_report")
            await { result("account_security_report") != null }
            // Mail, which Code signs in with, has no second factor stored.
            assertEquals("共 2 项资产，发现 1 个问题。\n被其他账号依赖、但没记录 2FA：Mail", result("account_security_report"))
            send("update_account_quota id=${saved.recordId} plan=Plus")
            // The quota is kept as JSON text, so the check looks for the plan's key and value in
            // it.
            await { runBlocking { assets.getById(saved.recordId) }?.quota?.contains("\"plan\":\"Plus\"") == true }
            send("delete_account id=${saved.recordId}")
            // The delete waits on a permission prompt, and tapping this choice lets it run.
            compose.tap(app.activity.getString(R.string.permission_auto)) // a delete asks first; allowed, it runs
            await { runBlocking { assets.all() }.size == 1 }
            // The deleted account's fields are removed together with the account.
            assertTrue(runBlocking { assets.getFields(saved.recordId) }.isEmpty())
        }
    }

    /** delete_item keeps a person who is a family member: the refusal names the member (in Chinese, whatever the app's language). */
    @Test
    fun deleteItemRefusesAFamilyMembersPerson() {
        startApp().use { app ->
            useStubModel(app.services, app.stubs)
            val people = app.services.database.personDao()
            val ann = runBlocking { people.insert(PersonEntity("Ann", "friend", null, null, null, "+1234567", null, null,
                null, null, false, null, null, null, null, null, null, null, null, 8298104 or 65536 and 64.inv())) }
            runBlocking {
                // The member row points at the person through the stored uid, read back after the
                // insert. syncOnce runs before the chat opens.
                app.services.database.familyDao().insertMember(FamilyMemberEntity(0, "member-1", people.findById(ann)!!.uid, "Ann", 0))
                app.services.family.syncOnce(false)
            }
            compose.tap("Assistant")
            send("delete_item type=person id=$ann")
            compose.tap(app.activity.getString(R.string.permission_auto))
            await { runBlocking { app.services.database.actionLogDao().observeActionLogs().first() }.any { it.toolName == "delete_item" } }
            assertTrue(runBlocking { app.services.database.actionLogDao().observeActionLogs().first() }.single { it.toolName == "delete_item" }
                .resultText.contains("已关联到家庭成员 Ann"))
            // The refused delete must leave the person's row in place.
            assertTrue(runBlocking { people.findById(ann) } != null)
        }
    }
}
