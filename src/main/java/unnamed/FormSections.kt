@file:JvmName("FormSections")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import java.time.YearMonth

/**
 * The plan form's notices and its month field (RepaymentFormContent).
 */

/** The form's state under its fields: a valid plan's first payment as the app's scheduler computes it, or what is wrong. */
@Composable
fun stateNotice(mode: ScreenState?) {
    when (mode) {
        is LoadedScreenState -> mode.firstPayment?.let {
            Text(stringResource(ai.welneren.R.string.repay_monthly_payment) + " " + RepaymentText.formatYuan(it),
                color = AppTheme.colors.textPrimary)
        }
        is ProblemResult -> problemNotice(mode)
        else -> {}
    }
}

/** What is wrong with the form's values. */
@Composable
fun problemNotice(problem: ProblemResult) {
    Text(stringResource(problem.problem.message), color = AppTheme.colors.accent)
}

/** A month, with buttons to the month before and after when editable (each calls onChange with that month). */
@Composable
fun monthField(month: YearMonth, editable: Boolean, @Suppress("UNUSED_PARAMETER") language: String, onChange: (Any?) -> Any?) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (editable) {
            IconButton({ onChange(month.minusMonths(1)) }) { Icon(Icons.Filled.KeyboardArrowLeft, null) }
        }
        Text(month.toString(), color = AppTheme.colors.textPrimary)
        if (editable) {
            IconButton({ onChange(month.plusMonths(1)) }) { Icon(Icons.Filled.KeyboardArrowRight, null) }
        }
    }
}
