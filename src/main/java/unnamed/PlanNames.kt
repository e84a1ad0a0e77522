package unnamed

import java.time.LocalDate
import kotlinx.serialization.json.JsonObject

/** A tool argument the user got wrong; its message goes back to the conversation. */
class UserInputException(message: String) : RuntimeException(message)

/** Ends the plan tool's step with a UserInputException carrying [message]. */
fun userError(message: String): Nothing = throw UserInputException(message)

/** The plan tools' names for the plan texts (RepaymentText) and the IOU plan type (IouScheduler). */
typealias PlanText = RepaymentText

typealias IouCategory = IouScheduler

/** The loan sheets' money format (RepaymentText.money = formatYuan). */
typealias Formats = RepaymentText

/** Where the plan tools read today's date: a function, so each call reads the day anew. */
typealias TodayProvider = () -> LocalDate

fun TodayProvider.today(): LocalDate = this()

/** A plan's line in the plan list: PlanRules.describePlan. */
fun DebtInfo.summary(): String = PlanRules.describePlan(this)

/** The plan simulation's name for a tool argument error. */
typealias ToolException = UserInputException

/** ComposeSupport's JSON argument readers as the Kotlin tools call them. */
fun JsonObject.optNonBlankString(key: String): String? = ComposeSupport.optNonBlankString(this, key)

fun JsonObject.optDouble(key: String): Double? = ComposeSupport.optDouble(this, key)

fun JsonObject.optBoolean(key: String): Boolean? = ComposeSupport.optBoolean(this, key)

fun JsonObject.optLong(key: String): Long? = ComposeSupport.optLong(this, key)

@Suppress("UNCHECKED_CAST")
fun JsonObject.optStringList(key: String): List<String> = ComposeSupport.optStringList(this, key) as List<String>
