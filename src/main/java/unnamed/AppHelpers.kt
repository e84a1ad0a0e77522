/*
 * Helpers on a companion object: import-file detection and parsing for csv, xlsx and zip data,
 * dated plan items built from active plans and their events with snooze windows applied, a
 * person's birth date, and a pointer-scope wrapper. parseImport relies on detectFileType, which
 * relies on normalizeExtension, and re-enters itself at most once for a csv or xlsx entry found
 * inside a zip. collectPlanItems handles each plan on its own, so a failure in one plan drops only
 * that plan's items. The only shared state is the three nullable icon fields, which start null.
 */
package unnamed

import ai.welneren.data.db.PersonEntity
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import java.time.LocalDate
import java.util.Locale
import kotlinx.serialization.json.JsonPrimitive

/**
 * The app's own helpers under this name (the icons the screens build once, the csv/xlsx import,
 * today's plan items, a person's birth date, the pointer scope the slider's gestures run in). The
 * library internals under the same name are AppHelpers2.
 */
abstract class AppHelpers {

    companion object {

        @JvmField
        var logoImageVectorA: VectorIcon? = null

        @JvmField
        var logoImageVectorB: VectorIcon? = null

        /** The pin icon the page screen builds once (Outlined.PushPin). */
        @JvmField
        var pushPin: Arrangement2? = null

        /**
         * A csv or xlsx extension wins without looking at the bytes. Otherwise non-zip bytes give
         * "csv" for a txt name and null for anything else. Zip bytes give "xlsx" when
         * xl/workbook.xml is present and "zip" otherwise. For example, "export.bin" holding a
         * workbook archive gives "xlsx".
         */
        @JvmStatic
        fun detectFileType(ext: String, byteArray: ByteArray): String? {
            val normalized = normalizeExtension(ext)
            if (normalized == "csv" || normalized == "xlsx") return normalized
            if (!ZipConstants.isZip(byteArray)) {
                if (normalized == "txt") return "csv"
                return null
            }
            // An archive that fails to open still ends up as "zip", because a null zip leaves
            // workbook null.
            val zip = runCatching { ZipArchive(byteArray) }.getOrNull()
            val workbook = zip?.findEntry("xl/workbook.xml")
            return if (workbook != null) "xlsx" else "zip"
        }

        /**
         * The result starts as UnsupportedFile and stays that way for an unknown type, an
         * unopenable or empty archive, an unexpected error, or xlsx rows that cannot be read.
         * UnreadableFile only means the bytes were read but no table came out of them.
         */
        @JvmStatic
        fun parseImport(bytes: ByteArray, fileName: String, password: String?, columns: List<*>): ImportResult {
            val type = detectFileType(fileName, bytes)
            var result: ImportResult = UnsupportedFile
            if (type != null) {
                when (type) {
                    "csv" -> {
                        val text = TableParser.decodeText(bytes)
                        if (text != null) {
                            val table = TableParser.fromCsv(text, columns)
                            if (table != null) {
                                return ParsedFile(table)
                            }
                        }
                        return UnreadableFile
                    }
                    "zip" -> {
                        val zip = runCatching { ZipArchive(bytes) }.getOrNull()
                        if (zip != null) {
                            // First real csv/xlsx file in the archive, skipping folders and macOS metadata
                            val entry = zip.entries.firstOrNull { candidate ->
                                val entryName = (candidate as ZipEntry).name
                                // Folders and __MACOSX entries are skipped, and only the first
                                // entry with a csv or xlsx extension is used. When no entry
                                // matches, UnsupportedFile is returned.
                                !entryName.endsWith("/") && !entryName.startsWith("__MACOSX") &&
                                    setOf("csv", "xlsx").contains(normalizeExtension(entryName))
                            } as ZipEntry? ?: return result
                            try {
                                val entryBytes = zip.readEntry(entry, password)
                                val entryName = entry.name
                                // Only the part after the last '/' is passed on, and it always
                                // ends in csv or xlsx. detectFileType therefore returns directly
                                // and the recursion cannot reach the zip branch again. The
                                // password is not forwarded.
                                return parseImport(entryBytes, entryName.substringAfterLast('/', entryName), null, columns)
                            } catch (e: ErrorKindException) {
                                // Ordinal 1 always gives PasswordRequired. Ordinal 2 gives
                                // WrongPassword when a non-empty password was supplied and
                                // PasswordRequired otherwise. Every other kind gives
                                // UnsupportedFile.
                                val ordinal = e.kind.ordinal
                                val needsPassword = PasswordRequired
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        return result
                                    }
                                    if (password != null && password.length != 0) {
                                        return WrongPassword
                                    }
                                }
                                return needsPassword
                            } catch (e: Exception) {
                                return result
                            }
                        }
                    }
                    "xlsx" -> {
                        val rows = runCatching { XlsxReader.readRows(bytes) }.getOrNull() as List<*>?
                        if (rows != null) {
                            val table = TableParser.fromRows(rows, columns)
                            result = if (table != null) ParsedFile(table) else UnreadableFile
                        }
                    }
                }
            }
            return result
        }

        /**
         * Items are produced only for plans whose status is "active" and whose kind has a
         * registered generator. Any exception while building a plan's items yields the empty
         * fallback for that plan. Output keeps the input order of plans.
         */
        @JvmStatic
        fun collectPlanItems(
            list: ArrayList<Pair<DebtRecord, List<DebtEvent>>>,
            date: LocalDate,
            languageTag: String
        ): ArrayList<PlanItem> {
            val result = ArrayList<PlanItem>()
            for (entry in list) {
                val plan = entry.first
                val events = entry.second
                val status = plan.status
                val planId = plan.planId
                var items: Iterable<PlanItem> = emptyList()
                if (status == "active") {
                    val generator = PlanTypeRegistry.find(plan.kind)
                    if (generator != null) {
                        val fallback = items
                        items = runCatching {
                            // Only snooze events with a step and an "until" that parses as an ISO
                            // date become windows. Events with a missing or malformed until are
                            // dropped without error.
                            val snoozes = events.filter { it.type == "snooze" && it.step != null }
                            val windows = ArrayList<SnoozeWindow>()
                            for (event in snoozes) {
                                val until = event.payload["until"] as? JsonPrimitive
                                val untilText = if (until != null) JsonValues.contentOrNull(until) else null
                                val untilDate = if (untilText != null) runCatching { LocalDate.parse(untilText) }.getOrNull() else null
                                val window = if (untilDate != null) SnoozeWindow(event.step!!, event.date, untilDate) else null
                                if (window != null) {
                                    windows.add(window)
                                }
                            }
                            // Occurrences falling inside a snooze window are hidden
                            val visible = generator.occurrencesOn(plan, events, date).filter { occurrence ->
                                windows.isEmpty() || windows.none {
                                    // A window hides its step from start inclusive to until
                                    // exclusive. For example, start day 1 and until day 5 hide
                                    // days 1 to 4 and let day 5 through.
                                    it.step == occurrence.step && !occurrence.date.isBefore(it.start) && occurrence.date.isBefore(it.until)
                                }
                            }
                            val adjusted = ArrayList<PlanEntry>(visible.size)
                            for (occurrence in visible) {
                                var current = occurrence
                                // This matches only when the occurrence lands exactly on the
                                // window's until and that day is the requested date.
                                val window = windows.firstOrNull {
                                    it.step == occurrence.step && it.until == occurrence.date && it.until == date
                                }
                                val previous = if (window != null) {
                                    generator.occurrencesOn(plan, events, window.until.minusDays(1L)).firstOrNull { it.id == occurrence.id }
                                } else {
                                    null
                                }
                                // When the same occurrence id, queried for the day before, was
                                // dated earlier than until, the entry is treated as resumed from
                                // the snooze. It gets the "z" id form, the same form the resumed
                                // entries below use.
                                if (window != null && previous != null && previous.date.isBefore(window.until)) {
                                    current = PlanEntry.withId(current, "plan:" + planId + ":" + window.step + ":z" + window.until)
                                }
                                adjusted.add(current)
                            }
                            // This keeps windows ending between date and date plus 60 days, with
                            // both ends included.
                            val upcoming = windows.filter { !it.until.isBefore(date) && !it.until.isAfter(date.plusDays(60L)) }
                            val resumed = ArrayList<PlanEntry>()
                            for (window in upcoming) {
                                val match = generator.occurrencesOn(plan, events, window.until).firstOrNull {
                                    it.step == window.step && it.date == window.until
                                }
                                // A resumed entry is added only when no adjusted entry already has
                                // the same step and date, so a day is not listed twice under
                                // different ids.
                                val renamed = if (match != null && adjusted.none { it.step == match.step && it.date == match.date }) {
                                    PlanEntry.withId(match, "plan:" + planId + ":" + window.step + ":z" + window.until)
                                } else {
                                    null
                                }
                                if (renamed != null) {
                                    resumed.add(renamed)
                                }
                            }
                            // distinctBy keeps the first entry for each id, so adjusted entries
                            // take precedence over resumed ones.
                            val unique = (adjusted + resumed).distinctBy { it.id }
                            unique.map { occurrence ->
                                val anchor = PlanTiming.anchorFor(plan, events, occurrence.step, date)
                                val text = RepaymentText.buildReminder(plan, occurrence, anchor.first, anchor.second, languageTag)
                                val item = ScheduleItem(occurrence.id, occurrence.date, text.title, text.body, "plan", plan.rowId)
                                PlanItem(item, RepaymentText.describeAbout(plan, text, languageTag))
                            }
                        }.getOrElse { fallback }
                    }
                }
                result.addAll(items)
            }
            return result
        }

        /**
         * This suspends while the pointer input is active, because awaitEachGesture runs block
         * again for each new gesture once all pointers are lifted.
         */
        @JvmStatic
        suspend fun runInPointerScope(handler: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) {
            // The real awaitEachGesture: the gesture block runs with the caller's coroutine context.
            handler.awaitEachGesture(block)
        }

        /**
         * Returns null only when a birth part is missing or the year is outside the range
         * LocalDate accepts. Lunar dates are converted through LunarCalendar.
         */
        @JvmStatic
        fun isPersonDateValid(entity: PersonEntity): LocalDate? {
            val year = entity.birthYear
            val month = entity.birthMonth
            val day = entity.birthDay
            val isLunar = entity.lunarBirthday
            if (year == null || month == null || day == null) {
                return null
            }
            // The year is checked before conversion, so an unusable year returns null rather than
            // falling back.
            val yearStart = runCatching { LocalDate.of(year, 1, 1) }.getOrNull() ?: return null
            val date = if (isLunar) {
                runCatching { LunarCalendar.lunarToSolar(year, month, day) }.getOrNull()
            } else {
                runCatching { LocalDate.of(year, month, day) }.getOrNull()
            }
            // Falls back to the start of the year when month and day do not form a valid date
            return date ?: yearStart
        }

        /**
         * Splitting on the last '/' first keeps a dot in a folder name from being taken as the
         * extension. The root locale keeps lowercasing the same on every device. For example,
         * "dir/Report.CSV" gives "csv", "a.tar.gz" gives "gz", and "README" gives "".
         */
        @JvmStatic
        fun normalizeExtension(ext: String): String {
            val clean = ext.substringAfterLast('/', ext)
            return if ('.' in clean) clean.substringAfterLast('.', clean).lowercase(Locale.ROOT) else ""
        }
    }
}
