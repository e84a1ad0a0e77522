/*
 * Validates and normalises free-form JSON plan parameters for loan, card and IOU plans, and turns
 * loaded plans into chat cards or summary text. Raw params go through the parse helpers into the
 * build functions, which write only the fields supplied, under canonical keys: amount becomes
 * principal, and dates are stored as ISO strings. completePlan then fills defaults and checks
 * required fields for a new plan, while mergePlanUpdate hands the parsed subset to
 * ViewModelLookup.applyUpdate. The prepayment and record helpers check a loaded PlanDetail before
 * a record is written. The object holds no mutable state, and callers pass in today's date, which
 * date parsing and defaults use as their reference.
 */
package unnamed

import ai.welneren.agent.ChatCard
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlin.Pair
import kotlin.ranges.IntRange

/**
 * 还款计划参数的校验、解析，以及给用户看的计划文案。
 */
object PlanRules {

    /** 计划参数里认得的键。 */
    internal val planKeys = listOf(
        "amount", "years", "months", "rate", "method", "firstDate", "day", "feeRate",
        "autoDebit", "statementDay", "dueDay", "dueAfter", "issuer", "startMonth",
        "direction", "startDate", "dueDate",
    )

    /** method 为 once 时要从借贷参数里剔除的字段。 */
    internal val onceOnlyKeys = setOf("method", "months", "firstDate")

    /** 每种计划允许的记录类型。 */
    internal val kindFields = mapOf(
        "loan" to setOf("paid", "prepay", "rate"),
        "card" to setOf("paid", "statement"),
        "iou" to setOf("paid", "repay"),
    )

    // ─── 校验 ─────────────────────────────────────────────────────

    internal fun requireFields(params: JsonObject, vararg required: Pair<String, String>) {
        // Only the first missing key is reported, in the order the pairs are given; the second
        // element of each pair is the label shown to the user.
        required.firstOrNull { it.first !in params }?.let {
            throw UserInputException("缺少${it.second}")
        }
    }

    // ─── 解析 ─────────────────────────────────────────────────────

    /** 金额：元为单位，允许「万」和两位小数；解析溢出时按看不懂处理。 */
    internal fun parseAmount(params: JsonObject): Long? {
        // An absent or blank amount gives null, meaning the field was not given; a malformed one
        // aborts through userError instead.
        val raw = params.optNonBlankString("amount") ?: return null
        // An ArithmeticException from AmountParser is treated like an unparseable string, so both
        // reach the same user error below.
        val cents = try {
            AmountParser.parseAmount(raw)
        } catch (e: ArithmeticException) {
            null
        }
        return cents
            ?: userError("金额看不懂或太大：$raw。请用元为单位的数字，如 \"350000\"、\"100万\"、\"1.5万\"（最多两位小数）")
    }

    /** 利率：0 到 100 之间的百分数，规范化后的文本。 */
    internal fun parseRate(params: JsonObject, key: String): String? {
        val raw = params.optNonBlankString(key) ?: return null
        return AmountParser.normalizeRate(raw)
            ?: userError("年利率看不懂：$raw。请用 0 到 100 之间的百分数，如 \"3.1\"")
    }

    internal fun parseDate(params: JsonObject, key: String, today: LocalDate): LocalDate? {
        val raw = params.optNonBlankString(key) ?: return null
        return NaturalDateParser.parseDate(raw, today)
            ?: userError("日期看不懂：$raw。请用 yyyy-MM-dd")
    }

