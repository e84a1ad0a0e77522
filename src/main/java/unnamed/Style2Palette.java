package unnamed;

/**
 * The app's colour palette (colours as raw Color values): a the page background, b cards and
 * menus, c input fields, d borders and dividers, e the main text (and solid buttons), f secondary
 * text, g muted text and placeholders, h the accent, i the accent's soft fill, j content on the
 * accent, k warnings, l errors; m says whether the palette is the dark one. The named fields are
 * the files' other names for these colours.
 */
public final class Style2Palette {
    public final long a, b, c, d, e, f, g, h, i, j, k, l;
    public final boolean m;

    public final long background;
    public final long surface, surfaceColor, cardBackground, containerColor, surfaceLight;
    public final long surfaceDark;
    public final long borderColor, handleColor;
    public final long textPrimary, primaryText, primaryTextColor, text, textColor, content, contentColor, onSurface, overlayColor;
    public final long secondaryText, textSecondary, secondaryTextColor, onSurfaceVariant, secondary, secondaryColor, labelColor, unselected;
    public final long muted, textMuted, mutedText, mutedTextColor, tertiaryText, tertiary, tertiaryColor, disabledColor, hintText;
    public final long accent, primary, primaryColor, accentColor, linkColor, highlightColor, selected, iconColor, statusColor,
            successColor;
    public final long accentContainer, surfaceSelected;
    public final long error, errorColor, danger, alert;
    public final boolean isDark, dark;

    public Style2Palette(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j, long k, long l, boolean m) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        background = a;
        surface = surfaceColor = cardBackground = containerColor = surfaceLight = b;
        surfaceDark = c;
        borderColor = handleColor = d;
        textPrimary = primaryText = primaryTextColor = text = textColor = content = contentColor = onSurface = overlayColor = e;
        secondaryText = textSecondary = secondaryTextColor = onSurfaceVariant = secondary = secondaryColor = labelColor = unselected = f;
        muted = textMuted = mutedText = mutedTextColor = tertiaryText = tertiary = tertiaryColor = disabledColor = hintText = g;
        accent = primary = primaryColor = accentColor = linkColor = highlightColor = selected = iconColor = statusColor = successColor = h;
        accentContainer = surfaceSelected = i;
        error = errorColor = danger = alert = l;
        isDark = dark = m;
    }
}
