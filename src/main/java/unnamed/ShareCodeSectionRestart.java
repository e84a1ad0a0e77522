/*
 * Holds the arguments of one ShareCodeSection call so that invoking h with a composer repeats that
 * call with the saved allowEdits flag, then returns o66.a.
 */
package unnamed;

/** Runs ComposeSupport.ShareCodeSection again with its argument (its restart lambda). */
public final class ShareCodeSectionRestart implements sf2 {
    public final boolean allowEdits;
    public final int changed;
    public final byte kind;

    public ShareCodeSectionRestart(boolean allowEdits, int changed, byte kind) {
        this.allowEdits = allowEdits;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object flags) {
        // The saved changed mask gets its lowest bit set before uy1.U, so 6 becomes 7 and 7 stays
        // 7.
        ComposeSupport.ShareCodeSection(allowEdits, (ug2) composer, uy1.U(changed | 1));
        return o66.a;
    }
}