    /** 期数：months 优先，否则按 years ×12 四舍五入折算。 */
    internal fun parseMonths(params: JsonObject): Int? {
        // months is checked first, in the range 1 to 600, even when years is also given, so a bad
        // months value aborts before years is looked at.
        val months = parseIntField(params, "months", 1..600, "期数 months")
        val years = params.optDouble("years")
        // Example: years 1.5 gives round(18.0) = 18, and years 2.4 gives 28.8, rounded to 29.
        return when {
            months != null -> months
            // years is present but optDouble could not read it, so it is reported as unreadable;
            // if both fields are absent the result is null.
            years == null -> if (params.optNonBlankString("years") == null) {
                null
            } else {
                userError("年限 years 看不懂：${params.optNonBlankString("years")}")
            }
            // The lower bound is exclusive and the upper bound inclusive: 0 is rejected and 50 is
            // accepted.
            years <= 0.0 || years > 50.0 ->
                userError("年限 years 应在 0 到 50 之间，收到 ${params.optNonBlankString("years")}")
            else -> Math.round(years * 12.0).toInt()
        }
    }

    /** 必须是给定范围内整数的字段。 */
    internal fun parseIntField(params: JsonObject, key: String, range: IntRange, label: String): Int? {
        val raw = params.optNonBlankString(key) ?: return null
        // Reading through optDouble lets "12.0" pass as 12, while 12.5 fails the floor check; the
        // range check compares the double with the inclusive bounds before toInt.
        val value = params.optDouble(key)
        return when {
            value == null -> userError("$label 看不懂：$raw，要整数")
            value != Math.floor(value) -> userError("$label 必须是整数，收到 $raw")
            value < range.first || value > range.last ->
                userError("$label 应在 ${range.first} 到 ${range.last} 之间，收到 $raw")
            else -> value.toInt()
        }
    }

    internal fun parseId(params: JsonObject): Long? {
        val raw = params.optNonBlankString("id") ?: return null
        // Same steps as parseIntField but with Long bounds; 999_999_999_999 is below 2^53, so
        // every accepted value is an exact double.
        val value = params.optDouble("id")
        return when {
            value == null -> userError("计划编号 id 看不懂：$raw，要整数")
            value != Math.floor(value) -> userError("计划编号 id 必须是整数，收到 $raw")
            value < 1.0 || value > 999_999_999_999.0 ->
                userError("计划编号 id 应在 1 到 999999999999 之间，收到 $raw")
            else -> value.toLong()
        }
    }

    // ─── 新建计划：按种类补全并检查必填字段 ────

    @JvmStatic fun completePlan(params: JsonObject, kind: String, today: LocalDate): JsonObject = when (kind) {
        "loan" -> {
            // built uses canonical keys such as principal, so the required checks name those keys
            // while the labels name the user-facing ones.
            val built = buildLoanParams(params, today)
            // The defaults map is placed on the left of the plus, so any method or firstDate the
            // caller gave replaces the default; firstDate defaults to one month after today.
            requireFields(
                built,
                "principal" to "贷款金额 amount",
                "months" to "期限（months 或 years）",
                "rate" to "年利率 rate",
            )
            // 没给的 method / firstDate 用默认值
            JsonObject(
                mapOf(
                    "method" to JsonPrimitive("equal_payment"),
                    "firstDate" to JsonPrimitive(today.plusMonths(1L).toString()),
                ) + built
            )
        }
        "card" -> {
            val built = buildCardParams(params)
            // A card needs only statementDay; every other card field is optional.
            requireFields(built, "statementDay" to "账单日 statementDay")
            built
        }
        "iou" -> {
            // method 为 once 时剔除分期字段
            val built = splitOnceFields(buildIouParams(params, today)).first
            requireFields(built, "direction" to "方向 direction（lend 借出 / borrow 借入）", "principal" to "金额 amount")
            // After the split, method remains only for instalment methods, so months is required
            // only then; a once IOU needs just direction and amount.
            if (built.containsKey("method")) {
                requireFields(built, "months" to "分期期数（months 或 years）")
            }
            built
        }
        else -> userError("未知的计划种类：$kind，只能是 loan、card 或 iou")
    }

