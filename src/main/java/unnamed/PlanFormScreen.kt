package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import java.time.DateTimeException
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/*
 * The new plan screen (route plan/new/{kind}): the form's body RepaymentFormContent over the form's states, and
 * under it the save button PlanScreen, whose action is SessionCoroutine. The form's values are read as the plan tools'
 * parameters and checked by their rules (PlanRules.completePlan); a loan's first payment comes from the app's
 * scheduler (LoanScheduler).
 */

/** What is wrong with a plan form's values, with the message the form shows. */
enum class ProblemKind(val message: Int) {
    AMOUNT(ai.welneren.R.string.repay_invalid_amount),
    RATE(ai.welneren.R.string.repay_invalid_rate),
    OTHER(ai.welneren.R.string.repay_invalid_value),
}

/** A plan form whose values make a plan: its parameters (complete, as the plan layer takes them) and a loan's first payment. */
class LoadedScreenState(@JvmField val params: JsonObject, @JvmField val firstPayment: Long?) : ScreenState

/** A new form of kind (loan, card or iou), as of today. */
internal fun newPlanForm(kind: String, today: LocalDate): Any = when (kind) {
    "card" -> Advance("", true, "", true, null)
    "iou" -> Iou(true, "", today, false, RepaymentMethod.EQUAL_PAYMENT, "", false, null, "", today.plusMonths(1))
    else -> Loan("", "", true, "", RepaymentMethod.EQUAL_PAYMENT, today.plusMonths(1), "", false)
}

/** A stored plan's parameters as its form's content and payee (the card's issuer): the reverse of planFormParams. */
internal fun planFormOf(plan: DebtRecord): kotlin.Pair<Any, String?> {
    val data = plan.data
    fun text(key: String) = RepaymentType.getString(data, key)
    fun yuan(cents: Long) = java.math.BigDecimal.valueOf(cents, 2).stripTrailingZeros().toPlainString()
    fun date(key: String) = text(key)?.let(LocalDate::parse)
    fun term(months: Int?) = if (months != null && months % 12 == 0) (months / 12).toString() to true else (months?.toString() ?: "") to false
    return when (plan.kind) {
        "card" -> {
            val dueDay = RepaymentType.getInteger(data, "dueDay")
            Advance(RepaymentType.getInteger(data, "statementDay")?.toString() ?: "", dueDay != null,
                (dueDay ?: RepaymentType.getInteger(data, "dueAfter"))?.toString() ?: "", RepaymentType.CARD.isAutoDebit(data),
                text("startMonth")?.let(java.time.YearMonth::parse)) to text("issuer")
        }
        "iou" -> {
            val method = text("method")
            val (months, byYears) = term(RepaymentType.getInteger(data, "months"))
            Iou(text("direction") != "borrow", RepaymentType.getInteger(data, "principal")?.let { yuan(it.toLong()) }
                ?: text("principal")?.toLongOrNull()?.let(::yuan) ?: "", date("startDate"), method != null && method != "once",
                if (method != null && method != "once") RepaymentMethod.parse(method) else RepaymentMethod.EQUAL_PAYMENT, months, byYears,
                date("firstDate"), "", date("dueDate")) to null
        }
        else -> {
            val terms = RepaymentType.LOAN.parseLoan(data)
            val (months, byYears) = term(terms.months)
            Loan(yuan(terms.principal), months, byYears, terms.annualRate, terms.method, terms.firstDate, terms.feeRate ?: "",
                RepaymentType.LOAN.isAutoDebit(data)) to null
        }
    }
}

/** The form's values as the plan tools' parameters; null while the amount (a card's statement day) is blank. */
internal fun planFormParams(content: Any?, payee: String?): JsonObject? {
    val map = LinkedHashMap<String, JsonPrimitive>()
    fun put(key: String, value: Any?) {
        when (value) {
            null -> {}
            is String -> if (value.isNotBlank()) map[key] = JsonPrimitive(value.trim())
            is Boolean -> map[key] = JsonPrimitive(value)
            else -> map[key] = JsonPrimitive(value.toString())
        }
    }
    when (content) {
        is Loan -> {
            if (content.amount.isBlank()) return null
            put("amount", content.amount)
            put(if (content.byYears) "years" else "months", content.term)
            put("rate", content.rate)
            put("method", content.method.key)
            put("firstDate", content.firstDate)
            if (content.method == RepaymentMethod.EQUAL_PRINCIPAL_FEE) put("feeRate", content.feeRate)
            put("autoDebit", content.autoDebit)
        }
        is Advance -> {
            if (content.amount.isBlank()) return null
            put("statementDay", content.amount)
            put(if (content.option) "dueDay" else "dueAfter", content.note)
            put("autoDebit", content.switchedOn)
            put("issuer", payee)
            put("startMonth", content.month)
        }
        is Iou -> {
            if (content.note.isBlank()) return null
            put("direction", if (content.option != false) "lend" else "borrow")
            put("amount", content.note)
            put("startDate", content.startDate)
            if (content.recurring) {
                put("method", content.method.key)
                put(if (content.byYears) "years" else "months", content.term)
                put("firstDate", content.firstDate ?: content.startDate?.plusMonths(1))
            } else {
                put("method", "once")
                put("dueDate", content.dueDate)
            }
        }
        else -> return null
    }
    return JsonObject(map)
}

