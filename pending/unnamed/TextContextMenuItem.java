/*
 * Context-menu entry value holding a text classification, its position index and an icon, keyed
 * through the ActionElement superclass. Only toString is overridden here, so any equality comes
 * from the superclass.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

public final class TextContextMenuItem extends ActionElement {

    /** The text classification of this item. */
    public final TextClassification classification;

    /** The index of this menu item. */
    public final int index;

    /** Icon for this menu item. */
    public final Drawable icon;

    public TextContextMenuItem(Object key,
            TextClassification classification,
            int index,
            Drawable icon) {
        super(key);
        this.classification = classification;
        this.index = index;
        this.icon = icon;
    }

    @Override
    public String toString() {
        // The printed label is TextContextMenuTextClassificationItem rather than the class name,
        // so searches in logs must use that text.
        return "TextContextMenuTextClassificationItem(" +
                "key=" + key +
                ", textClassification=" + classification +
                ", index=" + index +
                ", icon=" + icon +
                ')';
    }
}
