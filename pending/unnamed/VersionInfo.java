/*
 * Holds a static table of symbol versions, each built from two size values, two further sizes and
 * a BlockGroup of error-correction blocks. The constructor narrows the numbers into byte and short
 * fields and derives the total codeword count from the block specs. toString reduces a version to
 * its number.
 */
package unnamed;

// Copy of ZXing's Data Matrix Version table (its constructor and ECBlocks are private; the app decodes through the real ZXing); nothing uses it, so it waits in pending/.

public final class VersionInfo {
    /**
     * Forty-eight versions in number order, so version n sits at index n - 1. Versions 1 to 24 are
     * square, growing from 10 by 10 to 144 by 144. Versions 25 to 48 have a first size smaller
     * than the second, such as 8 by 18.
     */
    public static final VersionInfo[] VERSIONS;

    /**
     * Block layout; its shared ecCodewords and its specs are what totalCodewords is computed from.
     */
    public final BlockGroup blocks;
    /**
     * First size value. It is a short because table values reach 144, above a byte's limit of 127.
     */
    public final short dimension;

    /**
     * Version number, 1 to 48, so it fits a byte.
     */
    public final byte number;
    /**
     * Third constructor value, 6 to 24 in the table, so the byte cast keeps it exact.
     */
    public final byte dataCodewordCount;
    /**
     * Fourth constructor value, 8 to 24 in the table.
     */
    public final byte errorCorrectionCapacity;

    static {
        // Built once by the static initializer, on first use of the class.
        VERSIONS = new VersionInfo[]{
                new VersionInfo(1, 10, 10, 8, 8, new BlockGroup(5, new BlockSpec(1, 3))),
                new VersionInfo(2, 12, 12, 10, 10, new BlockGroup(7, new BlockSpec(1, 5))),
                new VersionInfo(3, 14, 14, 12, 12, new BlockGroup(10, new BlockSpec(1, 8))),
                new VersionInfo(4, 16, 16, 14, 14, new BlockGroup(12, new BlockSpec(1, 12))),
                new VersionInfo(5, 18, 18, 16, 16, new BlockGroup(14, new BlockSpec(1, 18))),
                new VersionInfo(6, 20, 20, 18, 18, new BlockGroup(18, new BlockSpec(1, 22))),
                new VersionInfo(7, 22, 22, 20, 20, new BlockGroup(20, new BlockSpec(1, 30))),
                new VersionInfo(8, 24, 24, 22, 22, new BlockGroup(24, new BlockSpec(1, 36))),
                new VersionInfo(9, 26, 26, 24, 24, new BlockGroup(28, new BlockSpec(1, 44))),
                new VersionInfo(10, 32, 32, 14, 14, new BlockGroup(36, new BlockSpec(1, 62))),
                new VersionInfo(11, 36, 36, 16, 16, new BlockGroup(42, new BlockSpec(1, 86))),
                new VersionInfo(12, 40, 40, 18, 18, new BlockGroup(48, new BlockSpec(1, 114))),
                new VersionInfo(13, 44, 44, 20, 20, new BlockGroup(56, new BlockSpec(1, 144))),
                new VersionInfo(14, 48, 48, 22, 22, new BlockGroup(68, new BlockSpec(1, 174))),
                new VersionInfo(15, 52, 52, 24, 24, new BlockGroup(42, new BlockSpec(2, 102))),
                new VersionInfo(16, 64, 64, 14, 14, new BlockGroup(56, new BlockSpec(2, 140))),
                new VersionInfo(17, 72, 72, 16, 16, new BlockGroup(36, new BlockSpec(4, 92))),
                new VersionInfo(18, 80, 80, 18, 18, new BlockGroup(48, new BlockSpec(4, 114))),
                new VersionInfo(19, 88, 88, 20, 20, new BlockGroup(56, new BlockSpec(4, 144))),
                new VersionInfo(20, 96, 96, 22, 22, new BlockGroup(68, new BlockSpec(4, 174))),
                new VersionInfo(21, 104, 104, 24, 24, new BlockGroup(56, new BlockSpec(6, 136))),
                new VersionInfo(22, 120, 120, 18, 18, new BlockGroup(68, new BlockSpec(6, 175))),
                new VersionInfo(23, 132, 132, 20, 20, new BlockGroup(62, new BlockSpec(8, 163))),
                new VersionInfo(24, 144, 144, 22, 22, new BlockGroup(62, new BlockSpec(8, 156), new BlockSpec(2, 155))),
                new VersionInfo(25, 8, 18, 6, 16, new BlockGroup(7, new BlockSpec(1, 5))),
                new VersionInfo(26, 8, 32, 6, 14, new BlockGroup(11, new BlockSpec(1, 10))),
                new VersionInfo(27, 12, 26, 10, 24, new BlockGroup(14, new BlockSpec(1, 16))),
                new VersionInfo(28, 12, 36, 10, 16, new BlockGroup(18, new BlockSpec(1, 22))),
                new VersionInfo(29, 16, 36, 14, 16, new BlockGroup(24, new BlockSpec(1, 32))),
                new VersionInfo(30, 16, 48, 14, 22, new BlockGroup(28, new BlockSpec(1, 49))),
                new VersionInfo(31, 8, 48, 6, 22, new BlockGroup(15, new BlockSpec(1, 18))),
                new VersionInfo(32, 8, 64, 6, 14, new BlockGroup(18, new BlockSpec(1, 24))),
                new VersionInfo(33, 8, 80, 6, 18, new BlockGroup(22, new BlockSpec(1, 32))),
                new VersionInfo(34, 8, 96, 6, 22, new BlockGroup(28, new BlockSpec(1, 38))),
                new VersionInfo(35, 8, 120, 6, 18, new BlockGroup(32, new BlockSpec(1, 49))),
                new VersionInfo(36, 8, 144, 6, 22, new BlockGroup(36, new BlockSpec(1, 63))),
                new VersionInfo(37, 12, 64, 10, 14, new BlockGroup(27, new BlockSpec(1, 43))),
                new VersionInfo(38, 12, 88, 10, 20, new BlockGroup(36, new BlockSpec(1, 64))),
                new VersionInfo(39, 16, 64, 14, 14, new BlockGroup(36, new BlockSpec(1, 62))),
                new VersionInfo(40, 20, 36, 18, 16, new BlockGroup(28, new BlockSpec(1, 44))),
                new VersionInfo(41, 20, 44, 18, 20, new BlockGroup(34, new BlockSpec(1, 56))),
                new VersionInfo(42, 20, 64, 18, 14, new BlockGroup(42, new BlockSpec(1, 84))),
                new VersionInfo(43, 22, 48, 20, 22, new BlockGroup(38, new BlockSpec(1, 72))),
                new VersionInfo(44, 24, 48, 22, 22, new BlockGroup(41, new BlockSpec(1, 80))),
                new VersionInfo(45, 24, 64, 22, 14, new BlockGroup(46, new BlockSpec(1, 108))),
                new VersionInfo(46, 26, 40, 24, 18, new BlockGroup(38, new BlockSpec(1, 70))),
                new VersionInfo(47, 26, 48, 24, 22, new BlockGroup(42, new BlockSpec(1, 90))),
                new VersionInfo(48, 26, 64, 24, 14, new BlockGroup(50, new BlockSpec(1, 118))),
        };
    }


