package unnamed;

/**
 * Where a tool puts the card it made (a ChatCard) for the reply to show; the tool's text result is
 * its return value. Kotlin tools write it as value, Java ones as result.
 */
public final class ResultHolder {
    public Object result;

    public Object getValue() {
        return result;
    }

    public void setValue(Object card) {
        result = card;
    }

    /** The card under the name the account and document tools write. */
    public Object getCard() {
        return result;
    }

    public void setCard(Object card) {
        result = card;
    }

    /** Drops the card held (a tool that changed what it showed). */
    public void reset() {
        result = null;
    }
}
