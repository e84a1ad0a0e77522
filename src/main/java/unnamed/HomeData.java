/*
 * Immutable value that pairs the upcoming list with a map of card summaries. equals, hashCode and
 * toString all work on these two fields.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class HomeData {
    public final List upcoming;
    public final Map cardSummaries;

    public HomeData(List list, Map map) {
        super();
        this.upcoming = list;
        this.cardSummaries = map;
    }

    @Override
    public boolean equals(Object object) {
        if (this == (object)) {
            return true;
        }
        if (!(object instanceof HomeData)) {
            return false;
        }
        if (!i03.s(this.upcoming, ((HomeData)object).upcoming)) {
            return false;
        }
        if (!i03.s(this.cardSummaries, ((HomeData)object).cardSummaries)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 * upcoming + cardSummaries. A null field makes this throw
        // NullPointerException, while equals compares both fields through i03.s.
        return this.upcoming.hashCode() * 31 + this.cardSummaries.hashCode();
    }

    @Override
    public String toString() {
        return "HomeData(upcoming=" + this.upcoming + ", cardSummaries=" + this.cardSummaries + ')';
    }
}
