package unnamed;

/**
 * Holds one TtsHolder, created with the holder and never replaced.
 */
public final class StateHolder {
    public final TtsHolder state = new TtsHolder();
}
