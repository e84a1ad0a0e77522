/*
 * Callbacks for start, pause, end, position updates, seeks and cancellation.
 */
package unnamed;

public interface ProgressListener {
    void onStart();

    void onPause();

    void onEnd();

    void onUpdate(long position, ArrangementTag tag);

    void onSeek(long position);

    void onCancel();
}
