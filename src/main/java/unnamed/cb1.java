/*
 * Declares an interface whose a takes a transform and a continuation, and whose b returns l82.
 */
package unnamed;

public interface cb1 {
    Object a(sf2 transform, u41 continuation);

    l82 b();
}
