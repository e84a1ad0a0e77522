package ai.welneren

import ai.welneren.agent.ChatCard
import ai.welneren.data.db.DocumentEntity
import ai.welneren.data.db.PersonEntity
import ai.welneren.data.db.PlanEntity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTextReplacement
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.BirthdayCalc
import unnamed.LunarCalendar
import unnamed.ResultHolder
import unnamed.copy

/**
 * People from the start: from home, the people page adds, edits and deletes people; through the vault's owner headers
 * (Me > Documents), the unowned header opens the people page, where a stored person shows under their relation (people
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

    /** Types into the field that shows [field] once the page shows it (a form opens as its record loads). */
    private fun type(field: String, text: String) {
        compose.waitUntil(30_000) { compose.onAllNodes(hasSetTextAction() and hasText(field)).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction() and hasText(field)).onFirst().performTextReplacement(text)
    }

    private fun shows(text: String) = compose.waitUntil(30_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * From home's birthdays card: the people page's + adds Mia (with a phone) and Tom (with a birthday, which home's card
     * then shows); a search finds Tom; Tom's form loads what was saved and keeps an edit (a relation chip); Mia is deleted after the prompt,
     * her document and plan kept with no owner.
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
            compose.tap("Search")
            type("Search", "To") // the search field (ProfileScreenLambda 15) leaves Tom alone
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Mia")).fetchSemanticsNodes().isEmpty() }
            compose.tap("Tom")
            compose.tap("Birthday")
            shows("1990-12-20")
            compose.tap("Sibling") // the relation chip of the key 兄弟姐妹 (ContentLambda 15)
            compose.tap("Save")
            shows("Sibling \u00b7 Tom")
            val db = app.services.database
            runBlocking {
                val mia = db.personDao().getAll().single { it.name == "Mia" }.id
                db.documentDao().insert(DocumentEntity("passport", "Passport").copy(personId = mia))
                db.planDao().insert(PlanEntity(0L, "loan", "Car", "{}", "active", null, false, mia, "", 0L, 0L, "plan-1"))
            }
            compose.tap("Mia")
            compose.tap("Delete")
            compose.tap("Delete") // the prompt's
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Mia")).fetchSemanticsNodes().isEmpty() }
            val people = runBlocking { app.services.database.personDao().getAll() }
            assertEquals(listOf(Triple("Tom", "\u5144\u5f1f\u59d0\u59b9", 20)), people.map { Triple(it.name, it.relation, it.birthDay) })
            // Her document and plan stay, with no owner.
            assertEquals(listOf(null, null), runBlocking { listOf(db.documentDao().getAll().single().personId, db.planDao().allPlans().single().personId) })
            androidx.test.espresso.Espresso.pressBackUnconditionally()
            shows("Tom's birthday")
        }
    }

    /**
     * Me > Edit profile (the user's own details, renderProfileFields' form): the nickname, birthday, height and
     * the blood type's chip are kept (the form shows them again), and a nickname emptied leaves the header's "Not set"
     * (ProfileScreenLambda's header).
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
            compose.tap("AB")
            compose.tap("Save")
            compose.tap("Edit profile")
            // The form, once it has loaded what was kept (the nickname in its field).
            compose.waitUntil(30_000) { compose.onAllNodes(hasSetTextAction() and hasText("Ming")).fetchSemanticsNodes().isNotEmpty() }
            val kept = runBlocking { app.services.database.profileDao().getAll() }.associate { it.key to it.value }
            assertEquals(listOf("Ming", "1990-05-01", "175", "AB"), listOf("self_nickname", "self_birthday", "height_cm", "blood_type").map { kept[it] })
            type("Nickname", "")
            compose.tap("Save")
            compose.tap("Edit profile")
            shows("Not set")
        }
    }

    /**
     * The assistant's add_person keeps a person (a second call with the same name merges into them, its note added) and shows
     * their card; list_people's line is the person summary (relation, birthday with the days to it, phone, note, documents).
     */
    @Test
    fun theAssistantAddsAPersonAndListsThem() = runBlocking {
        val services = (RuntimeEnvironment.getApplication() as WelnerenApp).container
        fun call(tool: String, vararg args: Pair<String, String>, cards: ResultHolder = ResultHolder()) = runBlocking {
            services.tools.lookup(tool)!!.resolver(JsonObject(args.associate { (k, v) -> k to JsonPrimitive(v) }), cards) as String
        }
        val card = ResultHolder()
        assertEquals("已保存 Tom，生日 12月20日，会提前 7 天和 1 天提醒",
            call("add_person", "name" to "Tom", "relation" to "brother", "birthday" to "1990-12-20", "phone" to "555-0101", cards = card))
        call("add_person", "name" to "Tom", "note" to "likes tea")
        val tom = services.database.personDao().getAll().single()
        assertEquals(listOf("person", tom.id), (card.card as ChatCard).let { listOf(it.type, it.id) })
        services.database.documentDao().insert(DocumentEntity("passport", "Passport").copy(personId = tom.id))
        val line = call("list_people")
        val parts = listOf("#${tom.id} Tom（brother）", " 生日 12月20日", " 电话 555-0101", " 备注：likes tea", " 名下证件 1 份")
        assertEquals(parts, parts.filter { it in line })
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
            shows("daughter \u00b7 Mia") // the people page's row, once its list has loaded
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

    /** Lunar dates count every day of a lunar month, the last month of a year with a leap month included. */
    @Test
    fun lunarDatesCountEveryDayOfTheMonth() {
        // 2023 has a leap second month, so its twelfth month is the year's thirteenth: 30 days from 2024-01-11.
        assertEquals(LocalDate.of(2024, 2, 9), BirthdayCalc.nextBirthday(LocalDate.of(2023, 6, 1), 12, 30, true))
        // The second month began on 20 February 2023, so 20 March is its 29th day.
        assertEquals(29, LunarCalendar.solarToLunar(LocalDate.of(2023, 3, 20)).day)
    }
}
