/*
 * Gathers static helpers and Jetpack Compose screens that other composables and the navigation
 * graph call. The plain helpers pack two floats into a long, interpolate, approximate cube roots,
 * check list indices, compare and hash Bundles, and check that a kotlinx serializer runs under the
 * Json format. The composables share one pattern: open a restart group and build a dirty mask from
 * their inputs. They then read AppServices, Navigator or Context from composition locals and keep
 * state in remembered slots that are rebuilt only when their keys change. Finally they emit layout
 * nodes or hand lambdas to a scaffold, then register a restart lambda. collectWithLifecycle is the
 * shared route by which flows from the services and the database become state that these screens
 * read. The remaining short methods forward to these under other names, or adapt a runtime
 * Composer through ComposerAdapter.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import ai.welneren.data.db.FamilyMemberEntity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.io.File;
import java.net.IDN;
import java.net.InetAddress;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;

/**
 * Carries only static members besides the two empty LifecycleHook callbacks; because the class is
 * abstract, those callbacks can run only through a subclass instance.
 */
public abstract class ComposeUtils implements LifecycleHook {
    public static SessionStore sessionStore;
    /** The outlined Sync icon, built once by the sync card (ComposeScreenLambda). */
    public static ImageVector syncIcon;
    public static Icon3 cachedIcon;
    public static final float dimmedAlpha = 0.38F;
    public static Icon3 defaultIcon;

    /**
     * Puts high's raw IEEE bits in the upper 32 bits and low's in the lower 32. Example:
     * packFloats(1.0F, 2.0F) gives 0x3F80000040000000, since 1.0F is 0x3F800000 and 2.0F is
     * 0x40000000. halveFloats reads the same layout back.
     */
    public static final long packFloats(float high, float low) {
        long highBits = Float.floatToRawIntBits(high);
        // The 0xffffffffL mask stops sign extension: -1.0F has bits 0xBF800000, which would widen
        // to 0xFFFFFFFFBF800000 and overwrite the high half in the OR without it.
        long packed = Float.floatToRawIntBits(low) & 0xffffffffL | highBits << 32;
        return packed;
    }

    /**
     * Narrows a kotlinx Decoder to JsonDecoder so a serializer can reach the Json tree API; any
     * other decoder is reported through Errors.throwWithClass with its Kotlin class next to a
     * message ending in "got ".
     */
    public static final JsonDecoder asJsonDecoder(Decoder decoder) {
        JsonDecoder jsonDecoder;
        if (decoder instanceof JsonDecoder) {
            jsonDecoder = (JsonDecoder) decoder;
        } else {
            jsonDecoder = null;
        }
        if (jsonDecoder != null) {
            return jsonDecoder;
        }
        Errors.throwWithClass(ReflectionHolder.getOrCreateKotlinClass(decoder.getClass()),
                "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ");
        return null;
    }

    /**
     * Only validates: unlike asJsonDecoder it returns nothing, so a caller that needs the
     * JsonEncoder has to cast the encoder itself after this check passes.
     */
    public static final void asJsonEncoder(Encoder encoder) {
        if ((encoder instanceof JsonEncoder ? (JsonEncoder) encoder : null) != null) {
            return;
        }
        Errors.throwWithClass(ReflectionHolder.getOrCreateKotlinClass(encoder.getClass()),
                "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ");
    }

