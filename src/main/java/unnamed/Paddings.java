/*
 * Static forwarders to ks under several names. The all-sides form goes to ks.E, every per-edge
 * name goes to ks.I, and every horizontal/vertical name goes to ks.G, each with its arguments
 * unchanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** The real padding modifier under the names the files call (ks). */
public final class Paddings {
    /**
     * Private so the class only serves its static methods.
     */
    private Paddings() {
    }

    public static ModifierAdapter padding(Modifier modifier, float all) {
        return ks.E(modifier, all);
    }

    public static ModifierAdapter padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ks.I(modifier, start, top, end, bottom, defaults);
    }

    /**
     * paddingSymmetric, symmetricPadding, symmetric and paddingAxes make the identical ks.G call,
     * so any of the four names can be used.
     */
    public static ModifierAdapter paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return ks.G(modifier, horizontal, vertical, defaults);
    }

    /**
     * paddingEdges, only and the five-argument padding make the identical ks.I call, with defaults
     * passed through as given.
     */
    public static ModifierAdapter paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ks.I(modifier, start, top, end, bottom, defaults);
    }

    public static ModifierAdapter only(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ks.I(modifier, start, top, end, bottom, defaults);
    }

    public static ModifierAdapter symmetricPadding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return ks.G(modifier, horizontal, vertical, defaults);
    }

    public static ModifierAdapter symmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return ks.G(modifier, horizontal, vertical, defaults);
    }

    public static ModifierAdapter paddingAxes(Modifier modifier, float horizontal, float vertical, int defaults) {
        return ks.G(modifier, horizontal, vertical, defaults);
    }
}
