/*
 * Resolves the left and right text alignments once, when the class loads, by scanning the
 * Layout.Alignment constants by name.
 */
package unnamed;

import android.text.Layout;

public abstract class TextAlignments {
    public static final Layout.Alignment left;
    public static final Layout.Alignment right;

    // ALIGN_LEFT and ALIGN_RIGHT are looked up by name; both fall back to ALIGN_NORMAL.
    static {
        Layout.Alignment[] alignments = Layout.Alignment.values();
        Layout.Alignment leftAlignment = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment rightAlignment = leftAlignment;
        // Matching on name() needs no compile-time reference to these constants. A name that is
        // absent leaves ALIGN_NORMAL in place, and else-if lets one constant fill at most one
        // slot.
        for (Layout.Alignment alignment : alignments) {
            if (LocaleOps.areEqual(alignment.name(), "ALIGN_LEFT")) {
                leftAlignment = alignment;
            } else if (LocaleOps.areEqual(alignment.name(), "ALIGN_RIGHT")) {
                rightAlignment = alignment;
            }
        }
        left = leftAlignment;
        right = rightAlignment;
    }
}