    /** 贷款参数；没给的字段不写入。 */
    internal fun buildLoanParams(params: JsonObject, today: LocalDate): JsonObject = buildJsonObject {
        // Each line adds a key only when its parser returns non-null; a malformed value aborts the
        // whole build.
        parseAmount(params)?.let { put("principal", JsonPrimitive(it)) }
        parseMonths(params)?.let { put("months", JsonPrimitive(it)) }
        parseRate(params, "rate")?.let { put("rate", JsonPrimitive(it)) }
        // The parse result is discarded and the call serves only as validation, so the caller's
        // string is stored, not a normalised form.
        params.optNonBlankString("method")?.let { s ->
            // 认不出的还款方式在这里抛出
            RepaymentMethod.parse(s)
            put("method", JsonPrimitive(s))
        }
        parseDate(params, "firstDate", today)?.let { put("firstDate", JsonPrimitive(it.toString())) }
        parseIntField(params, "day", 1..31, "还款日 day")?.let { put("day", JsonPrimitive(it)) }
        parseRate(params, "feeRate")?.let { put("feeRate", JsonPrimitive(it)) }
        params.optBoolean("autoDebit")?.let { put("autoDebit", JsonPrimitive(it)) }
    }

    internal fun buildCardParams(params: JsonObject): JsonObject {
        // LinkedHashMap keeps insertion order, so keys come out in the order they are checked
        // below.
        val map = LinkedHashMap<String, JsonElement>()
        parseIntField(params, "statementDay", 1..31, "账单日 statementDay")?.let { map["statementDay"] = JsonPrimitive(it) }
        parseIntField(params, "dueDay", 1..31, "还款日 dueDay")?.let { map["dueDay"] = JsonPrimitive(it) }
        parseIntField(params, "dueAfter", 1..60, "账单日后天数 dueAfter")?.let { map["dueAfter"] = JsonPrimitive(it) }
        params.optNonBlankString("issuer")?.let { map["issuer"] = JsonPrimitive(it) }
        params.optBoolean("autoDebit")?.let { map["autoDebit"] = JsonPrimitive(it) }
        // The value must be ISO yyyy-MM for YearMonth.parse; any exception becomes the user error,
        // and the canonical toString form is stored.
        params.optNonBlankString("startMonth")?.let { s ->
            val canon = runCatching { YearMonth.parse(s).toString() }.getOrElse {
                userError("startMonth 看不懂：$s，请用 yyyy-MM")
            }
            map["startMonth"] = JsonPrimitive(canon)
        }
        return JsonObject(map)
    }

    /** 借贷参数；method 只接受 once 或借贷可用的分期方式。 */
    internal fun buildIouParams(params: JsonObject, today: LocalDate): JsonObject = buildJsonObject {
        // An absent direction is allowed here; completePlan enforces it for new plans.
        when (val dir = params.optNonBlankString("direction")) {
            null -> Unit
            "lend", "borrow" -> put("direction", JsonPrimitive(dir))
            else -> userError("direction 只能是 lend（我借出）或 borrow（我借入）")
        }
        parseAmount(params)?.let { put("principal", JsonPrimitive(it)) }
        parseDate(params, "startDate", today)?.let { put("startDate", JsonPrimitive(it.toString())) }
        parseDate(params, "dueDate", today)?.let { put("dueDate", JsonPrimitive(it.toString())) }
        parseRate(params, "rate")?.let { put("rate", JsonPrimitive(it)) }
        params.optNonBlankString("method")?.let { s ->
            if (s != "once") {
                // runCatching turns a parse failure into null, so an unknown name and a known
                // method that IOUs do not allow give the same message.
                val method = runCatching { RepaymentMethod.parse(s) }.getOrNull()
                if (method == null || method !in IouCategory.PLAN_METHODS) {
                    userError("借贷的 method 只能是 once（到期一次还）、equal_payment、equal_principal 或 interest_only")
                }
            }
            put("method", JsonPrimitive(s))
        }
        parseMonths(params)?.let { put("months", JsonPrimitive(it)) }
        parseDate(params, "firstDate", today)?.let { put("firstDate", JsonPrimitive(it.toString())) }
    }

