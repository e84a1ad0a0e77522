package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under the names the files call. */
public final class LocaleOps {

    private LocaleOps() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equalsSafe(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean s(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equalsKey(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean matches(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean matchesKey(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean safeEquals(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean sameValue(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean isSameText(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean isSameHandler(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static int compare(long a, long b) {
        return Intrinsics.compare(a, b);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // Compose's effects under the names the files call.

    /** The real rememberCoroutineScope's scope: cancelled when the composition forgets it. */
    public static Object rememberScope(androidx.compose.runtime.Composer composer) {
        return ScopeAdapter.of(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer));
    }

    /** The real rememberCoroutineScope's scope: cancelled when the composition forgets it. */
    public static Object coroutineScope(androidx.compose.runtime.Composer composer) {
        return ScopeAdapter.of(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer));
    }

    /** The real SideEffect. */
    public static void sideEffect(kotlin.jvm.functions.Function0 effect, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.SideEffect(effect, composer, 0);
    }

    /** The real LaunchedEffect(key, block). */
    public static void launchedEffect(kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** The real LaunchedEffect(key, block). */
    public static void launchEffect(kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** The real DisposableEffect(key, effect). */
    public static void keyed(Object key, kotlin.jvm.functions.Function1 effect, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** A tags column (a JSON array of strings) as its list. */
    public static java.util.List<String> parseList(String tags) {
        return kotlinx.serialization.json.Json.Default.decodeFromString(TAGS, tags);
    }

    /** The tags as their column's JSON array. */
    public static String joinTags(java.util.List<String> tags) {
        return kotlinx.serialization.json.Json.Default.encodeToString(TAGS, tags);
    }

    private static final kotlinx.serialization.KSerializer<java.util.List<String>> TAGS =
            kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(
                    kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE));

    /** The node's current value of a composition local (the real currentValueOf). */
    public static Object currentValue(androidx.compose.ui.node.CompositionLocalConsumerModifierNode node, CompositionLocalKey local) {
        return androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local.local);
    }

    /** An account card's action under the chat card row's name (ChatCardParts). */
    public static void accountCardActions(ai.welneren.agent.ChatCard card, Callback1 onCardClick, androidx.compose.runtime.Composer composer,
                                          int changed) {
        ChatCardPartsKt.accountCardActions(card, onCardClick, composer, changed);
    }
}
