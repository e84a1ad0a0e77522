package unnamed;

/**
 * Restart lambda of AppUiUtils.showRegionAndLanguageSettings (kind 2: settings not loaded yet,
 * kind 3: after the page): draws the region and language settings again.
 */
public final class WavOutputStream implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int changed;
    public final byte kind;

    public WavOutputStream(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        AppUiUtils.showRegionAndLanguageSettings(uy1.U(changed | 1), (ug2) composer);
        return kotlin.Unit.INSTANCE;
    }
}
