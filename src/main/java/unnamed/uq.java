package unnamed;

/** actionCard's sheet content (kind 14): the title, when given, above the header content (DateTimeParts.sheetContent). */
public final class uq implements tf2 {
    public final String title;
    public final Object header;
    public final byte kind;

    public uq(String title, Object header, byte kind) {
        this.title = title;
        this.header = header;
        this.kind = kind;
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        DateTimeParts.sheetContent(title, header, (androidx.compose.runtime.Composer) composer, 0);
        return o66.a;
    }
}
