package unnamed;

import java.util.Set;

/**
 * One kind of identity or property document in the catalogue: its key, its local and English names,
 * its category, the regions that offer it, whether it carries an expiry date (supported) and whether
 * it carries a number.
 */
public final class IdDocumentType {
    public final String key;
    public final String localName;
    public final String englishName;
    public final String category;
    public final Set regions;
    public final boolean supported;
    public final boolean hasNumber;
    /** The English name as the card texts read it. */
    public final String label;

    public IdDocumentType(String key, String localName, String englishName, String category, Set regions,
            boolean supported, boolean hasNumber) {
        this.key = key;
        this.localName = localName;
        this.englishName = englishName;
        this.category = category;
        this.regions = regions;
        this.supported = supported;
        this.hasNumber = hasNumber;
        this.label = englishName;
    }

    /** Bit 5 of defaults leaves supported at its default (true), bit 6 hasNumber; a flag without its bit is false. */
    public IdDocumentType(String key, String localName, String englishName, String category, Set regions, int defaults) {
        this(key, localName, englishName, category, regions, (defaults & 32) != 0, (defaults & 64) != 0);
    }
}
