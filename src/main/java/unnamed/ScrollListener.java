/*
 * Receives two scroll callbacks, one when a limit is reached and one for progress.
 */
package unnamed;

public interface ScrollListener {
    void onScrollLimit(int i, int i2, int i3, boolean z);

    void onScrollProgress(int i, int i2, int i3, int i4);
}
