/*
 * Feeds HomeSummaryBuilder a fixed day and hand-built lists of people, reminders and moods, with
 * every other input empty, then checks the order and urgency of the upcoming list and the mood
 * card's text. The database comes from the Robolectric application's container, and the builder is
 * invoked as a function on four grouped inputs inside runBlocking.
 */
package ai.welneren

import ai.welneren.data.db.MoodEntity
import ai.welneren.data.db.PersonEntity
import ai.welneren.data.db.ReminderEntity
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ExpiryStatus
import unnamed.HomeSummaryBuilder
import unnamed.MonthSummary
import unnamed.SummaryItem

/**
 * The home summary's rules (HomeSummaryBuilder): birthdays within 30 days and reminders within 14 are listed, those a week
 * (a day) away urgent, the soonest first; the mood card names today's mood when the latest is today's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelnerenApp::class)
class HomeSummaryTest {
    @Test
    fun listsWhatIsDueSoonestFirst() {
        val database = (RuntimeEnvironment.getApplication() as WelnerenApp).container.database
        // A fixed date keeps the day counts stable: from 10 March 2026, Ann (15 March) is 5 days
        // away, Bob (30 March) is 20 and Cy (30 April) is 51.
        val today = LocalDate.of(2026, 3, 10)
        fun person(name: String, month: Int, day: Int) =
            PersonEntity(name, null, month, day, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, 8380004)
        fun reminder(title: String, date: LocalDate) = ReminderEntity(title, null, date, null, null, 0x94)
        val people = listOf(person("Ann", 3, 15), person("Bob", 3, 30), person("Cy", 4, 30))
        // The reminders are 20, 1 and 9 days out, so only taxes falls past the 14-day window.
        val reminders = listOf(reminder("taxes", today.plusDays(20)), reminder("dentist", today.plusDays(1)), reminder("tyres", today.plusDays(9)))
        // The later mood, 4, is dated today, so the card names it; the older 2 from three days ago
        // is not shown.
        val moods = listOf(MoodEntity(2, "", today.minusDays(3)), MoodEntity(4, "", today))
        val home = runBlocking {
            // Only the people (second in the pair), the reminders and the moods in the second
            // list's second slot carry data.
            HomeSummaryBuilder(today, database)(
                Triple(emptyList(), unnamed.Pair(null, people), reminders),
                listOf(emptyList<Any>(), moods, emptyList<Any>(), emptyList<Any>()),
                Triple(emptyList<Any>(), emptyList(), MonthSummary(0.0, 0.0, emptyList<Any>())),
                emptyList(),
            )
        }
        // The items are sorted by days away whatever their kind: dentist 1, Ann 5, tyres 9, Bob
        // 20. Dentist and Ann are close enough to be urgent, while Cy (51 days) and taxes (20
        // days) are left out.
        assertEquals(
            listOf("dentist" to ExpiryStatus.URGENT, "Ann's birthday" to ExpiryStatus.URGENT, "tyres" to ExpiryStatus.SOON, "Bob's birthday" to ExpiryStatus.SOON),
            (home.upcoming as List<SummaryItem>).map { it.title to it.type },
        )
        // The text is looked up under the "mood" key of cardSummaries.
        assertEquals("Today: 4/5", home.cardSummaries["mood"])
    }
}