/** The form's mode: null while unfilled, a LoadedScreenState when the plan rules take its values, else a ProblemResult. */
internal fun planFormState(kind: String, content: Any?, payee: String?, today: LocalDate): ScreenState? {
    val params = planFormParams(content, payee) ?: return null
    return try {
        val complete = PlanRules.completePlan(params, kind, today)
        val first = if (kind == "loan") {
            val type = RepaymentType.LOAN
            LoanScheduler.schedule(type.parseLoan(type.buildConfig(complete, today)), emptyList<Any>()).summary.firstPayment
        } else null
        LoadedScreenState(complete, first)
    } catch (e: RuntimeException) {
        if (e !is IllegalArgumentException && e !is ArithmeticException && e !is DateTimeException && e !is UserInputException) throw e
        ProblemResult(when {
            runCatching { PlanRules.parseAmount(params) }.isFailure -> ProblemKind.AMOUNT
            runCatching { PlanRules.parseRate(params, "rate") }.isFailure -> ProblemKind.RATE
            else -> ProblemKind.OTHER
        })
    }
}

/**
 * The save button's action (PlanScreen): with a valid form, stores the plan through the plan layer (its name, or an
 * IOU's person when blank; the chosen person linked) in the screen's task runner, then opens it in place of the form;
 * for an edited plan (planId) it stores the form's values over the plan's and goes back to it.
 */
class SessionCoroutine(
    private val services: AppServices, private val tasks: TaskHandle, @Suppress("unused") private val session: SessionState,
    private val name: MutableState2, private val content: MutableState2, @Suppress("unused") private val payee: MutableState2,
    private val person: MutableState2, private val navigator: ChatNavigator, private val mode: ScreenState?,
    private val planId: Long?, private val kind: String, @Suppress("unused") private val language: String,
    private val today: LocalDate,
) : Action {
    override fun invoke(): Any {
        val form = mode as? LoadedScreenState ?: return kotlin.Unit
        val block: suspend CoroutineScope.() -> kotlin.Unit = {
            val title = (name.value as String).ifBlank { (content.value as? Iou)?.name.orEmpty() }
            if (planId != null) {
                services.plans.updatePlan(planId, title, form.params, person.value as Long?, today)
                withContext(Dispatchers.Main.immediate) { navigator.back() }
            } else {
                val id = services.plans.createPlan(kind, title, form.params, today, person.value as Long?, false)
                withContext(Dispatchers.Main.immediate) {
                    navigator.back()
                    navigator.navigate(Routes.planDetail(id))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        tasks.launch(block as kotlin.Function2<*, *, *>)
        return kotlin.Unit
    }
}

/** The plan/new/{kind} route's screen. */
@Composable
fun planFormScreen(kind: String) {
    val today = remember { LocalDate.now() }
    planForm(kind, null, remember { newPlanForm(kind, today) }, "card", null, today)
}

/** The plan/edit/{id} route's screen: the plan's form filled from it, once loaded. */
@Composable
fun planEditScreen(id: Long) {
    val services = LocalAppServices.current
    val today = remember { LocalDate.now() }
    val plan = produceState<DebtInfo?>(null, id) { value = services.plans.getSchedule(id, today) }.value ?: return
    val (content, payee) = remember(plan) { planFormOf(plan.record) }
    planForm(plan.record.kind, plan, content, payee ?: "card", plan.record.personId, today)
}

/** The plan form of kind: a new plan's, or the form of plan (its name, values, person) when one is edited. */
@Composable
private fun planForm(kind: String, plan: DebtInfo?, form: Any, payeeKey: String, personId: Long?, today: LocalDate) {
    val services = LocalAppServices.current
    val navigator = LocalNavigator.current
    val language = LocaleProvider.language()
    @Suppress("UNCHECKED_CAST")
    val persons = remember { services.database.personDao().observePeople() }.collectAsState(emptyList<Any>()).value as List<Any?>
    val name = remember { MutableState2(plan?.record?.title ?: "") }
    val content = remember { MutableState2(form) }
    val payee = remember { MutableState2(payeeKey) }
    val person = remember { MutableState2(personId as Any?) }
    val chosen = remember { MutableState2(false) }
    val session = remember { SessionState(plan?.record) }
    val tasks = g42.rememberScope(ErrorHandlerLambda(DateTimeComposables.rememberMessenger(currentComposer), 8.toByte()), ComposerAdapter.of(currentComposer))
    val mode = planFormState(kind, content.value, payee.value as String?, today)
    val planId = plan?.record?.id
    ListScreenScaffold(title = if (plan == null) RepaymentText.typeLabel(kind, language) else stringResource(ai.welneren.R.string.repay_edit_plan),
        onBack = navigator::back) {
        item {
            ComposableContent.remember(-1529386300, RepaymentFormContent(kind, mode, planId, plan != null && plan.entries.isNotEmpty(),
                language, session, persons, name, content, payee, person, chosen), currentComposer).invoke(this, currentComposer, 0)
        }
        item {
            ComposableContent.remember(-1529386301, PlanScreen(services, tasks, session, name, content, payee, person, navigator,
                mode, planId, kind, language, today), currentComposer).invoke(currentComposer, 0)
        }
    }
}
