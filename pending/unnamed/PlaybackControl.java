/*
 * Contract for a playback controller with start, stop, seek, listener and state access. onEvent
 * defaults to doing nothing, and DEFAULT holds a shared instance.
 */
package unnamed;

public interface PlaybackControl {
    public static final PlaybackControlDefault DEFAULT = new PlaybackControlDefault();

    public default void onEvent(PlaybackEvent event) {
    }

    void start();

    void setListener(PlaybackListener listener);

    Options2 getState();

    void setState(Options2 options2);

    void stop();

    void seek(int value);

    PlaybackSession createSession(boolean enabled);
}
