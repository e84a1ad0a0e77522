/*
 * Forwards Compose modifier, key hash and permission calls to ks under several names, and holds a
 * few shared values: two absolute alignments, an icon built on each call and one built once and
 * cached. Most methods are one-line forwards, so overloads with the same argument shape land on
 * the same ks method. Padding with one value, two values, two values plus an int, four sides, and
 * four sides plus an int go to five different ks calls. The trailing int on the longer overloads
 * passes through unchanged. The cached icon is the only state kept here.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.Composer;
import android.content.Context;

/** The real padding, clip and background modifiers and the composite key hash under the names the files call (ks). */
public final class Hashes {
    /** The security report's item when it found nothing (DispatchLambda4 11): GroupsContentLambda 1. */
    public static final ComposableContent l = new ComposableContent(-1952315146, false, new GroupsContentLambda(null, (byte) 1));

    public static final ModifierCompanion ROOT_MODIFIER = ModifierCompanion.INSTANCE;

    /**
     * Never instantiated; every member is static.
     */
    private Hashes() {
    }

    /**
     * Makes the same ks.E call as paddingAll, so the two names are interchangeable.
     */
    public static ModifierAdapter padding(Modifier modifier, float all) {
        return ks.E(modifier, all);
    }

    /** padding(horizontal, vertical) (paddingSymmetric) without a mask. */
    public static ModifierAdapter padding(Modifier modifier, float horizontal, float vertical) {
        // Takes one extra hop through paddingSymmetric and ends at ks.F, as F does, so the result
        // matches paddingSymmetric(modifier, horizontal, vertical).
        return paddingSymmetric(modifier, horizontal, vertical);
    }

