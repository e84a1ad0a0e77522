package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The home route's screen, HomeSummaryBuilder's HomeData under the main title (main_title, as ToolbarScreen words
 * the main top bar): the upcoming items (documents, birthdays, reminders, plans), the soonest first, then each card's
 * summary line, opening the card's route. Below them the goals (GoalList.kt).
 */
@Composable
fun homeScreen() {
    val services = LocalAppServices.current
    val navigator = LocalNavigator.current
    val home = remember(services) { homeData(services) }.collectAsState(null).value
    val goals = remember(services) { goalCards(services) }.collectAsState(emptyList()).value
    ListScreenScaffold(stringResource(ai.welneren.R.string.main_title)) {
        if (home != null) {
            for (upcoming in home.upcoming as List<SummaryItem>) {
                item { ListRow(upcoming.title, upcoming.description) }
            }
            for ((key, summary) in home.cardSummaries as Map<String, String>) {
                // A card whose key names a route (finance, notes, reminders, ...) opens it; documents live in the vault, birthdays with the people.
                val route = (cardRoutes[key] ?: key).takeIf { navigator.navigator.graph.findNode(it) != null }
                item { ListRow(summary, showChevron = route != null, onClick = route?.let { { navigator.navigateTo(it) } }) }
            }
        }
        goalItems(goals, navigator)
    }
}

/** The cards whose key (HomeSummaryBuilder's) is not the name of the route that shows them. */
private val cardRoutes = mapOf("documents" to "vault", "birthdays" to "people")

/** The tables the summary reads. */
private val homeTables = arrayOf("documents", "people", "reminders", "expenses", "moods", "health_records", "meals", "notes", "profile",
    "plans", "plan_entries", "assets")

/** The home summary, built again from the database whenever a table it reads changes. */
fun homeData(services: AppServices): Flow<HomeData> = services.database.invalidationTracker.createFlow(*homeTables).map {
    val db = services.database
    val today = LocalDate.now()
    val expenses = db.expenseDao().observeAll().first()
    val month = summarizeMonth(expenses.map { MonthSummaryEntry(it.amount, it.category, it.date) }, YearMonth.from(today))
    val health = db.healthDao().getAllEntries().first()
    val home = HomeSummaryBuilder(today, db)(
        Triple(db.documentDao().getAll(), Pair(services.profiles.findSelfPersonId(), db.personDao().getAll()), db.reminderDao().getAll()),
        // The moods are read the latest first; the summary takes them oldest first.
        listOf(expenses, (db.moodDao().observeMoods().first() as List<*>).reversed(), health, db.healthDao().getAllMeals().first()),
        Triple(db.noteDao().getAll(), db.profileDao().getAll(), month),
        services.loans.getSchedules(today),
    )
    // The builder's health line reads the weight only; the card also shows each other metric's latest reading (the records
    // come the latest first) as the health page's card words it (ContentLambda 11), and drops the line for no records.
    val readings = health.filter { it.kind != "weight" }.distinctBy { it.kind }.joinToString(" · ") {
        HealthSummaries.formatDecimal(it.value) + (it.value2?.let { second -> "/" + HealthSummaries.formatDecimal(second) } ?: "") + " " +
            HealthMetrics.label(it.kind, LocaleProvider.current())
    }
    if (readings.isEmpty()) home
    else HomeData(home.upcoming, (home.cardSummaries as Map<String, String>) + ("health" to listOfNotNull(
        (home.cardSummaries["health"] as String).takeIf { it != AppStrings.getString(ai.welneren.R.string.home_health_empty) }, readings).joinToString(" · ")))
}
