package ai.welneren

import ai.welneren.data.db.MealEntity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A meal logged from the start: home's diet card opens the diet page (route diet), whose + opens the meal form
 * (ProfileFormScreen); what was eaten and its calories, saved, are stored as today's meal and shown as its card. Analyze fills
 * the meal with the model's estimate (what it was, its kcal, its advice); a reply that is no estimate is said in the form
 * (diet_error). An earlier day's meals show as one row, their kcal summed.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DietTest {
    @get:Rule(order = 0)
    val servers = StubServers()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private fun openForm(context: android.content.Context) {
        compose.tap(context.getString(R.string.home_diet_empty))
        compose.tap(context.getString(R.string.tool_log_meal))
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(context.getString(R.string.diet_calories_label))).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction() and hasText(context.getString(R.string.diet_note_placeholder))).performTextInput("Beef noodles")
    }

    @Test
    fun aMealIsLoggedFromTheHomesDietCard() {
        startApp().use { app ->
            val context = app.activity
            openForm(context)
            compose.onNode(hasSetTextAction() and hasText(context.getString(R.string.diet_calories_label))).performTextInput("520")
            compose.tap(context.getString(R.string.common_save))
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("520 kcal", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            val meal = runBlocking { app.services.database.mealDao().mealsOn(LocalDate.now()) }.single()
            assertEquals("Beef noodles", meal.description)
            assertEquals(520, meal.calories)
        }
    }

    @Test
    fun anEarlierDaysMealsShowAsOneRowWithTheirTotal() {
        startApp().use { app ->
            val yesterday = LocalDate.now().minusDays(1)
            runBlocking {
                app.services.database.mealDao().insertMeal(MealEntity("Porridge", 300, "breakfast", null, yesterday, 16))
                app.services.database.mealDao().insertMeal(MealEntity("Rice", 650, "dinner", null, yesterday, 16))
            }
            compose.tap(app.activity.getString(R.string.home_diet_empty))
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("950 kcal")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasText("Porridge", substring = true) and hasText("Rice", substring = true)).assertExists()
        }
    }

    @Test
    fun theModelsEstimateFillsTheMeal() {
        startApp().use { app ->
            val context = app.activity
            useStubModel(app.services, app.stubs)
            openForm(context)
            // The stand-in model answers in plain text, not the estimate's JSON: said in the form.
            compose.tap(context.getString(R.string.diet_analyze))
            val error = context.getString(R.string.diet_error, "")
            compose.waitUntil(30_000) { compose.onAllNodes(hasText(error, substring = true)).fetchSemanticsNodes().isNotEmpty() }
            app.stubs.model.answer = """{"description":"Beef noodles, one egg","calories":640,"advice":"Add some greens"}"""
            compose.tap(context.getString(R.string.diet_analyze))
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Add some greens")).fetchSemanticsNodes().isNotEmpty() }
            compose.tap(context.getString(R.string.common_save))
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("640 kcal", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            val meal = runBlocking { app.services.database.mealDao().mealsOn(LocalDate.now()) }.single()
            assertEquals("Beef noodles, one egg" to 640, meal.description to meal.calories)
        }
    }
}
