/*
 * Wraps one navigation entry as a value object whose equality, hash code and string form all come
 * from that entry alone.
 */
package unnamed;

public final class NavBackStackEntryInfo extends DocumentExpiryUtils {
    public final NavEntry entry;

    public NavBackStackEntryInfo(NavEntry navEntry) {
        this.entry = navEntry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return CharMap.equal(this.entry, ((NavBackStackEntryInfo) obj).entry);
    }

    @Override
    public final int hashCode() {
        NavEntry navEntry = this.entry;
        // A null entry hashes to 0 instead of throwing.
        if (navEntry != null) {
            return navEntry.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "NavBackStackEntryInfo(visibleEntry=" + this.entry + ')';
    }
}