    /** method 为 once 时去掉分期字段，并返回去掉的键；否则原样返回。 */
    internal fun splitOnceFields(params: JsonObject): Pair<JsonObject, Set<String>> {
        // A method that is missing, non-primitive or JSON null counts as not once.
        val method = (params["method"] as? JsonPrimitive)?.contentOrNull
        return if (method == "once") {
            // Example: {method: once, months: 12, principal: 500} becomes {principal: 500}; the
            // returned set always holds all three once-only keys, even ones that were absent.
            JsonObject(params - onceOnlyKeys) to onceOnlyKeys
        } else {
            params to emptySet()
        }
    }

    // ─── 更新计划 ────

    /** 只解析本次给出的字段，再与旧参数合并。 */
    internal fun mergePlanUpdate(
        kind: String,
        old: JsonObject?,
        new: JsonObject,
        today: LocalDate,
    ): JsonObject {
        // Any kind other than loan or card takes the IOU path, which is the only one that can give
        // applyUpdate a non-empty set of removed keys.
        val (params, effective) = when (kind) {
            "loan" -> buildLoanParams(new, today) to emptySet<String>()
            "card" -> buildCardParams(new) to emptySet<String>()
            else -> splitOnceFields(buildIouParams(new, today))
        }
        return ViewModelLookup.applyUpdate(kind, old, params, effective)
    }

    /**
     * Returns null rather than the bare prefix when value is null.
     */
    internal fun prefixIfPresent(prefix: String, value: String?): String? {
        if (value != null) {
            return prefix + value
        }
        return null
    }

    /**
     * Gives the raw content with no validation; an absent key, an object, an array or JSON null
     * gives null.
     */
    internal fun stringParam(params: JsonObject, key: String): String? =
        (params[key] as? JsonPrimitive)?.contentOrNull

    // ─── 计划展示 ────

    internal fun toChatCard(detail: PlanDetail): ChatCard {
        val plan = detail.plan
        val schedule = detail.schedule
        // Without a schedule, the next date and amount are both null; an amount of 12345 cents
        // becomes 123.45 yuan.
        val nextDate = schedule?.nextDueDate()?.toString()
        // 分转元
        val nextAmount = schedule?.nextAmount()?.let { it.toLong() / 100.0 }
        val kindName = PlanText.kindName(plan.kind, "zh")
        return ChatCard("plan", plan.id, plan.name, nextDate, null, nextAmount, plan.kind, kindName)
    }

    /** 计划摘要；排不出还款表时说明原因。 */
    internal fun describePlan(detail: PlanDetail): String {
        val schedule = detail.schedule
        val plan = detail.plan
        // With a schedule, the full summary is returned; otherwise the stored error is shown, and
        // with no error the text asks for an app update.
        if (schedule != null) {
            return PlanText.summary(plan, schedule)
        }
        val error = detail.error
        val reason = if (error != null) "参数有误：$error" else "需要更新 App 才能查看"
        return "#${plan.id} ${plan.name}（$reason）"
    }

    // ─── 提前还款与记录 ────

    internal fun checkPrepayAllowed(progress: LoanProgress) {
        // SETTLED is tested first, so a settled one-period loan is reported as settled.
        val blocker = when {
            progress.nextDue == null -> PrepayBlocker.SETTLED
            progress.periodCount <= 1 -> PrepayBlocker.SINGLE_PERIOD
            else -> null
        }
        when (blocker) {
            PrepayBlocker.SETTLED -> userError("这笔贷款已经还清，不能提前还款")
            PrepayBlocker.SINGLE_PERIOD -> userError("只有 1 期的贷款不能提前还款")
            null -> Unit
        }
    }

    internal suspend fun requirePlan(repository: PlanRepository, today: TodayProvider, id: Long?): PlanDetail {
        // userError returns Nothing, so id is smart-cast to non-null below.
        if (id == null) {
            userError("缺少计划编号 id")
        }
        return repository.findPlan(id, today.today())
            ?: throw UserInputException("找不到计划 #$id")
    }

