/*
 * A value key for a typeface lookup made of family, weight, style, synthesis and a resource-loader
 * cache key. Two requests with equal fields compare and hash alike, and toString prints style and
 * synthesis as names.
 */
package unnamed;

public final class TypefaceRequest {
    public final androidx.compose.ui.text.font.FontFamily fontFamily;
    public final androidx.compose.ui.text.font.FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(androidx.compose.ui.text.font.FontFamily fontFamily, androidx.compose.ui.text.font.FontWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TypefaceRequest)) return false;
        TypefaceRequest that = (TypefaceRequest) other;
        if (!Objects2.areEqual(this.fontFamily, that.fontFamily)) return false;
        if (!Objects2.areEqual(this.fontWeight, that.fontWeight)) return false;
        // style and synthesis are plain ints compared by value, just as hashCode mixes them.
        if (this.fontStyle != that.fontStyle) return false;
        if (this.fontSynthesis != that.fontSynthesis) return false;
        return Objects2.areEqual(this.resourceLoaderCacheKey, that.resourceLoaderCacheKey);
    }

    @Override
    public int hashCode() {
        // fontFamily and resourceLoaderCacheKey may be null, but fontWeight is dereferenced and
        // must be non-null. The weight contributes its numeric value through getWeight rather than
        // its hashCode.
        int result = ((this.fontFamily != null ? this.fontFamily.hashCode() : 0) * 31 + this.fontWeight.getWeight()) * 31;
        result = Concatenator.mixInt(this.fontStyle, result, 31);
        result = Concatenator.mixInt(this.fontSynthesis, result, 31);
        result += this.resourceLoaderCacheKey != null ? this.resourceLoaderCacheKey.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        // 0 prints Normal, 1 prints Italic and any other value prints Invalid.
        String style = this.fontStyle == 0 ? "Normal" : (this.fontStyle == 1 ? "Italic" : "Invalid");
        // Only 0, 1, 2 and 65535 have names. For example, 3 prints Invalid even if it would mean
        // both weight and style.
        String synthesis = this.fontSynthesis == 0 ? "None" :
                (this.fontSynthesis == 1 ? "Weight" :
                        (this.fontSynthesis == 2 ? "Style" :
                                (this.fontSynthesis == 65535 ? "All" : "Invalid")));
        StringBuilder builder = new StringBuilder("TypefaceRequest(");
        builder.append("fontFamily=").append(this.fontFamily);
        builder.append(", fontWeight=").append(this.fontWeight);
        builder.append(", fontStyle=").append(style);
        builder.append(", fontSynthesis=").append(synthesis);
        builder.append(", resourceLoaderCacheKey=").append(this.resourceLoaderCacheKey);
        builder.append(")");
        return builder.toString();
    }
}
