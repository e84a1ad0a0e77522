/*
 * Caches text measurement state for one block of text. It keeps an r00 paragraph built from text,
 * style, density, resolved fonts and placeholders, a px5 layout result for the latest constraints,
 * and one memoised value for a single width. setDensity, update and getParagraph decide when
 * cached pieces are dropped. updateTextLayout and getLineCount both go through
 * createTextLayoutInput, which builds on getParagraph, and both apply the same min-lines
 * constraint adjustment first.
 */
package unnamed;

import java.util.List;

public final class MultiParagraphLayoutCache {
    public px5 textLayoutResult;
    /**
     * -1 in both width fields means nothing is memoised, and every invalidation resets both
     * together.
     */
    public int cachedRequestedWidth;
    public r00 cachedLayout;
    public int minLines;
    public int cachedResultWidth;
    public ol text;
    public ko3 intrinsics;
    public hb2 style;
    public hy5 fontFamilyResolver;
    public gi1 density;
    public x53 cachedLayoutDirection;
    /**
     * Rolling event log with two bits per event and the newest event in the low bits: 3 is
     * updateTextLayout, 1 a density change, 2 update and 0 a font resolver change. After 32 events
     * the oldest fall off the 64-bit value.
     */
    public long history;
    public List placeholders;
    public int overflow;
    public int maxLines;
    public boolean softWrap;
    public long lastDensity;

    public MultiParagraphLayoutCache(ol text, hy5 fontFamilyResolver, hb2 style, int maxLines, boolean softWrap, int overflow, int minLines, List placeholders) {
        this.text = text;
        this.style = style;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.lastDensity = fx2.a;
        this.fontFamilyResolver = fontFamilyResolver;
        this.cachedRequestedWidth = -1;
        this.cachedResultWidth = -1;
    }

    public final int getLineCount(int n, x53 layoutDirection) {
        int cachedRequestedWidth = this.cachedRequestedWidth;
        int cachedResultWidth = this.cachedResultWidth;
        // The memo is keyed only on n. Two calls with n = 200 compute once, while a call with 300
        // replaces the entry.
        if (n == cachedRequestedWidth && cachedRequestedWidth != -1) {
            return cachedResultWidth;
        }
        long j = ConstraintsValues.a(0, n, 0, Integer.MAX_VALUE);
        // When minLines is above 1, intrinsics is refreshed through TextUnitValues.u and then used
        // to adjust the constraints for that line count.
        if (this.minLines > 1) {
            ko3 h = this.intrinsics;
            hy5 resolver = this.fontFamilyResolver;
            gi1 density = this.density;
            ko3 updated = TextUnitValues.u(h, layoutDirection, resolver, density, this.style);
            this.intrinsics = updated;
            j = updated.a(this.minLines, j);
        }
        yr3 layoutInput = createTextLayoutInput(j, layoutDirection);
        int height = tz1.j(layoutInput.e);
        int minHeight = z21.i(j);
        // The result is never below z21.i(j) of the constraints used.
        if (height < minHeight) {
            height = minHeight;
        }
        this.cachedRequestedWidth = n;
        this.cachedResultWidth = height;
        return height;
    }

    public final yr3 createTextLayoutInput(long j, x53 layoutDirection) {
        r00 paragraph = getParagraph(layoutDirection);
        long finalConstraints = tw1.D(paragraph.c(), this.maxLines, j, this.softWrap);
        boolean z = this.softWrap;
        int i = this.maxLines;
        int i2 = this.overflow;
        // overflow becomes 1 when it is below 1, or when softWrap is off and maxLines is 2, 4 or
        // 5. For example, softWrap false, maxLines 4 and overflow 3 give 1, while softWrap true
        // keeps 3.
        if ((!z && (i == 2 || i == 4 || i == 5)) || i2 < 1) {
            i2 = 1;
        }
        return new yr3(paragraph, finalConstraints, i2, i);
    }

    public final boolean updateTextLayout(long j, x53 layoutDirection) {
        this.history = (this.history << 2) | 3;
        if (this.minLines > 1) {
            ko3 h = this.intrinsics;
            hy5 resolver = this.fontFamilyResolver;
            gi1 density = this.density;
            ko3 updated = TextUnitValues.u(h, layoutDirection, resolver, density, this.style);
            this.intrinsics = updated;
            j = updated.a(this.minLines, j);
        }
        px5 textLayoutResult = this.textLayoutResult;
        if (textLayoutResult != null) {
            yr3 textPainter = textLayoutResult.b;
            ox5 paragraphStyle = textLayoutResult.a;
            // Reuse needs an unchanged layout direction, a.b() false on the painter, and
            // constraints that are equal or pass the z21 comparisons that follow.
            if (!textPainter.a.b() && layoutDirection == paragraphStyle.h) {
                long j2 = paragraphStyle.j;
                if (z21.b(j, j2) || (z21.h(j) == z21.h(j2) && z21.j(j) == z21.j(j2) && !(z21.g(j) < textPainter.e) && !textPainter.c)) {
                    px5 textLayoutResult2 = this.textLayoutResult;
                    long j3 = textLayoutResult2.a.j;
                    // Identical constraints are the only case that returns false. Compatible but
                    // different constraints keep the existing yr3 and rebuild only the px5 around
                    // it.
                    if (z21.b(j, j3)) {
                        return false;
                    }
                    px5 textLayoutResult3 = this.textLayoutResult;
                    this.textLayoutResult = createTextLayoutResult(layoutDirection, j, textLayoutResult3.b);
                    return true;
                }
            }
        }
        // Every other case lays the text out again from getParagraph.
        this.textLayoutResult = createTextLayoutResult(layoutDirection, j, createTextLayoutInput(j, layoutDirection));
        return true;
    }

