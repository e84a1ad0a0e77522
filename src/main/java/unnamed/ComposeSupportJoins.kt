@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The border modifier (the real Modifier.border) of width dp in brush, shaped by shape. */
class q70(width: Float, brush: sh5, shape: Shape) : ModifierAdapter(Modifier.border(width.dp, brush.toBrush(), shape))

/** Another name for a shape (ShapeAdapter holds the real Shape). */
interface eq2 : Shape

/** The pieces of ComposeSupport's screens that take dp or colours, as Java calls them. */
object ComposeSupportJoins {
    /**
     * The app's sheet (sz1.l): the real ModalBottomSheet, fully expanded only, with the title (when there is one) in
     * titleMedium above the content.
     */
    @JvmStatic @Composable
    fun titledSheet(onDismiss: () -> kotlin.Unit, title: String?, content: Any) {
        ModalBottomSheet(onDismiss, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
            if (title != null) {
                Text(title, Modifier.padding(horizontal = 20.dp, vertical = 8.dp), style = MaterialTheme.typography.titleMedium)
            }
            @Suppress("UNCHECKED_CAST")
            ComposerAdapter.lambda<@Composable ColumnScope.() -> kotlin.Unit>(content)(this)
        }
    }

    /**
     * The expenses screen's budget sheet (ComposeSupport's BudgetSheetContent): the amount field, and Save,
     * which stores the amount as the monthly budget and closes the sheet; Save waits for an amount that reads as a number.
     */
    @JvmStatic @Composable
    fun budgetForm(amount: MutableState<Any?>, store: ModelService, scope: CoroutineScope, open: MutableState<Any?>) {
        Column(Modifier.padding(horizontal = 20.dp, vertical = 8.dp)) {
            AppTextField(amount.value as String, { amount.value = it }, stringResource(ai.welneren.R.string.finance_set_budget),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal))
            val value = (amount.value as String).trim().toDoubleOrNull()
            PrimaryButton(stringResource(ai.welneren.R.string.common_save), {
                if (value != null) {
                    scope.launch {
                        store.editPreferences(SettingsValue(value))
                        open.value = false
                    }
                }
            }, Modifier.padding(top = 12.dp), enabled = value != null)
        }
    }

    /** material3's default ripple configuration (the real RippleConfiguration(), whose defaults Java can't name; IconFactory 5). */
    @JvmStatic
    fun rippleConfiguration(): RippleConfiguration = RippleConfiguration()

    /**
     * material3's indeterminate circular progress indicator (the real CircularProgressIndicator):
     * modifier, color, stroke width (dp), track colour, stroke cap, gap size (dp); a zero colour or
     * the defaults bits 2 (colour), 4 (width), 8 (track), 16 (cap) and 32 (gap) take material3's defaults.
     */
    @JvmStatic @Composable
    fun progress(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, defaults: Int) {
        CircularProgressIndicator(ModifierAdapter.real(modifier ?: Modifier),
            if (defaults and 2 != 0 || color == 0L) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
            if (defaults and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
            if (defaults and 8 != 0 || trackColor == 0L) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
            if (defaults and 16 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
            if (defaults and 32 != 0) ProgressIndicatorDefaults.CircularIndicatorTrackGapSize else gapSize.dp)
    }
}

/** material3's ripple indication (the real ripple): bounded, radius (dp) and colour, each at material3's default when its defaults bit is set. */
object ux4 {
    @JvmStatic
    fun a(radius: Float, defaults: Int, color: Long, bounded: Boolean): androidx.compose.foundation.IndicationNodeFactory =
        ripple(defaults and 1 != 0 || bounded, if (defaults and 2 != 0) Dp.Unspecified else radius.dp,
            if (defaults and 4 != 0 || color == 0L) Color.Unspecified else Color(color.toULong()))
}
