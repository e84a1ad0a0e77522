/*
 * Records one event against a repayment plan from chat tool parameters and returns the chat reply.
 * The plan is loaded and checked first: the event type must be allowed for the plan's kind, the
 * date cannot be in the future, and amount or rate must be present where the type needs them. A
 * period number is then resolved. A paid event is written as its own record. Any other event is
 * stored by a settle job, and prepay and rate first compute an adjustment summary. Problems
 * reported through ErrorReporter return null, while UserInputException reaches the caller.
 */
package unnamed

import java.time.DateTimeException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

// 给计划记录一条事件（paid、statement、repay、prepay、rate），返回给对话的回执；prepay/rate 另附调整摘要。
internal suspend fun recordPlanEvent(
    params: JsonObject,
    chatCardHolder: ChatCardHolder,
    clock: ChatClock,
    refresher: PlansRefresher,
    repo: PlanRepository
): String? {
    val db = repo.db
    val id = PlanRules.parseId(params)
    val p = PlanRules.loadPlan(repo, clock, id)
    val type = requireString(params, "type")
    val schema = p.schema
    val plan = p.plan
    val planId = plan.id
    val kind = plan.kind
    // A plan without a schema is reported and returns null, not thrown, and this check runs before
    // the quota check.
    if (schema == null) {
        ErrorReporter.reject("计划 #$planId 需要更新 App 才能记录")
        return null
    }
    val quota = p.quota
        ?: throw UserInputException("计划 #$planId 的参数有误（${p.error ?: "算不出来"}），先用 save_plan 修正")
    // A kind with no entry in kindFields gets an empty set, so every type is rejected for it.
    val allowed = PlanRules.kindFields[kind] ?: emptySet()
    if (type !in allowed) {
        val translatedKind = RepaymentText.translateType(kind, "zh")
        ErrorReporter.reject("${translatedKind}计划不能记「$type」，可用的类型：${allowed.joinToString("、")}")
        return null
    }
    // When parseDate yields null the event is dated now.
    val paidAt = PlanRules.parseDate(params, "date", clock.now()) ?: clock.now()
    if (paidAt.isAfter(clock.now())) {
        throw UserInputException("日期 $paidAt 在今天之后，只能记已经发生的事；没写年份的日期按最近的未来算，请带上年份")
    }
    val amount = PlanRules.parseAmount(params)
    // Paid and rate may omit the amount; for the other three types both a missing amount and zero
    // are rejected.
    if (type in listOf("prepay", "statement", "repay") && (amount == null || amount <= 0L)) {
        ErrorReporter.reject("记「$type」需要大于 0 的金额 amount")
        return null
    }
    // The rate is parsed here only to confirm it is present; it is parsed again when changeParams
    // is built.
    if (type == "rate" && PlanRules.parseRate(params, "rate") == null) {
        ErrorReporter.reject("记利率调整需要新的年利率 rate")
        return null
    }
    // 本期期数：按计划参数的种类取。
    val totals = when (quota) {
        is FixedAmount -> quota.nextPeriod
        is CountAmount -> quota.nextPeriod
        is InstallmentAmount -> quota.schedule?.nextPeriod ?: 1
        else -> null
    }
    // For paid the period stays null when the quota kind has no next period; only rate rejects
    // that case.
    val period: Int? = if (type == "paid") totals else when (type) {
        // 已结清的贷款没有可调整利率的期数。
        "rate" -> totals ?: run {
            ErrorReporter.reject("这笔贷款已经还清，没有可调整利率的期数")
            return null
        }

        "prepay" -> {
            val fixed = quota as FixedAmount
            PlanRules.checkPrepayAllowed(fixed)
            // 期数压在 1 到倒数第二期之间。
            val generated = fixed.termCount
            // coerceAtLeast keeps the upper bound at 1 or more, so the range stays valid. For
            // example, termCount 12 with currentPeriod 15 gives 11, and termCount 1 gives 1.
            fixed.currentPeriod.coerceIn(1, (generated - 1).coerceAtLeast(1))
        }

        else -> totals
    }
    // Paid passes a null type, so the period is resolved without an event type.
    val number = PlanRules.resolvePeriod(clock, params, p, quota, period, if (type == "paid") null else type)
    // 信用卡的 paid 必须落到一个已出账的期。
    if (type == "paid" && kind == "card" && number == null) {
        ErrorReporter.reject("这张卡还没有出过账单，没有可标记已还的期数")
        return null
    }
    if (type != "paid" && number == null) {
        ErrorReporter.reject("没有可记录的期数，请用 period 指定")
        return null
    }

    if (type == "paid") {
        // 同一期重复记录时返回 false。
        val recorded = try {
            DatabaseHelper.inTransaction(
                RepaymentRecordCoroutine(repo, plan.id, clock.now(), number, null, paidAt),
                db
            ) as Boolean
        } catch (e: UserInputException) {
            throw e
        } catch (e: IllegalArgumentException) {
            throw UserInputException(e.message ?: "参数有误")
        } catch (e: ArithmeticException) {
            ErrorReporter.reject("数值超出范围，请检查金额、期限和利率")
            return null
        } catch (e: DateTimeException) {
            ErrorReporter.reject("日期超出范围，请检查日期")
            return null
        }
        // The plan is reloaded after the write so the card and description include the new record;
        // the refresher runs only when a record was actually added.
        val refreshed = PlanRules.loadPlan(repo, clock, plan.id)
        chatCardHolder.chatCard = PlanRules.toChatCard(refreshed)
        return if (recorded) {
            refresher.refresh()
            "已记录。" + PlanRules.describePlan(refreshed)
        } else {
            "这一期已经记录过已还（或已还清），没有重复记录。" + PlanRules.describePlan(refreshed)
        }
    }

    // Holds the note from prepayMode, which is shown only after the summary.
    var tag = ""
    val mode = if (type == "prepay") {
        val (m, note) = PlanRules.prepayMode(p, params)
        tag = note
        m
    } else "reduce"
    val changeParams = buildJsonObject {
        if (type == "prepay") put("mode", mode)
        PlanRules.parseRate(params, "rate")?.let { put("rate", it) }
    }
    val query = RepaymentQuery(type, paidAt, number, amount, changeParams)
    // prepay/rate 另算调整摘要；statement/repay 没有。
    val savings = if (type == "prepay" || type == "rate") {
        try {
            // The summary uses the events loaded before this event is stored; if it fails, nothing
            // has been written yet.
            AppUtil.summarizeRepayments(plan, p.events, query)
        } catch (e: UserInputException) {
            throw e
        } catch (e: IllegalArgumentException) {
            throw UserInputException(e.message ?: "参数有误")
        } catch (e: ArithmeticException) {
            ErrorReporter.reject("数值超出范围，请检查金额、期限和利率")
            return null
        } catch (e: DateTimeException) {
            ErrorReporter.reject("日期超出范围，请检查日期")
            return null
        }
    } else null
    try {
        // The settle job runs only after the summary succeeded, inside one transaction.
        DatabaseHelper.inTransaction(
            PlanSettleJob(repo, plan.id, query, clock.now()),
            db
        )
    } catch (e: UserInputException) {
        throw e
    } catch (e: IllegalArgumentException) {
        throw UserInputException(e.message ?: "参数有误")
    } catch (e: ArithmeticException) {
        ErrorReporter.reject("数值超出范围，请检查金额、期限和利率")
        return null
    } catch (e: DateTimeException) {
        ErrorReporter.reject("日期超出范围，请检查日期")
        return null
    }
    refresher.refresh()

    val after = PlanRules.loadPlan(repo, clock, plan.id)
    chatCardHolder.chatCard = PlanRules.toChatCard(after)
    // Statement and repay have no summary, so detail is empty. For prepay or rate, summary S and
    // note T give "ST" plus a line break before the description.
    val detail = savings?.let { "$it$tag\n" } ?: ""
    return "已记录。$detail${PlanRules.describePlan(after)}"
}
