/*
 * Implementers supply arrange; getWeight returns 0 unless overridden.
 */
package unnamed;

public interface ArrangementPolicy {
    default float getWeight() {
        return 0.0f;
    }

    void arrange(androidx.compose.ui.unit.Density saver, int i, int[] iArr, int[] iArr2);
}
