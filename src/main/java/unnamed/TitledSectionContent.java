/*
 * Forwards its captured title, subtitle, items, tag and click handler to
 * AppUiUtils.showOptionsPicker, using obj as the composer.
 */
package unnamed;

import java.util.ArrayList;

public final class TitledSectionContent implements SuspendFunction2 {
    public final ArrayList items;
    public final ef2 onClick;
    public final String subtitle;
    public final Object tag;
    public final String title;
    public final short flags;

    public TitledSectionContent(String str, String str2, ArrayList arrayList,
            Object obj, ef2 function1, int i) {
        this.title = str;
        this.subtitle = str2;
        this.items = arrayList;
        this.tag = obj;
        this.onClick = function1;
        // The int is narrowed to short, so 65537 becomes 1.
        this.flags = (short)i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        AppUiUtils.showOptionsPicker(this.title, this.subtitle, this.items, this.tag, this.onClick, (ug2) obj,
                uy1.U(this.flags | 1));
        return Unit2.a;
    }
}
