/*
 * Builds a suspend tool handler that loads a debt record's detail by the record id in the
 * arguments, stores a card built from it on the holder, and returns a multi-line text summary. The
 * text is the base debt summary, then a parameter line chosen by record type ("loan", "card" or
 * "iou"), then a window of schedule rows around the first unpaid period, then one line per prepay
 * or rate event. If building the schedule throws or gives null, the schedule part is left out and
 * the rest of the summary is still returned.
 */
package unnamed

import java.time.LocalDate

/**
 * Factories for suspend tool handlers; each returned lambda captures its dependencies and may run
 * many times. (ToolHandlers' sms and call-card ones are ToolHandlers.kt; its account-store save,
 * saveThenNotify, is DebtToolHandlers.2.kt, which needs StoreHolder, a store no file names.)
 */
object DebtToolHandlers {

    // Describes a debt record: summary, parameters, schedule around the first unpaid period, and prepay/rate events.
    fun debtSummaryBuilder(
        repository: DebtRepository,
        today: () -> LocalDate,
    ): suspend (JsonMap, CardHolder) -> String =
        { args, holder ->
            val detail = loadDebtDetail(repository, today, recordIdArg(args))
            val card = buildDebtCard(detail)
            val events = detail.events
            val record = detail.record
            holder.card = card
            val schedule = runCatching { detail.schedule?.build(record, events, today()) }.getOrNull()
                ?: emptyList()
            var current = schedule.indexOfFirst { it.status != PaymentStatus.PAID }
            if (current < 0) {
                // With no unpaid row, or an empty schedule, current becomes the size, so the
                // window keeps only the last three rows. For example, 10 rows all PAID give
                // subList(7, 10), while 12 rows with the first unpaid at index 1 give subList(0,
                // 7): up to three rows before the current one and up to six from it onward.
                current = schedule.size
            }
            val visibleRows = schedule.subList(
                (current - 3).coerceAtLeast(0),
                (current + 6).coerceAtMost(schedule.size),
            )
            val statusLabels = mapOf(
                PaymentStatus.PAID to "\u5df2\u8fd8",
                PaymentStatus.OVERDUE to "\u903e\u671f",
                PaymentStatus.DUE to "\u4eca\u5929\u5230\u671f",
                PaymentStatus.UPCOMING to "\u5f85\u8fd8",
            )
            val builder = StringBuilder(debtSummary(detail))
            val params = record.params
            val paramText = when (record.type) {
                "loan" -> listOf(
                    labeled("\u672c\u91d1", paramString(params, "principal")?.toLongOrNull()?.let { MoneyFormat.format(it) }),
                    labeled("\u671f\u6570", paramString(params, "months")),
                    labeled("\u65b9\u5f0f", paramString(params, "method")),
                    labeled("\u5e74\u5229\u7387", paramString(params, "rate")?.let { "$it%" }),
                    labeled("\u9996\u671f\u65e5", paramString(params, "firstDate")),
                    labeled("\u8fd8\u6b3e\u65e5", paramString(params, "day")),
                    labeled("\u6bcf\u671f\u8d39\u7387", paramString(params, "feeRate")?.let { "$it%" }),
                    labeled(
                        "\u81ea\u52a8\u6263\u6b3e",
                        paramString(params, "autoDebit")?.let { if (it == "true") "\u662f" else "\u5426" },
                    ),
                )
                "card" -> listOf(
                    labeled("\u8d26\u5355\u65e5", paramString(params, "statementDay")),
                    labeled("\u8fd8\u6b3e\u65e5", paramString(params, "dueDay")),
                    labeled("\u8d26\u5355\u65e5\u540e\u5929\u6570", paramString(params, "dueAfter")),
                    labeled("\u7b2c1\u671f\u8d26\u5355\u6708", paramString(params, "startMonth")),
                    labeled("\u53d1\u5361\u884c", paramString(params, "issuer")),
                    labeled(
                        "\u81ea\u52a8\u8fd8\u6b3e",
                        paramString(params, "autoDebit")?.let { if (it == "true") "\u662f" else "\u5426" },
                    ),
                )
                "iou" -> listOf(
                    labeled("\u65b9\u5411", paramString(params, "direction")),
                    labeled("\u672c\u91d1", paramString(params, "principal")?.toLongOrNull()?.let { MoneyFormat.format(it) }),
                    labeled("\u501f\u6b3e\u65e5", paramString(params, "startDate")),
                    labeled("\u7ea6\u5b9a\u8fd8\u6b3e\u65e5", paramString(params, "dueDate")),
                    labeled("\u5e74\u5229\u7387", paramString(params, "rate")?.let { "$it%" }),
                    labeled("\u5206\u671f\u65b9\u5f0f", paramString(params, "method")),
                    labeled("\u671f\u6570", paramString(params, "months")),
                    labeled("\u9996\u671f\u65e5", paramString(params, "firstDate")),
                )
                else -> null
            }?.filterNotNull()?.joinToString("\uff0c")?.ifEmpty { null }
            if (paramText != null) {
                // The parameter line is added only for the three known record types and only when
                // some labeled entry is left after filterNotNull; ifEmpty turns an empty join into
                // null, so no empty parameter line is written.
                builder.append("\n\u53c2\u6570\uff1a$paramText")
            }
            if (visibleRows.isNotEmpty()) {
                // Each visible row is written as its own string form followed by the label mapped
                // from its status, one row per line.
                builder.append("\n" + visibleRows.joinToString("\n") { row -> "$row ${statusLabels[row.status]}" })
            }
            for (event in events.filter { it.kind == "prepay" || it.kind == "rate" }) {
                // Only prepay and rate events are written, in the order they appear in
                // detail.events, and each carries the period it applies from.
                val line = if (event.kind == "prepay") {
                    // A prepay event with no amount is formatted as zero rather than being
                    // skipped.
                    val amount = MoneyFormat.format(event.amount ?: 0L)
                    "\u7b2c${event.period}\u671f\u540e\u63d0\u524d\u8fd8\u6b3e $amount"
                } else {
                    // The new rate is read from the event's data map under "rate" and used only if
                    // that entry is a JsonScalar.
                    val rate = (event.data["rate"] as? JsonScalar)?.text()
                    "\u7b2c${event.period}\u671f\u8d77\u5e74\u5229\u7387\u6539\u4e3a $rate%"
                }
                // Event lines follow the schedule rows, each on its own line.
                builder.append("\n$line")
            }
            builder.toString()
        }
}
