/*
 * Handles a JSON-argument request and returns a message string; the kind byte selects either
 * updating an account's plan usage or deleting the account. Both branches look up the account
 * among the loaded accounts by the "id" and "query" arguments and return early with the not-found
 * message when there is no match. After a change, the screen is refreshed before the message is
 * returned. The companion's parseDate turns date arguments into epoch milliseconds.
 */
package unnamed

import java.time.LocalDate
import unnamed.PlanUsage as Plan
import java.time.ZoneId

/** Kind 0 updates an account's subscription quota; any other kind deletes the account. */
class SubscriptionUpdateJob(
    private val repository: AssetRelationRepository,
    private val screen: AppServices,
    private val kind: Byte,
) : suspend (JsonObject, ArgumentMap) -> String {

    override suspend fun invoke(args: JsonObject, extra: ArgumentMap): String {
        // Both branches return this same message when the lookup fails.
        val notFound = "\u6ca1\u6709\u627e\u5230\u8fd9\u4e2a\u8d26\u53f7"
        return when (kind.toInt()) {
            0 -> {
                val account = AssetLookup.find(
                    repository.loadAccounts(),
                    ArgReader.getLong(args, "id"),
                    ArgReader.getString(args, "query"),
                ) ?: return notFound
                // An account without a plan starts from a default Plan, so arguments that are
                // absent take that plan's values.
                val current = account.plan ?: Plan()
                // Each field takes its argument when one is present and otherwise keeps the
                // current value; the timestamp is always set to now, and the tag is always kept.
                val updated = Plan(
                    ArgReader.getString(args, "plan") ?: current.planName,
                    ArgReader.getDouble(args, "used") ?: current.used,
                    ArgReader.getDouble(args, "limit") ?: current.limit,
                    ArgReader.getString(args, "unit") ?: current.unit,
                    parseDate(args, "reset_date", current.resetDate),
                    parseDate(args, "renew_date", current.renewDate),
                    ArgReader.getString(args, "monthly_cost") ?: current.monthlyCost,
                    System.currentTimeMillis(),
                    current.tag,
                )
                // Saved before the refresh, so the refreshed screen sees the new plan.
                repository.updatePlan(account.id, updated)
                screen.refresh()
                "\u5df2\u66f4\u65b0 ${account.name} \u7684\u8ba2\u9605\u989d\u5ea6"
            }
            else -> {
                val account = AssetLookup.find(
                    repository.loadAccounts(),
                    ArgReader.getLong(args, "id"),
                    ArgReader.getString(args, "query"),
                ) ?: return notFound
                val accountId = account.id
                val database = repository.database
                // The deletion runs inside a transaction on the repository's database, keyed by
                // the account's id.
                DatabaseTransactions.runInTransaction(RepositoryTask(repository, accountId, 0), database)
                screen.refresh()
                "\u5df2\u5220\u9664 ${account.name}"
            }
        }
    }

    companion object {
        /** Reads a yyyy-MM-dd argument as epoch millis at local midnight, or [fallback] when absent. */
        @JvmStatic
        fun parseDate(args: JsonObject, key: String, fallback: Long?): Long? {
            // Present but unparseable text, such as "soon", is reported and yields null, which
            // clears the field instead of keeping the fallback.
            val text = ArgReader.getString(args, key)
            if (text != null) {
                val parsed = runCatching {
                    // Uses midnight in the device's default zone, so the same text gives different
                    // millis in different zones.
                    LocalDate.parse(text).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
                }
                if (parsed.exceptionOrNull() == null) {
                    return parsed.getOrThrow()
                }
                ErrorReporter.report("\u65e5\u671f\u683c\u5f0f\u5e94\u4e3a yyyy-MM-dd\uff1a$text")
                return null
            }
            // Returned only when the argument is absent; the fallback may itself be null.
            return fallback
        }
    }
}
