package unnamed;

import java.time.LocalDate;

/**
 * A document as the daily notices see it: its type, its label (the name given to it), its expiry,
 * its holder's name and relation, and whether it is included in the notices.
 */
public final class Document {
    public final long id;
    public final String type;
    public final String label;
    public final LocalDate expiry;
    public final String holder;
    public final String relation;
    public final boolean included;

    public Document(long id, String type, String label, LocalDate expiry, String holder, String relation, boolean included) {
        this.id = id;
        this.type = type;
        this.label = label;
        this.expiry = expiry;
        this.holder = holder;
        this.relation = relation;
        this.included = included;
    }
}
