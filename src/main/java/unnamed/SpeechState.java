package unnamed;

/**
 * What voice input shows: whether the recognizer is listening, the text recognized so far, the
 * input level (0 to 1) and the last error message.
 */
public final class SpeechState {
    public final boolean isListening;
    public final String partialText;
    public final float level;
    public final String error;

    public SpeechState(boolean isListening, String partialText, float level, String error) {
        this.isListening = isListening;
        this.partialText = partialText;
        this.level = level;
        this.error = error;
    }

    /**
     * Takes the defaults (not listening, no text, level 0, no error) for the fields whose bit is
     * set in mask: 1 isListening, 2 partialText, 4 level, 8 error.
     */
    public SpeechState(boolean isListening, String error, int mask) {
        this((mask & 1) != 0 ? false : isListening, "", 0f, (mask & 8) != 0 ? null : error);
    }

    /** A copy of state; a set mask bit keeps that field of state (1 isListening, 2 partialText, 4 level). The error is kept. */
    public static SpeechState copy(SpeechState state, boolean isListening, String partialText, float level, int mask) {
        return new SpeechState((mask & 1) != 0 ? state.isListening : isListening,
                (mask & 2) != 0 ? state.partialText : partialText,
                (mask & 4) != 0 ? state.level : level, state.error);
    }
}
