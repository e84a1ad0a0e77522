/*
 * Resolution holding a list of candidates. Equality, hashing and the string form all come from
 * that list alone, so two instances are equal when their lists hold equal elements in the same
 * order.
 */
package unnamed;

import java.util.ArrayList;

public final class ManyCandidates implements Resolution {
    public final ArrayList candidates;

    public ManyCandidates(ArrayList arrayList) {
        this.candidates = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ManyCandidates) {
                if (this.candidates.equals(((ManyCandidates) obj).candidates)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.candidates.hashCode();
    }

    @Override
    public final String toString() {
        // For example, candidates a and b give "Many(candidates=[a, b])".
        return "Many(candidates=" + this.candidates + ")";
    }
}
