package unnamed

import java.io.ByteArrayInputStream
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.CodingErrorAction
import javax.xml.parsers.SAXParserFactory

// AppHelpers.parseImport's pieces (a csv or xlsx file, maybe inside a zip, read as a table).

/** What reading an imported file gave: its table, or why there is none. */
sealed interface ImportResult

class ParsedFile(val table: ImportTable) : ImportResult

object UnsupportedFile : ImportResult

object UnreadableFile : ImportResult

object PasswordRequired : ImportResult

object WrongPassword : ImportResult

/** A file's table: its header row and the rows below it, cells as text. */
class ImportTable(val header: List<String>, val rows: List<List<String>>)

object TableParser {
    /** The bytes as UTF-8 text (a leading byte-order mark dropped), or null when they are not UTF-8. */
    @JvmStatic
    fun decodeText(bytes: ByteArray): String? {
        val decoder = Charsets.UTF_8.newDecoder()
            .onMalformedInput(CodingErrorAction.REPORT)
            .onUnmappableCharacter(CodingErrorAction.REPORT)
        val text = try {
            decoder.decode(ByteBuffer.wrap(bytes)).toString()
        } catch (e: CharacterCodingException) {
            return null
        }
        return text.removePrefix("\uFEFF")
    }

    /** The csv text's rows (comma-separated, double quotes around a cell that holds commas, quotes or line breaks) as a table. */
    @JvmStatic
    fun fromCsv(text: String, columns: List<*>): ImportTable? {
        val rows = ArrayList<List<String>>()
        var row = ArrayList<String>()
        val cell = StringBuilder()
        var quoted = false
        var i = 0
        while (i < text.length) {
            val c = text[i]
            if (quoted) {
                if (c == '"' && i + 1 < text.length && text[i + 1] == '"') {
                    cell.append('"')
                    i++
                } else if (c == '"') {
                    quoted = false
                } else {
                    cell.append(c)
                }
            } else when (c) {
                '"' -> quoted = true
                ',' -> {
                    row.add(cell.toString().trim())
                    cell.setLength(0)
                }
                '\r', '\n' -> {
                    if (c == '\r' && i + 1 < text.length && text[i + 1] == '\n') i++
                    row.add(cell.toString().trim())
                    cell.setLength(0)
                    rows.add(row)
                    row = ArrayList()
                }
                else -> cell.append(c)
            }
            i++
        }
        if (cell.isNotEmpty() || row.isNotEmpty()) {
            row.add(cell.toString().trim())
            rows.add(row)
        }
        return fromRows(rows, columns)
    }

    /**
     * The rows as a table. The header is the first row naming one of [columns] (the first non-blank row when
     * columns is empty); rows above it are dropped, and so are blank rows. Null without a header or without a
     * row below it.
     */
    @JvmStatic
    fun fromRows(rows: List<*>, columns: List<*>): ImportTable? {
        val cells = rows.map { row -> (row as List<*>).map { it?.toString() ?: "" } }.filter { row -> row.any { it.isNotBlank() } }
        val wanted = columns.map { it.toString() }.toSet()
        val headerAt = cells.indexOfFirst { row -> wanted.isEmpty() || row.any { it in wanted } }
        if (headerAt < 0 || headerAt == cells.size - 1) return null
        return ImportTable(cells[headerAt], cells.subList(headerAt + 1, cells.size))
    }
}

/** The rows of an xlsx workbook's first sheet, through SheetXmlHandler. */
object XlsxReader {
    @JvmStatic
    fun readRows(bytes: ByteArray): List<*> {
        val zip = ZipArchive(bytes)
        val sharedEntry = zip.findEntry("xl/sharedStrings.xml")
        val shared = if (sharedEntry != null) parse(zip.readEntry(sharedEntry, null), emptyList<String>()).strings else ArrayList<Any?>()
        val sheet = zip.findEntry("xl/worksheets/sheet1.xml")
            ?: zip.entries.map { it as ZipEntry }.first { it.name.startsWith("xl/worksheets/") && it.name.endsWith(".xml") }
        return parse(zip.readEntry(sheet, null), shared).rows
    }

    private fun parse(xml: ByteArray, sharedStrings: List<*>): SheetXmlHandler {
        val handler = SheetXmlHandler(sharedStrings)
        SAXParserFactory.newInstance().newSAXParser().parse(ByteArrayInputStream(xml), handler)
        return handler
    }
}
