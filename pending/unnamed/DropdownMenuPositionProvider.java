/*
 * Places a popup relative to its anchor inside an area, packing the x offset into the high 32 bits
 * and the y offset into the low 32 bits of a long. The constructor fixes the horizontal and
 * vertical candidates from contentOffset and density. calculatePosition tries them in order, keeps
 * the first that fits, and otherwise takes the last. The callback gets the anchor bounds and a
 * value derived from the result before it is returned. equals and hashCode use contentOffset,
 * density, verticalMargin and the callback's identity.
 */
package unnamed;

import java.util.List;

public final class DropdownMenuPositionProvider implements PopupPlacement {
    public final long contentOffset;
    public final gi1 density;
    public final int verticalMargin;
    public final pe onPositionCalculated;
    public final HorizontalAnchorPosition topPlacement;
    public final HorizontalAnchorPosition bottomPlacement;
    public final HorizontalWindowPosition startPlacement;
    public final HorizontalWindowPosition endPlacement;
    public final VerticalAnchorPosition topMenu;
    public final VerticalAnchorPosition bottomMenu;
    public final VerticalAnchorPosition centerMenu;
    public final VerticalWindowPosition startMenu;
    public final VerticalWindowPosition endMenu;

    public DropdownMenuPositionProvider(
            long j,
            gi1 density,
            pe onPositionCalculated) {
        // verticalMargin is density.T(48.0F), and the offsets come from um1.a(j) and um1.b(j). All
        // candidates are built here, so calculatePosition does no density work.
        int margin = density.T(48.0F);
        this.contentOffset = j;
        this.density = density;
        this.verticalMargin = margin;
        this.onPositionCalculated = onPositionCalculated;
        int horizontalOffset = density.T(um1.a(j));
        HorizontalAlignment start = ActivityLifecycleState.START;
        this.topPlacement =
                new HorizontalAnchorPosition(start, start, horizontalOffset);
        HorizontalAlignment end = ActivityLifecycleState.END;
        this.bottomPlacement =
                new HorizontalAnchorPosition(end, end, horizontalOffset);
        this.startPlacement =
                new HorizontalWindowPosition(Hashes.LEFT);
        this.endPlacement =
                new HorizontalWindowPosition(Hashes.RIGHT);
        int verticalOffset = density.T(um1.b(j));
        VerticalAlignment top = ActivityLifecycleState.TOP;
        VerticalAlignment bottom = ActivityLifecycleState.BOTTOM;
        this.topMenu =
                new VerticalAnchorPosition(top, bottom, verticalOffset);
        this.bottomMenu =
                new VerticalAnchorPosition(bottom, top, verticalOffset);
        this.centerMenu =
                new VerticalAnchorPosition(ActivityLifecycleState.CENTER, top, verticalOffset);
        this.startMenu =
                new VerticalWindowPosition(top, this.verticalMargin);
        this.endMenu =
                new VerticalWindowPosition(bottom, this.verticalMargin);
    }

    @Override // unnamed.PopupPlacement
    public long calculatePosition(
            IntBounds anchorBounds,
            long j,
            x53 layoutDirection,
            long j2) {
        HorizontalPosition horizontalCandidate;
        int i;
        int i2 = (int)
                (anchorBounds.center() >> 32);
        // Picks the edge fallback by which half of j's width holds the anchor's centre x. For
        // example, a width of 1080 and a centre of 300 give startPlacement, because 300 < 540.
        if (i2 < ((int) (j >> 32)) / 2) {
            horizontalCandidate =
                    this.startPlacement;
        } else {
            horizontalCandidate =
                    this.endPlacement;
        }
        List<HorizontalPosition> listOf = StatementInserter.listOf(new HorizontalPosition[]{this.topPlacement, this.bottomPlacement, horizontalCandidate});
        int size = listOf.size();
        int i4 = 0;
        // Stops at the first candidate whose x keeps the popup, whose width is j2's high half,
        // within 0 to j's width. The last candidate is taken whatever it returns. With width 1080
        // and popup 400, x 700 fails (1100 > 1080) and x 600 fits.
        while (true) {
            if (i4 >= size) {
                i = 0;
                break;
            }
            HorizontalPosition position = listOf.get(i4);
            i = position.offsetFor(anchorBounds, j, (int) (j2 >> 32), layoutDirection);
            if (i4 == listOf.size() - 1) {
                break;
            }
            if (i >= 0 && ((int) (j2 >> 32)) + i <= ((int)
                    (j >> 32))) {
                break;
            }
            i4++;
        }
        int i5 = (int)
                (anchorBounds.center() & 4294967295L);
        VerticalPosition verticalCandidate;
        // Same choice for y, comparing the anchor's centre y with half of j's height.
        if (i5 < ((int) (j & 4294967295L)) / 2) {
            verticalCandidate =
                    this.startMenu;
        } else {
            verticalCandidate =
                    this.endMenu;
        }
        List<VerticalPosition> listOf2 = StatementInserter.listOf(new VerticalPosition[]{this.topMenu, this.bottomMenu, this.centerMenu, verticalCandidate});
        int size2 = listOf2.size();
        int i6 = 0;
        int i7;
        // Vertical candidates must also clear verticalMargin at both ends. With height 2000,
        // margin 100 and popup 500, any y from 100 to 1400 is accepted.
        while (true) {
            if (i6 >= size2) {
                i7 = 0;
                break;
            }
            i7 =
                    listOf2.get(i6).offsetFor(anchorBounds, j, (int) (j2 & 4294967295L));
            if (i6 == listOf2.size() - 1) {
                break;
            }
            if (i7 >= this.verticalMargin && ((int) (j2 & 4294967295L)) + i7 <= ((int) (j & 4294967295L)) - this.verticalMargin
            ) {
                break;
            }
            i6++;
        }
        // Masking y to its low 32 bits keeps a negative y from filling the high half, where x
        // lives, with sign bits.
        long result =
                (((long) i)
                        << 32)
                        | (((long) i7) & 4294967295L);
        // The callback receives a value computed from both result and j2, while the caller gets
        // result alone.
        this.onPositionCalculated.h(
                anchorBounds, Painting.addOffsets(result, j2));
        return result;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DropdownMenuPositionProvider)) {
            return false;
        }
        DropdownMenuPositionProvider dropdownMenuPositionProvider =
                (DropdownMenuPositionProvider) obj;
        // The callback is compared by identity, so providers built with equal but distinct
        // callbacks are unequal. The candidate fields are not compared because they are built from
        // contentOffset and density.
        if (this.contentOffset != dropdownMenuPositionProvider.contentOffset) {
            return false;
        }
        if (LocaleOps.areEqual(this.density, dropdownMenuPositionProvider.density) && this.verticalMargin == dropdownMenuPositionProvider.verticalMargin) {
            return this.onPositionCalculated ==
                    dropdownMenuPositionProvider.onPositionCalculated;
        }
        return false;
    }

    public int hashCode() {
        // Mixes the same four fields that equals compares, so equal providers hash alike.
        return this.onPositionCalculated.hashCode() +
                Concatenator.hashInt(
                        this.verticalMargin,
                        (this.density.hashCode() +
                                (Long.hashCode(this.contentOffset) * 31)) *
                                31,
                        31);
    }

    public String toString() {
        return "DropdownMenuPositionProvider(contentOffset=" +
                um1.c(this.contentOffset) +
                ", density=" +
                this.density +
                ", verticalMargin=" +
                this.verticalMargin +
                ", onPositionCalculated=" +
                this.onPositionCalculated +
                ')';
    }
}