    /** 提前还款方式与附加说明；先息后本不区分方式，等本等费不能提前还。 */
    internal fun resolvePrepayMode(detail: PlanDetail, params: JsonObject): Pair<String, String> {
        val plan = detail.plan
        val method = LoanTermsParser.parse(plan.params).method
        val feeFlat = runCatching {
            // Only the equal-principal-fee method is blocked, whatever mode is given.
            LoanTermsParser.parse(plan.params).method == RepaymentMethod.EQUAL_PRINCIPAL_FEE
        }.getOrDefault(false)
        if (feeFlat) {
            userError("等本等费（信用卡分期）不支持提前还款")
        }
        val mode = params.optNonBlankString("mode")
        // mode is validated before the interest-only shortcut, so an invalid mode aborts even for
        // interest-only loans.
        if (mode != null && mode != "shorten" && mode != "reduce") {
            userError("mode 只能是 shorten（缩短期限）或 reduce（减少月供）")
        }
        if (method == RepaymentMethod.INTEREST_ONLY) {
            // Interest-only always resolves to reduce; the note appears only when the caller
            // supplied a mode.
            val note = if (mode != null) "（先息后本不区分缩短期限与减少月供，mode 已忽略）" else ""
            return "reduce" to note
        }
        return (mode ?: "reduce") to ""
    }

    /** 要记录的期数：period 优先，否则用给定的默认期数；必须落在当前可记的范围内。 */
    internal fun resolvePeriod(
        today: TodayProvider,
        params: JsonObject,
        detail: PlanDetail,
        schedule: PlanSchedule?,
        fallbackPeriod: Int?,
        kind: String?,
    ): Int? {
        val latest = ViewModelLookup.lastRecordablePeriod(detail, schedule, kind, today.today())
        // period comes from params (1 to 2000), else from fallbackPeriod, else null is returned
        // before any duplicate or range check.
        val period = parseIntField(params, "period", 1..2000, "period") ?: fallbackPeriod ?: return null
        // Only prepay and rate records are limited to one per period; a missing prepay amount is
        // formatted as 0.
        if (kind == "prepay" || kind == "rate") {
            val existing = ViewModelLookup.findAdjustment(period, kind, detail.adjustments)
            if (existing != null) {
                val what = if (existing.type == "prepay") {
                    "提前还款 " + PlanText.formatYuan(existing.amount ?: 0L)
                } else {
                    "利率调整 ${(existing.params["rate"] as? JsonPrimitive)?.content}%"
                }
                throw UserInputException("第${period}期已有$what，要改请先删除那条记录（用户在还款页里删）")
            }
        }
        // The duplicate check runs before this range check, so a duplicate on an out-of-range
        // period is reported as a duplicate.
        if (latest == null || latest < 1) {
            throw UserInputException(
                if (detail.plan.kind == "card") {
                    "这张卡还没有出过账单，没有可记录的期数"
                } else {
                    "这个计划现在没有可记录的期数"
                }
            )
        }
        // Example: with latest 5, period 7 fails with a message listing periods 1 to 5.
        if (period < 1 || period > latest) {
            throw UserInputException("第 $period 期不存在：这个计划现在可记的是第 1 到 $latest 期")
        }
        return period
    }

    // ─── 工具里用的别名 ────

    internal suspend fun resolvePlan(repository: PlanRepository, today: TodayProvider, id: Long?): PlanDetail =
        requirePlan(repository, today, id)

    internal fun planId(params: JsonObject): Long? = parseId(params)

    internal fun amount(params: JsonObject): Long? = parseAmount(params)

    /**
     * This goes through the rate rule, so any decimal argument is limited to a percentage from 0
     * to 100.
     */
    internal fun decimalArg(params: JsonObject, key: String): String? = parseRate(params, key)

    internal fun checkPrepayable(progress: LoanProgress) = checkPrepayAllowed(progress)

    internal fun prepayMode(detail: PlanDetail, params: JsonObject): Pair<String, String> = resolvePrepayMode(detail, params)
}
