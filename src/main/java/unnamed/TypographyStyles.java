/*
 * Defines eight text styles from font size, weight, letter spacing and line height in sp or em
 * units, and exposes them under alias fields that point to the same objects. equals, hashCode and
 * toString read only the eight primary fields, so aliases never change comparison or hashing.
 * There is no shared or mutable state: every field is final and set once in the constructor.
 */
package unnamed;

public final class TypographyStyles {
    public final Style2 display;
    public final Style2 title;
    public final Style2 headline;
    public final Style2 body;
    public final Style2 bodyStrong;
    public final Style2 caption;
    public final Style2 micro;
    public final Style2 number;
    // The same eight styles under the files' other names: a to h in the order above, then by role.
    public final Style2 a, b, c, d, e, f, g, h;
    public final Style2 bodyStyle, bodyMedium, bodyLarge, bodyText;
    public final Style2 bodySmall, captionStyle, captionText, detail;
    public final Style2 titleStyle, headingStyle, titleEmphasized, subtitle;
    public final Style2 label, labelStyle, labelSmall, valueText;

    public TypographyStyles() {
        // In these calls the last int is 16646009 where letter spacing is set, 16646137 where only
        // a weight is set, and 16646141 where neither is. Keep it matched to the arguments when
        // editing.
        this.display = new Style2(0L, TextUnits.sp(28), FontWeights.TITLE, TextUnits.em(-0.3), 0, TextUnits.sp(36), 16646009);
        this.title = new Style2(0L, TextUnits.sp(20), FontWeights.TITLE, 0L, 0, TextUnits.sp(28), 16646137);
        this.headline = new Style2(0L, TextUnits.sp(17), FontWeights.EMPHASIS, 0L, 0, TextUnits.sp(24), 16646137);
        // Body and caption pass a null weight, unlike the others.
        this.body = new Style2(0L, TextUnits.sp(15), null, 0L, 0, TextUnits.sp(23), 16646141);
        this.bodyStrong = new Style2(0L, TextUnits.sp(15), FontWeights.EMPHASIS, 0L, 0, TextUnits.sp(23), 16646137);
        this.caption = new Style2(0L, TextUnits.sp(13), null, 0L, 0, TextUnits.sp(18), 16646141);
        this.micro = new Style2(0L, TextUnits.sp(11), FontWeights.EMPHASIS, TextUnits.em(0.4), 0, TextUnits.sp(14), 16646009);
        this.number = new Style2(0L, TextUnits.sp(32), FontWeights.NUMERIC, TextUnits.em(-0.5), 0, TextUnits.sp(36), 16646009);
        // The aliases must be assigned after the primaries. Moved earlier, they would copy nulls.
        a = display;
        b = title;
        c = headline;
        // Chained assignment makes all five fields reference the same body object.
        d = bodyStyle = bodyMedium = bodyLarge = bodyText = body;
        e = label = labelStyle = bodyStrong;
        f = bodySmall = captionStyle = captionText = detail = caption;
        g = labelSmall = micro;
        h = valueText = number;
        // The title and headline aliases are set apart from the a to h block, yet follow the same
        // rule.
        titleStyle = headingStyle = titleEmphasized = title;
        subtitle = headline;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        boolean b;
        if (o instanceof TypographyStyles) {
            final TypographyStyles typographyStyles = (TypographyStyles) o;
            // Compares the primaries one by one with Style2.equals and stops at the first
            // mismatch.
            if (this.display.equals(typographyStyles.display) && this.title.equals(typographyStyles.title) && this.headline.equals(typographyStyles.headline) && this.body.equals(typographyStyles.body) && this.bodyStrong.equals(typographyStyles.bodyStrong) && this.caption.equals(typographyStyles.caption) && this.micro.equals(typographyStyles.micro) && this.number.equals(typographyStyles.number)) {
                return true;
            }
            b = false;
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // Nested combine calls fold display through micro with the multiplier 31, seeded by
        // display's hash times 31, and number's hash is added last. Equal styles therefore give
        // equal hashes, as equals requires.
        return FloatHashing.combine(this.micro, FloatHashing.combine(this.caption, FloatHashing.combine(this.bodyStrong, FloatHashing.combine(this.body, FloatHashing.combine(this.headline, FloatHashing.combine(this.title, this.display.hashCode() * 31, 31), 31), 31), 31), 31), 31) + this.number.hashCode();
    }

    @Override
    public final String toString() {
        // Lists only the eight primaries, under the label Type.
        return "Type(display=" + this.display + ", title=" + this.title + ", headline=" + this.headline + ", body=" + this.body + ", bodyStrong=" + this.bodyStrong + ", caption=" + this.caption + ", micro=" + this.micro + ", number=" + this.number + ")";
    }
}
