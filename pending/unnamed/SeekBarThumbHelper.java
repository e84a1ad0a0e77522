/*
 * Reads a seek bar's drawable and tint attributes and sets the first drawable on the seek bar. It
 * keeps the second drawable in thumb, with its callback, layout direction and drawable state tied
 * to the seek bar, and tints it. drawThumbs then draws one copy of it per step across the track.
 * loadFromAttributes has to run first, because applyThumbTint and drawThumbs do nothing while
 * thumb is null.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public final class SeekBarThumbHelper extends ContextProvider {
    public final SeekBarView seekBar;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = null;
    public boolean hasTintList = false;
    public boolean hasTintMode = false;
    public Drawable thumb;

    public SeekBarThumbHelper(SeekBarView seekBar) {
        super(seekBar, (byte) 1);
        this.seekBar = seekBar;
    }

    /**
     * Does nothing unless a drawable is set and at least one tint flag is on. mutate() comes first
     * so the tint lands on this drawable's own state rather than state shared with other users of
     * the same resource, and the state is resynced afterwards so the tint shows the current
     * colour.
     */
    public final void applyThumbTint() {
        if (thumb != null && (hasTintList || hasTintMode)) {
            thumb = thumb.mutate();

            if (hasTintList) {
                thumb.setTintList(tintList);
            }

            if (hasTintMode) {
                thumb.setTintMode(tintMode);
            }

            if (thumb.isStateful()) {
                thumb.setState(seekBar.getDrawableState());
            }
        }
    }

    public final void drawThumbs(Canvas canvas) {
        if (thumb != null) {
            int max = seekBar.getMax();
            // Nothing is drawn for max 0 or 1, which also keeps the spacing division below away
            // from zero.
            if (max > 1) {
                int intrinsicWidth = thumb.getIntrinsicWidth();
                int intrinsicHeight = thumb.getIntrinsicHeight();
                // A negative intrinsic size gives a half-extent of 1, so the bounds are at least
                // 2x2. A 9x9 drawable gets -4..4, centred on the origin that the loop moves.
                int w = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                int h = intrinsicHeight >= 0 ? intrinsicHeight / 2 : 1;
                thumb.setBounds(-w, -h, w, h);

                // Example: width 300, padding 10 and 10, max 4 gives 70 pixels per step, so copies
                // land at 0, 70, 140, 210 and 280 past the left padding.
                float spacing = ((float) (seekBar.getWidth() - seekBar.getPaddingLeft()
                        - seekBar.getPaddingRight())) / max;

                // One copy per step, spaced evenly along the track's vertical centre.
                int saveCount = canvas.save();
                canvas.translate(seekBar.getPaddingLeft(), seekBar.getHeight() / 2);
                // Runs max + 1 times, so there is a copy at both ends of the track.
                for (int i = 0; i <= max; i++) {
                    thumb.draw(canvas);
                    canvas.translate(spacing, 0);
                }
                canvas.restoreToCount(saveCount);
            }
        }
    }

    @Override
    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        super.loadFromAttributes(attrs, 2130968832);

        ToolRouter attrArray = ToolRouter.obtain(
                seekBar.getContext(), attrs, R.styleable.seekBar, 2130968832);
        TypedArray typedArray = (TypedArray) attrArray.array;
        rc6.i(seekBar, seekBar.getContext(), R.styleable.seekBar,
                attrs, (TypedArray) attrArray.array, 2130968832);

        Drawable drawableThumb = attrArray.getDrawable(0);
        if (drawableThumb != null) {
            seekBar.setThumb(drawableThumb);
        }

        Drawable tickMark = attrArray.loadDrawable(1);
        // Clearing the old drawable's callback stops it from invalidating this view after it has
        // been replaced.
        Drawable previousTickMark = thumb;
        if (previousTickMark != null) {
            previousTickMark.setCallback(null);
        }

        thumb = tickMark;
        if (tickMark != null) {
            tickMark.setCallback(seekBar);
            tickMark.setLayoutDirection(seekBar.getLayoutDirection());
            if (tickMark.isStateful()) {
                tickMark.setState(seekBar.getDrawableState());
            }
            // This runs before the tint attributes below are read, so it uses whatever tint flags
            // were already set.
            applyThumbTint();
        }
        seekBar.invalidate();

        // A tint mode is stored only when the attribute is present; parseMode falls back to the
        // current tintMode for a value it does not map.
        if (typedArray.hasValue(3)) {
            tintMode = DrawableTints.parseMode(typedArray.getInt(3, -1), tintMode);
            hasTintMode = true;
        }

        if (typedArray.hasValue(2)) {
            tintList = attrArray.getColorStateList(2);
            hasTintList = true;
        }

        attrArray.recycle();

        // Called again now that tintMode and tintList are read, so XML tints reach the drawable
        // even though the earlier call ran without them.
        applyThumbTint();
    }
}
