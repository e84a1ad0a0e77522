package unnamed;

/** A list section's title item (kinds 4 and 6: ScreenCallback's settings categories and document groups). */
public final class TitleContent implements tf2 {
    public final String title;
    public final byte kind;

    public TitleContent(String title, byte kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        AppKitKt.SectionHeader(title, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
