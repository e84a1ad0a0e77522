/*
 * Places children along one axis with no gaps, writing each start position into the output array
 * from the children's sizes. direction chooses packing from the start or against the end, and the
 * only constructor sets it to 1, the start.
 */
package unnamed;

public final class SpacingArrangement implements ArrangementPolicy {
    public final byte direction;

    public SpacingArrangement() {
        this.direction = (byte) 1;
    }

    @Override
    public final void arrange(androidx.compose.ui.unit.Density density, int positionInLine, int[] mainAxisPositions, int[] readMeasurables) {
        byte b = this.direction;
        if (b != 0) {
            // top: place items one after another from 0
            int offset = 0;
            int length = mainAxisPositions.length;
            int i = 0;
            int i2 = 0;
            while (i < length) {
                int i3 = mainAxisPositions[i];
                // Sizes 10, 20 and 30 give positions 0, 10 and 30.
                readMeasurables[i2] = offset;
                offset += i3;
                i++;
                i2++;
            }
            return;
        }

        // bottom: place items so that the last one ends at the total size
        int total = 0;
        for (int i4 : mainAxisPositions) {
            total += i4;
        }
        // Packing against the end starts at positionInLine minus the summed sizes: with 100
        // available, the same sizes give 40, 50 and 70.
        int position = positionInLine - total;

        int length2 = mainAxisPositions.length;
        int i5 = 0;
        int i6 = 0;
        while (i5 < length2) {
            int i7 = mainAxisPositions[i5];
            readMeasurables[i6] = position;
            position += i7;
            i5++;
            i6++;
        }

    }

    @Override
    public final String toString() {
        byte b = this.direction;
        if (b == 0) {
            return "Arrangement#Bottom";
        }
        return "Arrangement#Top";
    }
}
