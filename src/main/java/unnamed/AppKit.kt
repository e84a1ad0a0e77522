@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.AlertDialog
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AssistChip
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.MenuDefaults
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/*
 * The app's own components (buttons, fields, cards, dialogs, the list screen frame), written over the
 * real material3 ones in the theme's colours and styles. The Java files call them through their
 * holders (CoroutineLauncher.button, textField, ...) with the same parameters in the same order, so
 * their changed and default masks keep their meaning; colours are raw Color values there.
 */

private fun color(raw: Long) = Color(raw.toULong())

private fun Modifier?.real(): Modifier = ModifierAdapter.real(this ?: Modifier)

/**
 * A button showing text: filled with the accent (the error colour when destructive), outlined when
 * secondary; icon, when given, stands before the text.
 */
@Composable
fun PrimaryButton(text: String, onClick: () -> kotlin.Unit, modifier: Modifier? = Modifier, secondary: Boolean = false,
                  enabled: Boolean = true, icon: Arrangement2? = null, destructive: Boolean = false) {
    val colors = AppTheme.colors(androidx.compose.runtime.currentComposer)
    val tone = color(if (destructive) colors.error else colors.accent)
    val label: @Composable () -> kotlin.Unit = {
        if (icon != null) {
            Icon(icon.imageVector, null, Modifier.size(18.dp))
            Spacer(Modifier.width(8.dp))
        }
        Text(text, style = Theme.typography(androidx.compose.runtime.currentComposer).bodyStrong.style)
    }
    if (secondary) {
        OutlinedButton(onClick, modifier.real(), enabled, colors = ButtonDefaults.outlinedButtonColors(contentColor = tone),
            border = BorderStroke(1.dp, color(colors.borderColor))) { label() }
    } else {
        Button(onClick, modifier.real(), enabled,
            colors = ButtonDefaults.buttonColors(containerColor = tone, contentColor = color(colors.j))) { label() }
    }
}

/** A text-only button (TextButton) in the accent, the muted colour when secondary, the error colour when destructive. */
@Composable
fun AppTextButton(text: String, onClick: () -> kotlin.Unit, modifier: Modifier? = Modifier, secondary: Boolean = false,
                  enabled: Boolean = true, icon: Arrangement2? = null, destructive: Boolean = false) {
    val colors = AppTheme.colors(androidx.compose.runtime.currentComposer)
    val tone = color(if (destructive) colors.error else if (secondary) colors.secondaryText else colors.accent)
    TextButton(onClick, modifier.real(), enabled, colors = ButtonDefaults.textButtonColors(contentColor = tone)) {
        if (icon != null) {
            Icon(icon.imageVector, null, Modifier.size(18.dp))
            Spacer(Modifier.width(8.dp))
        }
        Text(text)
    }
}

/**
 * A full-width outlined text field with an optional label and placeholder; a field that is not
 * single-line shows at least minLines lines (maxLines 0 leaves it unbounded).
 */
@Composable
fun AppTextField(value: String, onValueChange: (String) -> kotlin.Unit, label: String? = null, placeholder: String? = null,
                 modifier: Modifier? = Modifier, singleLine: Boolean = true, minLines: Int = 1, maxLines: Int = 0,
                 keyboardOptions: KeyboardOptions? = null, trailingIcon: (@Composable () -> kotlin.Unit)? = null) {
    val colors = AppTheme.colors(androidx.compose.runtime.currentComposer)
    OutlinedTextField(
        value, onValueChange, modifier.real().fillMaxWidth(),
        label = label?.let { { Text(it) } },
        placeholder = placeholder?.let { { Text(it, color = color(colors.muted)) } },
        trailingIcon = trailingIcon,
        keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
        singleLine = singleLine,
        maxLines = if (singleLine) 1 else if (maxLines > 0) maxLines else Int.MAX_VALUE,
        minLines = if (singleLine) 1 else minLines.coerceAtLeast(1),
        shape = RoundedCornerShape(10.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = color(colors.accent), unfocusedBorderColor = color(colors.borderColor),
            focusedTextColor = color(colors.textPrimary), unfocusedTextColor = color(colors.textPrimary),
            focusedLabelColor = color(colors.accent), unfocusedLabelColor = color(colors.secondaryText),
            cursorColor = color(colors.accent), errorBorderColor = color(colors.error),
        ),
    )
}

/** A thin line between rows in the border colour, starting indent dp in (past a row's leading avatar). */
@Composable
fun SectionDivider(modifier: Modifier? = Modifier, indent: Float = 0f) {
    HorizontalDivider(modifier.real().padding(start = indent.dp), 1.dp,
        color(AppTheme.colors(androidx.compose.runtime.currentComposer).borderColor))
}

