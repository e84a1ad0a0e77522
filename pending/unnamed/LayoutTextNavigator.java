/*
 * Computes page-sized text ranges from laid-out text. Each range method reads the height of node's
 * bounds and finds the line one bounds height below or above the cursor's line in layoutResult. It
 * then returns getRange between the cursor and that line's edge. Both node and layoutResult must
 * be assigned before any range method runs; a missing one is passed to
 * LocaleOps.throwUninitialized. If reading the bounds fails with IllegalStateException, the method
 * returns null instead of a range.
 */
package unnamed;

public final class LayoutTextNavigator extends TextSegmentIterator {

    public static LayoutTextNavigator instance;
    public static final TextRunDirection rtl = TextRunDirection.Rtl;
    public static final TextRunDirection ltr = TextRunDirection.Ltr;

    public BoundsNode node;
    public TextLayoutInfo layoutResult;

    /**
     * Returns the range from the cursor forward to the edge of the line one bounds height below
     * the cursor's line. Returns null for empty text or a cursor at or past the end.
     */
    @Override
    public final int[] getPreviousRangeOffsets(int cursorOffset) {
        int y;
        if (getText().length() <= 0 || cursorOffset >= getText().length()) {
            return null;
        }
        try {
            BoundsNode node = this.node;
            if (node == null) {
                LocaleOps.throwUninitialized("node");
                throw null;
            }
            BatchState g = node.getBounds();
            // y is the bounds height, rounded to whole pixels.
            y = Math.round(g.bottom - g.top);
        } catch (IllegalStateException e) {
            return null;
        }
        int offset = cursorOffset <= 0 ? 0 : cursorOffset;
        TextLayoutInfo result = this.layoutResult;
        if (result == null) {
            LocaleOps.throwUninitialized("layoutResult");
            throw null;
        }
        int startLine = result.layout.getLineForOffset(offset);
        TextLayoutInfo result2 = this.layoutResult;
        if (result2 == null) {
            LocaleOps.throwUninitialized("layoutResult");
            throw null;
        }
        // Example: a bounds height of 100 and a start line whose top is 40 give x = 140.
        float x = result2.layout.getLineTop(startLine) + y;
        TextLayoutInfo result3 = this.layoutResult;
        if (result3 == null) {
            LocaleOps.throwUninitialized("layoutResult");
            throw null;
        }
        MultiLineLayout tp = result3.layout;
        float lineRight = tp.getLineTop(tp.lineCount - 1);
        TextLayoutInfo result4 = this.layoutResult;
        int targetLine;
        // When x reaches the last line's top, targetLine becomes lineCount, so the range runs
        // through the last line. Otherwise the range stops before the line that holds x.
        if (x >= lineRight) {
            if (result4 == null) {
                LocaleOps.throwUninitialized("layoutResult");
                throw null;
            }
            targetLine = result4.layout.lineCount;
        } else {
            if (result4 == null) {
                LocaleOps.throwUninitialized("layoutResult");
                throw null;
            }
            targetLine = result4.layout.getLineForVertical(x);
        }
        // Takes the edge of the line just above targetLine and adds one to make an exclusive end.
        int lineEndOffset = getLineEdgeOffset(targetLine - 1, ltr);
        return getRange(offset, lineEndOffset + 1);
    }

    /**
     * Returns the range backwards from the cursor to the start edge of the line one bounds height
     * above. Returns null for empty text or a cursor at or before 0.
     */
    @Override
    public final int[] getNextRangeOffsets(int cursorOffset) {
        int y;
        if (getText().length() <= 0 || cursorOffset <= 0) {
            return null;
        }
        try {
            BoundsNode node = this.node;
            if (node == null) {
                LocaleOps.throwUninitialized("node");
                throw null;
            }
            BatchState g = node.getBounds();
            y = Math.round(g.bottom - g.top);
        } catch (IllegalStateException e) {
            return null;
        }
        int offset = Math.min(cursorOffset, getText().length());
        TextLayoutInfo result = this.layoutResult;
        if (result == null) {
            LocaleOps.throwUninitialized("layoutResult");
            throw null;
        }
        int startLine = result.layout.getLineForOffset(offset);
        TextLayoutInfo result2 = this.layoutResult;
        if (result2 == null) {
            LocaleOps.throwUninitialized("layoutResult");
            throw null;
        }
        // Example: a start line top of 150 and a height of 100 give x = 50. A non-positive x
        // leaves targetLine at 0.
        float x = result2.layout.getLineTop(startLine) - y;
        int targetLine = 0;
        if (x > 0.0f) {
            TextLayoutInfo result3 = this.layoutResult;
            if (result3 == null) {
                LocaleOps.throwUninitialized("layoutResult");
                throw null;
            }
            targetLine = result3.layout.getLineForVertical(x);
        }
        // At the very end of the text, the target line moves down by one when it lies above the
        // start line.
        if (offset == getText().length() && targetLine < startLine) {
            targetLine++;
        }
        int lineStartOffset = getLineEdgeOffset(targetLine, rtl);
        return getRange(lineStartOffset, offset);
    }

    /**
     * The first argument is treated as a line number. If the paragraph direction found at that
     * line's start equals direction, the method returns the line end minus one; otherwise it
     * returns the line start.
     */
    public final int getLineEdgeOffset(int offset, TextRunDirection direction) {
        TextLayoutInfo result = this.layoutResult;
        if (result == null) {
            LocaleOps.throwUninitialized("layoutResult");
            throw null;
        }
        int lineIndex = result.getLineStart(offset);
        TextLayoutInfo result2 = this.layoutResult;
        if (result2 == null) {
            LocaleOps.throwUninitialized("layoutResult");
            throw null;
        }
        TextRunDirection lineDirection = result2.getParagraphDirection(lineIndex);
        TextLayoutInfo result3 = this.layoutResult;
        if (direction != lineDirection) {
            if (result3 == null) {
                LocaleOps.throwUninitialized("layoutResult");
                throw null;
            }
            return result3.getLineStart(offset);
        } else {
            if (result3 == null) {
                LocaleOps.throwUninitialized("layoutResult");
                throw null;
            }
            return result3.layout.getLineEnd(offset, false) - 1;
        }
    }

    public LayoutTextNavigator(byte b) {
        super(b);
    }
}
