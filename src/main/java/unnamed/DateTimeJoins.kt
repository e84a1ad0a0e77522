@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The material3 date and time pickers, dialogs, sheet and menu items the date, time and list rows of
 * DateTimeComposables show, as Java can call them (colours as raw Color values, sizes in dp).
 */

private fun color(raw: Long) = Color(raw.toULong())

private fun colorOr(raw: Long, default: Color) = if (raw == TextJoins.UNSPECIFIED_COLOR || raw == 0L) default else color(raw)

/** Padding values of four sizes in dp (start, top, end, bottom), or the real padding values given. */
class PaddingDp(@JvmField val padding: PaddingValues) : PaddingValues by padding {
    constructor(start: Float, top: Float, end: Float, bottom: Float) : this(PaddingValues(start.dp, top.dp, end.dp, bottom.dp))
}

/** Selectable dates (the real SelectableDates) under the name the date row keeps them by. */
interface nd1 : SelectableDates

/** material3's bottom sheet state (the real SheetState) under its short name. */
class SheetStateHolder(@JvmField val state: androidx.compose.material3.SheetState)

/** The message host's name in the date rows (MessageHostState implements it): show puts a message in its snackbar. */
interface SnackbarMessageHost {
    suspend fun show(message: String)
}

/** The pieces the date, time and list rows' lambdas show, as Java calls them (composer and changed last). */
object DateTimeParts {
    /** The sheet's default drag handle (f24.a). */
    @JvmField val dragHandle: @Composable () -> kotlin.Unit = { BottomSheetDefaults.DragHandle() }

    /** Every date selectable (DatePickerDefaults.AllDates) as the date row keeps selectable dates. */
    @JvmField val allDates: nd1 = object : nd1, SelectableDates by DatePickerDefaults.AllDates {}

    /** The time dialog's title (f24.f). */
    @JvmField val timeTitle: @Composable () -> kotlin.Unit = { Text(stringResource(ai.welneren.R.string.time_pick)) }

    /** The date picker's colours: the container colour and the four after it, each unless its bit in defaults is set. */
    @JvmStatic @Composable
    fun datePickerColors(containerColor: Long, titleContentColor: Long, headlineContentColor: Long, weekdayContentColor: Long,
                         subheadContentColor: Long, defaults: Int): DatePickerColors {
        val base = DatePickerDefaults.colors()
        fun pick(bit: Int, raw: Long, default: Color) = if (defaults and bit != 0) default else color(raw)
        return base.copy(
            containerColor = pick(1, containerColor, base.containerColor),
            titleContentColor = pick(2, titleContentColor, base.titleContentColor),
            headlineContentColor = pick(4, headlineContentColor, base.headlineContentColor),
            weekdayContentColor = pick(8, weekdayContentColor, base.weekdayContentColor),
            subheadContentColor = pick(16, subheadContentColor, base.subheadContentColor),
        )
    }

    /** The real DatePickerDialog; a null modifier, dismiss button, shape, colours or properties take its defaults. */
    @JvmStatic @Composable
    fun datePickerDialog(onDismissRequest: () -> kotlin.Unit, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, shape: Shape?,
                         colors: DatePickerColors?, properties: DialogProperties?, content: Any) {
        @Suppress("UNCHECKED_CAST")
        DatePickerDialog(onDismissRequest, confirmButton as @Composable () -> kotlin.Unit, ModifierAdapter.real(modifier ?: Modifier),
            dismissButton as (@Composable () -> kotlin.Unit)?, shape ?: DatePickerDefaults.shape, DatePickerDefaults.TonalElevation,
            colors ?: DatePickerDefaults.colors(), properties ?: DialogProperties(usePlatformDefaultWidth = false),
            ComposerAdapter.lambda(content))
    }

    /**
     * The real AlertDialog: onDismissRequest, confirm button, modifier, dismiss button, title, text,
     * shape, container colour, icon, title and text content colours, properties; defaults keeps
     * AlertDialog's positions (its icon, bit 4, and tonal elevation, bit 12, are always left out).
     */
    @JvmStatic @Composable
    fun alertDialog(onDismissRequest: () -> kotlin.Unit, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?,
                    shape: Shape?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
                    properties: DialogProperties?, defaults: Int) {
        fun pick(bit: Int, raw: Long, default: Color) = if (defaults and bit != 0) default else color(raw)
        @Suppress("UNCHECKED_CAST")
        AlertDialog(onDismissRequest, confirmButton as @Composable () -> kotlin.Unit, ModifierAdapter.real(modifier ?: Modifier),
            dismissButton as (@Composable () -> kotlin.Unit)?, null, title as (@Composable () -> kotlin.Unit)?,
            text as (@Composable () -> kotlin.Unit)?, shape ?: AlertDialogDefaults.shape,
            pick(0x100, containerColor, AlertDialogDefaults.containerColor), pick(0x200, iconContentColor, AlertDialogDefaults.iconContentColor),
            pick(0x400, titleContentColor, AlertDialogDefaults.titleContentColor),
            pick(0x800, textContentColor, AlertDialogDefaults.textContentColor), AlertDialogDefaults.TonalElevation,
            properties ?: DialogProperties())
    }

