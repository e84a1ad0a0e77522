package unnamed

import kotlinx.serialization.json.JsonObject

/**
 * Sets the user's monthly budget from the input's amount, rejecting missing/invalid amounts.
 */
internal class MonthlyBudgetSetter(private val store: ModelService) {
    @kotlin.jvm.Throws(Exception::class)
    suspend fun apply(input: JsonObject, holder: ResultHolder): String {
        // A missing or non-numeric amount returns an error before preferences are touched.
        val amount = ComposeSupport.optDouble(input, "amount")
            ?: return ErrorReporter.report("金额无效")
        store.editPreferences(SettingsValue(amount = amount))
        return Concatenator.concat("月预算已设为 ¥", formatNumber(amount))
    }
}
