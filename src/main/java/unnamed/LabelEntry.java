package unnamed;

/** A word of a card's detail with its English label, null where it has none (DaoOperation kind 3). */
public final class LabelEntry {
    public final String key;
    public final String label;

    public LabelEntry(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
