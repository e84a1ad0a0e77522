/*
 * Value holder for a font weight adjustment, used as a Compose PlatformResolveInterceptor. Two
 * instances are equal exactly when their adjustments match, and hashCode uses the same int, so
 * they work as map keys.
 */
package unnamed;

public final class AndroidFontResolveInterceptor implements androidx.compose.ui.text.font.PlatformResolveInterceptor {
    /**
     * This is the only state. equals, hashCode and toString read nothing else.
     */
    public final int fontWeightAdjustment;

    public AndroidFontResolveInterceptor(int i) {
        this.fontWeightAdjustment = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof AndroidFontResolveInterceptor that) {
            return fontWeightAdjustment == that.fontWeightAdjustment;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(fontWeightAdjustment);
    }

    @Override
    public final String toString() {
        return HashUtils.format(fontWeightAdjustment, "AndroidFontResolveInterceptor(fontWeightAdjustment=", ")");
    }
}
