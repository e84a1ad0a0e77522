/*
 * Turns Markdown-style lines into a flat list of block objects and splits inline text into styled
 * runs. parseBlocks walks the lines once, trying fixed cases in order: fences, blank lines,
 * headings, rules, quotes, list items, tables, list continuations, then paragraphs. Plain lines
 * gather in a buffer that flushParagraph turns into a paragraph whenever another block starts,
 * while a stack of indents sets list nesting. Quotes recurse into parseBlocks, tables come from
 * parseTable with splitTableRow, and parseInline recursively turns escapes, code spans, links,
 * strikethrough and emphasis into InlineContext copies.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class MarkdownBlockParser {
    /**
     * Group 1 is the hashes, whose count is the level, and group 2 the text; "## Title" gives
     * level 2, while "#Title" and seven hashes do not match because whitespace must follow one to
     * six hashes.
     */
    public static final RegexPattern ATX_HEADING_PATTERN = new RegexPattern("^(#{1,6})\\s+(.*)$");
    /** The parser's first pattern, under the name the renderer reads it by. */
    public static final RegexPattern PATTERN = ATX_HEADING_PATTERN;
    /**
     * Three or more of one character among '-', '*' and '_', with spaces or tabs allowed between
     * them, such as "- - -" or "***"; mixed characters do not match.
     */
    public static final RegexPattern THEMATIC_BREAK_PATTERN = new RegexPattern("^(?:-[ \\t]*){3,}$|^(?:\\*[ \\t]*){3,}$|^(?:_[ \\t]*){3,}$");
    public static final RegexPattern BULLET_ITEM_PATTERN = new RegexPattern("^([-*+])\\s+(.*)$");
    /**
     * A bullet with nothing after it, which yields a list item with empty text.
     */
    public static final RegexPattern BULLET_MARKER_PATTERN = new RegexPattern("^([-*+])$");
    /**
     * Up to nine digits, then '.' or ')', whitespace and the text, e.g. "12) step".
     */
    public static final RegexPattern ORDERED_ITEM_PATTERN = new RegexPattern("^(\\d{1,9})([.)])\\s+(.*)$");
    /**
     * Task box "[ ]", "[x]" or "[X]" followed by whitespace and the task text.
     */
    public static final RegexPattern TASK_ITEM_PATTERN = new RegexPattern("^\\[([ xX])]\\s+(.*)$");
    /**
     * One separator cell: dashes with an optional colon at either end, such as ":---:".
     */
    public static final RegexPattern TABLE_SEPARATOR_PATTERN = new RegexPattern("^:?-+:?$");
    /**
     * Closing hashes after whitespace, so "Title ##" becomes "Title".
     */
    public static final RegexPattern TRAILING_HASHES_PATTERN = new RegexPattern("\\s+#+\\s*$");

    // Number of leading spaces of the line.
    public static int indentWidth(String line) {
        int length = line.length();
        char[] spaceChars = new char[] {' '};
        int index = 0;
        int lineLength = line.length();
        // Only plain spaces count; a tab stops the scan.
        while (index < lineLength && ArrayHelpers.contains(spaceChars, line.charAt(index))) {
            index++;
        }
        CharSequence result = index < lineLength ? line.subSequence(index, line.length()) : "";
        // Width is the original length minus the length left after leading spaces, e.g. "   - a"
        // gives 6 - 3 = 3; a line of only spaces gives its full length.
        return length - result.toString().length();
    }

    /**
     * Plain characters build up in batch, and every styled piece first flushes it so results keep
     * source order. Nested pieces recurse with a copy of the current style, so styles stack, as
     * emphasis inside a link. Delimiters that find no partner stay as literal text.
     */
    public static void parseInline(String text, InlineContext style, ArrayList results) {
        StringBuilder batch = new StringBuilder();
        int idx = 0;

        while (idx < text.length()) {
            char c = text.charAt(idx);
            if (c == '\\') {
                int next = idx + 1;
                // Only the listed punctuation can be escaped; a backslash before any other
                // character falls through and is kept literally.
                if (next < text.length() && StringUtils.contains("\\`*_~[]()#+-.!|>", text.charAt(next))) {
                    batch.append(text.charAt(next));
                    idx += 2;
                    continue;
                }
            }

            if (c == '`') {
                // The whole run of backticks becomes the delimiter, e.g. "``a`b``" uses "``", so a
                // single backtick can appear inside.
                String delimiter = text.substring(idx);
                int delimiterLength = delimiter.length();
                for (int k = 0; k < delimiterLength; k++) {
                    if (delimiter.charAt(k) != '`') {
                        delimiter = delimiter.substring(0, k);
                        break;
                    }
                }

                int backtickEnd = StringUtils.indexOfString(text, delimiter, delimiter.length() + idx, false, 4);
                if (backtickEnd > 0) {
                    flushText(batch, results, style);
                    String rawCode = text.substring(delimiter.length() + idx, backtickEnd);
                    // One space is trimmed from each side only when the code is longer than two
                    // characters and padded on both sides, so " a " becomes "a".
                    if (rawCode.length() > 2 && StringOps.startsWith(rawCode, " ", false) && StringOps.endsWith(rawCode, " ", false)) {
                        rawCode = rawCode.substring(1, rawCode.length() - 1);
                    }

                    results.add(InlineContext.copy(style, rawCode, null, 46));
                    idx = delimiter.length() + backtickEnd;
                    continue;
                }

                // With no closing run the backticks are kept as literal text and scanning goes on
                // after them.
                batch.append(delimiter);
                idx += delimiter.length();
                continue;
            }

            if (c == '[') {
                // Find the matching closing bracket, honouring nested brackets.
                int length = text.length();
                int depth = 0;
                int closeBracket = idx;
                while (true) {
                    if (closeBracket >= length) {
                        closeBracket = -1;
                        break;
                    }
                    char current = text.charAt(closeBracket);
                    if (current != '[') {
                        if (current == ']' && --depth == 0) {
                            break;
                        }
                    } else {
                        depth++;
                    }
                    closeBracket++;
                }

                if (closeBracket > 0) {
                    int parenIndex = closeBracket + 1;
                    // A link needs '(' right after the bracket and a later ')'; otherwise the '['
                    // falls through and is kept as text.
                    if (parenIndex < text.length() && text.charAt(parenIndex) == '(') {
                        int contentStart = closeBracket + 2;
                        int contentEnd = StringUtils.indexOfChar(text, ')', contentStart, 4);
                        if (contentEnd > 0) {
                            flushText(batch, results, style);
                            // The target is cut at its first space, so "(a.html "Title")" keeps
                            // only "a.html"; a target cannot contain ')'.
                            String compactUrl = StringUtils.substringBefore(StringUtils.trim(text.substring(contentStart, contentEnd)).toString(), ' ');
                            idx++;
                            // Skips the '[' and parses the label recursively under a style
                            // carrying the target.
                            parseInline(text.substring(idx, closeBracket), InlineContext.copy(style, null, compactUrl, 31), results);
                            idx = contentEnd + 1;
                            continue;
                        }
                    }
                }
            }

            if (c == '~' && StringOps.startsWithAt(idx, text, "~~", false)) {
                int strikeStart = idx + 2;
                int strikeEnd = StringUtils.indexOfString(text, "~~", strikeStart, false, 4);
                // At least one character must sit between the pairs, so "~~~~" and a lone "~" stay
                // literal.
                if (strikeEnd > strikeStart) {
                    flushText(batch, results, style);
                    parseInline(text.substring(strikeStart, strikeEnd), InlineContext.copy(style, null, null, 55), results);
                    idx = strikeEnd + 2;
                    continue;
                }
            }

            if (c != '*' && c != '_') {
                batch.append(c);
                idx++;
                continue;
            }

            // Collects the run of the same emphasis character that starts here.
            String run = text.substring(idx);
            int runLength = run.length();
            for (int k = 0; k < runLength; k++) {
                if (run.charAt(k) != c) {
                    run = run.substring(0, k);
                    break;
                }
            }

            int tokenLen = run.length();
            // An underscore run directly after a word character cannot open emphasis.
            boolean canOpen;
            Character prevChar;
            // An underscore right after a letter, digit or underscore cannot open, so "snake_case"
            // stays plain; '*' may open inside a word.
            if (c != '*' && (prevChar = StringUtils.charAtOrNull(text, idx - 1)) != null
                    && (Character.isLetterOrDigit(prevChar.charValue()) || prevChar.charValue() == '_')) {
                canOpen = false;
            } else {
                canOpen = true;
            }

            int runEnd = idx + tokenLen;
            Character nextChar = StringUtils.charAtOrNull(text, runEnd);
            // The opener must be followed by a non-space character, so "a * b" stays literal.
            if (canOpen && nextChar != null && !CharChecks.isWhitespace(nextChar)) {
                // Runs longer than three are capped at three; the closer must then be exactly
                // three long.
                if (tokenLen > 3) {
                    tokenLen = 3;
                }

                String delimiter = StringOps.repeat(String.valueOf(c), tokenLen);
                int searchStart = idx + tokenLen;
                int searchEnd = searchStart;

                // Search for a closing run of the same length, skipping code spans.
                while (true) {
                    // The closing run must fit before the end; otherwise the search ends with -1.
                    if (searchEnd <= text.length() - delimiter.length()) {
                        if (text.charAt(searchEnd) != '`') {
                            if (text.charAt(searchEnd) == c) {
                                String testRun = text.substring(searchEnd);
                                int testRunLength = testRun.length();
                                for (int k = 0; k < testRunLength; k++) {
                                    if (testRun.charAt(k) != c) {
                                        testRun = testRun.substring(0, k);
                                        break;
                                    }
                                }

                                int testLen = testRun.length();
                                // A closer must match the opener length exactly, leave non-empty
                                // content and not follow whitespace, e.g. "**a**" closes at index
                                // 3.
                                if (testLen == delimiter.length() && searchEnd > searchStart && !CharChecks.isWhitespace(text.charAt(searchEnd - 1))) {
                                    if (c != '_') {
                                        break;
                                    }

                                    Character closeChar = StringUtils.charAtOrNull(text, searchEnd + testLen);
                                    // An underscore closer followed by a letter, digit or
                                    // underscore is skipped, keeping intraword underscores
                                    // literal.
                                    if (closeChar == null || !Character.isLetterOrDigit(closeChar.charValue())
                                            && closeChar.charValue() != '_') {
                                        break;
                                    }
                                }

                                // A same-character run that cannot close is passed over whole, so
                                // a longer run is never split.
                                searchEnd += testLen;
                                continue;
                            }

                            searchEnd++;
                            continue;
                        }

                        // A backtick starts a code span that is skipped to its closing backtick,
                        // so emphasis cannot close inside code; an unclosed backtick ends the
                        // search.
                        searchEnd++;
                        int codeEnd = StringUtils.indexOfChar(text, '`', searchEnd, 4);
                        if (codeEnd >= 0) {
                            searchEnd = codeEnd + 1;
                            continue;
                        }
                    }

                    searchEnd = -1;
                    break;
                }

                if (searchEnd > 0) {
                    flushText(batch, results, style);
                    InlineContext subStyle;
                    // Run lengths one, two and three each choose their own style for the inner
                    // text.
                    switch (tokenLen) {
                        case 1:
                            subStyle = InlineContext.copy(style, null, null, 59);
                            break;
                        case 2:
                            subStyle = InlineContext.copy(style, null, null, 61);
                            break;
                        case 3:
                            subStyle = InlineContext.copy(style, null, null, 57);
                            break;
                        default:
                            subStyle = InlineContext.copy(style, null, null, 57);
                    }

                    parseInline(text.substring(searchStart, searchEnd), subStyle, results);
                    // Resumes after the closing run.
                    idx = searchEnd + tokenLen;
                    continue;
                }
            }

            // No partner found: the full original run, not the capped length, is kept as text, so
            // an unmatched "****" stays four characters.
            batch.append(text, idx, runEnd);
            idx = runEnd;
        }

        flushText(batch, results, style);
    }

    public static final void flushText(StringBuilder batch, ArrayList results, InlineContext style) {
        // Empty batches add nothing; clearing lets one builder serve the whole scan.
        if (batch.length() > 0) {
            results.add(InlineContext.copy(style, batch.toString(), null, 62));
            batch.setLength(0);
        }
    }

    /**
     * Tries bullet with text, bare bullet, then ordered marker, returning null when none match.
     * The level is set to 0 here and replaced by parseBlocks.
     */
    public static ListItem parseListItem(String line) {
        ListMarker listMarker;
        RegexMatch bulletWithContent = RegexPattern.find(BULLET_ITEM_PATTERN, line);
        if (bulletWithContent != null) {
            Object bullet = ((MatchGroups) bulletWithContent.groupValues()).get(1);
            Object content = ((MatchGroups) bulletWithContent.groupValues()).get(2);
            listMarker = new ListMarker(Boolean.FALSE, bullet, content);
        } else {
            RegexMatch bulletOnly = RegexPattern.find(BULLET_MARKER_PATTERN, line);
            if (bulletOnly != null) {
                Object bullet = ((MatchGroups) bulletOnly.groupValues()).get(1);
                listMarker = new ListMarker(Boolean.FALSE, bullet, "");
            } else {
                RegexMatch orderedWithContent = RegexPattern.find(ORDERED_ITEM_PATTERN, line);
                if (orderedWithContent == null) {
                    return null;
                }

                Object number = ((MatchGroups) orderedWithContent.groupValues()).get(1);
                Object separator = ((MatchGroups) orderedWithContent.groupValues()).get(2);
                // The ordered marker keeps number and separator, e.g. "3)".
                String orderedMarker = "" + number + separator;
                Object content = ((MatchGroups) orderedWithContent.groupValues()).get(3);
                listMarker = new ListMarker(Boolean.TRUE, orderedMarker, content);
            }
        }

        boolean ordered = (Boolean) listMarker.first;
        String marker = (String) listMarker.second;
        String content = (String) listMarker.third;
        RegexMatch taskMatch = RegexPattern.find(TASK_ITEM_PATTERN, content);
        if (taskMatch != null) {
            String taskText = (String) ((MatchGroups) taskMatch.groupValues()).get(2);
            Boolean checked = !Equality.areEqual(((MatchGroups) taskMatch.groupValues()).get(1), " ");
            return new ListItem(0, ordered, marker, taskText, checked);
        }

        return new ListItem(0, ordered, marker, content, null);
    }

    /**
     * An empty list gives an empty result; the case order below decides which block a line
     * becomes.
     */
    public static ArrayList parseBlocks(List lines) {
        ArrayList blocks = new ArrayList<>();
        StringBuilder paragraphBuffer = new StringBuilder();
        ArrayList indentStack = new ArrayList<>();
        int index = 0;
        boolean continuingListItem = false;

        while (index < lines.size()) {
            // Trailing whitespace is always dropped; the indent is measured before the start is
            // trimmed.
            String line = StringUtils.trimEnd((String) lines.get(index)).toString();
            String trimmedLine = StringUtils.trimStart(line).toString();
            int lineIndent = indentWidth(line);
            if (StringOps.startsWith(trimmedLine, "```", false) || StringOps.startsWith(trimmedLine, "~~~", false)) {
                flushParagraph(paragraphBuffer, blocks);
                // Every block except a list item clears the indent stack, so a later list starts
                // again at level 0.
                indentStack.clear();
                int length = trimmedLine.length();
                int k = 0;
                String fenceStr;
                while (true) {
                    if (k >= length) {
                        fenceStr = trimmedLine;
                        break;
                    }
                    // The fence is the run of its first character, so "````kotlin" gives fence
                    // "````" and language "kotlin".
                    if (trimmedLine.charAt(k) != trimmedLine.charAt(0)) {
                        fenceStr = trimmedLine.substring(0, k);
                        break;
                    }
                    k++;
                }

                String language = StringUtils.trim(StringUtils.drop(trimmedLine, fenceStr.length())).toString();
                StringBuilder codeContent = new StringBuilder();
                while (true) {
                    index++;
                    // The block ends at a line starting with the whole fence, so a shorter fence
                    // stays code; an unclosed fence runs to the last line.
                    if (index >= lines.size() || StringOps.startsWith(StringUtils.trimStart((String) lines.get(index)).toString(), fenceStr, false)) {
                        break;
                    }

                    if (codeContent.length() > 0) {
                        codeContent.append('\n');
                    }

                    String codeLine = StringUtils.trimEnd((String) lines.get(index)).toString();
                    // When the fence is indented, as under a list item, the same indent is taken
                    // off code lines that have at least that many spaces.
                    if (lineIndent > 0 && indentWidth(codeLine) >= lineIndent) {
                        codeLine = codeLine.substring(lineIndent);
                    }

                    codeContent.append(codeLine);
                }

                blocks.add(new CodeBlock(codeContent.toString(), language));
                continuingListItem = false;
            } else if (trimmedLine.length() == 0) {
                flushParagraph(paragraphBuffer, blocks);
                continuingListItem = false;
            } else if (ATX_HEADING_PATTERN.matches(trimmedLine)) {
                flushParagraph(paragraphBuffer, blocks);
                indentStack.clear();
                RegexMatch headingMatch = RegexPattern.find(ATX_HEADING_PATTERN, trimmedLine);
                int level = ((String) ((MatchGroups) headingMatch.groupValues()).get(1)).length();
                CharSequence headingContent = (CharSequence) ((MatchGroups) headingMatch.groupValues()).get(2);
                String headingText = TRAILING_HASHES_PATTERN.stripMatches(headingContent);
                // If stripping the closing hashes leaves nothing, the unstripped text is kept.
                if (headingText.length() == 0) {
                    headingText = (String) ((MatchGroups) headingMatch.groupValues()).get(2);
                }

                blocks.add(new Heading(headingText, level));
                continuingListItem = false;
            } else if (THEMATIC_BREAK_PATTERN.matches(trimmedLine) && paragraphBuffer.length() > 0
                    && StringUtils.contains((CharSequence) CollectionUtils.last(StringUtils.lines(paragraphBuffer)), '|')) {
                // A dash row below a pipe line belongs to a table, not a rule.
                paragraphBuffer.append('\n');
                paragraphBuffer.append(trimmedLine);
            } else if (THEMATIC_BREAK_PATTERN.matches(trimmedLine)) {
                flushParagraph(paragraphBuffer, blocks);
                indentStack.clear();
                blocks.add(HorizontalRule.INSTANCE);
                continuingListItem = false;
            } else if (StringOps.startsWith(trimmedLine, ">", false)) {
                flushParagraph(paragraphBuffer, blocks);
                indentStack.clear();
                ArrayList quoteContent = new ArrayList<>();

                // Takes each next line starting with '>', dropping the marker and one optional
                // space; the loop leaves index on the first other line, so continue skips the
                // increment.
                for (; index < lines.size() && StringOps.startsWith(StringUtils.trimStart((String) lines.get(index)).toString(), ">", false); index++) {
                    String stripped = StringUtils.removePrefix(StringUtils.trimStart((String) lines.get(index)).toString(), ">");
                    if (StringOps.startsWith(stripped, " ", false)) {
                        stripped = stripped.substring(1);
                    }

                    quoteContent.add(stripped);
                }

                blocks.add(new BlockQuote(parseBlocks(quoteContent)));
                continuingListItem = false;
                continue;
            } else if (parseListItem(trimmedLine) != null) {
                flushParagraph(paragraphBuffer, blocks);

                // Levels more than one space deeper than this line are popped. Then a line within
                // two spaces of the top reuses that level, and a deeper one pushes a new one. "-
                // a" (0), "  - b" (2), "- c" (0) give levels 0, 1, 0.
                while (!indentStack.isEmpty() && lineIndent < ((Number) CollectionUtils.last(indentStack)).intValue() - 1) {
                    indentStack.remove(indentStack.size() - 1);
                }

                if (!indentStack.isEmpty() && lineIndent < ((Number) CollectionUtils.last(indentStack)).intValue() + 2) {
                    indentStack.set(indentStack.size() - 1, lineIndent);
                } else {
                    indentStack.add(Integer.valueOf(lineIndent));
                }

                ListItem listItem = parseListItem(trimmedLine);
                blocks.add(ListItem.copy(listItem, indentStack.size() - 1, null, 30));
                continuingListItem = true;
            } else if (parseTable(index, lines) != null) {
                flushParagraph(paragraphBuffer, blocks);
                indentStack.clear();
                ValuePair tableResult = parseTable(index, lines);
                Table tableBlock = (Table) tableResult.first;
                index = ((Number) tableResult.second).intValue();
                blocks.add(tableBlock);
                continuingListItem = false;
                continue;
            } else if (continuingListItem && (lineIndent > 0 || CollectionUtils.lastOrNull(blocks) instanceof ListItem)) {
                ListItem lastItem = (ListItem) blocks.remove(blocks.size() - 1);
                blocks.add(ListItem.copy(lastItem, 0, lastItem.text + "\n" + trimmedLine, 23));
            } else {
                // A new paragraph clears the indent stack; its lines are joined with newlines.
                if (paragraphBuffer.length() == 0) {
                    indentStack.clear();
                }

                if (paragraphBuffer.length() > 0) {
                    paragraphBuffer.append('\n');
                }

                paragraphBuffer.append(trimmedLine);
            }

            index++;
        }

        flushParagraph(paragraphBuffer, blocks);
        return blocks;
    }

    public static final void flushParagraph(StringBuilder paragraphBuffer, ArrayList blocks) {
        // Blank buffers make no block; the text is trimmed and the buffer is always reset.
        if (!StringUtils.isBlank(paragraphBuffer)) {
            blocks.add(new TextParagraph(StringUtils.trim(paragraphBuffer.toString()).toString()));
        }

        paragraphBuffer.setLength(0);
    }

    public static ArrayList splitTableRow(String row) {
        // One outer pipe is dropped at each end, but a trailing escaped "\|" is kept.
        String stripped = StringUtils.trim(row).toString();
        if (StringOps.startsWith(stripped, "|", false)) {
            stripped = stripped.substring(1);
        }

        if (StringOps.endsWith(stripped, "|", false) && !StringOps.endsWith(stripped, "\\|", false)) {
            int endIdx = stripped.length() - 1;
            stripped = StringUtils.take(stripped, endIdx < 0 ? 0 : endIdx);
        }

        ArrayList cells = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        int idx = 0;
        boolean inCode = false;

        while (idx < stripped.length()) {
            char c = stripped.charAt(idx);
            // "\|" becomes a literal pipe even inside backticks.
            if (c == '\\') {
                int next = idx + 1;
                if (next < stripped.length() && stripped.charAt(next) == '|') {
                    current.append('|');
                    idx += 2;
                    continue;
                }
            }

            // Backticks toggle a code state in which pipes do not split, so "| a | `b|c` |" gives
            // cells "a" and "`b|c`".
            if (c == '`') {
                inCode = !inCode;
                current.append(c);
            } else if (c == '|' && !inCode) {
                cells.add(StringUtils.trim(current.toString()).toString());
                current.setLength(0);
            } else {
                current.append(c);
            }
            idx++;
        }

        // The last cell is always added, so an empty row still gives one empty cell.
        cells.add(StringUtils.trim(current.toString()).toString());
        return cells;
    }

    public static ValuePair parseTable(int startIndex, List lines) {
        String line = StringUtils.trim((String) lines.get(startIndex)).toString();
        if (StringUtils.contains(line, '|')) {
            int separatorIndex = startIndex + 1;
            if (separatorIndex < lines.size()) {
                ArrayList headers = splitTableRow(line);
                ArrayList separators = splitTableRow(StringUtils.trim((String) lines.get(separatorIndex)).toString());
                // The separator row must have as many cells as the header and contain a dash, and
                // every cell must match TABLE_SEPARATOR_PATTERN.
                if (!headers.isEmpty() && separators.size() == headers.size() && StringUtils.contains((CharSequence) lines.get(separatorIndex), '-')) {
                    int separatorCount = separators.size();
                    for (int k = 0; k < separatorCount; k++) {
                        String separator = (String) separators.get(k);
                        if (!TABLE_SEPARATOR_PATTERN.matches(separator)) {
                            return null;
                        }
                    }

                    // A one-column header needs a pipe in its separator row too, so a line "a |"
                    // above a plain "---" is not a table.
                    if (headers.size() != 1 || StringUtils.contains((CharSequence) lines.get(separatorIndex), '|')) {
                        ArrayList alignments = new ArrayList<>(IterableUtil.collectionSizeOrDefault(separators, 10));
                        for (int k = 0; k < separatorCount; k++) {
                            String sep = (String) separators.get(k);
                            // ":-:" centers, "-:" aligns to the end, and "-" or ":-" align to the
                            // start.
                            alignments.add(StringOps.startsWith(sep, ":", false) && StringOps.endsWith(sep, ":", false) ? TableAlignment.CENTER
                                    : StringOps.endsWith(sep, ":", false) ? TableAlignment.END : TableAlignment.START);
                        }

                        ArrayList rows = new ArrayList<>();
                        int rowIdx;
                        for (rowIdx = startIndex + 2; rowIdx < lines.size(); rowIdx++) {
                            String rowLine = StringUtils.trim((String) lines.get(rowIdx)).toString();
                            // Rows run until a blank line or a line without a pipe.
                            if (rowLine.length() == 0 || !StringUtils.contains(rowLine, '|')) {
                                break;
                            }

                            ArrayList cells = splitTableRow(rowLine);
                            int columnCount = headers.size();
                            ArrayList row = new ArrayList<>(columnCount);
                            // Pad missing cells so every row matches the header width.
                            for (int col = 0; col < columnCount; col++) {
                                // Short rows are padded with empty cells and long ones cut to the
                                // header width; "a|b", "-|-", "1|2", "" give one row and next
                                // index 3.
                                row.add((String) (col >= 0 && col < cells.size() ? cells.get(col) : ""));
                            }
                            rows.add(row);
                        }

                        Table table = new Table(headers, alignments, rows);
                        Integer nextIndex = rowIdx;
                        return new ValuePair(table, nextIndex);
                    }
                }
            }
        }

        return null;
    }
}