/** Vertical space of height dp (none when 0). */
@Composable
fun VerticalSpacer(modifier: Modifier? = Modifier, height: Float = 0f) {
    Spacer(modifier.real().height(height.dp))
}

/**
 * A dialog asking to confirm: its title, an optional message, the confirm button (in the error
 * colour when destructive, disabled while busy) and the dismiss button (dismissLabel, or the app's
 * cancel string).
 */
@Composable
fun ConfirmDialog(title: String, message: String? = null, confirmLabel: String, onConfirm: () -> kotlin.Unit, onDismiss: () -> kotlin.Unit,
                  destructive: Boolean = false, busy: Boolean = false, dismissLabel: String? = null) {
    val colors = AppTheme.colors(androidx.compose.runtime.currentComposer)
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onConfirm, enabled = !busy) {
                Text(confirmLabel, color = color(if (destructive) colors.error else colors.accent))
            }
        },
        dismissButton = { TextButton(onDismiss) { Text(dismissLabel ?: stringResource(2131689924), color = color(colors.secondaryText)) } },
        title = { Text(title, color = color(colors.textPrimary)) },
        text = message?.let { { Text(it, color = color(colors.secondaryText)) } },
        containerColor = color(colors.surface),
    )
}

/** A clickable row: an icon in the accent, its label, and a chevron at the end. */
@Composable
fun ActionRow(icon: Arrangement2, label: String, onClick: () -> kotlin.Unit) {
    val colors = AppTheme.colors(androidx.compose.runtime.currentComposer)
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Icon(icon.imageVector, null, Modifier.size(22.dp), color(colors.accent))
        Spacer(Modifier.width(14.dp))
        Text(label, Modifier.weight(1f), color(colors.textPrimary), style = Theme.typography(androidx.compose.runtime.currentComposer).body.style)
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, Modifier.size(20.dp), color(colors.muted))
    }
}

/**
 * A section's heading: its title in the strong body style, and, when given, an action label in the
 * accent at its end (clickable when onAction is given, led by its icon when one is given), as the vault's "All items" or a list's "View all".
 */
@Composable
fun SectionHeader(title: String, modifier: Modifier? = Modifier, actionLabel: String? = null, onAction: (() -> kotlin.Unit)? = null,
                  icon: Arrangement2? = null) {
    val colors = AppTheme.colors(androidx.compose.runtime.currentComposer)
    val type = Theme.typography(androidx.compose.runtime.currentComposer)
    Row(modifier.real().fillMaxWidth().padding(start = 20.dp, end = 12.dp, top = 16.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), color(colors.textPrimary), style = type.bodyStrong.style)
        if (actionLabel != null) {
            if (onAction != null) {
                TextButton(onAction) {
                    if (icon != null) Icon(icon.imageVector, null, Modifier.size(18.dp), color(colors.accent))
                    Text(actionLabel, color = color(colors.accent), style = type.caption.style)
                }
            } else {
                Text(actionLabel, color = color(colors.secondaryText), style = type.caption.style)
            }
        }
    }
}

/** A row with a title, an optional description under it, and a switch at its end. */
@Composable
fun SwitchRow(title: String, description: String? = null, checked: Boolean, onCheckedChange: (Boolean) -> kotlin.Unit) {
    val colors = AppTheme.colors(androidx.compose.runtime.currentComposer)
    val type = Theme.typography(androidx.compose.runtime.currentComposer)
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, color = color(colors.textPrimary), style = type.body.style)
            if (description != null) Text(description, color = color(colors.secondaryText), style = type.caption.style)
        }
        Spacer(Modifier.width(12.dp))
        AppSwitch(checked, onCheckedChange)
    }
}

/** The real Switch in the theme's colours (the accent track when on). */
@Composable
fun AppSwitch(checked: Boolean, onCheckedChange: (Boolean) -> kotlin.Unit) {
    val colors = AppTheme.colors(androidx.compose.runtime.currentComposer)
    Switch(checked, onCheckedChange, colors = SwitchDefaults.colors(checkedTrackColor = color(colors.accent),
        checkedThumbColor = color(colors.j), uncheckedBorderColor = color(colors.borderColor)))
}

/**
 * A list row: an optional icon, the title (in titleColor when given) with an optional subtitle,
 * then at its end an optional value and a chevron when the row leads somewhere (showChevron);
 * onClick, when given, makes the row clickable. leading and trailing are composables shown before
 * the title and after the value.
 */
