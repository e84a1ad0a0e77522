/*
 * Runs body, passing inputState's value only when useInput is set, then calls onDone. A
 * non-cancellation exception from either call goes into resultState as a message. loadingState is
 * cleared in every outcome.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import unnamed.StatementInserter.getErrorMessage

class SafeRunLambda(
  val body: suspend (String?) -> Unit,
  val useInput: Boolean,
  val onDone: () -> Unit,
  val inputState: MutableState<String?>,
  val resultState: MutableState<String?>,
  val loadingState: MutableState<Boolean>
) {

  suspend operator fun invoke() {
    try {
      try {
        val value = if (useInput) inputState.value else null
        body(value)
        onDone()
      } catch (c: CancellationException) {
        throw c
      } catch (e: Exception) {
        resultState.value = getErrorMessage(e)
      }
    } finally {
      loadingState.value = false
    }
  }
}
