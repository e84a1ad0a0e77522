/*
 * Passes a reply's lines to MarkdownBlockParser.parseBlocks and checks the block type and fields
 * produced for each Markdown construct. It then runs one line through parseInline, which starts
 * from a given InlineContext and appends styled runs to a list that the caller supplies.
 */
package ai.welneren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import unnamed.BlockQuote;
import unnamed.CodeBlock;
import unnamed.Heading;
import unnamed.HorizontalRule;
import unnamed.InlineContext;
import unnamed.ListItem;
import unnamed.MarkdownBlockParser;
import unnamed.Table;
import unnamed.TableAlignment;
import unnamed.TextParagraph;

/** An assistant reply in Markdown is split into the blocks and styled runs the chat draws. */
public class MarkdownBlockParserTest {

    @Test
    public void replyIsSplitIntoBlocksAndRuns() {
        // 13 lines give 8 blocks: the blank line gives none, the three fenced lines make one code
        // block and the three table lines one table.
        List blocks = MarkdownBlockParser.parseBlocks(Arrays.asList(
                "## 本月开销 ##", "- 餐饮", "  - [x] 早餐", "", "```kotlin", "val a = 1", "```",
                "| 项目 | 金额 |", "|:--|--:|", "| 午饭 | 30 |", "> 注意", "---", "共计 **30** 元"));
        assertEquals(8, blocks.size());
        // The closing ## is stripped from the heading text.
        assertEquals("本月开销", ((Heading) blocks.get(0)).text);
        assertEquals(2, ((Heading) blocks.get(0)).level);
        ListItem task = (ListItem) blocks.get(2);
        // Two leading spaces give the nested item level 1.
        assertEquals(1, task.level);
        assertEquals("早餐", task.text);
        // [x] marks the item as checked and is removed from its text.
        assertEquals(Boolean.TRUE, task.checked);
        assertEquals(new CodeBlock("val a = 1", "kotlin"), blocks.get(3));
        Table table = (Table) blocks.get(4);
        // :-- aligns a column to the start and --: to the end; the header and separator lines are
        // not among the rows.
        assertEquals(Arrays.asList(TableAlignment.START, TableAlignment.END), table.alignments);
        assertEquals(Arrays.asList(Arrays.asList("午饭", "30")), table.rows);
        assertTrue(blocks.get(5) instanceof BlockQuote);
        assertEquals(HorizontalRule.INSTANCE, blocks.get(6));
        // A plain paragraph keeps its ** markers, since inline styling is left to parseInline.
        assertEquals("共计 **30** 元", ((TextParagraph) blocks.get(7)).text);

        ArrayList runs = new ArrayList();
        // Bold wraps the link here, so the link's run carries both the bold flag and the URL; the
        // backticks give a run with the fifth flag set.
        MarkdownBlockParser.parseInline("见 **[账单](https://x.example/a)** 和 `code`",
                new InlineContext("", false, false, false, false, null), runs);
        assertEquals(Arrays.asList(
                new InlineContext("见 ", false, false, false, false, null),
                new InlineContext("账单", true, false, false, false, "https://x.example/a"),
                new InlineContext(" 和 ", false, false, false, false, null),
                new InlineContext("code", false, false, false, true, null)), runs);
    }
}
