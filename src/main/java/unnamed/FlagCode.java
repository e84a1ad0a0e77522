/*
 * Pairs a flag with a code narrowed to a byte, so a code of 300 is stored as 44.
 */
package unnamed;

public final class FlagCode {
    public final boolean flag;
    public final byte code;

    public FlagCode(int code, boolean flag) {
        this.flag = flag;
        this.code = (byte) code;
    }

    public static FlagCode withFlag(int code) {
        return new FlagCode(code, true);
    }

    public static FlagCode withoutFlag(int code) {
        return new FlagCode(code, false);
    }
}
