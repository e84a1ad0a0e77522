/*
 * Builds a minimal workbook archive in memory and checks that XlsxReader.readRows turns its sheet
 * into a list of rows of strings. The helper zip writes alternating entry names and texts. The
 * test compares the whole result against the expected nested lists in one assertion.
 */
package ai.welneren;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.XlsxReader;

/** An imported workbook's first sheet reads as rows: shared strings resolved, skipped columns left blank, text trimmed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XlsxImportTest {

    @Test
    public void sheetRowsResolveSharedStringsAndColumnGaps() throws Exception {
        // Row 1 leaves out column B. Row 2 mixes a padded inline string, a shared string made of
        // two runs, and a plain numeric cell.
        byte[] workbook = zip(
                "xl/workbook.xml", "<workbook/>",
                "xl/sharedStrings.xml", "<sst><si><t>日期</t></si><si><t>金额</t></si><si><r><t>午</t></r><r><t>饭</t></r></si></sst>",
                "xl/worksheets/sheet1.xml", "<worksheet><sheetData>"
                        + "<row r=\"1\"><c r=\"A1\" t=\"s\"><v>0</v></c><c r=\"C1\" t=\"s\"><v>1</v></c></row>"
                        + "<row r=\"2\"><c r=\"A2\" t=\"inlineStr\"><is><t> 2024-03-01 </t></is></c><c r=\"B2\" t=\"s\"><v>2</v></c>"
                        + "<c r=\"C2\"><v>42.5</v></c></row></sheetData></worksheet>");

        List<?> rows = XlsxReader.readRows(workbook);

        // A1 and C1 resolve to shared strings 0 and 1, and B1 is filled with an empty string. The
        // inline text loses its spaces, the two runs of string 2 are joined, and 42.5 keeps its
        // text form.
        assertEquals(Arrays.asList(Arrays.asList("日期", "", "金额"), Arrays.asList("2024-03-01", "午饭", "42.5")), rows);
    }

    /**
     * Arguments come in pairs, name then text; an odd count makes namesAndTexts[i + 1] throw
     * ArrayIndexOutOfBoundsException.
     */
    private static byte[] zip(String... namesAndTexts) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Try-with-resources closes the ZipOutputStream, which writes the archive's central
        // directory before toByteArray reads the bytes.
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                zip.putNextEntry(new java.util.zip.ZipEntry(namesAndTexts[i]));
                zip.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }
}
