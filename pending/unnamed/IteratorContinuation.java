/*
 * Holds an Iterator, the current and previous key strings, a current value and a label for
 * EntrySyncTask.sync. u stores the resumed result, sets the top bit of label and passes this same
 * object back to sync.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation extends u41
{
    public Iterator iterator;
    public String currentKey;
    public String currentValue;
    public String previousKey;
    public Object result;
    public int label;
    public final EntrySyncTask owner;
    
    public IteratorContinuation(final EntrySyncTask owner, final u41 continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object u(final Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspended call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sync(this);
    }
}
