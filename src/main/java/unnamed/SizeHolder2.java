/*
 * Mutable holder for one nullable Float, read and written through its public field.
 */
package unnamed;

public final class SizeHolder2 {
    public Float value;
}
