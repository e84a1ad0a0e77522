package ai.welneren

import ai.welneren.data.db.DocumentEntity
import ai.welneren.data.db.PersonEntity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ResultHolder
import unnamed.copy

/**
 * People from the start: from home, the people page adds, edits and deletes people (issue 33); through the vault's owner headers
 * (Me > Documents), the unowned header opens the people page, where a stored person shows under their relation (issue 12: people
 * listed through the app's store); a person's header opens their page, which shows their document, and the document opens its editor.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PeopleScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun StartedApp.storeMiaWith(document: DocumentEntity) = runBlocking {
        val mia = services.database.personDao().insert(PersonEntity("Mia", "daughter", null, null, null, null, null, null, null, null, false,
            null, null, null, null, null, null, null, null, 8298104 or 65536))
        services.database.documentDao().insert(document.copy(personId = mia))
    }

    private fun type(field: String, text: String) = compose.onAllNodes(hasSetTextAction() and hasText(field)).onFirst().performTextReplacement(text)

    private fun shows(text: String) = compose.waitUntil(30_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * From home's birthdays card: the people page's + adds Mia (with a phone) and Tom (with a birthday, which home's card
     * then shows); Tom's form loads what was saved and keeps an edit; Mia is deleted after the prompt.
     */
    @Test
    fun peopleAreAddedEditedAndDeleted() {
        startApp().use { app ->
            compose.tap("No birthdays yet")
            compose.tap("Add person")
            type("Name", "Mia")
            type("Phone", "555-0100")
            compose.tap("Save")
            compose.tap("Add person")
            type("Name", "Tom")
            compose.tap("Birthday")
            type("Birthday", "1990-12-20")
            compose.tap("Save")
            compose.tap("Tom")
            compose.tap("Birthday")
            shows("1990-12-20")
            compose.tap("Relationship")
            type("Relationship", "brother")
            compose.tap("Save")
            shows("brother \u00b7 Tom")
            compose.tap("Mia")
            compose.tap("Delete")
            compose.tap("Delete") // the prompt's
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Mia")).fetchSemanticsNodes().isEmpty() }
            val people = runBlocking { app.services.database.personDao().getAll() }
            assertEquals(listOf(Triple("Tom", "brother", 20)), people.map { Triple(it.name, it.relation, it.birthDay) })
            androidx.test.espresso.Espresso.pressBackUnconditionally()
            shows("Tom's birthday")
        }
    }

    /**
     * Me > Edit profile (the user's own details): the nickname, birthday and height are kept (the form shows them again), and a
     * nickname emptied leaves the header's "Not set" (ProfileScreenLambda's header).
     */
    @Test
    fun theUsersOwnDetailsAreKept() {
        startApp().use { app ->
            compose.tap("Me")
            compose.tap("Edit profile")
            shows("Not set")
            type("Nickname", "Ming")
            compose.tap("Birthday")
            type("Birthday", "1990-05-01")
            compose.tap("Height (cm)")
            type("Height (cm)", "175")
            compose.tap("Save")
            compose.tap("Edit profile")
            shows("Ming")
            val kept = runBlocking { app.services.database.profileDao().getAll() }.associate { it.key to it.value }
            assertEquals(listOf("Ming", "1990-05-01", "175"), listOf("self_nickname", "self_birthday", "height_cm").map { kept[it] })
            type("Nickname", "")
            compose.tap("Save")
            compose.tap("Edit profile")
            shows("Not set")
        }
    }

    /** The assistant's list_people: a person's line is the first commit's summary (relation, birthday with the days to it, phone, documents). */
    @Test
    fun theAssistantListsAPersonWithTheirBirthdayAndPhone() = runBlocking {
        val services = (RuntimeEnvironment.getApplication() as WelnerenApp).container
        val tom = services.database.personDao().insert(PersonEntity("Tom", "brother", 12, 20, 1990, "555-0101", null, null, null, null, false,
            null, null, null, null, null, null, null, null, 0x7FFFFF and (1 or 2 or 4 or 8 or 16 or 32 or 64 or 16384).inv()))
        services.database.documentDao().insert(DocumentEntity("passport", "Passport").copy(personId = tom))
        val line = services.tools.lookup("list_people")!!.resolver(JsonObject(emptyMap()), ResultHolder()) as String
        assertEquals(listOf("#$tom Tom（brother）", " 生日 12月20日", " 电话 555-0101", " 名下证件 1 份"),
            listOf("#$tom Tom（brother）", " 生日 12月20日", " 电话 555-0101", " 名下证件 1 份").filter { it in line })
    }

    @Test
    fun aStoredPersonIsListed() {
        startApp().use { app ->
            app.storeMiaWith(DocumentEntity("other", "School report"))
            compose.tap("Me")
            compose.tap("Documents")
            compose.tap("Not set")
            // The vault (whose Mia header says the same) has gone once its unowned header has.
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Not set")).fetchSemanticsNodes().isEmpty() }
            compose.onNode(hasText("daughter \u00b7 Mia")).assertExists()
        }
    }

    @Test
    fun aPersonsDocumentShowsOnTheirPageAndOpensItsEditor() {
        startApp().use { app ->
            app.storeMiaWith(DocumentEntity("passport", "Passport").copy(number = "P7"))
            compose.tap("Me")
            compose.tap("Documents")
            compose.tap("daughter \u00b7 Mia")
            // Her documents follow her form.
            compose.tap("Passport")
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("P7")).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
