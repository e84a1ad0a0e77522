package unnamed;

/**
 * One model of a built-in provider: its id, its names in Chinese and English, and whether it
 * takes images (null when not known).
 */
public final class ModelInfo {
    public final String id;
    public final String nameZh;
    public final String nameEn;
    public final Boolean vision;

    public ModelInfo(Boolean vision, String id, String nameZh, String nameEn) {
        this.vision = vision;
        this.id = id;
        this.nameZh = nameZh;
        this.nameEn = nameEn;
    }

    /** Mask bit 4 leaves vision unknown, bit 8 gives the English name the Chinese one. */
    public ModelInfo(String id, String name, Boolean vision, int mask) {
        this((mask & 4) != 0 ? null : vision, id, name, name);
    }
}