    public static ModifierAdapter padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        // Ends at ks.G, which paddingSymmetric, paddingSymmetricDefault, paddingSymmetricMasked,
        // symmetricPadding, paddingAxes and G also call; the int goes through as given.
        return ks.G(modifier, horizontal, vertical, defaults);
    }

    public static ModifierAdapter padding(Modifier modifier, float start, float top, float end, float bottom) {
        // Without the int, four sides end at ks.padding, as paddingEach and paddingSides do when
        // given four floats.
        return ks.padding(modifier, start, top, end, bottom);
    }

    public static ModifierAdapter padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        // With the trailing int, four sides end at ks.I; every six-argument padding method here
        // reaches that same call, and paddingEach gets there through paddingEachDefault.
        return ks.I(modifier, start, top, end, bottom, defaults);
    }

    public static ModifierAdapter paddingAll(Modifier modifier, float all) {
        return ks.E(modifier, all);
    }

    public static ModifierAdapter paddingDefault(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ks.I(modifier, start, top, end, bottom, defaults);
    }

    public static ModifierAdapter paddingDefaults(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ks.I(modifier, start, top, end, bottom, defaults);
    }

    public static ModifierAdapter paddingEach(Modifier modifier, float start, float top, float end, float bottom) {
        return ks.padding(modifier, start, top, end, bottom);
    }

    /** paddingEach with its defaults mask (paddingEachDefault). */
    public static ModifierAdapter paddingEach(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        // Goes through paddingEachDefault rather than calling ks.I directly, so the result is the
        // same.
        return paddingEachDefault(modifier, start, top, end, bottom, defaults);
    }

    public static ModifierAdapter paddingEachDefault(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ks.I(modifier, start, top, end, bottom, defaults);
    }

    public static ModifierAdapter paddingEachMasked(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ks.I(modifier, start, top, end, bottom, defaults);
    }

    public static ModifierAdapter paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ks.I(modifier, start, top, end, bottom, defaults);
    }

    public static ModifierAdapter paddingSides(Modifier modifier, float start, float top, float end, float bottom) {
        return ks.padding(modifier, start, top, end, bottom);
    }

    public static ModifierAdapter paddingSides(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ks.I(modifier, start, top, end, bottom, defaults);
    }

    /**
     * This is the two-float base call that padding(modifier, horizontal, vertical) and F also
     * reach.
     */
    public static ModifierAdapter paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return ks.F(modifier, horizontal, vertical);
    }

    public static ModifierAdapter paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return ks.G(modifier, horizontal, vertical, defaults);
    }

    public static ModifierAdapter paddingSymmetricDefault(Modifier modifier, float horizontal, float vertical, int defaults) {
        return ks.G(modifier, horizontal, vertical, defaults);
    }

    public static ModifierAdapter paddingSymmetricMasked(Modifier modifier, float horizontal, float vertical, int defaults) {
        return ks.G(modifier, horizontal, vertical, defaults);
    }

    public static ModifierAdapter paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ks.I(modifier, start, top, end, bottom, defaults);
    }

    public static ModifierAdapter symmetricPadding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return ks.G(modifier, horizontal, vertical, defaults);
    }

    public static ModifierAdapter paddingAxes(Modifier modifier, float horizontal, float vertical, int defaults) {
        return ks.G(modifier, horizontal, vertical, defaults);
    }

    public static ModifierAdapter F(Modifier modifier, float horizontal, float vertical) {
        return ks.F(modifier, horizontal, vertical);
    }

    public static ModifierAdapter G(Modifier modifier, float horizontal, float vertical, int defaults) {
        return ks.G(modifier, horizontal, vertical, defaults);
    }

    public static ModifierAdapter I(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ks.I(modifier, start, top, end, bottom, defaults);
    }

    /**
     * clip and combine make the identical ks.o call, passing the arguments in the same order.
     */
    public static ModifierAdapter clip(Modifier modifier, Shape shape) {
        return ks.o(modifier, shape);
    }

    public static ModifierAdapter combine(Modifier modifier, Shape shape) {
        return ks.o(modifier, shape);
    }

    /** background(color, shape); the colour is the raw Color.value. */
    public static ModifierAdapter background(Modifier modifier, long color, Shape shape) {
        // Makes the same ks.k call as k below, with the colour passed as a long.
        return ks.k(modifier, color, shape);
    }

    /** background(color, shape); the colour is the raw Color.value. */
    public static ModifierAdapter k(Modifier modifier, long color, Shape shape) {
        return ks.k(modifier, color, shape);
    }

    /** The composite key hash of the current composition position. */
    public static int currentKeyHash(Composer composer) {
        // currentKeyHash, x and compositeKeyOf all return ks.x's value unchanged, so they agree
        // for the same composer state.
        return ks.x(composer);
    }

    /** The composite key hash of the current composition position. */
    public static int x(Composer composer) {
        return ks.x(composer);
    }

    /** The composite key hash of the current composition position. */
    public static int compositeKeyOf(Composer composer) {
        return ks.x(composer);
    }

    public static int checkPermission(Context context, String permission) {
        // Returns ks.n's result for the context and permission unchanged.
        return ks.n(context, permission);
    }

    /** The material outlined ElderlyWoman icon. */
    public static su2 getElderlyWomanIcon() {
        // Wraps a fresh icon on every call, unlike centerIcon, which reuses one instance.
        return new su2(androidx.compose.material.icons.outlined.ElderlyWomanKt.getElderlyWoman(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }

    /** The absolute left and right alignments (a menu placed against the window's edge). */
    public static final HorizontalAlignment LEFT = new HorizontalAlignmentAdapter(androidx.compose.ui.AbsoluteAlignment.INSTANCE.getLeft());
    /**
     * Built once when the class loads; AbsoluteAlignment keeps left as left even in a
     * right-to-left layout, unlike Alignment.Start.
     */
    public static final HorizontalAlignment RIGHT = new HorizontalAlignmentAdapter(androidx.compose.ui.AbsoluteAlignment.INSTANCE.getRight());

    /**
     * This field is null until the first centerIcon call, then holds the icon that call built.
     */
    private static su2 centerIcon;

    /** The bottom bar's round assistant button's icon (NavBarContents): the real outlined Assistant icon, made once. */
    public static Arrangement2 centerIcon() {
        // Only a call that finds the field null builds the icon; every later call returns that
        // same object.
        if (centerIcon == null) {
            centerIcon = new su2(androidx.compose.material.icons.outlined.AssistantKt.getAssistant(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
        }
        return centerIcon;
    }
}
