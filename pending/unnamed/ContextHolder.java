/*
 * Final subclass that passes its PlaybackControl straight to ControlWrapper.
 */
package unnamed;

public final class ContextHolder extends ControlWrapper {
    public ContextHolder(PlaybackControl playbackControl) {
        super(playbackControl);
    }
}
