package unnamed;

/** The reminder, event and expense log translators under the card texts' name: LogMessageFormatter's kinds. */
public final class TextLambdas extends LogMessageFormatter {
    public TextLambdas(byte kind) {
        super(kind);
    }
}
