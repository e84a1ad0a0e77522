package unnamed;

import java.util.Iterator;
import java.util.Locale;

/** Kind 0 of DaoOperation: nothing in the project creates it; it waits here until its creators exist. */
public final class DaoOperationUnreached implements ef2 {

    public final byte opKind;
    public final String argument;

    public DaoOperationUnreached(String str, byte b) {
        this.opKind = b;
        this.argument = str;
    }

    @Override
    public final Object l(Object arg) {
        switch (opKind) {
            case 0: {
                // Ranks the clause against the query: 3 exact name, 2 partial name, 1 title or alias, 0 none.
                MatchClause clause = (MatchClause) arg;
                String code = clause.code;
                String name = clause.name;
                // Locale.ROOT keeps lowercasing the same on every device locale. The argument is
                // never lowercased here, so it must already be lowercase or the exact-name check
                // cannot match.
                Locale locale = Locale.ROOT;
                // The exact match is tested before the partial match, so a name equal to the query
                // ranks 3 even though it would also contain it.
                if (name.toLowerCase(locale).equals(argument)) {
                    return 3;
                }
                if (TextMatch.contains(name.toLowerCase(locale), argument, false)) {
                    return 2;
                }
                DirectoryEntry entry = CodeDirectory.find(code);
                if (entry != null && TextMatch.contains(entry.primaryName.toLowerCase(locale), argument, false)) {
                    return 2;
                }
                DirectoryEntry secondEntry = CodeDirectory.find(code);
                if (secondEntry != null && TextMatch.contains(secondEntry.secondaryName.toLowerCase(locale), argument, false)) {
                    return 2;
                }
                if (TextMatch.contains(clause.displayTitle().toLowerCase(locale), argument, false)) {
                    return 1;
                }
                // The first alias that contains the query returns 1, so later aliases are never
                // examined.
                Iterator iterator = clause.aliases.iterator();
                while (iterator.hasNext()) {
                    if (TextMatch.contains(((String) iterator.next()).toLowerCase(Locale.ROOT), argument, false)) {
                        return 1;
                    }
                }
                return 0;
            }
            default:
                throw new IllegalStateException("kind " + opKind + " is DaoOperation's");
        }
    }
}
