/*
 * A three-argument callback whose apply takes and returns untyped objects.
 */
package unnamed;

public interface TriFunction extends Callback3 {
    Object apply(Object arg1, Object arg2, Object arg3);
}
