/*
 * Lazily walks the CharSequence held in an ei1's b field, yielding yy2 values for the stretches
 * between successive results of matcher.c's h, then a final stretch from the last match end to the
 * last index. hasNext and next call computeNext only when state is -1, so each item is computed
 * once; state 1 means nextItem is ready and 0 means exhausted. next clears nextItem and sets state
 * back to -1 to request the following step. Only the kind 0 constructor sets up this walk, and
 * only kind 0 yields items.
 */
package unnamed;

import java.util.Iterator;

public final class MatchSequenceIterator implements Iterator, d43 {
    public final byte kind;
    public final Object source;
    public int state;
    public int position;
    public int nextIndex;
    public Object nextItem;

    public MatchSequenceIterator(ei1 matcher) {
        this.kind = 0;
        this.source = matcher;
        this.state = -1;
        // nextIndex starts at 0 coerced into 0 to length, and position marks where the first
        // stretch begins.
        this.nextIndex = AppUiUtils.coerceInInt(0, 0, ((CharSequence) matcher.b).length());
        this.position = this.nextIndex;
    }

    public MatchSequenceIterator(lf5 input, int totalLength, wg2 range, LongPacker packer) {
        this.kind = 1;
        this.nextItem = input;
        this.state = totalLength;
        this.source = packer;
        this.position = input.b0;
    }

    public void computeNext() {
        ei1 matcher = (ei1) this.source;
        CharSequence input = (CharSequence) matcher.b;

        // A negative nextIndex is set after the trailing stretch, so this call marks the iterator
        // exhausted.
        if (this.nextIndex < 0) {
            this.state = 0;
            this.nextItem = null;
            return;
        }

        // Reached after an empty match at the last index: for "ab" with an empty match at 2,
        // position is 2 and nextIndex 3, so the trailing item is built from 2 and 1.
        if (this.nextIndex > input.length()) {
            Object pair = yy2.X;
            int start = this.position;
            input.getClass();
            this.nextItem = new yy2(start, input.length() - 1, 1);
            this.nextIndex = -1;
        } else {
            g74 matchResult = (g74) ((sf2) matcher.c).h(input, this.nextIndex);
            if (matchResult == null) {
                Object pair = yy2.X;
                int start = this.position;
                input.getClass();
                this.nextItem = new yy2(start, input.length() - 1, 1);
                this.nextIndex = -1;
            } else {
                int matchStart = ((Number) matchResult.U).intValue();
                int matchLength = ((Number) matchResult.V).intValue();
                // The item runs from position up to matchStart, with U read as match start and V
                // as length; for "a,b" and a match at 1 of length 1 it starts at 0 and position
                // becomes 2.
                Object matchRange = AppUiUtils.untilExclusive(this.position, matchStart);
                this.position = matchStart + matchLength;
                // An empty match must still move the search forward by one.
                this.nextIndex = (matchLength == 0) ? this.position + 1 : this.position;
                this.nextItem = matchRange;
            }
        }
        this.state = 1;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                if (this.state == -1) {
                    computeNext();
                }
                return this.state == 1;
            default:
                throw null;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (this.state == -1) {
                    computeNext();
                }
                if (this.state == 0) {
                    // When exhausted, IllegalStateThrower.c is called; the null return is reached
                    // only if it returns normally.
                    IllegalStateThrower.c();
                    return null;
                }
                yy2 result = (yy2) this.nextItem;
                result.getClass();
                this.nextItem = null;
                // Setting state to -1 makes the following hasNext or next compute the next
                // stretch.
                this.state = -1;
                return result;
            default:
                throw null;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
