package unnamed;

import java.util.List;

/**
 * The sync screen's counts (made by ItemCountLoader kind 0): the rows waiting in the outbox, the stored files that
 * are missing, the outbox's kinds (what the next sync uploads) and the stored counts by kind (what is synced).
 * Empty when the counts could not be read.
 */
public final class ContactList {
    public final int contactCount;
    public final int groupCount;
    public final List pending;
    public final List recent;

    public ContactList(int contactCount, int groupCount, List pending, List recent) {
        this.contactCount = contactCount;
        this.groupCount = groupCount;
        this.pending = pending;
        this.recent = recent;
    }

    public ContactList() {
        this(0, 0, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }
}
