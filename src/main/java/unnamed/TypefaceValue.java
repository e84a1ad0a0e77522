/*
 * Wraps a Typeface as a jj5 value: getValue returns it unchanged, and ready is always true.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceValue implements jj5
{
    public final Object value;
    public final boolean ready;
    
    public TypefaceValue(final Typeface value) {
        this.value = value;
        this.ready = true;
    }
    
    @Override
    public final Object getValue() {
        return this.value;
    }
}
