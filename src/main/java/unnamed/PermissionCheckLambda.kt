/*
 * Runs one of two background actions chosen by the fail flag, and both end by setting busyState to
 * false. Flag 0 checks for an update and reports the result through onResult or the tracker's
 * state. Any other value refreshes the cloud client and turns failures into messages.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import unnamed.StatementInserter.getErrorMessage

class PermissionCheckLambda(
  val fail: Byte,
  val viewModel: AppServices,
  val onResult: (String) -> Unit,
  val busyState: MutableState<Boolean>
) {

  suspend operator fun invoke() {
    if (fail.toInt() == 0) {
      // No try/finally here: the busy flag is only cleared after a completed check.
      val tracker = viewModel.pulseTracker
      when (val result = tracker.checkForUpdate()) {
        UpdateResult.NoUpdate -> onResult(AppStrings.get(2131691048))

        is UpdateResult.Available -> {
          tracker.enabledState.value = result.info
        }

        UpdateResult.Error -> {
          onResult(AppStrings.get(2131691049))
        }
      }
      busyState.value = false
    } else {
      try {
        viewModel.cloudClient.refresh()
      } catch (c: CancellationException) {
        throw c
      } catch (e: Exception) {
        onResult(getErrorMessage(e))
      } finally {
        busyState.value = false
      }
    }
  }
}