    /**
     * Arguments in order are the version number, the two sizes, the two values kept in
     * dataCodewordCount and errorCorrectionCapacity, and the BlockGroup. The int arguments are
     * cast without range checks, so a value outside the byte or short range would wrap.
     */
    public VersionInfo(int n, int fw, int fh, int fcs, int fecs, BlockGroup bs) {
        this.number = (byte) n;
        this.dimension = (short) fw;
        this.height = (short) fh;
        this.dataCodewordCount = (byte) fcs;
        this.errorCorrectionCapacity = (byte) fecs;
        this.blocks = bs;
        // Every block in the group shares this one ecCodewords count.
        byte ecc = bs.ecCodewords;
        BlockSpec[] specs = (BlockSpec[]) bs.specs;
        int total = 0;
        for (BlockSpec spec : specs) {
            byte count = spec.count;
            // Each spec adds count blocks of (data + shared ec) codewords, summed in an int.
            // Reading a BlockGroup as (ecCodewords, specs...) and a spec as (count,
            // dataCodewords), version 24 gives (156 + 62) * 8 + (155 + 62) * 2 = 1744 + 434 =
            // 2178, and version 1 gives (3 + 5) * 1 = 8. An empty specs array leaves the total at
            // 0.
            total += (spec.dataCodewords + ecc) * count;
        }

        this.totalCodewords = total;
    }

    /**
     * Second size value, also a short because it reaches 144.
     */
    public final short height;
    /**
     * Sum of data and error-correction codewords over all blocks, fixed in the constructor.
     */
    public final int totalCodewords;

    /**
     * Prints only the number, so version 24 shows as "24".
     */
    @Override
    public final String toString() {
        return String.valueOf(this.number);
    }
}
