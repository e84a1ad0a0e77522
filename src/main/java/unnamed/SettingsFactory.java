package unnamed;

import java.util.Locale;

/**
 * Small answers by kind. Kind 5 is LocaleProvider's fallback until the Application installs its
 * factory: the language of the JVM's default locale.
 */
public final class SettingsFactory implements Function0<Object> {
    public final byte kind;

    public SettingsFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 5:
                return AppInitializer.languageOf(Locale.getDefault());
            default:
                throw new IllegalArgumentException("SettingsFactory kind " + this.kind);
        }
    }
}
