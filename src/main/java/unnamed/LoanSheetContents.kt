package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * The bodies of g42's loan sheets (amountInputSheet, prepaymentSheet; rateChangeSheet's is PreferenceSectionContent kind 0):
 * each sheet keeps its typed text in the states it hands over and checks it into an EventInput itself; the body shows
 * the fields, the check's message or preview (g42.eventPreviewText) and a save button that hands on what was checked.
 */
object LoanSheetContents {
    private val decimal = KeyboardOptions(keyboardType = KeyboardType.Decimal)
    private val number = KeyboardOptions(keyboardType = KeyboardType.Number)

    /** The amount field under label; saving hands on the parsed amount (null while the text isn't one). */
    @JvmStatic
    @Composable
    fun amountSheet(label: String?, amount: Long?, busy: Boolean, onConfirm: ef2, amountText: rt3) {
        Column(Modifier.fillMaxWidth(), Arrangement.spacedBy(12.dp)) {
            AppTextField(amountText.value as String, { amountText.value = it }, label,
                stringResource(ai.welneren.R.string.repay_amount_placeholder), keyboardOptions = decimal)
            PrimaryButton(stringResource(ai.welneren.R.string.common_save), { onConfirm.l(amount) }, Modifier.fillMaxWidth(),
                enabled = !busy && amount != null)
        }
    }

    /** A prepayment: amount, period and what it changes (mode); saving hands on the drafted event. */
    @JvmStatic
    @Composable
    fun prepaySheet(detail: LoanDetail, input: EventInput, busy: Boolean, onSave: ef2, amountText: rt3, periodText: rt3, mode: rt3) {
        Column(Modifier.fillMaxWidth(), Arrangement.spacedBy(12.dp)) {
            AppTextField(amountText.value as String, { amountText.value = it }, stringResource(ai.welneren.R.string.repay_iou_amount),
                stringResource(ai.welneren.R.string.repay_amount_placeholder), keyboardOptions = decimal)
            AppTextField(periodText.value as String, { periodText.value = it }, stringResource(ai.welneren.R.string.repay_period),
                keyboardOptions = number)
            SegmentedChoice(PrepayMode.ALL.map { kotlin.Pair(it, stringResource(if (it == PrepayMode.SHORTEN) ai.welneren.R.string.repay_prepay_shorten
                else ai.welneren.R.string.repay_prepay_reduce)) }, mode.value, { mode.value = it })
            eventFooter(detail, input, busy, onSave)
        }
    }

    @Composable
    private fun eventFooter(detail: LoanDetail, input: EventInput, busy: Boolean, onSave: ef2) {
        g42.eventPreviewText(detail, input, ai.welneren.R.string.repay_action_failed, ComposerAdapter.of(currentComposer))
        PrimaryButton(stringResource(ai.welneren.R.string.common_save), { if (input is ValidInput) onSave.l(input.event) },
            Modifier.fillMaxWidth(), enabled = !busy && input is ValidInput)
    }
}
