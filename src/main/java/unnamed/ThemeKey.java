package unnamed;

import android.content.res.Resources;

/**
 * Key made of a theme and an id. Two keys are equal when LocaleOps.areEqual accepts the themes and
 * the ids match.
 */
public final class ThemeKey {
    public final Resources.Theme theme;
    public final int themeId;

    public ThemeKey(Resources.Theme theme, int id) {
        this.theme = theme;
        this.themeId = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeKey)) {
            return false;
        }
        ThemeKey otherKey = (ThemeKey) other;
        return LocaleOps.areEqual(this.theme, otherKey.theme) && this.themeId == otherKey.themeId;
    }

    @Override
    public final int hashCode() {
        // Dereferences theme, so a key with a null theme throws here.
        return Integer.hashCode(this.themeId) + this.theme.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Key(theme=" + this.theme + ", id=" + this.themeId + ")";
    }
}