    /** The bottom sheet's state, fully expanded only (no half-open stop). */
    @JvmStatic @Composable
    fun sheetState(): SheetStateHolder {
        val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        return androidx.compose.runtime.remember(state) { SheetStateHolder(state) }
    }

    /**
     * The real ModalBottomSheet; a zero maximum width, an unspecified or zero colour and a null drag
     * handle, insets or properties take material3's defaults.
     */
    @JvmStatic @Composable
    fun bottomSheet(onDismissRequest: () -> kotlin.Unit, modifier: Modifier?, sheetState: SheetStateHolder, sheetMaxWidth: Float, sheetGesturesEnabled: Boolean,
                    shape: Shape?, containerColor: Long, contentColor: Long, scrimColor: Long, dragHandle: Any?, contentWindowInsets: Any?,
                    properties: ModalBottomSheetProperties?, content: Any) {
        val container = colorOr(containerColor, BottomSheetDefaults.ContainerColor)
        @Suppress("UNCHECKED_CAST")
        ModalBottomSheet(onDismissRequest, ModifierAdapter.real(modifier ?: Modifier), sheetState.state,
            if (sheetMaxWidth == 0f) BottomSheetDefaults.SheetMaxWidth else sheetMaxWidth.dp, sheetGesturesEnabled,
            shape ?: BottomSheetDefaults.ExpandedShape, container, colorOr(contentColor, androidx.compose.material3.contentColorFor(container)),
            0.dp, colorOr(scrimColor, BottomSheetDefaults.ScrimColor), dragHandle as (@Composable () -> kotlin.Unit)?,
            (contentWindowInsets as (@Composable () -> androidx.compose.foundation.layout.WindowInsets)?) ?: { BottomSheetDefaults.windowInsets },
            properties ?: ModalBottomSheetProperties(), ComposerAdapter.lambda(content))
    }

    /** A dialog's text button showing the string labelRes. */
    @JvmStatic @Composable
    fun dialogButton(labelRes: Int, onClick: () -> kotlin.Unit) {
        TextButton(onClick) { Text(stringResource(labelRes)) }
    }

    /** The real DatePicker over the state the date row keeps. */
    @JvmStatic @Composable
    fun datePicker(state: ye1) {
        DatePicker(state.state)
    }

    /** The real TimePicker over the state the time display keeps. */
    @JvmStatic @Composable
    fun timePicker(state: TimePickerStateHolder) {
        TimePicker(state.state)
    }

    /** A 24-hour TimePicker starting at hour and minute, whose choice it writes back into them. */
    @JvmStatic @Composable
    fun timeFields(hour: MutableState<Any?>, minute: MutableState<Any?>) {
        val state = rememberTimePickerState((hour.value as Number).toInt(), (minute.value as Number).toInt(), true)
        val chosenHour = state.hour
        val chosenMinute = state.minute
        SideEffect {
            hour.value = chosenHour
            minute.value = chosenMinute
        }
        TimePicker(state)
    }