@Composable
fun ListRow(title: String, subtitle: String? = null, icon: Arrangement2? = null, value: String? = null, titleColor: Any? = null,
            showChevron: Boolean = false, onClick: Any? = null, modifier: Modifier? = Modifier, leading: Any? = null, trailing: Any? = null) {
    val colors = AppTheme.colors(androidx.compose.runtime.currentComposer)
    val type = Theme.typography(androidx.compose.runtime.currentComposer)
    @Suppress("UNCHECKED_CAST") val click = onClick as (() -> kotlin.Unit)?
    Row(modifier.real().fillMaxWidth().then(if (click != null) Modifier.clickable(onClick = click) else Modifier)
        .padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        slot(this, leading)
        if (icon != null) {
            Icon(icon.imageVector, null, Modifier.size(22.dp), color(colors.accent))
            Spacer(Modifier.width(14.dp))
        }
        Column(Modifier.weight(1f)) {
            Text(title, color = rawColor(titleColor)?.let { color(it) } ?: color(colors.textPrimary), style = type.body.style)
            if (subtitle != null) Text(subtitle, color = color(colors.secondaryText), style = type.caption.style)
        }
        if (value != null) {
            Spacer(Modifier.width(8.dp))
            Text(value, color = color(colors.secondaryText), style = type.body.style)
        }
        slot(this, trailing)
        if (showChevron) Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, Modifier.size(20.dp), color(colors.muted))
    }
}

/** The raw value of a colour given boxed: the real Color, a Long, or a boxed copy of Color with its packedValue. */
private fun rawColor(color: Any?): Long? = when (color) {
    null -> null
    is Color -> color.value.toLong()
    is Long -> color
    else -> color.javaClass.getField("packedValue").getLong(color)
}

/** A card with a border holding its content in a column. */
@Composable
fun BorderCard(modifier: Modifier? = Modifier, content: @Composable ColumnScope.() -> kotlin.Unit) {
    val colors = AppTheme.colors(androidx.compose.runtime.currentComposer)
    OutlinedCard(modifier.real().fillMaxWidth(), RoundedCornerShape(16.dp),
        androidx.compose.material3.CardDefaults.outlinedCardColors(containerColor = color(colors.surface)),
        border = BorderStroke(1.dp, color(colors.borderColor)), content = content)
}

/** A card section: its content in a padded column on the card colour, with that column's scope. */
@Composable
fun SectionCard(modifier: Modifier? = Modifier, content: @Composable ColumnScope.() -> kotlin.Unit) {
    Surface(modifier.real().fillMaxWidth(), RoundedCornerShape(16.dp), color(AppTheme.colors(androidx.compose.runtime.currentComposer).surface)) {
        Column(Modifier.padding(16.dp), Arrangement.spacedBy(12.dp)) { content() }
    }
}

/** A notice on the accent's soft fill, with one action. */
@Composable
fun InfoBanner(text: String, actionLabel: String, onAction: () -> kotlin.Unit, modifier: Modifier? = Modifier) {
    val colors = AppTheme.colors(androidx.compose.runtime.currentComposer)
    Surface(modifier.real().fillMaxWidth(), RoundedCornerShape(12.dp), color(colors.accentContainer)) {
        Row(Modifier.padding(start = 16.dp, end = 8.dp, top = 8.dp, bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text, Modifier.weight(1f), color(colors.textPrimary),
                style = Theme.typography(androidx.compose.runtime.currentComposer).body.style)
            TextButton(onAction) { Text(actionLabel, color = color(colors.accent)) }
        }
    }
}

/** A dialog with a title above its content, dismissed by onDismiss. */
@Composable
fun AppDialog(onDismiss: () -> kotlin.Unit, title: String, content: @Composable ColumnScope.() -> kotlin.Unit) {
    val colors = AppTheme.colors(androidx.compose.runtime.currentComposer)
    Dialog(onDismiss) {
        Surface(shape = RoundedCornerShape(20.dp), color = color(colors.surface)) {
            Column(Modifier.padding(24.dp), Arrangement.spacedBy(16.dp)) {
                Text(title, color = color(colors.textPrimary), style = Theme.typography(androidx.compose.runtime.currentComposer).title.style)
                content()
            }
        }
    }
}

/**
 * A screen with a top bar (its title, a back arrow when onBack is given, actions at its end) above
 * a list holding the content's items; floatingActionButton, when given, floats over the list.
 */
@Composable
fun ListScreenScaffold(title: String, onBack: (() -> kotlin.Unit)? = null, actions: (@Composable androidx.compose.foundation.layout.RowScope.() -> kotlin.Unit)? = null,
                       floatingActionButton: (@Composable () -> kotlin.Unit)? = null, content: LazyListScope.() -> kotlin.Unit) {
    ListScaffold(title, onBack, actions, floatingActionButton, null, content)
}

