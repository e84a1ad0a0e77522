/*
 * Runs MarkdownRendererKt.parseInline on one line that holds bold text and two links, then checks
 * the plain text left once the markers are stripped, the range of the bold span, and that only the
 * https link becomes a URL annotation.
 */
package ai.welneren;

import static org.junit.Assert.assertEquals;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.font.FontWeight;
import java.util.List;
import org.junit.Test;
import unnamed.MarkdownRendererKt;

/** Inline Markdown in a reply becomes the styled text the chat draws: bold runs, web links that open, other links only coloured. */
public class MarkdownRendererTest {

    @Test
    public void inlineMarkdownBecomesStyledText() {
        // The AnnotatedString is read from the result's value.
        AnnotatedString text = MarkdownRendererKt.parseInline(0xFF00FF00L << 32, 0xFF0000FFL << 32,
                "共计 **30** 元 [账单](https://example.com/b) [本地](file:x)").value;
        assertEquals("共计 30 元 账单 本地", text.getText());
        List<AnnotatedString.Range<androidx.compose.ui.text.SpanStyle>> spans = text.getSpanStyles();
        AnnotatedString.Range<androidx.compose.ui.text.SpanStyle> bold = spans.stream()
                .filter(r -> FontWeight.Companion.getBold().equals(r.getItem().getFontWeight())).findFirst().get();
        // The bold span covers only "30", the text between the stripped ** markers.
        assertEquals("30", text.getText().substring(bold.getStart(), bold.getEnd()));
        List<AnnotatedString.Range<LinkAnnotation>> links = text.getLinkAnnotations(0, text.length());
        // There is a single link annotation: the file: link shows its text, 本地, without one.
        assertEquals(1, links.size());
        assertEquals("https://example.com/b", ((LinkAnnotation.Url) links.get(0).getItem()).getUrl());
        assertEquals("账单", text.getText().substring(links.get(0).getStart(), links.get(0).getEnd()));
    }
}
