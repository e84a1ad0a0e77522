/*
 * Holds a chat card together with a line and a summary, with field-by-field equality, a matching
 * hash and a readable string.
 */
package unnamed;

import ai.welneren.agent.ChatCard;
import ai.welneren.agent.ChatCardParser;

public final class Intent2 {

    public final String line;
    public final ChatCard card;
    public final String summary;

    static {
        // Makes sure the ChatCard companion is initialized together with this class.
        ChatCardParser companion = ChatCard.Companion;
    }

    public Intent2(ChatCard card, String line, String summary) {
        this.line = line;
        this.card = card;
        this.summary = summary;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference is equal at once. Otherwise all three fields must match by equals.
        if (this != o) {
            if (!(o instanceof Intent2)) return false;
            Intent2 other = (Intent2) o;
            if (!this.line.equals(other.line)) return false;
            if (!this.card.equals(other.card)) return false;
            if (!this.summary.equals(other.summary)) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order as equals, using multiplier 31, so equal instances
        // hash equally.
        int result = line.hashCode();
        result = result * 31 + card.hashCode();
        result = result * 31 + summary.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The printed type name is Intent, not Intent2.
        StringBuilder sb = new StringBuilder("Intent(line=");
        sb.append(line).append(", card=").append(card).append(", summary=");
        sb.append(summary).append(")");
        return sb.toString();
    }
}