/** ListScreenScaffold's frame; the list scrolls by listState when one is given. */
@Composable
private fun ListScaffold(title: String, onBack: (() -> kotlin.Unit)?, actions: (@Composable androidx.compose.foundation.layout.RowScope.() -> kotlin.Unit)?,
                         floatingActionButton: (@Composable () -> kotlin.Unit)?, listState: androidx.compose.foundation.lazy.LazyListState?,
                         content: LazyListScope.() -> kotlin.Unit, bottomBar: Any? = null) {
    val colors = AppTheme.colors(androidx.compose.runtime.currentComposer)
    Scaffold(
        bottomBar = { slot(null, bottomBar) },
        topBar = {
            TopAppBar(
                title = { Text(title, style = Theme.typography(androidx.compose.runtime.currentComposer).title.style) },
                navigationIcon = {
                    if (onBack != null) IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
                },
                actions = actions ?: {},
                colors = TopAppBarDefaults.topAppBarColors(containerColor = color(colors.background),
                    titleContentColor = color(colors.textPrimary), navigationIconContentColor = color(colors.textPrimary)),
            )
        },
        floatingActionButton = floatingActionButton ?: {},
        containerColor = color(colors.background),
    ) { padding ->
        LazyColumn(Modifier.padding(padding).padding(horizontal = 20.dp), listState ?: androidx.compose.foundation.lazy.rememberLazyListState(),
            verticalArrangement = Arrangement.spacedBy(12.dp), content = content)
    }
}

/**
 * A screen with a top bar (its title, a back arrow when onBack is given, then at its end the
 * trailing action, a composable or none) above a list holding the content's items, and the actions
 * (a composable or none: the document editor's save row) in a bar below; the list scrolls by listState
 * when one is given (the account screen keeps its own).
 */
@Composable
fun ScreenScaffold(title: String, onBack: (() -> kotlin.Unit)? = null, trailing: Any? = null, actions: Any? = null,
                   listState: androidx.compose.foundation.lazy.LazyListState? = null, content: LazyListScope.() -> kotlin.Unit) {
    ListScaffold(title, onBack, { slot(this, trailing) }, null, listState, content, actions)
}

/** Shows a composable lambda that takes no receiver, or one that takes the row it stands in. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun slot(row: androidx.compose.foundation.layout.RowScope?, content: Any?) {
    when {
        content == null -> {}
        content is kotlin.jvm.functions.Function3<*, *, *, *> && row != null ->
            ComposerAdapter.lambda<@Composable androidx.compose.foundation.layout.RowScope.() -> kotlin.Unit>(content)(row)
        else -> (content as @Composable () -> kotlin.Unit)()
    }
}

/** A progress bar filled to progress (0 to 1) in color, the accent by default. */
@Composable
fun ProgressBar(progress: Float, modifier: Modifier? = Modifier, color: Long = TextJoins.UNSPECIFIED_COLOR) {
    val colors = AppTheme.colors(androidx.compose.runtime.currentComposer)
    LinearProgressIndicator({ progress }, modifier.real().fillMaxWidth(),
        color(if (color == TextJoins.UNSPECIFIED_COLOR) colors.accent else color), color(colors.c))
}

/** An icon button of a vector image, size dp large (24 when 0), tinted with tint. */
@Composable
fun AppIconButton(icon: Arrangement2, contentDescription: String?, onClick: () -> kotlin.Unit, tint: Long = TextJoins.UNSPECIFIED_COLOR,
                  size: Float = 24f) {
    IconButton(onClick) {
        Icon(icon.imageVector, contentDescription, Modifier.size(if (size > 0f) size.dp else 24.dp),
            if (tint == TextJoins.UNSPECIFIED_COLOR) LocalContentColor.current else color(tint))
    }
}

/** The real material3 Icon of a vector image, tinted with tint (the content colour by default). */
@Composable
fun AppIcon(icon: Arrangement2, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = TextJoins.UNSPECIFIED_COLOR) {
    Icon(icon.imageVector, contentDescription, modifier.real(),
        if (tint == TextJoins.UNSPECIFIED_COLOR) LocalContentColor.current else color(tint))
}


/** An option of a choice: a pair's first is its value and its second the label shown; anything else is both. */
private fun itemValue(item: Any?): Any? = when (item) {
    is kotlin.Pair<*, *> -> item.first
    is unnamed.Pair<*, *> -> item.first
    else -> item
}

private fun itemLabel(item: Any?): String = when (item) {
    is kotlin.Pair<*, *> -> item.second
    is unnamed.Pair<*, *> -> item.second
    else -> item
}.toString()

