/*
 * Runs what-if loan calculations (prepayment or rate change) and lists repayment plans as text for
 * a tool caller. simulate resolves the plan through PlanRules with the repository and the today
 * supplier, then checks the kind, schedule, type, amount and rate. It then picks a mode and a
 * period, builds a LoanEvent and hands it to PlanService.calculateRepayment. Input problems are
 * reported through ErrorReporter.fail and give null, while other failures surface as
 * ToolException. listPlans filters the repository's expanded schedules.
 */
package unnamed

import java.time.DateTimeException
import java.time.LocalDate
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * 还款计划的试算（提前还款 / 利率调整）与列表。
 */
class PlanSimulationLambda(
    private val today: () -> LocalDate,
    private val repository: PlanRepository,
) {

    suspend fun simulate(args: JsonObject): String? {
        val item = PlanRules.resolvePlan(repository, today, PlanRules.planId(args))
        if (item.plan.kind != "loan") {
            ErrorReporter.fail("只有贷款可以试算提前还款或利率调整")
            return null
        }
        // Only a FixedAmount schedule can be simulated; otherwise the item's own error text, or a
        // generic message, is thrown.
        val loan = item.schedule as? FixedAmount
            ?: throw ToolException(item.error ?: "这个计划暂时算不了")

        val type = ArgReader.string(args, "type")
        if (type != "prepay" && type != "rate") {
            ErrorReporter.fail("type 只能是 prepay 或 rate")
            return null
        }
        val amount = PlanRules.amount(args)
        if (type == "prepay" && (amount == null || amount <= 0L)) {
            ErrorReporter.fail("试算提前还款需要大于 0 的金额 amount")
            return null
        }
        if (type == "rate" && PlanRules.decimalArg(args, "rate") == null) {
            ErrorReporter.fail("试算利率调整需要新的年利率 rate")
            return null
        }

        // Only a prepayment checks prepayability and asks PlanRules for a mode and note; a rate
        // change always uses "reduce" with no note.
        val (mode, note) = if (type == "prepay") {
            PlanRules.checkPrepayable(loan)
            PlanRules.prepayMode(item, args)
        } else {
            "reduce" to ""
        }

        // 默认期数：提前还款取当前期（限制在 1 到倒数第二期之间），调整利率取下一期
        val defaultPeriod = if (type == "prepay") {
            // Example: currentPeriod 12 of 12 clamps to 1..11, giving 11; with one total period
            // the upper bound is raised to 1, so the default is 1.
            loan.currentPeriod.coerceIn(1, (loan.totalPeriods - 1).coerceAtLeast(1))
        } else {
            val next = loan.nextPeriod
            if (next == null) {
                ErrorReporter.fail("这笔贷款已经还清")
                return null
            }
            next
        }

        val period = PlanRules.resolvePeriod(today, args, item, loan, defaultPeriod, type)
        if (period == null) {
            ErrorReporter.fail("没有可试算的期数，请用 period 指定")
            return null
        }

        val params = LoanEvent(
            type,
            today(),
            period,
            amount,
            buildJsonObject {
                put("mode", mode)
                // The rate is written whenever given, so a prepayment request may carry one too.
                val rate = PlanRules.decimalArg(args, "rate")
                if (rate != null) {
                    put("rate", rate)
                }
            },
        )
        val text = try {
            PlanService.calculateRepayment(item.plan, item.entries, params)
        } catch (e: ToolException) {
            throw e
        } catch (e: IllegalArgumentException) {
            throw ToolException(e.message ?: "参数有误")
        } catch (e: ArithmeticException) {
            ErrorReporter.fail("数值超出范围，请检查金额、期限和利率")
            return null
        } catch (e: DateTimeException) {
            ErrorReporter.fail("日期超出范围，请检查日期")
            return null
        }
        // Any prepayment note from prepayMode is appended directly after the calculated text.
        return "$text$note"
    }

    suspend fun listPlans(args: JsonObject): String? {
        val kind = ArgReader.optionalString(args, "kind")
        if (kind != null && !setOf("loan", "card", "iou").contains(kind)) {
            ErrorReporter.fail("kind 只能是 loan、card 或 iou")
            return null
        }
        val items = repository.getSchedules(today())
            .filter {
                // A missing kind keeps every kind; an unknown kind was already rejected above.
                ArgReader.optionalString(args, "kind") == null ||
                    it.plan.kind == ArgReader.optionalString(args, "kind")
            }
            .filter {
                // Only active plans are kept unless includeClosed is explicitly true.
                ArgReader.optionalBoolean(args, "includeClosed") == true || it.plan.status == "active"
            }
        return if (items.isEmpty()) {
            "还没有还款计划。"
        } else {
            items.joinToString("\n") { it.summary() }
        }
    }
}
