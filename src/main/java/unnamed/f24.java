package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * CoroutineLauncher under its short name.
 */
public final class f24 {

    /** The bottom sheet's default drag handle (the real BottomSheetDefaults.DragHandle). */
    public static final kotlin.jvm.functions.Function2 a = DateTimeParts.dragHandle;
    /** The time picker dialog's title. */
    public static final kotlin.jvm.functions.Function2 f = DateTimeParts.timeTitle;

    private f24() {
    }

    /**
     * The app's list row (AppKit's ListRow) with its trailing content before its modifier and leading
     * content: title, subtitle, icon, value, title colour, chevron, onClick, trailing, modifier,
     * leading; the masks are turned into ListRow's order.
     */
    public static void r(String title, String subtitle, Arrangement2 icon, String value, Object titleColor, boolean showChevron,
                         Object onClick, Object trailing, androidx.compose.ui.Modifier modifier, Object leading,
                         androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int listDefaults = defaults & 0x7F | defaults >> 1 & 0x180 | defaults << 2 & 0x200;
        AppKitKt.ListRow(title, subtitle, icon, value, titleColor, showChevron, onClick, modifier, leading, trailing, composer,
                changed & 0x3FFFFF, listDefaults);
    }

    public static Job i0(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }

    public static Object u0(CoroutineContext context, Function2 block, kotlin.coroutines.Continuation continuation) {
        return CoroutineLauncher.withContext(context, block, continuation);
    }

    /** A list section's title (CoroutineLauncher.sectionHeader); the other four arguments stay at their defaults. */
    public static void B(String title, Object modifier, Object subtitle, Object action, Object trailing,
                         androidx.compose.runtime.Composer composer, int changed, int defaults) {
        CoroutineLauncher.sectionHeader(title, modifier, subtitle, action, trailing, composer, changed, defaults);
    }

    /** The app's button (AppKit's PrimaryButton: text, onClick, modifier, secondary, enabled, icon, destructive). */
    public static void y(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean secondary,
                         boolean enabled, Arrangement2 icon, boolean destructive, androidx.compose.runtime.Composer composer, int changed,
                         int defaults) {
        AppKitKt.PrimaryButton(text, onClick, modifier, secondary, enabled, icon, destructive, composer, changed, defaults);
    }

    /** The app's icon button (AppKit's AppIconButton: icon, description, onClick, tint, size). */
    public static void p(Arrangement2 icon, String contentDescription, kotlin.jvm.functions.Function0 onClick, long tint, float size,
                         androidx.compose.runtime.Composer composer, int changed, int defaults) {
        AppKitKt.AppIconButton(icon, contentDescription, onClick, tint, size, composer, changed, defaults);
    }

    /** The app's text field (AppKit's AppTextField). */
    public static void l(String value, kotlin.jvm.functions.Function1 onValueChange, String label, String placeholder,
                         androidx.compose.ui.Modifier modifier, boolean singleLine, int minLines, int maxLines,
                         androidx.compose.foundation.text.KeyboardOptions keyboardOptions, kotlin.jvm.functions.Function2 trailingIcon,
                         androidx.compose.runtime.Composer composer, int changed, int defaults) {
        AppKitKt.AppTextField(value, onValueChange, label, placeholder, modifier, singleLine, minLines, maxLines, keyboardOptions,
                trailingIcon, composer, changed, defaults);
    }

    /** The app's progress bar (AppKit's ProgressBar: progress, modifier, colour). */
    public static void H(float progress, androidx.compose.ui.Modifier modifier, long color, androidx.compose.runtime.Composer composer,
                         int changed, int defaults) {
        AppKitKt.ProgressBar(progress, modifier, color, composer, changed, defaults);
    }

    /** The app's screen frame (AppKit's ScreenScaffold: title, onBack, trailing action, actions, list state, list content). */
    public static void g(String title, kotlin.jvm.functions.Function0 onBack, Object trailing, Object actions, androidx.compose.foundation.lazy.LazyListState listState,
                         kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        AppKitKt.ScreenScaffold(title, onBack, trailing, actions, listState, ListScope.content(content), composer, changed, defaults);
    }

    /** The app's icon button under another name (p). */
    public static void n(Arrangement2 icon, String contentDescription, kotlin.jvm.functions.Function0 onClick, long tint, float size,
                         androidx.compose.runtime.Composer composer, int changed, int defaults) {
        p(icon, contentDescription, onClick, tint, size, composer, changed, defaults);
    }

    /** Takes a photo (ChatJoins.cameraLauncher); onResult gets whether it was saved. */
    public static androidx.activity.compose.ManagedActivityResultLauncher o0(ef2 onResult, androidx.compose.runtime.Composer composer) {
        return ChatJoins.cameraLauncher(onResult, composer, 0);
    }

    /** An outlined card around content (ChatJoins.Card); defaults bit 1 leaves the modifier out. */
    public static void c(androidx.compose.ui.Modifier modifier, Object shape, Object colors, boolean outlined, ComposableContent content,
                         androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ChatJoins.Card((defaults & 1) != 0 ? null : modifier, (kotlin.jvm.functions.Function3) content.lambda, composer, 0);
    }

    /** A message's images full size from startIndex (ChatJoins.ImageViewer), closed by onClose. */
    public static void x(java.util.List images, String contentDescription, int startIndex, boolean closable,
                         kotlin.jvm.functions.Function0 onClose, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ChatJoins.ImageViewer(images, contentDescription, startIndex, onClose, composer, 0);
    }
}
