/*
 * Adds nothing to gj5; the constructor hands its int to the superclass.
 */
package unnamed;

public final class ScaledDimension extends gj5 {

    public ScaledDimension(int v) {
        super(v);
    }
}
