package unnamed;

/** The action-log line translators (CardText's patterns) under the card texts' name: MessageFormatter's kinds. */
public final class MatchLambdas extends MessageFormatter {
    public MatchLambdas(byte kind) {
        super(kind);
    }
}