/**
 * The real material3 DropdownMenu with its offset (a packed DpOffset), container colour and tonal
 * elevation as raw values; null or unspecified ones take material3's defaults.
 */
@Composable
fun AppDropdownMenu(expanded: Boolean, onDismissRequest: () -> kotlin.Unit, modifier: Modifier? = Modifier, offset: Long = 0L,
                    scrollState: ScrollState? = null, properties: PopupProperties? = null, shape: Shape? = null,
                    containerColor: Long = TextJoins.UNSPECIFIED_COLOR, tonalElevation: Float = 0f,
                    content: @Composable ColumnScope.() -> kotlin.Unit) {
    DropdownMenu(expanded, onDismissRequest, modifier.real(),
        DpOffset(Float.fromBits((offset ushr 32).toInt()).dp, Float.fromBits(offset.toInt()).dp),
        scrollState ?: rememberScrollState(), properties ?: PopupProperties(focusable = true), shape ?: MenuDefaults.shape,
        if (containerColor == TextJoins.UNSPECIFIED_COLOR) MenuDefaults.containerColor else color(containerColor), tonalElevation.dp,
        content = content)
}

/**
 * A dropdown choice: the selected option's label (or the selected value itself when no option holds
 * it), tapping it lists every option (value and label); choosing one calls onSelect with its value.
 */
@Composable
fun DropdownSelector(options: List<*>, selected: Any?, onSelect: (Any?) -> kotlin.Unit, modifier: Modifier? = Modifier) {
    val expanded = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    val current = options.firstOrNull { itemValue(it) == selected }?.let(::itemLabel) ?: selected?.toString() ?: ""
    Box(modifier.real()) {
        Text(current, Modifier.clickable { expanded.value = true }.padding(vertical = 8.dp))
        DropdownMenu(expanded.value, { expanded.value = false }) {
            options.forEach { option ->
                androidx.compose.material3.DropdownMenuItem({ Text(itemLabel(option)) }, {
                    expanded.value = false
                    onSelect(itemValue(option))
                })
            }
        }
    }
}

/**
 * A row of segmented buttons, one for each option (value and label),
 * the one whose value equals selected checked; choosing one calls onSelect with its value.
 */
@Composable
fun SegmentedChoice(options: List<*>, selected: Any?, onSelect: (Any?) -> kotlin.Unit, modifier: Modifier? = Modifier) {
    SingleChoiceSegmentedButtonRow(modifier.real()) {
        options.forEachIndexed { index, option ->
            SegmentedButton(itemValue(option) == selected, { onSelect(itemValue(option)) },
                SegmentedButtonDefaults.itemShape(index, options.size)) { Text(itemLabel(option)) }
        }
    }
}

/** A chip showing its label content (the real AssistChip) that calls onClick when tapped. */
@Composable
fun AppChip(label: @Composable () -> kotlin.Unit, onClick: () -> kotlin.Unit) {
    AssistChip(onClick, label)
}

/** A figure over its label (a summary's amount, count or date), the figure in color when one is given. */
@Composable
fun StatColumn(value: String, label: String, modifier: Modifier? = Modifier, color: Long = TextJoins.UNSPECIFIED_COLOR) {
    val colors = AppTheme.colors(androidx.compose.runtime.currentComposer)
    val typography = Theme.typography(androidx.compose.runtime.currentComposer)
    Column(modifier.real(), Arrangement.spacedBy(2.dp)) {
        Text(value, color = color(if (color == TextJoins.UNSPECIFIED_COLOR) colors.textPrimary else color), style = typography.headline.style)
        Text(label, color = color(colors.secondaryText), style = typography.caption.style)
    }
}

/** A chip that shows whether its option is selected (the real FilterChip), with icons when given. */
@Composable
fun AppFilterChip(label: String, selected: Boolean, onClick: () -> kotlin.Unit, modifier: Modifier? = Modifier, enabled: Boolean = true,
                  leadingIcon: Arrangement2? = null, trailingIcon: Arrangement2? = null) {
    androidx.compose.material3.FilterChip(selected, onClick, { Text(label) }, modifier.real(), enabled,
        leadingIcon?.let { icon -> { AppIcon(icon, null) } }, trailingIcon?.let { icon -> { AppIcon(icon, null) } })
}

/** A list section's heading: its title in the caption style and the secondary text colour. */
@Composable
fun SectionHeader(title: String) {
    Text(title, color = color(AppTheme.colors(androidx.compose.runtime.currentComposer).secondaryText),
        style = Theme.typography(androidx.compose.runtime.currentComposer).caption.style)
}
