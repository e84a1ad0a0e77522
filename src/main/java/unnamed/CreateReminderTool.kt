/*
 * Handles a create-reminder tool call: it parses the date and optional time from JSON arguments,
 * stores a reminder row, reschedules reminders, puts a reminder card in resultHolder and returns a
 * confirmation text. A date or time the parser cannot read throws IllegalArgumentException before
 * anything is written.
 */
package unnamed

import ai.welneren.agent.ChatCard
import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.ReminderEntity
import java.time.LocalDate
import unnamed.ArgReader.optNonBlankString
import unnamed.ArgReader.requireString
import kotlinx.serialization.json.JsonObject

internal class CreateReminderTool(
    private val today: () -> LocalDate,
    private val database: AppDatabase,
    private val reminderScheduler: ReminderScheduler
) {

    suspend fun apply(args: JsonObject, resultHolder: ResultHolder): String {
        val parsedDate = NaturalDateParser.parseDate(
            requireString(args, "date"),
            today()
        ) ?: throw IllegalArgumentException("日期无法识别")

        // The time becomes minutes since midnight, for example a parsed (14, 30) gives 14 * 60 +
        // 30 = 870; an absent or blank time leaves it null.
        val internalTimeMinutes = optNonBlankString(args, "time")?.let { str ->
            val time = NaturalDateParser.parseTime(str)
                ?: throw IllegalArgumentException("时间无法识别")
            (time.first as Int) * 60 + (time.second as Int)
        }

        val dao = database.reminderDao()
        // An absent or blank note is stored as an empty string and an absent or blank repeat as
        // NONE.
        val entity = ReminderEntity(
            requireString(args, "title"),
            optNonBlankString(args, "note") ?: "",
            parsedDate,
            optNonBlankString(args, "repeat") ?: "NONE",
            internalTimeMinutes,
            0
        )
        val id = dao.insert(entity)
        reminderScheduler.reschedule()

        // Without a time, the card shows 9 * 60 = 540 minutes formatted, while the row keeps null.
        resultHolder.value = ChatCard(
            "reminder",
            id,
            requireString(args, "title"),
            parsedDate.toString(),
            TimeFormatter.formatTimeOfDay(internalTimeMinutes ?: 9 * 60),
            null, null, null, null, null, null, null, false, null,
            62944
        )

        // The returned text uses the literal 9:00 when no time was given, matching the card's
        // default.
        val displayTime = internalTimeMinutes?.let { TimeFormatter.formatTimeOfDay(it) } ?: "9:00"
        return StringBuilder("已创建提醒 #").apply {
            append(id)
            append("：")
            append(parsedDate)
            append(" ")
            append(displayTime)
            append(" ")
            append(requireString(args, "title"))
            append("，到时会推送通知")
        }.toString()
    }
}