    /**
     * Accepts 0 <= index < size, the range of existing elements. With size 3, index 2 passes,
     * while index 3 or -1 goes to Logger2.indexOutOfBounds with a text built from index and size.
     */
    public static final void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        Logger2.indexOutOfBounds(Texts.joinInts(index, size, "index: ", ", size: "));
    }

    /**
     * Like checkElementIndex but also accepts index == size, the position just past the last
     * element. With size 3, index 3 passes and index 4 is reported.
     */
    public static final void checkPositionIndex(int index, int size) {
        if (index >= 0 && index <= size) {
            return;
        }
        Logger2.indexOutOfBounds(Texts.joinInts(index, size, "index: ", ", size: "));
    }

    /**
     * Checks a half-open sublist range. Bounds come first: fromIndex below 0 or toIndex above size
     * goes to Errors.throwWithSize. Only a range inside the bounds is then tested for order, so
     * (2, 1, 5) reaches Logger2.illegalArgument while (-1, 1, 5) never does.
     */
    public static final void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex >= 0 && toIndex <= size) {
            if (fromIndex <= toIndex) {
                return;
            }
            Logger2.illegalArgument(Texts.joinInts(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
            return;
        }
        // Reached when fromIndex < 0 or toIndex > size; for example (0, 7, 5) lands here, with all
        // three numbers in the message.
        Errors.throwWithSize(size, Concatenator.joinRange(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: "));
    }

    /**
     * Turns flow into a remembered state tied to lifecycle. Three remembered slots are used in a
     * fixed order: the collect block, the state, and the effect that runs the block into the
     * state. The effect is launched with four keys (flow, lifecycle, STARTED, EmptyContext).
     * Swapping the flow or the lifecycle therefore restarts collection while the same state object
     * keeps the last value.
     */
    public static final MutableValueState collectWithLifecycle(ValueFlow flow, Object initialValue,
            androidx.lifecycle.Lifecycle lifecycle, Composer composer, int changed) {
        // The effect keys. The last two are constants here (LifecycleState.STARTED and
        // EmptyContext.INSTANCE), so in practice only flow and lifecycle can change them.
        Object[] keys = new Object[4];
        keys[0] = flow;
        keys[1] = lifecycle;
        androidx.lifecycle.Lifecycle.State minState = LifecycleState.STARTED;
        keys[2] = minState;
        EmptyContext context = EmptyContext.INSTANCE;
        keys[3] = context;
        boolean lifecycleChanged = composer.changedInstance(lifecycle);
        // Decides whether the remembered collect block is stale. The first clause handles the slot
        // at bits 10-12 of changed. When the caller put nothing there, (0 ^ 0xc00) = 3072 > 2048
        // and the composer is asked about STARTED's ordinal; when the caller marks it 2048 it
        // counts as changed outright. Callers here pass 0 or only bits in 0x70, so the composer
        // check is the path taken. The lifecycle, context and flow checks use | rather than ||, so
        // each comparison runs every time.
        boolean invalid = ((changed & 0x1c00 ^ 0xc00) > 2048 && composer.changed(minState.ordinal())
                || (changed & 0xc00) == 2048) | lifecycleChanged | composer.changedInstance(context)
                | composer.changedInstance(flow);
        // rememberedValue hands out the composer's slots in call order, so the sequence of
        // remember reads in this method must be the same on every recomposition; inserting or
        // reordering one would hand a slot the wrong object.
        Object cachedBlock = composer.rememberedValue();
        Object empty = ComposerEmpty.EMPTY;
        if (invalid || cachedBlock == empty) {
            // Built with the current lifecycle and flow and stored back, so later recompositions
            // with the same inputs reuse the same block.
            cachedBlock = new FlowCollectLambda(lifecycle, flow, null, (byte) 21);
            composer.updateRememberedValue(cachedBlock);
        }
        SuspendBlock collectBlock = (SuspendBlock) cachedBlock;
        // Remembered only once: on later recompositions initialValue is ignored, so a caller
        // changing its fallback value does not reset a state that already holds collected values.
        Object cachedState = composer.rememberedValue();
        if (cachedState == empty) {
            cachedState = AppUiUtils.mutableStateOf(initialValue);
            composer.updateRememberedValue(cachedState);
        }
        MutableValueState state = (MutableValueState) cachedState;
        // The keys are copied before launching rather than passing the four-slot array itself.
        Object[] effectKeys = Arrays.copyOf(keys, 4);
        boolean blockChanged = composer.changedInstance(collectBlock);
        Object cachedEffect = composer.rememberedValue();
        // The effect lambda pairs the collect block with the state and is rebuilt whenever a new
        // block instance was stored above, so the two stay in step.
        if (blockChanged || cachedEffect == empty) {
            cachedEffect = new ProduceStateLambda(collectBlock, state, null, (byte) 4);
            composer.updateRememberedValue(cachedEffect);
        }
        // Keyed by the copied array. The state is returned at once, holding whatever it last held,
        // which on first composition is initialValue.
        Objects2.launchedEffectKeys(effectKeys, (SuspendBlock) cachedEffect, composer);
        return state;
    }

    /**
     * Takes the lifecycle from the owner in LifecycleLocals.LOCAL_OWNER and keeps only the 0x70
     * bits of changed, the slot of initialValue (the second parameter). Callers here pass 48, and
     * 48 & 0x70 = 48.
     */
    public static final MutableValueState collectAsState(ValueFlow flow, Object initialValue, Composer composer,
            int changed) {
        return collectWithLifecycle(flow, initialValue,
                ((androidx.lifecycle.LifecycleOwner) composer.consume(LifecycleLocals.LOCAL_OWNER)).getLifecycle(), composer,
                changed & 0x70);
    }

    /**
     * collectAsState for a flow of the real library (a StateFlow the services hold), seen as a
     * ValueFlow, under any of the composer's names.
     */
    public static final MutableValueState collectAsState(kotlinx.coroutines.flow.Flow flow, Object initialValue,
            androidx.compose.runtime.Composer composer, int changed) {
        // The flow is wrapped and the runtime Composer adapted, then everything goes through the
        // ValueFlow overload with changed passed on as given.
        return collectAsState((ValueFlow) FlowAdapter.of(flow), initialValue, ComposerAdapter.of(composer), changed);
    }

    /** family/sync: the family sync switch (the family page's Family sync row). */
    public static final void FamilyToggleScreen(int changed, Composer composer) {
        composer.startRestartGroup(1628802899);
        // With no parameters, the only inputs to the skip test are bit 0 and whether changed is
        // non-zero; when composer.shouldExecute declines, the else branch skips to the group end
        // and the previous output stays.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            AppServices services = (AppServices) composer.consume(AppComposables.LOCAL_SERVICES);
            Navigator navigator = (Navigator) composer.consume(NavigationLocals.LOCAL_NAVIGATOR);
            ValueState familyState = collectStateFlow(services.familyRepository.state, composer);
            Object cachedInitial = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // Captures enabled only on first composition; later state changes do not update
            // initiallyEnabled, so ToggleContent receives both the original value and the live
            // state.
            if (cachedInitial == empty) {
                cachedInitial = ((FamilyState) familyState.getValue()).enabled;
                composer.updateRememberedValue(cachedInitial);
            }
            boolean initiallyEnabled = (Boolean) cachedInitial;
            String title = ComposeSupport.stringResource(2131690209, composer);
            boolean navigatorChanged = composer.changedInstance(navigator);
            Object cachedBack = composer.rememberedValue();
            // The back action is a function reference to navigator.back(), rebuilt only when a
            // different navigator instance arrives, so the scaffold keeps a stable lambda across
            // recompositions.
            if (navigatorChanged || cachedBack == empty) {
                UnitFunctionReference back = new UnitFunctionReference(0, navigator, Navigator.class, "back", "back()V", 0,
                        (byte) 18);
                composer.updateRememberedValue(back);
                cachedBack = back;
            }
            Action onBack = (Action) cachedBack;
            boolean stateChanged = composer.changed(familyState);
            Object cachedContent = composer.rememberedValue();
            // Rebuilt when composer.changed reports a different familyState. initiallyEnabled
            // needs no key of its own since it is fixed after the first composition.
            if (stateChanged || cachedContent == empty) {
                cachedContent = new ToggleContent(initiallyEnabled, familyState, (byte) 2);
                composer.updateRememberedValue(cachedContent);
            }
            UiKit.ScreenScaffold(title, onBack, null, null, null, (Callback) cachedContent, composer, 0, 28);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives null when nothing in the body asked to be recomposed. Otherwise
        // the restart lambda is registered so the composer can call this screen again with the
        // same changed value.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block(new RestartLambda(changed, (byte) 12));
        }
    }

    /**
     * Seeds the state with flow.getValue(), so the first frame already shows the current value
     * instead of a placeholder. Passing changed 0 leaves every comparison to collectWithLifecycle.
     */
    public static final MutableValueState collectStateFlow(StateValueFlow flow, Composer composer) {
        androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) composer.consume(LifecycleLocals.LOCAL_OWNER);
        return collectWithLifecycle(flow, flow.getValue(), owner.getLifecycle(), composer, 0);
    }

    /** collectStateFlow for a StateFlow of the real library (a state the services hold), seen as a ValueFlow. */
    public static final MutableValueState collectStateFlow(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        // Same as the overload above, with the StateFlow wrapped by FlowAdapter.of for collection
        // while its current value is read straight from the StateFlow.
        androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) composer.consume(LifecycleLocals.LOCAL_OWNER);
        return collectWithLifecycle((ValueFlow) FlowAdapter.of(flow), flow.getValue(), owner.getLifecycle(), composer, 0);
    }

    /**
     * Registers a composable destination for route on builder (the real NavGraphBuilder.composable),
     * its content the composable lambda's. Bit 2 of defaults means arguments was not supplied, so an
     * empty list is used; a repeated argument name keeps the last one.
     */
    public static void composable(NavGraphBuilder builder, String route, List arguments, ComposableContent content,
            int defaults) {
        // Only the value-2 bit of defaults is read; any other bit has no effect on the arguments
        // passed.
        List routeArguments = (defaults & 2) != 0 ? EmptyList.INSTANCE : arguments;
        // No deep links, and the navigator's default transitions (null).
        NavGraphBuilderKt.composable(builder, route, routeArguments, EmptyList.INSTANCE, null, null, null, null, null,
                (kotlin.jvm.functions.Function4) content.lambda);
    }

    /** The nav graph's destinations register under this name too (composable). */
    public static void appendAnalyticsEvent(NavGraphBuilder builder, String route, List arguments, ComposableContent content,
            int defaults) {
        // Passes every argument straight through, including defaults, so both names register the
        // same destination.
        composable(builder, route, arguments, content, defaults);
    }

    /**
     * Deep equality for Bundles: the same reference, or two bundles of equal size whose values
     * match key by key. Nested Bundles recurse, arrays compare by content, and anything else falls
     * back to equals. Example: two bundles each holding key "ids" with new int[]{1, 2} are equal
     * here, although the arrays are distinct objects.
     */
    public static final boolean bundlesEqual(Bundle bundle, Bundle other) {
        if (bundle == other) {
            return true;
        }
        // Size is checked first, so bundles with different key counts are rejected without reading
        // any value.
        if (bundle.size() != other.size()) {
            return false;
        }
        for (String key : bundle.keySet()) {
            // A key missing from other reads back as null from get, so it compares like a stored
            // null value.
            Object value = bundle.get(key);
            Object otherValue = other.get(key);
            // Identical references, or values equal under Objects2.areEqual, need no further work;
            // only differing values go on to the type-specific checks.
            if (value != otherValue && !Objects2.areEqual(value, otherValue)) {
                // If exactly one side is null, the type checks are skipped and control falls
                // through to return false.
                if (value != null && otherValue != null) {
                    if (value instanceof Bundle && otherValue instanceof Bundle) {
                        if (!bundlesEqual((Bundle) value, (Bundle) otherValue)) {
                            return false;
                        }
                        continue;
                    }
                    // Object[] uses deep content comparison, so arrays nested inside it are
                    // compared by content as well.
                    if (value instanceof Object[] && otherValue instanceof Object[]) {
                        if (!ArrayUtils.contentDeepEquals((Object[]) value, (Object[]) otherValue)) {
                            return false;
                        }
                        continue;
                    }
                    // Each primitive array type is matched only against the same type. An int[]
                    // against a long[] matches none of these pairs and ends at equals, which is
                    // false for two different array objects.
                    if (value instanceof byte[] && otherValue instanceof byte[]) {
                        if (!Arrays.equals((byte[]) value, (byte[]) otherValue)) {
                            return false;
                        }
                        continue;
                    }
                    if (value instanceof short[] && otherValue instanceof short[]) {
                        if (!Arrays.equals((short[]) value, (short[]) otherValue)) {
                            return false;
                        }
                        continue;
                    }
                    if (value instanceof int[] && otherValue instanceof int[]) {
                        if (!Arrays.equals((int[]) value, (int[]) otherValue)) {
                            return false;
                        }
                        continue;
                    }
                    if (value instanceof long[] && otherValue instanceof long[]) {
                        if (!Arrays.equals((long[]) value, (long[]) otherValue)) {
                            return false;
                        }
                        continue;
                    }
                    if (value instanceof float[] && otherValue instanceof float[]) {
                        if (!Arrays.equals((float[]) value, (float[]) otherValue)) {
                            return false;
                        }
                        continue;
                    }
                    if (value instanceof double[] && otherValue instanceof double[]) {
                        if (!Arrays.equals((double[]) value, (double[]) otherValue)) {
                            return false;
                        }
                        continue;
                    }
                    if (value instanceof char[] && otherValue instanceof char[]) {
                        if (!Arrays.equals((char[]) value, (char[]) otherValue)) {
                            return false;
                        }
                        continue;
                    }
                    if (value instanceof boolean[] && otherValue instanceof boolean[]) {
                        if (!Arrays.equals((boolean[]) value, (boolean[]) otherValue)) {
                            return false;
                        }
                        continue;
                    }
                    // Non-array, non-Bundle values that areEqual did not accept get one more check
                    // through equals before the mismatch is final.
                    if (value.equals(otherValue)) {
                        continue;
                    }
                }
                return false;
            }
        }
        // Reached only when every key of bundle matched.
        return true;
    }

    /**
     * Mirrors bundlesEqual's content rules: each value's hash follows the same type order, with
     * arrays by content and nested Bundles by recursion. Hashes fold as hash * 31 + valueHash,
     * starting from 1. Example: an empty bundle gives 1, and one holding a single null value gives
     * 1 * 31 + 0 = 31.
     */
    public static final int bundleHashCode(Bundle bundle) {
        int hash = 1;
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            hash = hash * 31 + (value instanceof Bundle ? bundleHashCode((Bundle) value)
                    : value instanceof Object[] ? Arrays.deepHashCode((Object[]) value)
                    : value instanceof byte[] ? Arrays.hashCode((byte[]) value)
                    : value instanceof short[] ? Arrays.hashCode((short[]) value)
                    : value instanceof int[] ? Arrays.hashCode((int[]) value)
                    : value instanceof long[] ? Arrays.hashCode((long[]) value)
                    : value instanceof float[] ? Arrays.hashCode((float[]) value)
                    : value instanceof double[] ? Arrays.hashCode((double[]) value)
                    : value instanceof char[] ? Arrays.hashCode((char[]) value)
                    : value instanceof boolean[] ? Arrays.hashCode((boolean[]) value)
                    : value != null ? value.hashCode() : 0);
        }
        return hash;
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Approximates the cube root of content. It starts from a first guess made by integer
     * arithmetic on the float's raw bits, then applies two Newton steps for x^3 = content, each
     * computing x - (x - content / x^2) / 3. Example: for 27.0F the steps converge toward 3.0F.
     */
    public static final float fastCubeRoot(float content) {
        // Dividing the raw bits by three roughly divides the binary exponent by three, which gives
        // a starting guess of about the right magnitude for positive inputs.
        float guess = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(content) & 0x1ffffffffL) / 3L) + 709952852);
        // One Newton step; 0.33333334F is the float nearest to 1/3.
        float refined = guess - (guess - content / (guess * guess)) * 0.33333334F;
        return refined - (refined - content / (refined * refined)) * 0.33333334F;
    }

    /**
     * Unpacks the two floats that packFloats stored, halves each and repacks them. Example:
     * packFloats(100.0F, 40.0F) becomes packFloats(50.0F, 20.0F).
     */
    public static final long halveFloats(long content) {
        // Shifting right by 32 and casting to int keeps the upper half's raw bits; the mask on the
        // next line isolates the lower half.
        float high = Float.intBitsToFloat((int) (content >> 32)) / 2.0F;
        float low = Float.intBitsToFloat((int) (content & 0xffffffffL)) / 2.0F;
        long highBits = Float.floatToRawIntBits(high);
        return Float.floatToRawIntBits(low) & 0xffffffffL | highBits << 32;
    }

    /**
     * Maps the four ProviderGroup constants by ordinal to string resources: ordinal 0 to
     * 2131690935, 1 to 2131690932, 2 to 2131690933 and 3 to 2131690934, read through the composer.
     */
    public static final String resolveRoleLabel(ProviderGroup content, Composer composer) {
        int ordinal = content.ordinal();
        int resId;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        // Any further ordinal goes to Logger2.noWhenBranchMatched and yields null,
                        // so adding a constant to ProviderGroup needs a branch here.
                        Logger2.noWhenBranchMatched();
                        return null;
                    }
                    resId = 2131690934;
                } else {
                    resId = 2131690933;
                }
            } else {
                resId = 2131690932;
            }
        } else {
            resId = 2131690935;
        }
        return ComposeSupport.stringResource(resId, composer);
    }

    /**
     * Tests whether a UTF-8 byte is not a continuation byte. Continuation bytes are 0x80 to 0xBF,
     * which as signed Java bytes are -128 to -65. Example: 0xC3 is -61, so true; 0xA9 is -87, so
     * false; every ASCII byte is positive and true.
     */
    public static boolean isNotContinuationByte(byte value) {
        return value > -65;
    }

    /**
     * Linear interpolation written as fraction * stop + (1 - fraction) * start, so fraction 0
     * yields exactly start and 1 exactly stop. Example: lerp(10, 20, 0.25F) = 5 + 7.5 = 12.5.
     * Fractions outside 0..1 extrapolate.
     */
    public static final float lerp(float start, float stop, float fraction) {
        return fraction * stop + (1.0F - fraction) * start;
    }

    /**
     * Integer interpolation rounded with Math.round on a double, which rounds halves up. Example:
     * lerpInt(0.5F, 0, 5) = 0 + round(2.5) = 3, and lerpInt(0.5F, 5, 0) = 5 + round(-2.5) = 5 - 2
     * = 3.
     */
    public static final int lerpInt(float fraction, int start, int stop) {
        return start + (int) Math.round((double) (stop - start) * fraction);
    }

    /**
     * Scales a packed colour's alpha by factor. NaN or any factor of 1 or more returns color
     * unchanged, so alpha is never raised here. Example: alpha 0.8 with factor 0.5 gives a copy
     * with alpha 0.4.
     */
    public static final long multiplyAlpha(float factor, long color) {
        if (!Float.isNaN(factor) && !(factor >= 1.0F)) {
            return Colors.copyAlpha(Colors.alpha(color) * factor, color);
        }
        return color;
    }

    /**
     * Returns a state that starts as TRUE and is kept across recompositions, together with a
     * disposable effect built around that state; FamilyJoinScreen passes the flag into its join
     * work.
     */
    public static final MutableValueState rememberActiveFlag(Composer composer) {
        Object cachedFlag = composer.rememberedValue();
        Object empty = ComposerEmpty.EMPTY;
        if (cachedFlag == empty) {
            cachedFlag = AppUiUtils.mutableStateOf(Boolean.TRUE);
            composer.updateRememberedValue(cachedFlag);
        }
        MutableValueState activeFlag = (MutableValueState) cachedFlag;
        Object cachedEffect = composer.rememberedValue();
        if (cachedEffect == empty) {
            cachedEffect = new ActiveFlagEffect(activeFlag, (byte) 13);
            composer.updateRememberedValue(cachedEffect);
        }
        Callback effect = (Callback) cachedEffect;
        // Keyed on the constant UnitValue.INSTANCE, so the effect is set up once when this call
        // enters composition and is not rerun on recomposition.
        Objects2.disposableEffect(UnitValue.INSTANCE, effect, composer);
        return activeFlag;
    }

    /**
     * Inbox list screen. Two database flows over the "inbox" and "messages" tables are collected
     * as lists that start empty. Both states, the services, the navigator and a composition
     * coroutine scope then feed the toolbar actions and the list body of ListScaffold.
     */
    public static final void InboxScreen(int changed, Composer composer) {
        composer.startRestartGroup(-2038353576);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            AppServices services = (AppServices) composer.consume(AppComposables.LOCAL_SERVICES);
            Navigator navigator = (Navigator) composer.consume(NavigationLocals.LOCAL_NAVIGATOR);
            // Created once and reused, so click handlers built on later recompositions capture the
            // same scope.
            Object cachedScope = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (cachedScope == empty) {
                cachedScope = Objects2.createCompositionScope(composer);
                composer.updateRememberedValue(cachedScope);
            }
            CoroutineScopeHandle scope = (CoroutineScopeHandle) cachedScope;
            // The table names are passed as the tables this query flow watches, with EntityQueries
            // supplying the mapping.
            QueryFlow inboxFlow = RoomFlows.createFlow(services.database.inboxDao().db, new String[]{"inbox"},
                    new EntityQueries((byte) 4));
            EmptyList emptyList = EmptyList.INSTANCE;
            // 48 is 0x30, the initialValue slot with both bits set; collectAsState passes it on
            // unchanged since 48 & 0x70 = 48.
            MutableValueState inboxState = collectAsState(inboxFlow, emptyList, composer, 48);
            MessageDao messageDao = services.database.messageDao();
            MutableValueState messagesState = collectAsState(
                    RoomFlows.createFlow(messageDao.db, new String[]{"messages"}, new MessageMapper(messageDao)),
                    emptyList, composer, 48);
            String title = ComposeSupport.stringResource(2131691246, composer);
            // The toolbar actions become a remembered composable lambda under a fixed key,
            // capturing the scope, services and inbox state.
            ComposableLambdaImpl actions = ComposeHelpers.rememberComposableLambda(-1678581084,
                    new InboxActions(scope, services, inboxState, (byte) 13), composer);
            // The body lambda captures five values, so it is rebuilt when any of them reports a
            // change; | instead of || keeps every comparison running on each pass.
            boolean contentChanged = composer.changed(messagesState) | composer.changedInstance(navigator)
                    | composer.changedInstance(services) | composer.changed(inboxState)
                    | composer.changedInstance(scope);
            Object cachedContent = composer.rememberedValue();
            if (contentChanged || cachedContent == empty) {
                cachedContent = new ScreenBody(messagesState, navigator, services, inboxState, scope, (byte) 9);
                composer.updateRememberedValue(cachedContent);
            }
            UiKit.ListScaffold(title, null, actions, (Callback) cachedContent, composer, 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block(new RestartLambda(changed, (byte) 27));
        }
    }

    /**
     * Reads the shared closed flag of the database state. An open database returns at once, and a
     * closed one goes to Logger2.illegalState with "Database is closed". Call it before touching
     * the database so use after close is reported at the call site.
     */
    public static final void assertDatabaseOpen(DatabaseHandle database) {
        if (!((AtomicBoolean) database.state.closed).get()) {
            return;
        }
        Logger2.illegalState("Database is closed");
    }

    /**
     * Family settings screen: collects the family state, runs ActivityEffect for the hosting
     * activity, and reloads data whenever the family's enabled flag changes. The loaded and detail
     * states start null; both LoadLambda and ScreenCallback receive them, the latter together with
     * the family state and navigator.
     */
    public static final void FamilySettingsScreen(int changed, Composer composer) {
        composer.startRestartGroup(603593202);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            AppServices services = (AppServices) composer.consume(AppComposables.LOCAL_SERVICES);
            Navigator navigator = (Navigator) composer.consume(NavigationLocals.LOCAL_NAVIGATOR);
            ValueState familyState = collectStateFlow(services.familyRepository.state, composer);
            // Called with changed 0, so ActivityEffect does its own skip check; it emits no UI of
            // its own.
            ActivityEffect(0, composer);
            Object cachedLoaded = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (cachedLoaded == empty) {
                cachedLoaded = AppUiUtils.mutableStateOf(null);
                composer.updateRememberedValue(cachedLoaded);
            }
            MutableValueState loadedState = (MutableValueState) cachedLoaded;
            Object cachedDetail = composer.rememberedValue();
            if (cachedDetail == empty) {
                cachedDetail = AppUiUtils.mutableStateOf(null);
                composer.updateRememberedValue(cachedDetail);
            }
            MutableValueState detailState = (MutableValueState) cachedDetail;
            // The effect key: reading enabled here makes the load run again each time the flag
            // changes, for example from true to false.
            Boolean enabled = ((FamilyState) familyState.getValue()).enabled;
            boolean servicesChanged = composer.changedInstance(services);
            Object cachedLoad = composer.rememberedValue();
            if (servicesChanged || cachedLoad == empty) {
                cachedLoad = new LoadLambda(services, loadedState, detailState, null, (byte) 4);
                composer.updateRememberedValue(cachedLoad);
            }
            Objects2.launchedEffect((SuspendBlock) cachedLoad, composer, enabled);
            String title = ComposeSupport.stringResource(2131690205, composer);
            boolean navigatorChanged = composer.changedInstance(navigator);
            Object cachedBack = composer.rememberedValue();
            if (navigatorChanged || cachedBack == empty) {
                UnitFunctionReference back = new UnitFunctionReference(0, navigator, Navigator.class, "back", "back()V", 0,
                        (byte) 16);
                composer.updateRememberedValue(back);
                cachedBack = back;
            }
            Action onBack = (Action) cachedBack;
            // ScreenCallback reads the loaded, detail and family states and the navigator. Only
            // the family state and navigator are change keys, because the other two are the same
            // state holders remembered above.
            boolean contentChanged = composer.changed(familyState) | composer.changedInstance(navigator);
            Object cachedContent = composer.rememberedValue();
            if (contentChanged || cachedContent == empty) {
                ScreenCallback content = new ScreenCallback(navigator, loadedState, detailState, familyState, (byte) 11);
                composer.updateRememberedValue(content);
                cachedContent = content;
            }
            UiKit.ScreenScaffold(title, onBack, null, null, null, (Callback) cachedContent, composer, 0, 28);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block(new RestartLambda(changed, (byte) 11));
        }
    }

    /**
     * Invite screen for a family circle. It generates a code with a countdown, hands the code to
     * an effect along with the services, and polls for a joining member. Depending on state it
     * shows one of three views: a message once a member has joined, a card for an incoming join
     * request, or the invite link, code countdown and status text. In that last view, a sheet
     * opens for a pending request.
     */
    public static final void FamilyInviteScreen(CircleKeys familyKey, String familyName, Action onDone,
            Composer composer, int changed) {
        // The whole body sits in a try so the checked exception that URLEncoder.encode declares
        // can leave through sneakyThrow without a throws clause.
        try {
            composer.startRestartGroup(-981682648);
            // Slot bits per parameter are familyKey at 4 or 2, familyName at 32 or 16, and onDone
            // at 256 or 128, with the larger value meaning changed. They are ORed onto the
            // caller's changed.
            int dirty = changed | (composer.changedInstance(familyKey) ? 4 : 2) | (composer.changed(familyName) ? 32 : 16)
                    | (composer.changedInstance(onDone) ? 256 : 128);
            RestartScope restartScope;
            InviteRestart restart;
            // 0x93 picks bit 0 and the unchanged bit of each of the three slots, 2 + 16 + 128 =
            // 146; the body may be skipped only when all three read unchanged.
            if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                AppServices services = (AppServices) composer.consume(AppComposables.LOCAL_SERVICES);
                Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
                Object cachedScope = composer.rememberedValue();
                Object empty = ComposerEmpty.EMPTY;
                if (cachedScope == empty) {
                    cachedScope = Objects2.createCompositionScope(composer);
                    composer.updateRememberedValue(cachedScope);
                }
                CoroutineScopeHandle scope = (CoroutineScopeHandle) cachedScope;
                Callback messenger = AppComposables.rememberMessenger(composer);
                Object cachedRequest = composer.rememberedValue();
                if (cachedRequest == empty) {
                    cachedRequest = AppUiUtils.mutableStateOf(null);
                    composer.updateRememberedValue(cachedRequest);
                }
                MutableValueState pendingRequestState = (MutableValueState) cachedRequest;
                Object cachedStatus = composer.rememberedValue();
                if (cachedStatus == empty) {
                    cachedStatus = AppUiUtils.mutableStateOf(null);
                    composer.updateRememberedValue(cachedStatus);
                }
                MutableValueState statusState = (MutableValueState) cachedStatus;
                Object cachedSheet = composer.rememberedValue();
                if (cachedSheet == empty) {
                    cachedSheet = AppUiUtils.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(cachedSheet);
                }
                MutableValueState sheetState = (MutableValueState) cachedSheet;
                Object cachedReload = composer.rememberedValue();
                if (cachedReload == empty) {
                    cachedReload = new IntState(0);
                    composer.updateRememberedValue(cachedReload);
                }
                IntState reloadCounter = (IntState) cachedReload;
                Object cachedKey = composer.rememberedValue();
                if (cachedKey == empty) {
                    // Seeded once from the familyKey argument, so a later familyKey passed by the
                    // caller does not replace it. The link uses the key held in this state, which
                    // InviteLoadLambda also receives.
                    cachedKey = AppUiUtils.mutableStateOf(familyKey);
                    composer.updateRememberedValue(cachedKey);
                }
                ValueState keyState = (MutableValueState) cachedKey;
                boolean hasPendingRequest;
                // True while a pending request sits in the state; it is both a key and an argument
                // of the refresh effect below.
                if ((PendingRequest) pendingRequestState.getValue() != null) {
                    hasPendingRequest = true;
                } else {
                    hasPendingRequest = false;
                }
                CodeGenerator generator = CodeGenerator.INSTANCE;
                Object cachedGenerate = composer.rememberedValue();
                if (cachedGenerate == empty) {
                    // A function reference to CodeGenerator.generate, stored once so RefreshEffect
                    // receives the same Action instance on every recomposition.
                    cachedGenerate = new StringFunctionReference(0, generator, CodeGenerator.class, "generate",
                            "generate()Ljava/lang/String;", 0, (byte) 9);
                    composer.updateRememberedValue(cachedGenerate);
                }
                Action generateCode = (Action) cachedGenerate;
                Object cachedCode = composer.rememberedValue();
                if (cachedCode == empty) {
                    // The first code is generated during the first composition and kept; later
                    // codes can only arrive through RefreshEffect, which holds codeState.
                    cachedCode = AppUiUtils.mutableStateOf(generateCode.invoke());
                    composer.updateRememberedValue(cachedCode);
                }
                MutableValueState codeState = (MutableValueState) cachedCode;
                Object cachedIssued = composer.rememberedValue();
                if (cachedIssued == empty) {
                    // Creation time in milliseconds, remembered so recompositions keep the
                    // original timestamp.
                    long currentTimeMillis = System.currentTimeMillis();
                    LongState issued = new LongState(currentTimeMillis);
                    composer.updateRememberedValue(issued);
                    cachedIssued = issued;
                }
                LongState issuedAt = (LongState) cachedIssued;
                Object cachedSeconds = composer.rememberedValue();
                if (cachedSeconds == empty) {
                    // The countdown starts at 300, and CodeCountdown shows this value next to the
                    // code.
                    cachedSeconds = new IntState(300);
                    composer.updateRememberedValue(cachedSeconds);
                }
                IntState secondsLeft = (IntState) cachedSeconds;
                Boolean pendingKey = hasPendingRequest;
                boolean refreshChanged = composer.changed(hasPendingRequest) | composer.changed(generateCode);
                Object cachedRefresh = composer.rememberedValue();
                if (refreshChanged || cachedRefresh == empty) {
                    cachedRefresh = new RefreshEffect(hasPendingRequest, generateCode, issuedAt, secondsLeft, codeState,
                            null);
                    composer.updateRememberedValue(cachedRefresh);
                }
                // Keyed on the pending-request flag, so the refresh effect starts over each time
                // the flag flips between true and false.
                Objects2.launchedEffect((SuspendBlock) cachedRefresh, composer, pendingKey);
                String code = (String) codeState.getValue();
                int remainingSeconds = secondsLeft.getIntValue();
                // Two more data sources: the live family state, and the members list from the
                // database starting as an empty list.
                MutableValueState familyState = collectStateFlow(services.familyRepository.state, composer);
                ValueState membersState = collectAsState(services.database.familyDao().observeMembers(),
                        EmptyList.INSTANCE, composer, 48);
                Object cachedJoin = composer.rememberedValue();
                if (cachedJoin == empty) {
                    cachedJoin = AppUiUtils.mutableStateOf(null);
                    composer.updateRememberedValue(cachedJoin);
                }
                MutableValueState joinRequestState = (MutableValueState) cachedJoin;
                Object cachedAttempt = composer.rememberedValue();
                if (cachedAttempt == empty) {
                    cachedAttempt = new IntState(0);
                    composer.updateRememberedValue(cachedAttempt);
                }
                IntState joinAttempt = (IntState) cachedAttempt;
                JoinRequest joinRequest = (JoinRequest) joinRequestState.getValue();
                int attempt = joinAttempt.getIntValue();
                PropertyRef[] properties = FamilyComponents.DELEGATED_PROPERTIES;
                // The declined flag is recreated as FALSE whenever the join request or the attempt
                // count changes, which clears an earlier decline for a new request or a new
                // attempt.
                boolean declinedChanged = composer.changed(joinRequest) | composer.changed(attempt);
                Object cachedDeclined = composer.rememberedValue();
                if (declinedChanged || cachedDeclined == empty) {
                    cachedDeclined = AppUiUtils.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(cachedDeclined);
                }
                ValueState declinedState = (MutableValueState) cachedDeclined;
                Integer attemptKey = attempt;
                boolean watchChanged = composer.changed(joinRequest) | composer.changed(declinedState);
                Object cachedWatch = composer.rememberedValue();
                if (watchChanged || cachedWatch == empty) {
                    cachedWatch = new WatchLambda(joinRequest, declinedState, null, (byte) 5);
                    composer.updateRememberedValue(cachedWatch);
                }
                // Keyed on the request and the attempt, so bumping the attempt count starts the
                // watch again even for the same request.
                Objects2.launchedEffect2(joinRequest, attemptKey, (SuspendBlock) cachedWatch, composer);
                boolean declined = (Boolean) declinedState.getValue();
                Object cachedJoined = composer.rememberedValue();
                if (cachedJoined == empty) {
                    cachedJoined = AppUiUtils.mutableStateOf(null);
                    composer.updateRememberedValue(cachedJoined);
                }
                MutableValueState joinedMemberState = (MutableValueState) cachedJoined;
                Object cachedKnown = composer.rememberedValue();
                if (cachedKnown == empty) {
                    cachedKnown = AppUiUtils.mutableStateOf(null);
                    composer.updateRememberedValue(cachedKnown);
                }
                MutableValueState knownMembersState = (MutableValueState) cachedKnown;
                boolean servicesChanged = composer.changedInstance(services);
                Object cachedLoad = composer.rememberedValue();
                if (servicesChanged || cachedLoad == empty) {
                    // Loads the known members once per composition, keyed on the constant unit; a
                    // new services instance only rebuilds the lambda.
                    cachedLoad = new LoadLambda(services, knownMembersState, null, (byte) 3);
                    composer.updateRememberedValue(cachedLoad);
                }
                SuspendBlock loadBlock = (SuspendBlock) cachedLoad;
                UnitValue unit = UnitValue.INSTANCE;
                Objects2.launchedEffect(loadBlock, composer, unit);
                boolean polling;
                // Polling runs only after the known members are loaded, while nobody has joined
                // yet and the request was not declined. Example: members loaded, joined null and
                // declined false give true; any joined member or a decline gives false.
                if ((Set) knownMembersState.getValue() != null
                        && (FamilyMemberEntity) joinedMemberState.getValue() == null && !declined) {
                    polling = true;
                } else {
                    polling = false;
                }
                boolean fetchChanged = composer.changedInstance(services);
                Object cachedFetch = composer.rememberedValue();
                if (fetchChanged || cachedFetch == empty) {
                    cachedFetch = new FetchLambda(services, null, (byte) 10);
                    composer.updateRememberedValue(cachedFetch);
                }
                Callback fetch = (Callback) cachedFetch;
                Object cachedTimer = composer.rememberedValue();
                if (cachedTimer == empty) {
                    cachedTimer = new RetryTimer();
                    composer.updateRememberedValue(cachedTimer);
                }
                RetryTimer timer = (RetryTimer) cachedTimer;
                androidx.lifecycle.Lifecycle lifecycle = ((androidx.lifecycle.LifecycleOwner) composer.consume(LifecycleLocals.LOCAL_OWNER))
                        .getLifecycle();
                // rememberUpdatedState lets the long-running poll call the newest fetch lambda
                // without the poll having to restart when fetch is rebuilt.
                MutableValueState latestFetch = AppUiUtils.rememberUpdatedState(fetch, composer);
                Boolean pollingKey = polling;
                // Reading the timer's counter makes it an effect key, so any change to the counter
                // relaunches polling.
                Integer timerKey = timer.counter.getIntValue();
                boolean pollChanged = composer.changed(polling) | composer.changedInstance(lifecycle)
                        | composer.changed(latestFetch);
                Object cachedPoll = composer.rememberedValue();
                if (pollChanged || cachedPoll == empty) {
                    cachedPoll = new RefreshEffect(polling, lifecycle, timer, latestFetch, null);
                    composer.updateRememberedValue(cachedPoll);
                }
                Objects2.launchedEffect2(pollingKey, timerKey, (SuspendBlock) cachedPoll, composer);
                // The match effect restarts when the group key, the member key, the known members
                // or the join request changes.
                Object[] matchKeys = {((FamilyState) familyState.getValue()).groupKey,
                        ((FamilyState) familyState.getValue()).memberKey, (Set) knownMembersState.getValue(),
                        (JoinRequest) joinRequestState.getValue()};
                boolean familyChanged = composer.changed(familyState);
                Object cachedMatch = composer.rememberedValue();
                if (familyChanged || cachedMatch == empty) {
                    cachedMatch = new MatchLambda(knownMembersState, joinedMemberState, joinRequestState, familyState,
                            null);
                    composer.updateRememberedValue(cachedMatch);
                }
                Objects2.launchedEffectKeys(matchKeys, (SuspendBlock) cachedMatch, composer);
                // First of three exclusive views: once a joined member is set, only the joined
                // message shows and the method ends.
                FamilyMemberEntity joinedMember = (FamilyMemberEntity) joinedMemberState.getValue();
                if (joinedMember != null) {
                    composer.startReplaceGroup(-873439581);
                    String memberId = joinedMember.uid;
                    // (dirty & 0x380) == 256 means the onDone slot reads changed, so the
                    // completion lambda is rebuilt to capture the new callback.
                    boolean doneChanged = composer.changedInstance(joinedMember) | (dirty & 0x380) == 256;
                    Object cachedDone = composer.rememberedValue();
                    if (doneChanged || cachedDone == empty) {
                        cachedDone = new WatchLambda(joinedMember, onDone, null, (byte) 3);
                        composer.updateRememberedValue(cachedDone);
                    }
                    // Keyed on the member's uid, so the completion effect runs once per distinct
                    // joined member.
                    Objects2.launchedEffect((SuspendBlock) cachedDone, composer, memberId);
                    String memberName = UiHelpers.displayNameOf(joinedMember, (List) membersState.getValue());
                    composer.startReplaceGroup(1495853561);
                    // A blank family name falls back to a string resource, so the message never
                    // shows an empty name.
                    String shownFamilyName = StringUtils.isBlank(familyName)
                            ? ComposeSupport.stringResource(2131690264, composer) : familyName;
                    composer.end(false);
                    // The message is a formatted resource filled with the member's display name
                    // and the shown family name.
                    FamilyComponents.MessageText(ComposeSupport.stringResourceArgs(2131690411,
                            new Object[]{memberName, shownFamilyName}, composer), null, composer, 0);
                    composer.end(false);
                    // Every group opened on this path is closed before endRestartGroup, and the
                    // restart is registered before the early return, so the next recomposition
                    // finds a balanced group tree.
                    restartScope = composer.endRestartGroup();
                    if (restartScope != null) {
                        // The restart passes the caller's original changed, not dirty, so the
                        // rerun compares its parameters again.
                        restart = new InviteRestart(familyKey, familyName, onDone, changed, (byte) 1);
                        restartScope.block(restart);
                        return;
                    }
                    return;
                }
                // Empty replace groups on the branches not taken keep each branch's groups under
                // distinct keys.
                composer.startReplaceGroup(-873439582);
                composer.end(false);
                JoinRequest currentRequest = (JoinRequest) joinRequestState.getValue();
                ModifierRoot modifier = ModifierRoot.INSTANCE;
                // Second view: a join request, shown as a confirm card after a decline or as a
                // status card while it waits.
                if (currentRequest != null) {
                    String requesterName = currentRequest.name;
                    composer.startReplaceGroup(-873080105);
                    UiModifier cardModifier = Modifiers.paddingSides(Modifiers.paddingDefaults(modifier,
                            FamilyComponents.HORIZONTAL_PADDING, 0.0F, 2), 0.0F, 16.0F, 0.0F, 0.0F, 13);
                    if (declined) {
                        composer.startReplaceGroup(-2070297268);
                        String message = ComposeSupport.stringResourceArgs(2131690407, new Object[]{requesterName},
                                composer);
                        String retryLabel = ComposeSupport.stringResource(2131690405, composer);
                        boolean timerChanged = composer.changedInstance(timer);
                        Object cachedRetry = composer.rememberedValue();
                        if (timerChanged || cachedRetry == empty) {
                            // The retry action gets the timer and the attempt counter and is
                            // rebuilt only for a new timer instance.
                            cachedRetry = new RestartTimerLambda(timer, joinAttempt, (byte) 14);
                            composer.updateRememberedValue(cachedRetry);
                        }
                        // dirty << 3 & 0x1c00 moves onDone's slot (bits 7-9) to bits 10-12, the
                        // fourth slot of ConfirmCard, where onDone sits in its argument list.
                        FamilyComponents.ConfirmCard(message, retryLabel, (Action) cachedRetry, onDone, cardModifier,
                                composer, dirty << 3 & 0x1c00);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(245516373);
                        FamilyComponents.StatusCard(ComposeSupport.stringResourceArgs(2131690441,
                                new Object[]{requesterName}, composer), cardModifier,
                                ComposeSupport.stringResource(2131690440, composer), null, null, composer, 0, 24);
                        composer.end(false);
                    }
                    composer.end(false);
                    restartScope = composer.endRestartGroup();
                    if (restartScope != null) {
                        restart = new InviteRestart(familyKey, familyName, onDone, changed, (byte) 2);
                        restartScope.block(restart);
                        return;
                    }
                    return;
                }
                // Third view, the invite itself, reached only with no joined member and no join
                // request.
                composer.startReplaceGroup(-873080106);
                composer.end(false);
                boolean loadChanged = composer.changedInstance(services);
                Object cachedInviteLoad = composer.rememberedValue();
                if (loadChanged || cachedInviteLoad == empty) {
                    // Loads invite data once per composition, with access to the key state and the
                    // reload counter.
                    cachedInviteLoad = new InviteLoadLambda(services, keyState, reloadCounter, null, (byte) 4);
                    composer.updateRememberedValue(cachedInviteLoad);
                }
                Objects2.launchedEffect((SuspendBlock) cachedInviteLoad, composer, unit);
                // The publish effect is keyed on the code and on whether a request is pending, so
                // it runs again for each new code and whenever a pending request appears or is
                // cleared.
                Boolean noPendingRequest = (PendingRequest) pendingRequestState.getValue() == null;
                boolean publishChanged = composer.changedInstance(services) | composer.changed(code);
                Object cachedPublish = composer.rememberedValue();
                if (publishChanged || cachedPublish == empty) {
                    EffectLambda publish = new EffectLambda(pendingRequestState, services, code, statusState, null,
                            (byte) 7);
                    composer.updateRememberedValue(publish);
                    cachedPublish = publish;
                }
                Objects2.launchedEffect2(code, noPendingRequest, (SuspendBlock) cachedPublish, composer);
                String intro = ComposeSupport.stringResource(2131690206, composer);
                TextStyleSpec introStyle = AppTheme.typography(composer).bodyLarge;
                long introColor = AppTheme.colors(composer).secondaryText;
                TextKit.Text(intro, Modifiers.paddingDefaults(modifier, 20.0F, 0.0F, 2), introColor, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, introStyle, composer, 0, 0, 131064);
                // When the retry timer has expired, an error card offers timer.restart() as its
                // action; otherwise an empty group keeps the structure stable.
                if ((Boolean) timer.expired.getValue()) {
                    composer.startReplaceGroup(1495897992);
                    String expiredTitle = ComposeSupport.stringResource(2131690394, composer);
                    String expiredAction = ComposeSupport.stringResource(2131690408, composer);
                    boolean timerChanged = composer.changedInstance(timer);
                    Object cachedRestart = composer.rememberedValue();
                    if (timerChanged || cachedRestart == empty) {
                        cachedRestart = new UnitFunctionReference(0, timer, RetryTimer.class, "restart", "restart()V", 0,
                                (byte) 15);
                        composer.updateRememberedValue(cachedRestart);
                    }
                    FamilyComponents.ErrorCard(expiredTitle, expiredAction, (Action) cachedRestart,
                            Modifiers.paddingDefaults(modifier, 20.0F, 0.0F, 2), composer, 0);
                } else {
                    composer.startReplaceGroup(-871679494);
                }
                composer.end(false);
                // A movable group keyed by the reload counter: when the counter changes, the link
                // block below is treated as new content instead of being updated in place.
                composer.startMovableGroup(1495902224, reloadCounter.getIntValue());
                // The link takes the secret bytes of the key currently held in keyState, encoded
                // by Crypto.encode.
                byte[] keyBytes = ((CircleKeys) keyState.getValue()).secret;
                SecureRandom random = Crypto.RANDOM;
                String encodedKey = Crypto.encode(keyBytes);
                // URLEncoder writes spaces as '+', which the next call replaces with "%20".
                // Example: "My Home" becomes "My+Home" and then "My%20Home". A literal '+' in the
                // name was already encoded as "%2B", so the replacement leaves it alone.
                String encodedName = URLEncoder.encode(familyName, "UTF-8");
                // The link joins a fixed prefix, the encoded key and the encoded name, and
                // InviteLinkCode shows it under a string-resource label.
                FamilyWidgets.InviteLinkCode(Concatenator.concat4("welneren://family?v=1&k=", encodedKey, "&n=",
                        StringExtensions.replace(encodedName, "+", "%20")),
                        ComposeSupport.stringResource(2131690208, composer), null, composer, 0);
                composer.end(false);
                UiKit.SectionTitle(ComposeSupport.stringResource(2131690648, composer), null, null, null, null, composer,
                        0, 30);
                // The current code and the seconds left, both read earlier in this pass, drive the
                // countdown display.
                FamilyWidgets.CodeCountdown(code, remainingSeconds, composer, 0);
                String status = (String) statusState.getValue();
                // Status text appears only while statusState holds a message.
                if (status == null) {
                    composer.startReplaceGroup(-871473593);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-871473592);
                    TextStyleSpec statusStyle = AppTheme.typography(composer).bodySmall;
                    long statusColor = AppTheme.colors(composer).secondaryText;
                    TextKit.Text(status, Modifiers.paddingDefaults(modifier, 20.0F, 0.0F, 2), statusColor, 0L, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131064);
                    composer.end(false);
                }
                PendingRequest pendingRequest = (PendingRequest) pendingRequestState.getValue();
                if (pendingRequest == null) {
                    composer.startReplaceGroup(-871337038);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-871337037);
                    // The requester label is trimmed and cut to its first 40 characters, and an
                    // all-blank label becomes empty and then null. Example: "  Kitchen tablet  "
                    // becomes "Kitchen tablet".
                    String label = StringUtils.take(StringUtils.trim(pendingRequest.label).toString(), 40);
                    if (label.length() == 0) {
                        label = null;
                    }
                    if (label == null) {
                        // A null label is replaced by a string resource read inside its own group;
                        // the non-null path opens a matching empty group so both paths have the
                        // same shape.
                        label = Concatenator.stringInGroup(composer, -1460792866, 2131690085, composer, false);
                    } else {
                        composer.startReplaceGroup(-1460793393);
                        composer.end(false);
                    }
                    Object cachedDismiss = composer.rememberedValue();
                    if (cachedDismiss == empty) {
                        // Dismissing the sheet clears the pending request; the lambda captures
                        // only the state holder, so it is created once.
                        cachedDismiss = new ClearStateLambda(pendingRequestState, (byte) 25);
                        composer.updateRememberedValue(cachedDismiss);
                    }
                    // The sheet content captures the request, its label, family name, context,
                    // scope, services, timer and messenger. It also captures the sheet,
                    // pending-request, join-request and status states.
                    AppComposables.ModalSheet((Action) cachedDismiss, ComposeSupport.stringResource(2131690190, composer),
                            ComposeHelpers.rememberComposableLambda(564862429,
                                    new InviteRequestContent(pendingRequest, label, familyName, context, scope, services,
                                            timer, messenger, sheetState, pendingRequestState, joinRequestState,
                                            statusState),
                                    composer),
                            composer, 390, 0);
                    composer.end(false);
                }
            } else {
                composer.skipToGroupEnd();
            }
            // Common end for the invite view and the skipped path.
            restartScope = composer.endRestartGroup();
            if (restartScope == null) {
                return;
            }
            restart = new InviteRestart(familyKey, familyName, onDone, changed, (byte) 0);
            restartScope.block(restart);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Join screen: the user joins a family either by scanning, behind a permission dialog and an
     * activity launcher, or by typing a code. A typed code goes into joinCodeState, which keys
     * JoinEffect. A scan result opens a confirm dialog that runs JoinConfirmAction. While loading,
     * only a status card shows.
     */
    public static final void FamilyJoinScreen(int changed, Composer composer) {
        composer.startRestartGroup(553818757);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            AppServices services = (AppServices) composer.consume(AppComposables.LOCAL_SERVICES);
            Navigator navigator = (Navigator) composer.consume(NavigationLocals.LOCAL_NAVIGATOR);
            Object cachedScope = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (cachedScope == empty) {
                cachedScope = Objects2.createCompositionScope(composer);
                composer.updateRememberedValue(cachedScope);
            }
            CoroutineScopeHandle scope = (CoroutineScopeHandle) cachedScope;
            Callback messenger = AppComposables.rememberMessenger(composer);
            // The active flag from rememberActiveFlag goes to both join paths.
            MutableValueState activeFlag = rememberActiveFlag(composer);
            Object cachedSession = composer.rememberedValue();
            if (cachedSession == empty) {
                // Built from the queue repository's session client and created only once, so a
                // later client is not picked up by this screen.
                cachedSession = new JoinSession(services.queueRepository.session().client);
                composer.updateRememberedValue(cachedSession);
            }
            JoinSession session = (JoinSession) cachedSession;
            Object cachedCode = composer.rememberedValue();
            if (cachedCode == empty) {
                cachedCode = AppUiUtils.mutableStateOf(null);
                composer.updateRememberedValue(cachedCode);
            }
            MutableValueState joinCodeState = (MutableValueState) cachedCode;
            Object cachedError = composer.rememberedValue();
            if (cachedError == empty) {
                cachedError = AppUiUtils.mutableStateOf(null);
                composer.updateRememberedValue(cachedError);
            }
            MutableValueState errorState = (MutableValueState) cachedError;
            Object cachedLoading = composer.rememberedValue();
            if (cachedLoading == empty) {
                cachedLoading = AppUiUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedLoading);
            }
            MutableValueState loadingState = (MutableValueState) cachedLoading;
            Object cachedScan = composer.rememberedValue();
            if (cachedScan == empty) {
                cachedScan = AppUiUtils.mutableStateOf(null);
                composer.updateRememberedValue(cachedScan);
            }
            MutableValueState scanResultState = (MutableValueState) cachedScan;
            // JoinEffect is keyed on the entered code, so it runs again for each new code and when
            // the code returns to null.
            String joinCode = (String) joinCodeState.getValue();
            boolean joinChanged = composer.changedInstance(services) | composer.changedInstance(session)
                    | composer.changed(activeFlag) | composer.changedInstance(navigator);
            Object cachedJoin = composer.rememberedValue();
            if (joinChanged || cachedJoin == empty) {
                cachedJoin = new JoinEffect(joinCodeState, services, session, loadingState, errorState, navigator,
                        activeFlag, null);
                composer.updateRememberedValue(cachedJoin);
            }
            Objects2.launchedEffect((SuspendBlock) cachedJoin, composer, joinCode);
            String permissionTitle = ComposeSupport.stringResource(2131690261, composer);
            String permissionMessage = ComposeSupport.stringResource(2131690260, composer);
            boolean messengerChanged = composer.changed(messenger);
            Object cachedHandler = composer.rememberedValue();
            if (messengerChanged || cachedHandler == empty) {
                // The scan handler receives the messenger and the scan result and error states,
                // and is rebuilt when the messenger changes.
                cachedHandler = new ScanResultHandler(messenger, scanResultState, errorState, (byte) 1);
                composer.updateRememberedValue(cachedHandler);
            }
            Callback onScanResult = (Callback) cachedHandler;
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Object cachedLaunchScope = composer.rememberedValue();
            if (cachedLaunchScope == empty) {
                cachedLaunchScope = Objects2.createCompositionScope(composer);
                composer.updateRememberedValue(cachedLaunchScope);
            }
            // A second composition scope, used by the scan launcher callback.
            CoroutineScopeHandle launchScope = (CoroutineScopeHandle) cachedLaunchScope;
            Object cachedDialog = composer.rememberedValue();
            if (cachedDialog == empty) {
                cachedDialog = AppUiUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedDialog);
            }
            MutableValueState permissionDialogState = (MutableValueState) cachedDialog;
            boolean launcherChanged = composer.changedInstance(launchScope) | composer.changed(onScanResult)
                    | composer.changedInstance(context);
            Object cachedLauncher = composer.rememberedValue();
            if (launcherChanged || cachedLauncher == empty) {
                cachedLauncher = new ScanLauncherLambda(launchScope, onScanResult, context, (byte) 1);
                composer.updateRememberedValue(cachedLauncher);
            }
            // The launcher callback is rebuilt when the scope, handler or context instance
            // changes.
            LauncherHandle launcher = UiParts.rememberLauncher((Callback) cachedLauncher, composer, 0, 1);
            // The permission dialog shows while its flag is true. Its dismiss lambda acts on that
            // flag, and confirming goes through PermissionConfirm with the scan handler.
            if ((Boolean) permissionDialogState.getValue()) {
                composer.startReplaceGroup(-1798023584);
                boolean resultChanged = composer.changed(onScanResult);
                Object cachedConfirm = composer.rememberedValue();
                if (resultChanged || cachedConfirm == empty) {
                    cachedConfirm = new PermissionConfirm(onScanResult, permissionDialogState, (byte) 16);
                    composer.updateRememberedValue(cachedConfirm);
                }
                Callback onConfirm = (Callback) cachedConfirm;
                Object cachedDismiss = composer.rememberedValue();
                if (cachedDismiss == empty) {
                    cachedDismiss = new StateToggleLambda(permissionDialogState, (byte) 20);
                    composer.updateRememberedValue(cachedDismiss);
                }
                Dialogs.PermissionDialog(3072, (Action) cachedDismiss, onConfirm, composer, permissionTitle,
                        permissionMessage);
            } else {
                composer.startReplaceGroup(95946573);
            }
            composer.end(false);
            // The action that opens the permission dialog, created once since it captures only the
            // dialog flag.
            Object cachedShowDialog = composer.rememberedValue();
            if (cachedShowDialog == empty) {
                cachedShowDialog = new StateToggleLambda(permissionDialogState, (byte) 21);
                composer.updateRememberedValue(cachedShowDialog);
            }
            Action showPermissionDialog = (Action) cachedShowDialog;
            boolean launcherHandleChanged = composer.changedInstance(launcher);
            Object cachedLaunchScan = composer.rememberedValue();
            if (launcherHandleChanged || cachedLaunchScan == empty) {
                // Starts a scan through the launcher, rebuilt for a new launcher instance.
                cachedLaunchScan = new LaunchScanLambda(launcher, (byte) 1);
                composer.updateRememberedValue(cachedLaunchScan);
            }
            Action launchScan = (Action) cachedLaunchScan;
            boolean loading = (Boolean) loadingState.getValue();
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            // While loading, only the status card is emitted; the method closes its group,
            // registers the restart and returns, so the scan buttons and code entry are absent
            // until loading ends.
            if (loading) {
                composer.startReplaceGroup(1847871047);
                String loadingTitle = ComposeSupport.stringResource(2131690433, composer);
                String loadingMessage = ComposeSupport.stringResource(2131690432, composer);
                FamilyComponents.StatusCard(loadingTitle, Modifiers.paddingSides(Modifiers.paddingDefaults(modifier,
                        FamilyComponents.HORIZONTAL_PADDING, 0.0F, 2), 0.0F, 16.0F, 0.0F, 0.0F, 13), loadingMessage,
                        null, "family-join-loading", composer, 24576, 8);
                composer.end(false);
                RestartScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block(new RestartLambda(changed, (byte) 9));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1848138205);
            composer.end(false);
            String intro = ComposeSupport.stringResource(2131690211, composer);
            TextStyleSpec introStyle = AppTheme.typography(composer).bodyLarge;
            long introColor = AppTheme.colors(composer).secondaryText;
            TextKit.Text(intro, Modifiers.paddingDefaults(modifier, 20.0F, 0.0F, 2), introColor, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, introStyle, composer, 0, 0, 131064);
            // Emits a Box node by hand. It reads the compound key hash and local map, materializes
            // the modifier, and then creates the node when inserting or reuses the existing one.
            // Next it sets measure policy, locals and key hash, finishes init, sets the modifier,
            // emits children, and closes with end(true). The same sequence recurs for every layout
            // node in this class.
            UiModifier scanBoxModifier = Modifiers.paddingDefaults(modifier, 20.0F, 0.0F, 2);
            Alignment2D topStart = Layouts.TOP_START;
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash());
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = Materializer.materialize(composer, scanBoxModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting();
            FactoryLambda constructor = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = Layouts.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalMap = Layouts.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = Layouts.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.finishInit(composer);
            NodeSetter setModifier = Layouts.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            // ScanButtons receives the dialog opener, the scan launcher, and an enabled flag that
            // is false while loading.
            FamilyWidgets.ScanButtons(showPermissionDialog, launchScan, !(Boolean) loadingState.getValue(), composer, 0);
            composer.end(true);
            UiKit.SectionTitle(ComposeSupport.stringResource(2131690244, composer), null, null, null, null, composer, 0,
                    30);
            UiModifier codeBoxModifier = Modifiers.paddingDefaults(modifier, 20.0F, 0.0F, 2);
            MeasurePolicy codeBoxPolicy = BoxLayout.measurePolicy(topStart, false);
            int codeKeyHash = Long.hashCode(composer.compoundKeyHash());
            LocalMap codeLocalMap = composer.currentLocalMap();
            UiModifier codeMaterialized = Materializer.materialize(composer, codeBoxModifier);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, codeBoxPolicy);
            NodeUpdater.set(setLocalMap, composer, codeLocalMap);
            ComposeBits.setCompositeKeyHash(codeKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, codeMaterialized);
            // Code entry is enabled only before a code was accepted and while no join is loading.
            boolean entryEnabled = (String) joinCodeState.getValue() == null && !(Boolean) loadingState.getValue();
            boolean entryChanged = composer.changedInstance(scope) | composer.changedInstance(services)
                    | composer.changedInstance(session);
            Object cachedEntry = composer.rememberedValue();
            if (entryChanged || cachedEntry == empty) {
                // The entry callback gets the scope, error state, session, services and code
                // state, and is rebuilt when the scope, services or session changes.
                cachedEntry = new ScreenBody(scope, errorState, session, services, joinCodeState, (byte) 7);
                composer.updateRememberedValue(cachedEntry);
            }
            FamilyWidgets.CodeEntry(entryEnabled, (Callback) cachedEntry, composer, 0);
            composer.end(true);
            String enteredCode = (String) joinCodeState.getValue();
            if (enteredCode == null) {
                composer.startReplaceGroup(1849095887);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1849095888);
                CodeGenerator generator = CodeGenerator.INSTANCE;
                // Shows the entered code split after four characters by take and drop. Example:
                // "ABCD1234" shows as "ABCD-1234".
                String codeText = ComposeSupport.stringResourceArgs(2131690265, new Object[]{ComposeBits.concat(
                        StringUtils.take(enteredCode, 4), "-", StringUtils.drop(enteredCode, 4))}, composer);
                TextStyleSpec codeStyle = AppTheme.typography(composer).bodySmall;
                long codeColor = AppTheme.colors(composer).secondaryText;
                TextKit.Text(codeText, Modifiers.paddingDefaults(modifier, 20.0F, 0.0F, 2), codeColor, 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, codeStyle, composer, 0, 0, 131064);
                composer.end(false);
            }
            // An error message below the code, shown when errorState holds one; both branches
            // close through the shared end.
            String error = (String) errorState.getValue();
            if (error == null) {
                composer.startReplaceGroup(1849244842);
            } else {
                composer.startReplaceGroup(1849244843);
                TextStyleSpec errorStyle = AppTheme.typography(composer).bodySmall;
                long errorColor = AppTheme.colors(composer).secondaryText;
                TextKit.Text(error, Modifiers.paddingDefaults(modifier, 20.0F, 0.0F, 2), errorColor, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0, 131064);
            }
            composer.end(false);
            // A scan result pairs the scanned key with the family name and opens a confirm dialog.
            KeyValuePair scanResult = (KeyValuePair) scanResultState.getValue();
            if (scanResult == null) {
                composer.startReplaceGroup(1849349715);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1849349716);
                CircleKeys scannedKey = (CircleKeys) scanResult.first;
                Object[] args = new Object[1];
                String scannedName = (String) scanResult.second;
                args[0] = scannedName;
                String confirmTitle = ComposeSupport.stringResourceArgs(2131690212, args, composer);
                String confirmLabel = ComposeSupport.stringResource(2131690210, composer);
                // The confirm action is rebuilt when any of its five external keys changes; the
                // scanned key and name come from the current result.
                boolean confirmChanged = composer.changedInstance(services) | composer.changed(activeFlag)
                        | composer.changedInstance(navigator) | composer.changedInstance(scannedKey)
                        | composer.changed(scannedName);
                Object cachedConfirm = composer.rememberedValue();
                if (confirmChanged || cachedConfirm == empty) {
                    JoinConfirmAction confirm = new JoinConfirmAction(scannedKey, scannedName, scanResultState, services,
                            loadingState, errorState, navigator, activeFlag, joinCodeState);
                    composer.updateRememberedValue(confirm);
                    cachedConfirm = confirm;
                }
                Action onConfirm = (Action) cachedConfirm;
                Object cachedCancel = composer.rememberedValue();
                if (cachedCancel == empty) {
                    // Cancel clears the scan result, which removes the dialog on the next
                    // composition.
                    cachedCancel = new ClearStateLambda(scanResultState, (byte) 24);
                    composer.updateRememberedValue(cachedCancel);
                }
                UiHelpers.ConfirmDialog(confirmTitle, null, confirmLabel, onConfirm, (Action) cachedCancel, false, false,
                        null, composer, 221232, 192);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block(new RestartLambda(changed, (byte) 15));
        }
    }

    /**
     * Starts joining a family unless a join is already loading. It launches JoinLambda on the
     * services' scope, so the job is not tied to this screen's composition scope.
     */
    public static final void startJoin(AppServices services, MutableValueState loadingState,
            MutableValueState errorState, Navigator navigator, ValueState activeFlag, MutableValueState scanResultState,
            CircleKeys familyKey, String familyName) {
        // Guard against a second start while the first is still running, for example from a double
        // tap.
        if ((Boolean) loadingState.getValue()) {
            return;
        }
        // Loading is set before the launch, so a second call arriving before the coroutine starts
        // already sees it.
        loadingState.setValue(Boolean.TRUE);
        errorState.setValue(null);
        // JoinLambda receives the key, name, navigator and active flag along with the error, scan
        // result and loading states.
        UiKit.launch(services.scope, null, null, new JoinLambda(services, familyKey, familyName, navigator, activeFlag,
                errorState, scanResultState, loadingState, null), 3);
    }

    /**
     * Accept and decline actions for a "family_merge:" payload. Example: "family_merge:abc|Home"
     * gives NamePair("abc", "Home") (the merge pair, FamilyPair). A payload with one part or with three parts renders
     * nothing.
     */
    public static final void FamilyMergePrompt(String payload, Composer composer, int changed) {
        // The busy state is shared by both actions, so both links are disabled together while it
        // is true.
        composer.startRestartGroup(212002806);
        // Only payload has a slot: 4 when changed, 2 when not.
        int dirty = (composer.changed(payload) ? 4 : 2) | changed;
        // (dirty & 3) != 2 asks for a run unless payload is unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AppServices services = (AppServices) composer.consume(AppComposables.LOCAL_SERVICES);
            Callback messenger = AppComposables.rememberMessenger(composer);
            String body = StringUtils.removePrefix(payload, "family_merge:");
            List parts = StringUtils.split(body, new String[]{"|"});
            int size = parts.size();
            NamePair none = null;
            // Exactly two non-empty parts make a valid request.
            parsed: {
                // The labelled breaks pick the outcome: break parsed keeps parts, while break
                // invalid or a size other than 2 falls through to parts = null.
                invalid: {
                    if (size == 2) {
                        if (parts.isEmpty()) {
                            break parsed;
                        }
                        Iterator iterator = parts.iterator();
                        while (iterator.hasNext()) {
                            // A part of length 0 makes the whole payload invalid.
                            if (((String) iterator.next()).length() <= 0) {
                                break invalid;
                            }
                        }
                        break parsed;
                    }
                }
                parts = null;
            }
            // Builds the pair from the two parts in order.
            NamePair request = parts != null ? new NamePair((String) parts.get(0), (String) parts.get(1)) : none;
            // An invalid payload emits nothing and closes the restart group straight away,
            // registering its restart so a later payload is tried again.
            if (request == null) {
                RestartScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block(new MergeRestart(payload, changed, (byte) 9));
                    return;
                }
                return;
            }
            Object cachedBusy = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (cachedBusy == empty) {
                // Busy starts false and is handed as a state holder to both MergeAction variants.
                cachedBusy = AppUiUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedBusy);
            }
            MutableValueState busyState = (MutableValueState) cachedBusy;
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            // The row is tagged "inbox-merge" and padded 6 at the top.
            UiModifier rowModifier = LocaleResolver.testTag(Modifiers.paddingSides(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13),
                    "inbox-merge");
            // The two links sit 16 apart through SpacedArrangement.
            RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(16.0F, true, new Logger2((byte) 2)),
                    Layouts.TOP, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash());
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = Materializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(Layouts.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(Layouts.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(Layouts.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            NodeUpdater.finishInit(composer);
            NodeUpdater.set(Layouts.SET_MODIFIER, composer, materialized);
            String acceptLabel = ComposeSupport.stringResource(2131690228, composer);
            TextStyleSpec acceptStyle = AppTheme.typography(composer).bodyMedium;
            long acceptColor = AppTheme.colors(composer).primary;
            UiModifier acceptModifier = LocaleResolver.testTag(modifier, "inbox-merge-yes");
            // Both links read the same busy flag, so they disable together.
            boolean acceptEnabled = !(Boolean) busyState.getValue();
            boolean acceptChanged = composer.changedInstance(services) | composer.changedInstance(request)
                    | composer.changed(messenger);
            Object cachedAccept = composer.rememberedValue();
            if (acceptChanged || cachedAccept == empty) {
                // Accept and decline share services, busy state, request and messenger and differ
                // only in their variant byte.
                MergeAction accept = new MergeAction(services, busyState, request, messenger, (byte) 2);
                composer.updateRememberedValue(accept);
                cachedAccept = accept;
            }
            TextKit.Text(acceptLabel, Clickables.clickable(acceptModifier, acceptEnabled, null, null,
                    (Action) cachedAccept, 14), acceptColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    acceptStyle, composer, 0, 0, 131064);
            String declineLabel = ComposeSupport.stringResource(2131690225, composer);
            TextStyleSpec declineStyle = AppTheme.typography(composer).bodyMedium;
            long declineColor = AppTheme.colors(composer).secondaryText;
            UiModifier declineModifier = LocaleResolver.testTag(modifier, "inbox-merge-no");
            boolean declineEnabled = !(Boolean) busyState.getValue();
            boolean declineChanged = composer.changedInstance(services) | composer.changedInstance(request)
                    | composer.changed(messenger);
            Object cachedDecline = composer.rememberedValue();
            if (declineChanged || cachedDecline == empty) {
                cachedDecline = new MergeAction(services, busyState, request, messenger, (byte) 3);
                composer.updateRememberedValue(cachedDecline);
            }
            TextKit.Text(declineLabel, Clickables.clickable(declineModifier, declineEnabled, null, null,
                    (Action) cachedDecline, 14), declineColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    declineStyle, composer, 0, 0, 131064);
            // end(true) closes the row node opened above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block(new MergeRestart(payload, changed, (byte) 10));
        }
    }

    /**
     * A clickable card row with a label, a count and a chevron. The label's weight of 1 takes the
     * free width, which pushes the count and chevron to the end.
     */
    public static final void MoreModelsRow(int count, Action onClick, Composer composer, int changed) {
        composer.startRestartGroup(451845730);
        int dirty = changed | (composer.changed(count) ? 4 : 2);
        // 0x13 tests bit 0 and the unchanged bits of count (2) and onClick (16). The composer is
        // not asked about onClick here, so that slot comes only from the caller's changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            // The card fills the width with corners rounded at 14, is clickable with onClick, is
            // tagged "model-more", and is padded 14 and 12.
            UiModifier rowModifier = Modifiers.paddingHV(LocaleResolver.testTag(Clickables.clickable(
                    Surfaces.surfaceCard(Sizes.fillMaxWidth(modifier, 1.0F), Shapes.rounded(14.0F), 0L, composer, 24582,
                            22), false, null, new RoleValue(0), onClick, 11), "model-more"), 14.0F, 12.0F);
            VerticalAlign centerVertically = Layouts.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash());
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = Materializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(Layouts.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(Layouts.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(Layouts.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            NodeUpdater.finishInit(composer);
            NodeUpdater.set(Layouts.SET_MODIFIER, composer, materialized);
            String label = ComposeSupport.stringResource(2131690569, composer);
            TextStyleSpec labelStyle = AppTheme.typography(composer).bodyLarge;
            long labelColor = AppTheme.colors(composer).primary;
            TextKit.Text(label, new WeightModifier(1.0F, true), labelColor, 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, labelStyle, composer, 0, 0, 131064);
            String countText = String.valueOf(count);
            TextStyleSpec countStyle = AppTheme.typography(composer).bodySmall;
            TextKit.Text(countText, null, AppTheme.colors(composer).tertiaryText, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, countStyle, composer, 0, 0, 131066);
            Icon3 chevron = UiParts.chevronIcon();
            long chevronColor = AppTheme.colors(composer).secondaryText;
            Icons2.Icon(chevron, null, Sizes.size(Modifiers.paddingSides(modifier, 6.0F, 0.0F, 0.0F, 0.0F, 14), 18.0F),
                    chevronColor, composer, 432, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart captures count, changed and onClick for the rerun.
            restartScope.block(new MoreRestart((byte) 4, count, changed, onClick));
        }
    }

    public static final void setFlag(MutableValueState state, boolean value) {
        state.setValue(value);
    }

    /**
     * One selectable row: a title with an optional subtitle on the left and a check icon when
     * selected. It exposes its selected value through semantics and its tag through testTag.
     */
    public static final void ProviderOption(String title, String subtitle, boolean selected, String tag,
            Action onClick, Composer composer, int changed) {
        composer.startRestartGroup(1223343767);
        int dirty;
        // Each slot is compared only when the caller left it empty; a caller that already filled a
        // slot, as ProviderList does with 0xc30, saves that comparison.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(tag) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // 0x2493 is bit 0 plus the five unchanged bits, 2 + 16 + 128 + 1024 + 8192 = 9362; the
        // body may be skipped only when all five read unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            // Full width, at least 52 high, and clickable with onClick.
            UiModifier clickable = Clickables.clickable(Sizes.heightIn(Sizes.fillMaxWidth(modifier, 1.0F), 52.0F, 0.0F,
                    2), false, null, new RoleValue(0), onClick, 11);
            // The semantics lambda captures selected, so it is rebuilt when selected's slot reads
            // changed (256).
            int selectedChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object cachedSemantics = composer.rememberedValue();
            if (selectedChanged != 0 || cachedSemantics == ComposerEmpty.EMPTY) {
                cachedSemantics = new SelectedSemantics((byte) 7, selected);
                composer.updateRememberedValue(cachedSemantics);
            }
            UiModifier rowModifier = Modifiers.paddingHV(LocaleResolver.testTag(Semantics.semantics(clickable, true,
                    (Callback) cachedSemantics), tag), 4.0F, 8.0F);
            VerticalAlign centerVertically = Layouts.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash());
            LocalMap rowLocalMap = composer.currentLocalMap();
            UiModifier rowMaterialized = Materializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting();
            FactoryLambda constructor = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = Layouts.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = Layouts.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, rowLocalMap);
            Integer keyHashValue = rowKeyHash;
            NodeSetter setKeyHash = Layouts.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.finishInit(composer);
            NodeSetter setModifier = Layouts.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            // The text column takes the remaining width, so the check icon stays at the end.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Layouts.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash());
            LocalMap columnLocalMap = composer.currentLocalMap();
            UiModifier columnMaterialized = Materializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
            ComposeBits.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            TextStyleSpec titleStyle = AppTheme.typography(composer).bodyLarge;
            long titleColor;
            // Title colour is primary for the selected option and onSurface otherwise; separate
            // groups keep the two colour reads apart.
            if (selected) {
                composer.startReplaceGroup(1661636855);
                titleColor = AppTheme.colors(composer).primary;
            } else {
                composer.startReplaceGroup(1661637301);
                titleColor = AppTheme.colors(composer).onSurface;
            }
            composer.end(false);
            // dirty & 0xe hands title's slot to Text as its first slot.
            TextKit.Text(title, null, titleColor, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, titleStyle,
                    composer, dirty & 0xe, 24960, 110586);
            // A null or blank subtitle shows nothing.
            if (subtitle != null && !StringUtils.isBlank(subtitle)) {
                composer.startReplaceGroup(-28756173);
                TextStyleSpec subtitleStyle = AppTheme.typography(composer).bodySmall;
                // dirty >> 3 & 0xe shifts subtitle's slot (bits 4-6) into Text's first slot.
                TextKit.Text(subtitle, null, AppTheme.colors(composer).tertiaryText, 0L, null, null, 0L, null, null, 0L,
                        2, false, 1, 0, subtitleStyle, composer, dirty >> 3 & 0xe, 24960, 110586);
            } else {
                composer.startReplaceGroup(-28665839);
            }
            composer.end(false);
            composer.end(true);
            // The check icon, with a string-resource description, appears only for the selected
            // option.
            if (selected) {
                composer.startReplaceGroup(-973661841);
                Icon3 checkIcon = Clickables.checkIcon();
                String checkDescription = ComposeSupport.stringResource(2131690939, composer);
                long checkColor = AppTheme.colors(composer).primary;
                Icons2.Icon(checkIcon, checkDescription, Sizes.size(modifier, 18.0F), checkColor, composer, 384, 0);
            } else {
                composer.startReplaceGroup(-973546521);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block(new OptionRestart(title, subtitle, selected, tag, onClick, changed));
        }
    }

    /**
     * Searchable provider picker. The query lives here, and every run of the body regroups
     * providers by category through SearchMatcher with the current query and a region flag. It
     * then draws the search field, an optional none option, an empty-result message and, per
     * group, a heading and ProviderOption rows. Selection reaches onSelect through ProviderSelect
     * or ClearSelection.
     */
    public static final void ProviderList(ArrayList providers, String selectedId, Callback onSelect, String noneLabel,
            Composer composer, int changed) {
        composer.startRestartGroup(-597368643);
        int dirty = (composer.changed(providers) ? 4 : 2) | changed | (composer.changed(selectedId) ? 32 : 16);
        // onSelect's slot is compared only when the caller left bits 10-11 empty. 0x6000 fills
        // slot 4, which has no parameter compared here. noneLabel occupies slot 5 with 131072 or
        // 65536.
        int allDirty = ((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onSelect) ? 2048 : 1024) : dirty)
                | 0x6000 | (composer.changed(noneLabel) ? 131072 : 65536);
        // Skippable only when bit 0 is clear and six slots show their unchanged bit: 2 + 16 + 128
        // + 1024 + 8192 + 65536 = 74898.
        if (composer.shouldExecute(allDirty & 1, (0x12493 & allDirty) != 74898)) {
            Object cachedQuery = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (cachedQuery == empty) {
                cachedQuery = AppUiUtils.mutableStateOf("");
                composer.updateRememberedValue(cachedQuery);
            }
            MutableValueState queryState = (MutableValueState) cachedQuery;
            List words = SearchMatcher.WORDS;
            String query = (String) queryState.getValue();
            // Region flag: true when RegionDetector.detect() returns AppScope.CN, and passed into
            // the grouping.
            boolean inChina = RegionDetector.detect() == AppScope.CN;
            // Recomputed on every run of the body, with the current query and an empty set.
            ArrayList groups = SearchMatcher.groupProviders(providers, EmptySet.INSTANCE, null, query, inChina);
            String localeTag = Locales.currentTag();
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            UiModifier columnModifier = Sizes.fillMaxWidth(modifier, 1.0F);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(4.0F, true,
                    new Logger2((byte) 2)), Layouts.START, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash());
            LocalMap columnLocalMap = composer.currentLocalMap();
            UiModifier columnMaterialized = Materializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(Layouts.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.set(Layouts.SET_LOCAL_MAP, composer, columnLocalMap);
            Integer keyHashValue = columnKeyHash;
            NodeUpdater.set(Layouts.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            NodeUpdater.finishInit(composer);
            NodeUpdater.set(Layouts.SET_MODIFIER, composer, columnMaterialized);
            String currentQuery = (String) queryState.getValue();
            Object cachedUpdate = composer.rememberedValue();
            if (cachedUpdate == empty) {
                cachedUpdate = new QueryUpdate(queryState, (byte) 18);
                composer.updateRememberedValue(cachedUpdate);
            }
            Callback onQueryChange = (Callback) cachedUpdate;
            String placeholder = ComposeSupport.stringResource(2131690937, composer);
            boolean groupsChanged = composer.changedInstance(groups);
            int selectChangedBits = allDirty & 0x1c00;
            // The select-first action, given to the search field as its search action, is rebuilt
            // when the groups instance changes or when onSelect's slot reads changed (2048).
            boolean selectFirstChanged = selectChangedBits == 2048 | groupsChanged;
            Object cachedSelectFirst = composer.rememberedValue();
            if (selectFirstChanged || cachedSelectFirst == empty) {
                cachedSelectFirst = new ProviderSelect(groups, onSelect, (byte) 20);
                composer.updateRememberedValue(cachedSelectFirst);
            }
            // 48 fills the onQueryChange slot of ProviderSearchField, whose callback is remembered
            // once above.
            ProviderSearchField(48, (Action) cachedSelectFirst, onQueryChange, composer, currentQuery, placeholder);
            // The none option appears only with a noneLabel and an empty or blank query, so typing
            // a search hides it.
            if (noneLabel != null && StringUtils.isBlank((String) queryState.getValue())) {
                composer.startReplaceGroup(514454472);
                boolean noneSelected = selectedId == null;
                int selectChanged = selectChangedBits == 2048 ? 1 : 0;
                Object cachedClear = composer.rememberedValue();
                if (selectChanged != 0 || cachedClear == empty) {
                    cachedClear = new ClearSelection(onSelect, (byte) 20);
                    composer.updateRememberedValue(cachedClear);
                }
                // allDirty >> 15 & 0xe moves noneLabel's slot (bits 16-18) into ProviderOption's
                // title slot. 0xc30 fills its subtitle and tag slots, so it compares neither.
                // noneSelected is true when selectedId is null.
                ProviderOption(noneLabel, null, noneSelected, "provider-option-none", (Action) cachedClear, composer,
                        allDirty >> 15 & 0xe | 0xc30);
            } else {
                composer.startReplaceGroup(-1231698865);
            }
            composer.end(false);
            // No match for the query shows a message containing the trimmed query.
            if (groups.isEmpty()) {
                composer.startReplaceGroup(-1231646320);
                String emptyText = ComposeSupport.stringResourceArgs(2131690938,
                        new Object[]{StringUtils.trim((String) queryState.getValue()).toString()}, composer);
                TextStyleSpec emptyStyle = AppTheme.typography(composer).bodySmall;
                long emptyColor = AppTheme.colors(composer).secondaryText;
                TextKit.Text(emptyText, LocaleResolver.testTag(Modifiers.paddingDefaults(modifier, 0.0F, 16.0F, 1),
                        "provider-empty"), emptyColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, emptyStyle,
                        composer, 48, 0, 131064);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1231452849);
                composer.end(false);
            }
            // Index loop over the groups; each entry pairs a ProviderGroup with its list of
            // providers.
            composer.startReplaceGroup(514465948);
            int size = groups.size();
            int groupIndex = 0;
            while (groupIndex < size) {
                Object groupItem = groups.get(groupIndex);
                groupIndex++;
                KeyValuePair group = (KeyValuePair) groupItem;
                ProviderGroup category = (ProviderGroup) group.first;
                Iterable groupProviders = (List) group.second;
                // Group heading from resolveRoleLabel, marked through HeadingSemantics.
                String heading = resolveRoleLabel(category, composer);
                TextStyleSpec headingStyle = AppTheme.typography(composer).labelSmall;
                long headingColor = AppTheme.colors(composer).tertiaryText;
                UiModifier headingPadding = Modifiers.paddingSides(modifier, 0.0F, 10.0F, 0.0F, 2.0F, 5);
                Object cachedHeading = composer.rememberedValue();
                if (cachedHeading == empty) {
                    cachedHeading = new HeadingSemantics((byte) 12);
                    composer.updateRememberedValue(cachedHeading);
                }
                TextKit.Text(heading, Semantics.semantics(headingPadding, false, (Callback) cachedHeading), headingColor,
                        0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, headingStyle, composer, 0, 0, 131064);
                composer.startReplaceGroup(514471983);
                for (ProviderInfo provider : (Iterable<ProviderInfo>) groupProviders) {
                    String displayName = provider.displayName(localeTag);
                    String providerId = provider.id;
                    String url = provider.url;
                    String host = StringUtils.substringBefore(StringUtils.substringBefore(
                            StringUtils.substringAfter(url, "://", url), '/'), '?');
                    // Selected when the provider id equals selectedId under Objects2.areEqual.
                    boolean isSelected = Objects2.areEqual(providerId, selectedId);
                    String optionTag = Concatenator.prefixed("provider-option-", providerId);
                    // Each row's action captures onSelect and its provider and is rebuilt for a
                    // new provider instance or a changed onSelect.
                    boolean optionChanged = selectChangedBits == 2048 | composer.changedInstance(provider);
                    Object cachedSelect = composer.rememberedValue();
                    if (optionChanged || cachedSelect == empty) {
                        cachedSelect = new ProviderSelect(onSelect, provider, (byte) 21);
                        composer.updateRememberedValue(cachedSelect);
                    }
                    // Passes changed 0, so each option compares all its parameters itself.
                    ProviderOption(displayName, host, isSelected, optionTag, (Action) cachedSelect, composer, 0);
                }
                composer.end(false);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block(new ProviderListRestart(providers, selectedId, onSelect, noneLabel, changed));
        }
    }

    /**
     * The search field alone inside a Box with the caller's modifier; its search action is a
     * NoOpAction created once.
     */
    public static final void ProviderSearch(String query, Callback onQueryChange, UiModifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-308282670);
        int dirty = (composer.changed(query) ? 4 : 2) | changed | (composer.changed(modifier) ? 256 : 128);
        // 0x93 checks query (2), onQueryChange (16) and modifier (128). Only query and modifier
        // are compared here, so the onQueryChange slot comes from the caller.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Layouts.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash());
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = Materializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(Layouts.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdater.set(Layouts.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(Layouts.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            NodeUpdater.finishInit(composer);
            NodeUpdater.set(Layouts.SET_MODIFIER, composer, materialized);
            String placeholder = ComposeSupport.stringResource(2131690937, composer);
            Object cachedSearch = composer.rememberedValue();
            if (cachedSearch == ComposerEmpty.EMPTY) {
                cachedSearch = new NoOpAction((byte) 0);
                composer.updateRememberedValue(cachedSearch);
            }
            // dirty & 0xe keeps query's slot. 0xc30 fills the onQueryChange and onSearch slots of
            // ProviderSearchField, so it compares only query and placeholder.
            ProviderSearchField(dirty & 0xe | 0xc30, (Action) cachedSearch, onQueryChange, composer, query, placeholder);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block(new ContentFactory(query, onQueryChange, modifier, changed, (byte) 17));
        }
    }

    /**
     * A rounded card row with a search icon, a single text field and, when the query is not empty,
     * a clear button. Each keystroke goes to onQueryChange, and the two keyboard actions and the
     * key handler all wrap onSearch.
     */
    public static final void ProviderSearchField(int changed, Action onSearch, Callback onQueryChange,
            Composer composer, String query, String placeholder) {
        composer.startRestartGroup(1816314058);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onQueryChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(placeholder) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSearch) ? 2048 : 1024;
        }
        // 0x493 tests bit 0 and four unchanged bits: 2 + 16 + 128 + 1024 = 1170.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            UiModifier rowModifier = Modifiers.paddingSides(Surfaces.surfaceCard(Sizes.fillMaxWidth(modifier, 1.0F),
                    Shapes.rounded(14.0F), 0L, composer, 24582, 22), 12.0F, 0.0F, 4.0F, 0.0F, 10);
            VerticalAlign centerVertically = Layouts.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash());
            LocalMap rowLocalMap = composer.currentLocalMap();
            UiModifier rowMaterialized = Materializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting();
            FactoryLambda constructor = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = Layouts.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = Layouts.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, rowLocalMap);
            Integer keyHashValue = rowKeyHash;
            NodeSetter setKeyHash = Layouts.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.finishInit(composer);
            NodeSetter setModifier = Layouts.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            // The vector icon is built on first use and stored in IconCache.searchIcon, so later
            // calls reuse the same icon instead of rebuilding the path.
            Icon3 searchIcon = IconCache.searchIcon;
            if (searchIcon == null) {
                VectorBuilder builder = new VectorBuilder("Outlined.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                        96);
                int fillFlags = VectorDefaults.flags;
                SolidColor fill = new SolidColor(Colors.BLACK);
                PathBuilder path = new PathBuilder();
                path.moveTo(15.5F, 14.0F);
                path.horizontalLineToRelative(-0.79F);
                path.lineToRelative(-0.28F, -0.27F);
                path.curveTo(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                path.curveTo(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                path.reflectiveCurveTo(3.0F, 5.91F, 3.0F, 9.5F);
                path.reflectiveCurveTo(5.91F, 16.0F, 9.5F, 16.0F);
                path.curveToRelative(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
                path.lineToRelative(0.27F, 0.28F);
                path.verticalLineToRelative(0.79F);
                path.lineToRelative(5.0F, 4.99F);
                path.lineTo(20.49F, 19.0F);
                path.lineToRelative(-4.99F, -5.0F);
                path.close();
                path.moveTo(9.5F, 14.0F);
                path.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                path.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
                path.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
                path.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F);
                searchIcon = builder.build();
                IconCache.searchIcon = searchIcon;
            }
            long iconColor = AppTheme.colors(composer).tertiaryText;
            Icons2.Icon(searchIcon, null, Sizes.size(modifier, 18.0F), iconColor, composer, 432, 0);
            UiParts.Spacer(composer, Sizes.width(modifier, 8.0F));
            TextStyleSpec fieldStyle = TextStyleSpec.copy(AppTheme.typography(composer).bodyLarge,
                    AppTheme.colors(composer).onSurface, 0L, null, null, 0L, 0L, null, 16777214);
            SolidColor cursorBrush = new SolidColor(AppTheme.colors(composer).primary);
            KeyboardOptions keyboardOptions = new KeyboardOptions(0, 3, 119);
            // onSearch's slot sits at bits 10-12; 2048 there means it changed, which rebuilds the
            // three lambdas that capture it.
            int searchChangedBits = dirty & 0x1c00;
            int searchChanged = searchChangedBits == 2048 ? 1 : 0;
            Object cachedDone = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (searchChanged != 0 || cachedDone == empty) {
                cachedDone = new KeyboardActionLambda(onSearch, (byte) 3);
                composer.updateRememberedValue(cachedDone);
            }
            Callback onDone = (Callback) cachedDone;
            int goChanged = searchChangedBits == 2048 ? 1 : 0;
            Object cachedGo = composer.rememberedValue();
            if (goChanged != 0 || cachedGo == empty) {
                cachedGo = new KeyboardActionLambda(onSearch, (byte) 4);
                composer.updateRememberedValue(cachedGo);
            }
            Callback onGo = (Callback) cachedGo;
            // Both keyboard actions wrap onSearch and differ only in their variant byte.
            KeyboardActions keyboardActions = new KeyboardActions(onDone, onGo, 46);
            UiModifier fieldModifier = LocaleResolver.testTag(Modifiers.paddingDefaults(new WeightModifier(1.0F, true),
                    0.0F, 12.0F, 1), "provider-search");
            // The semantics description captures placeholder, so it follows placeholder's slot
            // (256 when changed).
            int placeholderChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object cachedDescription = composer.rememberedValue();
            if (placeholderChanged != 0 || cachedDescription == empty) {
                cachedDescription = new DescriptionSemantics(placeholder, (byte) 29);
                composer.updateRememberedValue(cachedDescription);
            }
            UiModifier describedField = Semantics.semantics(fieldModifier, false, (Callback) cachedDescription);
            int enterChanged = searchChangedBits == 2048 ? 1 : 0;
            Object cachedEnter = composer.rememberedValue();
            if (enterChanged != 0 || cachedEnter == empty) {
                cachedEnter = new EnterKeyHandler(onSearch, (byte) 6);
                composer.updateRememberedValue(cachedEnter);
            }
            // EnterKeyHandler wraps onSearch in a key-event handler on the field.
            UiModifier keyedField = Objects2.onKeyEvent(describedField, (Callback) cachedEnter);
            // The decoration lambda receives both the query and the placeholder.
            ComposableLambdaImpl decoration = ComposeHelpers.rememberComposableLambda(-1980689527,
                    new SearchPlaceholder(query, placeholder, (byte) 3), composer);
            int queryChangedBits = dirty & 0x70;
            // dirty & 0xe and dirty & 0x70 pass the query and onQueryChange slots straight into
            // TextField's first two slots.
            TextFields.TextField(query, onQueryChange, keyedField, false, fieldStyle, keyboardOptions, keyboardActions,
                    true, 0, 0, null, null, cursorBrush, decoration, composer,
                    dirty & 0xe | 0x6180000 | queryChangedBits, 196608, 15896);
            // The clear button appears only for a non-empty query. It calls through ClearSelection
            // with onQueryChange and is rebuilt when onQueryChange's slot reads changed (32).
            if (query.length() > 0) {
                composer.startReplaceGroup(849846915);
                UiModifier clearSize = Sizes.size(modifier, 40.0F);
                RoleValue buttonRole = new RoleValue(0);
                int clearChanged = queryChangedBits == 32 ? 1 : 0;
                Object cachedClear = composer.rememberedValue();
                if (clearChanged != 0 || cachedClear == empty) {
                    cachedClear = new ClearSelection(onQueryChange, (byte) 19);
                    composer.updateRememberedValue(cachedClear);
                }
                UiModifier clearButton = Clickables.clickable(clearSize, false, null, buttonRole, (Action) cachedClear,
                        11);
                MeasurePolicy centerPolicy = BoxLayout.measurePolicy(Layouts.CENTER, false);
                int centerKeyHash = Long.hashCode(composer.compoundKeyHash());
                LocalMap centerLocalMap = composer.currentLocalMap();
                UiModifier centerMaterialized = Materializer.materialize(composer, clearButton);
                composer.startReusableNode();
                if (composer.inserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, centerPolicy);
                NodeUpdater.set(setLocalMap, composer, centerLocalMap);
                ComposeBits.setCompositeKeyHash(centerKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, centerMaterialized);
                Icon3 clearIcon = CloseIcons.clear();
                String clearDescription = ComposeSupport.stringResource(2131690931, composer);
                long clearColor = AppTheme.colors(composer).secondaryText;
                Icons2.Icon(clearIcon, clearDescription, Sizes.size(modifier, 16.0F), clearColor, composer, 384, 0);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(850116956);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block(new SearchFieldRestart(query, onQueryChange, placeholder, onSearch, changed));
        }
    }

    /**
     * Finds the Activity behind the local Context and runs a disposable effect keyed on it;
     * without an activity it does nothing but close its group.
     */
    public static final void ActivityEffect(int changed, Composer composer) {
        composer.startRestartGroup(-1190090336);
        RestartScope restartScope;
        RestartLambda restart;
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Activity activity;
            // Unwrap context wrappers until the hosting activity is found.
            while (true) {
                if (context instanceof Activity) {
                    activity = (Activity) context;
                    break;
                }
                // A context that is neither an Activity nor a ContextWrapper ends the search with
                // null.
                if (!(context instanceof ContextWrapper)) {
                    activity = null;
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            // With no activity, the restart group is closed and its restart registered before
            // returning, which keeps the group tree balanced.
            if (activity == null) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new RestartLambda(changed, (byte) 13);
                    restartScope.block(restart);
                    return;
                }
                return;
            }
            // The effect lambda is rebuilt for a new activity instance, and the activity is also
            // the effect key, so a new activity replaces the previous effect.
            boolean activityChanged = composer.changedInstance(activity);
            Object cachedEffect = composer.rememberedValue();
            if (activityChanged || cachedEffect == ComposerEmpty.EMPTY) {
                cachedEffect = new LambdaDispatcher2(activity, (byte) 1);
                composer.updateRememberedValue(cachedEffect);
            }
            Objects2.disposableEffect(activity, (Callback) cachedEffect, composer);
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restart = new RestartLambda(changed, (byte) 14);
        restartScope.block(restart);
    }

    /**
     * Same layout as packFloats: high in the upper 32 bits, low's raw bits masked into the lower
     * 32.
     */
    public static final long packFloatsRaw(float high, float low) {
        long highBits = Float.floatToRawIntBits(high);
        return Float.floatToRawIntBits(low) & 0xffffffffL | highBits << 32;
    }

    /**
     * Both LifecycleHook callbacks are empty; nothing happens on start or stop.
     */
    @Override
    public void onStart() {}

    @Override
    public void onStop() {}

    /**
     * Throws thrown as the generic type T. Because generics are erased, the cast never fails at
     * runtime and a checked exception leaves without being declared. The RuntimeException return
     * type lets callers write throw sneakyThrow(x), though the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The accept and decline actions for a "family_merge:" payload under another name (FamilyMergePrompt). */
    public static final void FamilyMergeOptions(String payload, androidx.compose.runtime.Composer composer, int changed) {
        FamilyMergePrompt(payload, ComposerAdapter.of(composer), changed);
    }

    /** A node property set through its setter (ComposerSetters.set). */
    public static void set(kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        ComposerSetters.set(setter, composer, value);
    }

    /** The node's key hash applied after its setters (ComposerSetters.reconcile). */
    public static void applyKeyHash(androidx.compose.runtime.Composer composer) {
        ComposerSetters.reconcile(composer);
    }

    /** A hash map's capacity for expectedSize entries (MapUtils.mapCapacity). */
    public static int mapCapacity(int expectedSize) {
        return MapUtils.mapCapacity(expectedSize);
    }

    /** The family join screen under the name the family tab calls it by (FamilyJoinScreen). */
    public static final void FamilyJoinContent(int changed, androidx.compose.runtime.Composer composer) {
        FamilyJoinScreen(changed, ComposerAdapter.of(composer));
    }

    /** A StateFlow collected as state (the real collectAsState, m02.J). */
    public static MutableState2 J(Object flow, androidx.compose.runtime.Composer composer) {
        return m02.J((kotlinx.coroutines.flow.StateFlow) flow, composer);
    }

    /** A Flow collected as state from initial (the real collectAsState, m02.I). */
    public static MutableState2 I(Object flow, Object initial, androidx.compose.runtime.Composer composer, int changed) {
        return m02.I((kotlinx.coroutines.flow.Flow) flow, initial, composer, changed);
    }

    public static MutableState2 rememberCollectedStateDefault(Object flow, Object initial, androidx.compose.runtime.Composer composer, int changed) {
        return I(flow, initial, composer, changed);
    }

    public static MutableState2 collectStateWithInitial(Object flow, Object initial, androidx.compose.runtime.Composer composer, int changed) {
        return I(flow, initial, composer, changed);
    }

    /**
     * Forwards to J with the same flow and composer.
     */
    public static MutableState2 collectState(Object flow, androidx.compose.runtime.Composer composer) {
        return J(flow, composer);
    }

    /**
     * Forwards to J unchanged.
     */
    public static MutableState2 rememberStateOf(Object flow, androidx.compose.runtime.Composer composer) {
        return J(flow, composer);
    }

    /**
     * Forwards to J unchanged; the flow is cast to StateFlow there.
     */
    public static MutableState2 rememberService(Object flow, androidx.compose.runtime.Composer composer) {
        return J(flow, composer);
    }

    /** stringResource(id) (vx1.a0). */
    public static String resourceString(int id, androidx.compose.runtime.Composer composer) {
        return vx1.a0(id, composer);
    }

    /** A remembered composable lambda (ComposeHelpers.rememberComposableLambda). */
    public static ComposableContent rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposeHelpers.rememberComposableLambda(key, block, composer);
    }

    /** The changed flags a restart passes on (ComposeHelpers.updateChangedFlags). */
    public static int changedFlags(int flags) {
        return ComposeHelpers.updateChangedFlags(flags);
    }

    /** Whether composition tracing is on (the real isTraceInProgress). */
    public static boolean isTracing() {
        return androidx.compose.runtime.ComposerKt.isTraceInProgress();
    }

    /** The centre of a packed size: both halves halved (halveFloats). */
    public static long center(long size) {
        // Example: a packed size of 200 by 80 gives a packed 100 by 40.
        return halveFloats(size);
    }

    /** The family page once its circle holds (ContentLambda 6), for the circle circleId of familyKey: the family's own page (FamilyContents). */
    public static final void FamilyMemberDetail(CircleKeys familyKey, String circleId, Action onBack, UiComposer composer, int changed) {
        FamilyContents.familyDetail(familyKey, (androidx.compose.runtime.Composer) composer, 0);
    }

    /**
     * Queue screen: collects the queue repository's state and runs a one-time effect that is given
     * a result state and a counter. The queue items are shown in ScreenScaffold with a back
     * action. The handled flag lets finishWhenEmpty act only once.
     */
    public static final void QueueScreen(int changed, Composer composer) {
        composer.startRestartGroup(-600824143);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            AppServices services = (AppServices) composer.consume(AppComposables.LOCAL_SERVICES);
            Navigator navigator = (Navigator) composer.consume(NavigationLocals.LOCAL_NAVIGATOR);
            Object cachedScope = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (cachedScope == empty) {
                cachedScope = Objects2.createCompositionScope(composer);
                composer.updateRememberedValue(cachedScope);
            }
            CoroutineScopeHandle scope = (CoroutineScopeHandle) cachedScope;
            Callback messenger = AppComposables.rememberMessenger(composer);
            ValueState queueState = collectStateFlow(services.queueRepository.state, composer);
            Object cachedResult = composer.rememberedValue();
            if (cachedResult == empty) {
                cachedResult = AppUiUtils.mutableStateOf(null);
                composer.updateRememberedValue(cachedResult);
            }
            MutableValueState resultState = (MutableValueState) cachedResult;
            Object cachedCounter = composer.rememberedValue();
            if (cachedCounter == empty) {
                cachedCounter = new IntState(0);
                composer.updateRememberedValue(cachedCounter);
            }
            IntState counter = (IntState) cachedCounter;
            Object cachedHandled = composer.rememberedValue();
            if (cachedHandled == empty) {
                cachedHandled = AppUiUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedHandled);
            }
            MutableValueState handledState = (MutableValueState) cachedHandled;
            boolean servicesChanged = composer.changedInstance(services);
            Object cachedEffect = composer.rememberedValue();
            if (servicesChanged || cachedEffect == empty) {
                cachedEffect = new EffectLambda(services, resultState, counter, null, (byte) 6);
                composer.updateRememberedValue(cachedEffect);
            }
            // EffectLambda gets the services, the result state and the counter, and is keyed on
            // the constant unit, so it runs once per composition of this screen.
            Objects2.launchedEffect((SuspendBlock) cachedEffect, composer, UnitValue.INSTANCE);
            // The queue's items become an ArrayList for QueueContent.
            ArrayList items = Lists2.toArrayList(((QueueState) queueState.getValue()).items);
            String title = ComposeSupport.stringResource(2131690186, composer);
            boolean navigatorChanged = composer.changedInstance(navigator);
            Object cachedBack = composer.rememberedValue();
            if (navigatorChanged || cachedBack == empty) {
                cachedBack = new UnitFunctionReference(0, navigator, Navigator.class, "back", "back()V", 0, (byte) 14);
                composer.updateRememberedValue(cachedBack);
            }
            Action onBack = (Action) cachedBack;
            boolean contentChanged = composer.changedInstance(items) | composer.changedInstance(scope)
                    | composer.changedInstance(services) | composer.changedInstance(navigator)
                    | composer.changed(messenger);
            Object cachedContent = composer.rememberedValue();
            // QueueContent captures items, counter, result state, scope, services, navigator,
            // messenger and the handled flag.
            if (contentChanged || cachedContent == empty) {
                cachedContent = new QueueContent(items, counter, resultState, scope, services, navigator, messenger,
                        handledState);
                composer.updateRememberedValue(cachedContent);
            }
            UiKit.ScreenScaffold(title, onBack, null, null, null, (Callback) cachedContent, composer, 0, 28);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block(new RestartLambda(changed, (byte) 10));
        }
    }

    /**
     * Runs the finish step once when the queue is empty. The handled flag is set before launching,
     * so calls during the same or later recompositions see it and do not launch again; a non-empty
     * list or a set flag does nothing.
     */
    public static final void finishWhenEmpty(ArrayList items, CoroutineScopeHandle scope, MutableValueState handledState,
            AppServices services, Navigator navigator, Callback messenger, String message) {
        if (!(Boolean) handledState.getValue() && items.isEmpty()) {
            handledState.setValue(Boolean.TRUE);
            // FinishLambda receives the services, message, navigator, messenger and handled flag
            // and runs in the given scope.
            UiKit.launch(scope, null, null, new FinishLambda(services, message, navigator, messenger, handledState, null), 3);
        }
    }

    /**
     * Thumbnail card for one attachment: a 132 by 88 cropped image from path, a small round button
     * at the top end that opens a dropdown menu, and the name below. Tapping the image calls
     * onClick and a long press acts on the menu state. The menu content gets index, total,
     * onMenuAction and onRemove.
     */
    public static final void AttachmentThumbnail(String path, String name, int index, int total, Action onClick,
            SuspendBlock onMenuAction, Action onRemove, Composer composer, int changed) {
        composer.startRestartGroup(71080944);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(path) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(name) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(index) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(total) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onMenuAction) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onRemove) ? 1048576 : 524288;
        }
        // 0x92493 tests bit 0 and the unchanged bit of all seven slots: 2 + 16 + 128 + 1024 + 8192
        // + 65536 + 524288 = 599186.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            Object cachedMenu = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (cachedMenu == empty) {
                cachedMenu = AppUiUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedMenu);
            }
            MutableValueState menuState = (MutableValueState) cachedMenu;
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            // The column is 132 wide, matching the image box, with 4 between image and name.
            UiModifier columnModifier = Sizes.width(modifier, 132.0F);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(4.0F, true,
                    new Logger2((byte) 2)), Layouts.START, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash());
            LocalMap columnLocalMap = composer.currentLocalMap();
            UiModifier columnMaterialized = Materializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting();
            FactoryLambda constructor = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = Layouts.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = Layouts.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
            Integer keyHashValue = columnKeyHash;
            NodeSetter setKeyHash = Layouts.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.finishInit(composer);
            NodeSetter setModifier = Layouts.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            UiModifier boxModifier = Sizes.sizeWH(modifier, 132.0F, 88.0F);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Layouts.TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash());
            LocalMap boxLocalMap = composer.currentLocalMap();
            UiModifier boxMaterialized = Materializer.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocalMap, composer, boxLocalMap);
            ComposeBits.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, boxMaterialized);
            Layouts boxScope = Layouts.BOX_SCOPE;
            // A File object is built from path without any check that the file exists.
            File file = new File(path);
            UiModifier clipped = Modifiers.clip(Sizes.sizeWH(modifier, 132.0F, 88.0F), Shapes.rounded(12.0F));
            long surfaceColor = AppTheme.colors(composer).surface;
            ShapeRef rectangle = ComposeHelpers.RECTANGLE;
            UiModifier imageModifier = Modifiers.background(clipped, surfaceColor, rectangle);
            Object cachedLongPress = composer.rememberedValue();
            // The long-press lambda is created once, since it captures only menuState.
            if (cachedLongPress == empty) {
                cachedLongPress = new StateToggleLambda(menuState, (byte) 26);
                composer.updateRememberedValue(cachedLongPress);
            }
            // dirty & 0x70 passes name's slot unchanged, because name is also FileImage's
            // second argument.
            UiCompatUtils.FileImage(file, name, Clickables.clickableWithLongPress(imageModifier,
                    (Action) cachedLongPress, onClick), ContentScales.CROP, composer, dirty & 0x70 | 0x180000);
            // Menu button: 26 across and round, inset 4 from the top end of the box, on black at
            // 35% alpha, holding a white close icon of 16.
            UiModifier menuButtonModifier = Modifiers.background(Modifiers.clip(Sizes.size(Modifiers.paddingAll(
                    boxScope.align(modifier, Layouts.TOP_END), 4.0F), 26.0F), Shapes.CIRCLE),
                    Colors.copyAlpha(0.35F, Colors.BLACK), rectangle);
            Object cachedOpenMenu = composer.rememberedValue();
            if (cachedOpenMenu == empty) {
                cachedOpenMenu = new StateToggleLambda(menuState, (byte) 27);
                composer.updateRememberedValue(cachedOpenMenu);
            }
            UiModifier menuButton = Clickables.clickable(menuButtonModifier, false, null, null, (Action) cachedOpenMenu,
                    15);
            MeasurePolicy centerPolicy = BoxLayout.measurePolicy(Layouts.CENTER, false);
            int centerKeyHash = Long.hashCode(composer.compoundKeyHash());
            LocalMap centerLocalMap = composer.currentLocalMap();
            UiModifier centerMaterialized = Materializer.materialize(composer, menuButton);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, centerPolicy);
            NodeUpdater.set(setLocalMap, composer, centerLocalMap);
            ComposeBits.setCompositeKeyHash(centerKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, centerMaterialized);
            Icon3 closeIcon = IconCache.closeIcon();
            String closeDescription = ComposeSupport.stringResource(2131689952, composer);
            long white = Colors.WHITE;
            Icons2.Icon(closeIcon, closeDescription, Sizes.size(modifier, 16.0F), white, composer, 3456, 0);
            composer.end(true);
            // The menu's visibility follows menuState, and dismissing goes through another
            // StateToggleLambda on the same state.
            boolean menuVisible = (Boolean) menuState.getValue();
            Object cachedDismiss = composer.rememberedValue();
            if (cachedDismiss == empty) {
                cachedDismiss = new StateToggleLambda(menuState, (byte) 28);
                composer.updateRememberedValue(cachedDismiss);
            }
            // The menu content is a remembered composable lambda under a fixed key, capturing
            // index, onMenuAction, total, onRemove and menuState.
            Menus.DropdownMenu(menuVisible, (Action) cachedDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    ComposeHelpers.rememberComposableLambda(-1105298961,
                            new ThumbnailMenu(index, onMenuAction, total, onRemove, menuState), composer),
                    composer, 48, 2044);
            composer.end(true);
            TextStyleSpec nameStyle = AppTheme.typography(composer).labelSmall;
            long nameColor = AppTheme.colors(composer).secondaryText;
            // The name line is 16 high with 2 of padding at the start. dirty >> 3 & 0xe moves
            // name's slot (bits 4-6) into Text's first slot, and 0x30 fills Text's modifier slot.
            TextKit.Text(name, Sizes.height(Modifiers.paddingSides(modifier, 2.0F, 0.0F, 0.0F, 0.0F, 14), 16.0F),
                    nameColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, nameStyle, composer,
                    dirty >> 3 & 0xe | 0x30, 0, 131064);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart passes the original changed value along with all seven parameters.
            restartScope.block(new ThumbnailRestart(path, name, index, total, onClick, onMenuAction, onRemove, changed));
        }
    }
}