    public final void setDensity(gi1 density) {
        long j;
        gi1 density2 = this.density;
        if (density != null) {
            int i = fx2.b;
            j = fx2.a(density.b(), density.n());
        } else {
            j = fx2.a;
        }
        // While no density is stored, the new one is adopted without clearing any cache.
        if (density2 == null) {
            this.density = density;
            this.lastDensity = j;
            return;
        }
        // After that, the caches are dropped when density becomes null or its packed fx2 value
        // differs. An equal packed value keeps everything, even for a different gi1 instance.
        if (density == null || this.lastDensity != j) {
            this.density = density;
            this.lastDensity = j;
            this.history = (this.history << 2) | 1;
            this.cachedLayout = null;
            this.textLayoutResult = null;
            this.cachedResultWidth = -1;
            this.cachedRequestedWidth = -1;
        }
    }

    public final r00 getParagraph(x53 layoutDirection) {
        r00 paragraph = this.cachedLayout;
        // Rebuilt when absent, when the layout direction changed, or when paragraph.b() is true;
        // otherwise the cached paragraph is returned.
        if (paragraph == null || layoutDirection != this.cachedLayoutDirection || paragraph.b()) {
            this.cachedLayoutDirection = layoutDirection;
            ol text = this.text;
            hy5 resolved = sj3.P(this.fontFamilyResolver, layoutDirection);
            gi1 density = this.density;
            hb2 style = this.style;
            List list = this.placeholders;
            // A null placeholder list is replaced with xs1.U, as in createTextLayoutResult.
            if (list == null) {
                list = xs1.U;
            }
            paragraph = new r00(text, density, style, resolved, list, this.softWrap);
        }
        this.cachedLayout = paragraph;
        return paragraph;
    }

    public final px5 createTextLayoutResult(x53 layoutDirection, long j, yr3 textPainter) {
        // The packed value puts tz1.j of the smaller of a.c() and d in the upper 32 bits and tz1.j
        // of e, masked so a negative cannot spill upward, in the lower 32 bits. The packed value
        // then goes to ConstraintsValues.d with j.
        float fMin = Math.min(textPainter.a.c(), textPainter.d);
        ol text = this.text;
        hy5 resolver = this.fontFamilyResolver;
        List list = this.placeholders;
        if (list == null) {
            list = xs1.U;
        }
        return new px5(new ox5(text, resolver, list, this.overflow, this.softWrap, this.maxLines, this.density, layoutDirection, this.style, j), textPainter, ConstraintsValues.d(j, ((long) tz1.j(fMin) << 32) | (tz1.j(textPainter.e) & 4294967295L)));
    }

    public final void update(ol text, hy5 fontFamilyResolver, hb2 style, int maxLines, boolean softWrap, int overflow, int minLines, List placeholders) {
        this.text = text;
        // The comparison must run before the field is overwritten. A different resolver only adds
        // an extra 0 entry to history, because the reset below clears the same caches on every
        // update.
        boolean unchanged = fontFamilyResolver.c(this.fontFamilyResolver);
        this.fontFamilyResolver = fontFamilyResolver;
        if (!unchanged) {
            this.history <<= 2;
            this.cachedLayout = null;
            this.textLayoutResult = null;
            this.cachedResultWidth = -1;
            this.cachedRequestedWidth = -1;
        }
        this.style = style;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.history = (this.history << 2) | 2;
        this.cachedLayout = null;
        this.textLayoutResult = null;
        this.cachedResultWidth = -1;
        this.cachedRequestedWidth = -1;
    }

    @Override
    public final String toString() {
        z21 constraints;
        px5 textLayoutResult = this.textLayoutResult;
        String resultText = textLayoutResult != null ? "<TextLayoutResult>" : "null";
        String densityText = fx2.b(this.lastDensity);
        long j = this.history;
        px5 textLayoutResult2 = this.textLayoutResult;
        if (textLayoutResult2 == null) {
            constraints = null;
        } else {
            ox5 layoutInput = textLayoutResult2.a;
            constraints = layoutInput != null ? new z21(layoutInput.j) : null;
        }
        StringBuilder builder = q51.u("MultiParagraphLayoutCache(textLayoutResult=", resultText, ", lastDensity=", densityText, ", history=");
        builder.append(j);
        builder.append(", constraints=");
        builder.append(constraints);
        builder.append(")");
        return builder.toString();
    }
}