    /** The sheet's content: its title (when given) above the header content. */
    @JvmStatic @Composable
    fun sheetContent(title: String?, header: Any) {
        val colors = Theme.colors(androidx.compose.runtime.currentComposer)
        androidx.compose.foundation.layout.Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(bottom = 24.dp)) {
            if (title != null) {
                Text(title, color = color(colors.textPrimary), style = Theme.typography(androidx.compose.runtime.currentComposer).title.style)
                Spacer(Modifier.height(12.dp))
            }
            @Suppress("UNCHECKED_CAST")
            ComposerAdapter.lambda<@Composable ColumnScope.() -> kotlin.Unit>(header)(this)
        }
    }

    /** One chip for each option (key and label); the one whose key is selectedKey is selected, a tap calls onSelect with its key. */
    @JvmStatic @Composable
    fun optionChips(items: List<*>, selectedKey: Any?, onSelect: (Any?) -> Any?) {
        for (item in items) {
            // The memory editor's categories come as the package's Pair, other callers' as Kotlin's.
            val option = if (item is Pair<*, *>) kotlin.Pair(item.first, item.second) else item as kotlin.Pair<*, *>
            FilterChip(option.first == selectedKey, { onSelect(option.first) }, { Text(option.second.toString()) })
        }
    }

    /** The menu's items (key and label); a tap calls onSelect with the key and closes the menu; the selected one has a check. */
    @JvmStatic @Composable
    fun menuItems(items: List<*>, selectedKey: Any?, onSelect: (Any?) -> Any?, expanded: MutableState<Any?>) {
        for (item in items) {
            val option = item as kotlin.Pair<*, *>
            DropdownMenuItem({ Text(option.second.toString()) }, {
                onSelect(option.first)
                expanded.value = false
            }, trailingIcon = if (option.first == selectedKey) ({ Icon(Icons.Filled.Check, null) }) else null)
        }
    }

    /** One row for each label; the one at position selected (counted from 1) in the accent colour, a tap calls onSelect with its position. */
    @JvmStatic
    fun labelItems(scope: LazyListScope, labels: List<*>, selected: Int, onSelect: (Any?) -> Any?) {
        scope.items(labels.size) { index ->
            val colors = Theme.colors(androidx.compose.runtime.currentComposer)
            val chosen = index + 1 == selected
            Text(labels[index].toString(), Modifier.fillMaxWidth().clickable { onSelect(index + 1) }.padding(vertical = 10.dp),
                color = color(if (chosen) colors.accent else colors.textPrimary), fontWeight = if (chosen) FontWeight.SemiBold else null,
                style = Theme.typography(androidx.compose.runtime.currentComposer).body.style)
        }
    }

    /** The real LazyColumn over modifier and state. */
    @JvmStatic @Composable
    fun lazyColumn(modifier: Modifier?, state: LazyListState, content: (LazyListScope) -> Any?) {
        LazyColumn(ModifierAdapter.real(modifier ?: Modifier), state) { content(this) }
    }

    /** Shows message in the host's snackbar, launched in scope. */
    @JvmStatic
    fun showMessage(scope: CoroutineScope, host: SnackbarMessageHost, message: String) {
        scope.launch { host.show(message) }
    }

    /** The packed size (width, height) of the draw scope. */
    @JvmStatic
    fun size(scope: DrawScope): Long = scope.size.packedValue

    /** The draw scope's centre, packed (x, y). */
    @JvmStatic
    fun center(scope: DrawScope): Long = scope.center.packedValue

    /** The width of a size (IntSize) that onSizeChanged reports. */
    @JvmStatic
    fun width(size: Any?): Int = (size as androidx.compose.ui.unit.IntSize).width

    /** Density.toDp of px, as a float in dp. */
    @JvmStatic
    fun toDp(density: androidx.compose.ui.unit.Density, px: Int): Float = with(density) { px.toDp().value }

    /** dp in pixels at density. */
    @JvmStatic
    fun toPx(density: androidx.compose.ui.unit.Density, dp: Float): Float = with(density) { dp.dp.toPx() }

    /** The real DatePickerState (material3's rememberDatePickerState's initial state). */
    @JvmStatic
    fun datePickerState(locale: Locale, selectedDateMillis: Long?, displayedMonthMillis: Long?, yearRange: kotlin.ranges.IntRange, displayMode: Int,
                        selectableDates: SelectableDates): DatePickerState =
        androidx.compose.material3.DatePickerState(locale = locale, initialSelectedDateMillis = selectedDateMillis,
            initialDisplayedMonthMillis = displayedMonthMillis, yearRange = yearRange,
            initialDisplayMode = if (displayMode == 1) DisplayMode.Input else DisplayMode.Picker, selectableDates = selectableDates)

    /** What material3's date picker state saver keeps: selected date, displayed month, year range, display mode. */
    @JvmStatic
    fun saveDatePicker(state: ye1): List<Any?> = with(state.state) {
        listOf(selectedDateMillis, displayedMonthMillis, yearRange.first, yearRange.last, if (displayMode == DisplayMode.Input) 1 else 0)
    }

    /** The state saveDatePicker kept, with these selectable dates and locale. */
    @JvmStatic
    fun restoreDatePicker(value: List<*>, selectableDates: SelectableDates, locale: Locale): ye1 =
        ye1(datePickerState(locale, value[0] as Long?, value[1] as Long?, kotlin.ranges.IntRange(value[2] as Int, value[3] as Int), value[4] as Int,
            selectableDates))
}
