/*
 * Sets a text buffer's selection around the cursor in two steps. First the end becomes
 * selectionStart plus lengthAfterCursor, capped at the buffer length. Then the start becomes that
 * end minus lengthBeforeCursor, floored at 0. equals, hashCode and toString depend only on the two
 * lengths.
 */
package unnamed;

public final class DeleteSurroundingTextCommand implements TextEditOperation {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // The fields are assigned before this check, so they hold the given values even when
        // ArgumentChecks.require reports a negative one.
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            ArgumentChecks.require("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public final void apply(TextBufferState buffer) {
        // The check below is the sign test for signed addition: it is negative only when the
        // result's sign differs from both operands. For example, selectionStart 10 plus
        // Integer.MAX_VALUE wraps negative.
        int selectionEnd = buffer.selectionStart + lengthAfterCursor;
        int length = buffer.buffer.length();
        // On int overflow, fall back to the buffer length
        if (((buffer.selectionStart ^ selectionEnd) & (selectionEnd ^ lengthAfterCursor)) < 0) {
            selectionEnd = length;
        }
        buffer.setSelection(buffer.selectionStart, Math.min(selectionEnd, length));
        // This uses the end the buffer holds after the first setSelection. With selectionStart 5,
        // lengthAfterCursor 2, lengthBeforeCursor 3 and a 20-character buffer, the end is 7 and
        // the start is 4.
        int selectionStart = buffer.selectionEnd - lengthBeforeCursor;
        // On int overflow, fall back to the start of the buffer
        if (((buffer.selectionEnd ^ lengthBeforeCursor) & (buffer.selectionEnd ^ selectionStart)) < 0) {
            selectionStart = 0;
        }
        buffer.setSelection(Math.max(0, selectionStart), buffer.selectionEnd);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeleteSurroundingTextCommand)) return false;
        DeleteSurroundingTextCommand that = (DeleteSurroundingTextCommand) other;
        if (this.lengthBeforeCursor != that.lengthBeforeCursor) return false;
        return this.lengthAfterCursor == that.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        return (lengthBeforeCursor * 31) + lengthAfterCursor;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder("DeleteSurroundingTextCommand(lengthBeforeCursor=");
        result.append(lengthBeforeCursor);
        result.append(", lengthAfterCursor=");
        result.append(lengthAfterCursor);
        result.append(')');
        return result.toString();
    }
}
