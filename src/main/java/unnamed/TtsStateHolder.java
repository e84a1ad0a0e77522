package unnamed;

/**
 * Holds one TtsHolder, created with the holder and never replaced.
 */
public final class TtsStateHolder {
    public final TtsHolder state = new TtsHolder();
}
