package unnamed

import androidx.compose.runtime.Composer
import java.time.LocalDate

/** Reruns a loan sheet with its own arguments: kind 0 the rate change sheet, kind 1 the prepayment sheet. */
class LoanSheetRestart(
    private val detail: LoanDetail,
    private val progress: LoanProgress,
    private val date: LocalDate,
    private val enabled: Boolean,
    private val onDismiss: cf2,
    private val onSave: ef2,
    private val changed: Int,
    private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = ChangedFlags.update(changed or 1)
        if (kind.toInt() == 0) {
            g42.rateChangeSheet(detail, progress, date, enabled, onDismiss, onSave, ComposerAdapter.of(composer), flags)
        } else {
            g42.prepaymentSheet(detail, progress, date, enabled, onDismiss, onSave, ComposerAdapter.of(composer), flags)
        }
    }
}
