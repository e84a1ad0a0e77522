package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobKt;

/**
 * The real kotlinx.coroutines builders under the names the files call. In launch and async, mask
 * bit 1 leaves the context out (EmptyCoroutineContext) and bit 2 the start (DEFAULT).
 */
public final class CoroutineLauncher {

    private CoroutineLauncher() {
    }

    public static Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return JobAdapter.of(BuildersKt.launch(scope, context, start.start, Continuations.body(block)));
    }

    public static ErrorLogger i0(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return (ErrorLogger) launch(scope, context, start, block, mask);
    }

    public static Job launch$default(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    /** launch in scope on context, started at once (the real launch with the default start). */
    public static Job launchIn(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, Function2 block) {
        return launch(scope, context, CoroutineStart.DEFAULT, block, 0);
    }

    /** launch in the view model's viewModelScope on context (the vault settings' password change). */
    public static Job collect(Ref2 viewModel, CoroutineContext context, Function2 block) {
        return launchIn(ViewModelScopes.of(viewModel), context, block);
    }

    public static DeferredJob async(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return JobAdapter.of(BuildersKt.async(scope, context, kotlinx.coroutines.CoroutineStart.DEFAULT, Continuations.body(block)));
    }

    public static Object withContext(CoroutineContext context, Function2 block, kotlin.coroutines.Continuation continuation) {
        return BuildersKt.withContext(context, Continuations.body(block), continuation);
    }

    public static Object runOn(CoroutineContext context, Function2 block, kotlin.coroutines.Continuation continuation) {
        return withContext(context, block, continuation);
    }

    public static kotlinx.coroutines.Job jobOf(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    public static DisposableHandle invokeOnCompletion(kotlinx.coroutines.Job job, boolean onCancelling, Function1 handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }

    public static void cancel(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }

    // The app's components (AppKit) under this holder's names; the parameters keep the order and
    // masks of the composables they call.

    public static void button(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean secondary,
                              boolean enabled, Arrangement2 icon, boolean destructive, androidx.compose.runtime.Composer composer,
                              int changed, int defaults) {
        AppKitKt.PrimaryButton(text, onClick, modifier, secondary, enabled, icon, destructive, composer, changed, defaults);
    }

    public static void TextButton(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
                                  boolean secondary, boolean enabled, Arrangement2 icon, boolean destructive,
                                  androidx.compose.runtime.Composer composer, int changed, int defaults) {
        AppKitKt.AppTextButton(text, onClick, modifier, secondary, enabled, icon, destructive, composer, changed, defaults);
    }

    public static void textField(String value, Function1 onValueChange, String label, String placeholder,
                                 androidx.compose.ui.Modifier modifier, boolean singleLine, int minLines, int maxLines,
                                 androidx.compose.foundation.text.KeyboardOptions keyboardOptions, Function2 trailingIcon,
                                 androidx.compose.runtime.Composer composer, int changed, int defaults) {
        AppKitKt.AppTextField(value, onValueChange, label, placeholder, modifier, singleLine, minLines, maxLines, keyboardOptions,
                trailingIcon, composer, changed, defaults);
    }

    /** textField under the name the document form calls. */
    public static void TextInput(String value, Function1 onValueChange, String label, String placeholder,
                                 androidx.compose.ui.Modifier modifier, boolean singleLine, int minLines, int maxLines,
                                 androidx.compose.foundation.text.KeyboardOptions keyboardOptions, Function2 trailingIcon,
                                 androidx.compose.runtime.Composer composer, int changed, int defaults) {
        textField(value, onValueChange, label, placeholder, modifier, singleLine, minLines, maxLines, keyboardOptions, trailingIcon, composer,
                changed, defaults);
    }

    /** A note card (DocumentEditorParts' NoteCard): text, its test tag, and content under it (defaults bit 4 leaves it out). */
    public static void NoteCard(String text, String tag, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        DocumentEditorPartsKt.NoteCard(text, tag, (defaults & 4) != 0 ? null : content, composer, 0);
    }

    /** SectionHeader (UiKit.SectionTitle): a list section's title; the other four arguments stay at their defaults. */
    public static void sectionHeader(String title, Object modifier, Object subtitle, Object action, Object trailing,
                                     androidx.compose.runtime.Composer composer, int changed, int defaults) {
        UiKit.SectionTitle(title, modifier, subtitle, action, trailing, composer, changed, defaults);
    }

    public static void section(androidx.compose.ui.Modifier modifier, Function2 content, androidx.compose.runtime.Composer composer,
                               int changed, int defaults) {
        AppKitKt.SectionCard(modifier, (kotlin.jvm.functions.Function3) content, composer, changed, defaults);
    }

    /** The app's section card (section) under the name the family member's row calls (FamilyMemberRow 0). */
    public static void container(androidx.compose.ui.Modifier modifier, Function2 content, androidx.compose.runtime.Composer composer,
                                 int changed, int defaults) {
        section(modifier, content, composer, changed, defaults);
    }

    /** The app's section card (section) under the name the vault settings' card calls (ComposeContent 0). */
    public static void Surface(androidx.compose.ui.Modifier modifier, Function2 content, androidx.compose.runtime.Composer composer,
                               int changed, int defaults) {
        section(modifier, content, composer, changed, defaults);
    }

    /** Vertical space (spacer) under the name the vault settings' rows call. */
    public static void Spacer(androidx.compose.ui.Modifier modifier, float height, androidx.compose.runtime.Composer composer, int changed,
                              int defaults) {
        spacer(modifier, height, composer, changed, defaults);
    }

    /**
     * The app's list row as the vault settings' rows call it (ComposeContent): title, subtitle, icon, value, title colour,
     * chevron, onClick, then the row's trailing content (the biometric row's switch); the last two values are unused.
     */
    public static void SettingsItem(String title, String subtitle, Arrangement2 icon, String value, Object titleColor, boolean showChevron,
                                    Object onClick, Object trailing, Object unused1, Object unused2, androidx.compose.runtime.Composer composer,
                                    int changed, int defaults) {
        // Only the modifier (bit 7 of ListRow's defaults) is left to its default.
        AppKitKt.ListRow(title, subtitle, icon, value, titleColor, showChevron, onClick, null, null, trailing, composer, 0, 1 << 7);
    }

    /** card under the plan detail header's call (modifier, two unused slots, a flag, then the content). */
    public static void card(androidx.compose.ui.Modifier modifier, Object unused1, Object unused2, boolean flag, Function2 content,
                            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        card(modifier, content, composer, 0, 0);
    }

    public static void card(androidx.compose.ui.Modifier modifier, Function2 content, androidx.compose.runtime.Composer composer,
                            int changed, int defaults) {
        AppKitKt.SectionCard(modifier, (kotlin.jvm.functions.Function3) content, composer, changed, defaults);
    }

    /** card under the options picker's name. */
    public static void sectionCard(androidx.compose.ui.Modifier modifier, Function2 content, androidx.compose.runtime.Composer composer,
                                   int changed, int defaults) {
        card(modifier, content, composer, changed, defaults);
    }

    public static void divider(androidx.compose.ui.Modifier modifier, float indent, androidx.compose.runtime.Composer composer,
                               int changed, int defaults) {
        AppKitKt.SectionDivider(modifier, indent, composer, changed, defaults);
    }

    /**
     * foundation's BasicText of a String under the name its restart lambda (CaptureAction) calls, without the layout
     * callback, which the masks (BasicText's, in its order) leave at its default.
     */
    public static void capture(String text, androidx.compose.ui.Modifier modifier, Style2 style, int overflow, boolean softWrap,
                               int maxLines, int minLines, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        TextJoins.BasicText(text, modifier, TextStyleSpec.real(style), null, overflow, softWrap, maxLines, minLines, composer, changed,
                defaults | (1 << 3));
    }

    public static void progressBar(float progress, androidx.compose.ui.Modifier modifier, long color,
                                   androidx.compose.runtime.Composer composer, int changed, int defaults) {
        AppKitKt.ProgressBar(progress, modifier, color, composer, changed, defaults);
    }

    public static void iconButton(Arrangement2 icon, String contentDescription, kotlin.jvm.functions.Function0 onClick, long tint,
                                  float size, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        AppKitKt.AppIconButton(icon, contentDescription, onClick, tint, size, composer, changed, defaults);
    }

    /** iconButton under a reminder's mark-done button's name (ContentFactory 16). */
    public static void renderIconButton(Arrangement2 icon, String contentDescription, kotlin.jvm.functions.Function0 onClick, long tint,
                                        float size, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        iconButton(icon, contentDescription, onClick, tint, size, composer, changed, defaults);
    }

    /** iconButton under the relation row's name. */
    public static void drawButton(Arrangement2 icon, String contentDescription, kotlin.jvm.functions.Function0 onClick, long tint,
                                  float size, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        iconButton(icon, contentDescription, onClick, tint, size, composer, changed, defaults);
    }

    public static void IconButton(Arrangement2 icon, String contentDescription, kotlin.jvm.functions.Function0 onClick, long tint,
                                  float size, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        AppKitKt.AppIconButton(icon, contentDescription, onClick, tint, size, composer, changed, defaults);
    }

    public static void spacer(androidx.compose.ui.Modifier modifier, float height, androidx.compose.runtime.Composer composer, int changed,
                              int defaults) {
        AppKitKt.VerticalSpacer(modifier, height, composer, changed, defaults);
    }

    /** The app's button (PrimaryButton) under the name the plan form's save button calls. */
    public static void launch(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean secondary,
                              boolean enabled, Arrangement2 icon, boolean destructive, androidx.compose.runtime.Composer composer,
                              int changed, int defaults) {
        AppKitKt.PrimaryButton(text, onClick, modifier, secondary, enabled, icon, destructive, composer, changed, defaults);
    }

    public static void item(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean secondary,
                            boolean enabled, Arrangement2 icon, boolean destructive, androidx.compose.runtime.Composer composer,
                            int changed, int defaults) {
        AppKitKt.PrimaryButton(text, onClick, modifier, secondary, enabled, icon, destructive, composer, changed, defaults);
    }

    /** The app's icon button (icon, description, onClick, tint, size). */
    public static void listItem(Arrangement2 icon, String contentDescription, kotlin.jvm.functions.Function0 onClick, long tint, float size,
                                androidx.compose.runtime.Composer composer, int changed, int defaults) {
        AppKitKt.AppIconButton(icon, contentDescription, onClick, tint, size, composer, changed, defaults);
    }

    /**
     * A row that picks something, leading on (the documents' owner header): its title, muted while nothing is picked
     * (placeholder), the subtitle and a chevron; onClick opens the pick.
     */
    public static void pickerRow(String title, String subtitle, kotlin.jvm.functions.Function0 onClick, boolean placeholder,
                                 androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Object titleColor = placeholder ? (Object) Theme.colors(composer).muted : null;
        AppKitKt.ListRow(title, subtitle, null, null, titleColor, true, onClick, modifier, null, null, composer, 0, 0);
    }

    /** The app's list row (title, subtitle, icon, value, title colour, chevron, onClick, modifier, leading, trailing). */
    public static void listItem(String title, String subtitle, Arrangement2 icon, String value, Object titleColor, boolean showChevron,
                                Object onClick, androidx.compose.ui.Modifier modifier, Object leading, Object trailing,
                                androidx.compose.runtime.Composer composer, int changed, int defaults) {
        AppKitKt.ListRow(title, subtitle, icon, value, titleColor, showChevron, onClick, modifier, leading, trailing, composer, changed,
                defaults);
    }

    /** A Column with this modifier at the top start (the real Column). */
    public static void column(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function3 content,
                              androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.foundation.layout.ColumnKt.Column(ModifierAdapter.real((defaults & 1) != 0 ? androidx.compose.ui.Modifier.Companion : modifier),
                androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), content,
                composer, 0, 0);
    }

    /** The modifier animating its size changes with spec (the real animateContentSize). */
    public static ModifierAdapter animateSize(androidx.compose.ui.Modifier modifier, androidx.compose.animation.core.FiniteAnimationSpec spec,
                                              int defaults) {
        return ModifierAdapter.of(ScreenJoins.animateContentSize(modifier, (defaults & 1) != 0 ? null : spec));
    }

    /** The real connector between two colour spaces (Color3.convert). */
    public static ColorConnector connect(ColorSpaceModel source, ColorSpaceModel target) {
        return ColorConnector.between(source, target);
    }

    /** A notice (ConnectorsScreenKt.Notice) as the connector's section calls it: title, line, action label, colour, action; the rest at defaults. */
    public static void notice(String title, String message, Object icon, String actionLabel, Color3 color, boolean dismissible, Action onAction,
                              Object unused1, Object unused2, Object unused3, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ConnectorsScreenKt.Notice(title, message, actionLabel, color.packedValue, onAction, composer, 0);
    }

    /** textField under the name the amount input calls (ConnectorContactsContent kind 2). */
    public static void inputField(String value, Object onValueChange, String label, String placeholder, androidx.compose.ui.Modifier modifier,
                                  boolean singleLine, int minLines, int maxLines, androidx.compose.foundation.text.KeyboardOptions keyboardOptions,
                                  Function2 trailingIcon, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        textField(value, (Function1) onValueChange, label, placeholder, modifier, singleLine, minLines, maxLines, keyboardOptions, trailingIcon,
                composer, changed, defaults);
    }

    /** The app's button under the screens' other names (PrimaryButton). */
    public static void actionButton(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
                                    boolean secondary, boolean enabled, Arrangement2 icon, boolean destructive,
                                    androidx.compose.runtime.Composer composer, int changed, int defaults) {
        button(text, onClick, modifier, secondary, enabled, icon, destructive, composer, changed, defaults);
    }

    public static void primaryButton(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
                                     boolean secondary, boolean enabled, Arrangement2 icon, boolean destructive,
                                     androidx.compose.runtime.Composer composer, int changed, int defaults) {
        button(text, onClick, modifier, secondary, enabled, icon, destructive, composer, changed, defaults);
    }

    /** The app's text button (AppTextButton); onClick is the click action (a Function0). */
    public static void textButton(String text, Object onClick, androidx.compose.ui.Modifier modifier, boolean secondary,
                                  boolean enabled, Arrangement2 icon, boolean destructive, androidx.compose.runtime.Composer composer,
                                  int changed, int defaults) {
        TextButton(text, (kotlin.jvm.functions.Function0) onClick, modifier, secondary, enabled, icon, destructive, composer, changed,
                defaults);
    }

    /** The app's list row (listItem) under the screens' other names. */
    public static void listRow(String title, String subtitle, Arrangement2 icon, String value, Object titleColor, boolean showChevron,
                               Object onClick, androidx.compose.ui.Modifier modifier, Object leading, Object trailing,
                               androidx.compose.runtime.Composer composer, int changed, int defaults) {
        listItem(title, subtitle, icon, value, titleColor, showChevron, onClick, modifier, leading, trailing, composer, changed, defaults);
    }

    public static void titledItem(String title, String subtitle, Arrangement2 icon, String value, Object titleColor, boolean showChevron,
                                  Object onClick, androidx.compose.ui.Modifier modifier, Object leading, Object trailing,
                                  androidx.compose.runtime.Composer composer, int changed, int defaults) {
        listItem(title, subtitle, icon, value, titleColor, showChevron, onClick, modifier, leading, trailing, composer, changed, defaults);
    }

    /** A section heading with an optional action label (SectionHeader), in the settings and profile lists' argument order. */
    public static void actionItem(int changed, int defaults, Object onAction, androidx.compose.runtime.Composer composer,
                                  androidx.compose.ui.Modifier modifier, String title, String actionLabel) {
        AppKitKt.SectionHeader(title, modifier, actionLabel, (kotlin.jvm.functions.Function0) onAction, null, composer, 0, defaults | 16);
    }

    /**
     * The section heading (SectionHeader) under the name the family members page calls (ProfileScreenLambda 6): title,
     * modifier, action label, action and the action's icon, with their defaults mask (bit 2 the modifier, bit 16 the icon).
     */
    public static void alertDialog(String title, androidx.compose.ui.Modifier modifier, String actionLabel, Action onAction, Arrangement2 icon,
                                   androidx.compose.runtime.Composer composer, int changed, int defaults) {
        AppKitKt.SectionHeader(title, (defaults & 2) != 0 ? null : modifier, actionLabel, (kotlin.jvm.functions.Function0) onAction, (defaults & 16) != 0 ? null : icon,
                composer, 0, defaults & 2);
    }

    public static void actionRow(int changed, int defaults, Object onAction, androidx.compose.runtime.Composer composer,
                                 androidx.compose.ui.Modifier modifier, String title, String actionLabel) {
        actionItem(changed, defaults, onAction, composer, modifier, title, actionLabel);
    }

    /** The app's divider (SectionDivider). */
    public static void separator(androidx.compose.ui.Modifier modifier, float indent, androidx.compose.runtime.Composer composer,
                                 int changed, int defaults) {
        divider(modifier, indent, composer, changed, defaults);
    }

    /** The app's icon button (AppIconButton). */
    public static void iconAction(Arrangement2 icon, String contentDescription, kotlin.jvm.functions.Function0 onClick, long tint,
                                  float size, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        iconButton(icon, contentDescription, onClick, tint, size, composer, changed, defaults);
    }

    /** The app's screen frame (UiKit.ScreenScaffold: title, onBack, trailing, actions, list state, the list's items). */
    public static void screenScaffold(String title, kotlin.jvm.functions.Function0 onBack, Object trailing, Object actions,
                                      androidx.compose.foundation.lazy.LazyListState listState, Object content,
                                      androidx.compose.runtime.Composer composer, int changed, int defaults) {
        UiKit.ScreenScaffold(title, onBack, trailing, actions, listState, (Function1) content, composer, changed, defaults);
    }

    public static void scaffold(String title, kotlin.jvm.functions.Function0 onBack, Object trailing, Object actions,
                                androidx.compose.foundation.lazy.LazyListState listState, Object content,
                                androidx.compose.runtime.Composer composer, int changed, int defaults) {
        UiKit.ScreenScaffold(title, onBack, trailing, actions, listState, (Function1) content, composer, changed, defaults);
    }

    public static void screen(String title, kotlin.jvm.functions.Function0 onBack, Object trailing, Object actions,
                              androidx.compose.foundation.lazy.LazyListState listState, Object content,
                              androidx.compose.runtime.Composer composer, int changed, int defaults) {
        screenScaffold(title, onBack, trailing, actions, listState, content, composer, changed, defaults);
    }

    public static void statColumn(String value, String label, androidx.compose.ui.Modifier modifier, long color,
                                  androidx.compose.runtime.Composer composer, int changed, int defaults) {
        AppKitKt.StatColumn(value, label, modifier, color, composer, changed, defaults);
    }

    public static void filterChip(String label, boolean selected, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
                                  boolean enabled, Arrangement2 leadingIcon, Arrangement2 trailingIcon,
                                  androidx.compose.runtime.Composer composer, int changed, int defaults) {
        AppKitKt.AppFilterChip(label, selected, onClick, modifier, enabled, leadingIcon, trailingIcon, composer, changed, defaults);
    }

    /** A settings row with its title, summary and a chevron (listItem); the icon and modifier slots (mask 18) stay at their defaults. */
    public static void detailItem(String title, Object icon, String summary, Object onClick, Object modifier,
                                  androidx.compose.runtime.Composer composer, int changed, int defaults) {
        listItem(title, summary, null, null, null, true, onClick, null, null, null, composer, 0, 924);
    }

    /** The vault form's chip (VaultFormJoins' FormChip): label, selected, onClick, modifier, enabled, leading and trailing icon, with its mask. */
    public static void chip(String label, boolean selected, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
                            boolean enabled, Object leadingIcon, Object trailingIcon, androidx.compose.runtime.Composer composer,
                            int changed, int defaults) {
        VaultFormJoinsKt.FormChip(label, selected, onClick, modifier, enabled, leadingIcon, trailingIcon, composer, changed, defaults);
    }

    /** The checkbox colours (VaultFormJoins): only checkedColor is given, the rest stay the theme's. */
    public static androidx.compose.material3.CheckboxColors checkboxColors(long checkedColor, long uncheckedColor, long checkmarkColor,
                                                                           androidx.compose.runtime.Composer composer, int defaults) {
        return VaultFormJoinsKt.formCheckboxColors(checkedColor, composer, 0);
    }

    /** A screen's content in a wrapping Box (VaultFormJoins' WrappedContent). */
    public static void wrapContent(kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        VaultFormJoinsKt.WrappedContent(content, composer, changed & 0xE);
    }

    /** The app's segmented choice (FormFields.segmentedChoice: options, the selected one, onSelect, modifier). */
    public static void segmentedSelector(java.util.List options, Object selected, Function1 onSelect, androidx.compose.ui.Modifier modifier,
                                         androidx.compose.runtime.Composer composer, int changed, int defaults) {
        FormFields.segmentedChoice(options, selected, onSelect, modifier, composer, changed, defaults);
    }

    /** The mood chart's period choice: the app's option chips (DateTimeComposables.drawItemList), the modifier left to its default. */
    public static void selectorRow(java.util.List options, Object selected, ef2 onSelect, androidx.compose.ui.Modifier modifier,
                                   androidx.compose.runtime.Composer composer, int changed, int defaults) {
        DateTimeComposables.drawItemList(new java.util.ArrayList(options), selected, onSelect, ComposerAdapter.of(composer), changed);
    }

    /** The reminder editor's repeat choice: a segmented choice over its options (segmentedSelector). */
    public static void optionPicker(java.util.List options, Object selected, Function1 onSelect, androidx.compose.ui.Modifier modifier,
                                    androidx.compose.runtime.Composer composer, int changed, int defaults) {
        segmentedSelector(options, selected, onSelect, modifier, composer, changed, defaults);
    }

    /** The app's dropdown choice (AppKit's DropdownSelector: options, the selected value, onSelect, modifier). */
    /** dropdownSelector under the name the page screen calls. */
    public static void dropdown(java.util.List options, Object selected, Function1 onSelect, androidx.compose.ui.Modifier modifier,
                                androidx.compose.runtime.Composer composer, int changed, int defaults) {
        dropdownSelector(options, selected, onSelect, modifier, composer, changed, defaults);
    }

    public static void dropdownSelector(java.util.List options, Object selected, Function1 onSelect, androidx.compose.ui.Modifier modifier,
                                        androidx.compose.runtime.Composer composer, int changed, int defaults) {
        AppKitKt.DropdownSelector(options, selected, onSelect, modifier, composer, changed, defaults);
    }

    /** A link's label in its kind's colour (DispatchLambda3 0): the real Text with text, colour and modifier given. */
    public static void drawText(String text, long color, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ComposeStateKt.text(text, modifier, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064);
    }

    /** A line of text (the password generator's result) in the current text style: the real Text with only text and modifier given. */
    public static void statusText(String text, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        ComposeStateKt.text(text, modifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, changed & 0x7e, 0, 131068);
    }
    /** The screen's own message host, remembered (ScreenState.kt). */
    public static ScreenStateHolder rememberScreenState(androidx.compose.runtime.Composer composer) {
        return ScreenStateKt.rememberScreenState(composer, 0);
    }

    /** Shows the screen's messages in the main screen's message host. */
    public static void bindScreenState(ScreenStateHolder holder, androidx.compose.runtime.Composer composer, int changed) {
        ScreenStateKt.BindScreenState(holder, composer, changed & 0xE);
    }

    /** While enabled, back asks before leaving the screen. */
    public static void backGuard(boolean enabled, androidx.compose.runtime.Composer composer, int changed) {
        ScreenStateKt.BackGuard(enabled, composer, changed & 0xE);
    }

    /**
     * The vault screen (ScreenLambdas 20: the documents grouped by owner), which its restart (ScreenLambdas 26)
     * calls again: the screen's content in the wrapping box, in its own restart group.
     */
    public static void content(int changed, androidx.compose.runtime.Composer composer) {
        composer = composer.startRestartGroup(-1107395641);
        if (changed != 0 || !composer.getSkipping()) {
            wrapContent(ComposableLambdas.create(-1107395642, new ScreenLambdas((byte) 20), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new ScreenLambdas(changed));
        }
    }

    /** A long state's value (the document editor's owner state). */
    public static long readLongState(MutableState2 state) {
        return ((Number) state.getValue()).longValue();
    }

    /** The document editor's pages full size from index (f24.x), closed by onClose. */
    public static void personViewer(java.util.List pages, String title, int index, boolean closable, kotlin.jvm.functions.Function0 onClose,
                                    androidx.compose.runtime.Composer composer, int changed, int defaults) {
        f24.x(pages, title, index, closable, onClose, composer, changed, defaults);
    }

    /** Takes a photo (f24.o0) for the document editor; onResult gets whether it was saved. */
    public static ResultLauncher rememberResultLauncher(OneArgFunction onResult, androidx.compose.runtime.Composer composer) {
        return new ResultLauncher(f24.o0(onResult::invoke, composer));
    }

    /**
     * The document editor (route doc/{id}), which its restart (PersonListLoader mode 1) calls again:
     * PersonListLoader mode 0 in the wrapping box, in its own restart group. Its fields are named the other way
     * round: cacheKey is the owner (-1 keeps the stored one, 0 none), ownerId the document's id (0 new).
     */
    public static void personEditorScreen(long owner, long documentId, androidx.compose.runtime.Composer composer, int changed) {
        composer = composer.startRestartGroup(-1529386300);
        if (changed != 0 || !composer.getSkipping()) {
            wrapContent(ComposableLambdas.create(-1529386301, new PersonListLoader(owner, documentId), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new PersonListLoader(changed, owner, documentId));
        }
    }

    /** A shared photo's file name (TaskRunner2 7): the document's name and the word, without what a file name can't hold. */
    public static String buildName(String name, String word) {
        return (name + "-" + word).replaceAll("[\\\\/:*?\"<>|\\s]+", "_");
    }
}
