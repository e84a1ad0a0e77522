/*
 * Records one repayment on a loan plan and reports whether anything was written. The plan is
 * loaded as of the given date, and finished plans or installments already paid return false. A
 * PaymentRecord is then built in one of three ways depending on the debt type and account, and
 * written inside a database transaction. A missing plan or an amount that cannot be worked out
 * raises an error instead of returning.
 */
package unnamed

import java.time.LocalDate

suspend fun repaymentRecordCoroutine(
    repository: PlanRepository,
    loanId: Long,
    date: LocalDate,
    installment: Int?,
    amount: Long?,
    action: LocalDate?
): Boolean {
    // The plan is a var because the plain iou branch may swap it for the plan as of the action
    // date.
    var plan = repository.getPlan(loanId, date) ?: Errors.raise("找不到这个计划")
    val repayments = plan.records
    val schedule = plan.schedule
    val debt = plan.debt
    val noteAccount = debt.account
    val type = debt.type
    // Only a finished progress returns false; a null progress lets the call go on.
    if (plan.progress?.isFinished() == true) return false

    // An installment that is already marked as paid is not recorded again
    if (type == "iou") {
        if (AccountRules.isInstallmentPlan(noteAccount) && installment != null) {
            val installments = if (schedule != null) {
                // A schedule that throws while listing installments counts as having none, so this
                // check passes instead of failing.
                runCatching { schedule.installments(debt, repayments, date) }.getOrNull()
            } else null
            if (installments?.firstOrNull { it.number == installment }?.status == InstallmentStatus.PAID) {
                return false
            }
        }
    } else {
        // An existing paid record with the same installment counts as a duplicate, and two null
        // installments also match.
        if (repayments.any { it.action == "paid" && it.installment == installment }) {
            return false
        }
        if (installment != null) {
            val installments = if (schedule != null) {
                runCatching { schedule.installments(debt, repayments, date) }.getOrNull()
            } else null
            if (installments?.firstOrNull { it.number == installment }?.status == InstallmentStatus.PAID) {
                return false
            }
        }
    }

    var repayAmount = amount
    val record: PaymentRecord
    // There are three branches: an iou on an installment account, a non-iou debt, and a plain iou.
    if (type == "iou" && AccountRules.isInstallmentPlan(noteAccount)) {
        val installments = if (schedule != null) {
            runCatching { schedule.installments(debt, repayments, date) }.getOrNull()
        } else null
        val current = installments?.firstOrNull { it.number == installment }
        if (repayAmount == null) {
            // For example, an installment of 1000 with 400 paid gives 600, and a null paidAmount
            // counts as 0.
            repayAmount = current?.amount?.let { it - (current.paidAmount ?: 0L) }
        }
        // A zero or negative remainder, such as on an overpaid installment, raises instead of
        // recording.
        if (repayAmount == null || repayAmount <= 0L) {
            Errors.raise("这笔借贷的参数有误，算不出要还的金额，没有记录")
        }
        record = PaymentRecord(
            action = "repay",
            date = action ?: date,
            installment = installment ?: 1,
            amount = repayAmount,
        )
    } else if (type != "iou") {
        if (repayAmount == null) {
            // Unlike the checks above, an exception here is not caught; no matching installment
            // raises, as no amount can be worked out.
            repayAmount = schedule?.installments(debt, repayments, date)
                ?.firstOrNull { it.number == installment }
                ?.amount
            if (repayAmount == null) {
                Errors.raise("这笔借贷的参数有误，算不出要还的金额，没有记录")
            }
        }
        // Here the installment stays as given, possibly null, and the action is "paid", unlike the
        // "repay" records of iou debts.
        record = PaymentRecord(
            action = "paid",
            date = action ?: date,
            installment = installment,
            amount = repayAmount,
        )
    } else {
        // The amount due comes from the plan as of the repayment date
        if (action != null && action != date) {
            // If no plan exists for the action date, the plan as of the original date is kept.
            val other = repository.getPlan(loanId, action)
            if (other != null) {
                plan = other
            }
        }
        val progress = plan.progress ?: Errors.raise("这笔借贷的参数有误，算不出要还的金额，没有记录")
        // In this branch the amount passed in is ignored; the progress's due amount is always
        // recorded.
        record = PaymentRecord(
            action = "repay",
            date = action ?: date,
            installment = installment ?: 1,
            amount = progress.dueAmount(),
        )
    }
    // The original date is passed alongside the record, whose own date may be the action date
    // instead.
    Transactions.inTransaction(
        repository.database,
        RepaymentWriteCoroutine(repository, loanId, record, date, null)
    )
    return true
}
