/*
 * Waits for a provider-id query on the network monitor, then drains the queued names in commandIds
 * and launches one ScanAndSaveSuspend job for each name still found in commandText. invoke builds
 * a fresh copy through create and runs it with unit. create passes along every captured state
 * holder, so all copies read and write the same MutableState objects. The query result is only
 * checked for failure and is otherwise unused. Each job is started in processScope and not
 * awaited, so this block returns unit once every launch has been issued.
 */
package unnamed

import androidx.compose.runtime.MutableState as MutableState2
import java.util.ArrayList

class SyncSelectedNamesCoroutine(
  @JvmField val priorCommands: AppServices,
  @JvmField val commandIds: MutableState2<List<String>>,
  @JvmField val commandText: MutableState2<List<String>>,
  @JvmField val processScope: LaunchScope,
  @JvmField val regionContent: Invokable1,
  @JvmField val ranCommandTexts: MutableState2<List<String>>,
  @JvmField val tokens: MutableState2<List<String>>,
  @JvmField val stepOneTokens: MutableState2<List<String>>,
  @JvmField val ranResults: MutableState2<List<String>>,
  @JvmField val renderedResults: MutableState2<List<String>>,
  @JvmField val tokensCopy: MutableState2<List<String>>,
  @JvmField val stepOneTokensCopy: MutableState2<List<String>>,
  @JvmField val ranCommandTextsCopy: MutableState2<List<String>>,
  @JvmField val tokensCopy2: MutableState2<List<String>>,
  completion: ContinuationHandle?,
) : SuspendLambdaBase(2, completion), Invokable2 {
  @JvmField var firstRun: Boolean = false

  override fun invoke(scopeArg: Any?, completionArg: Any?): Any? {
    val scope = scopeArg as LaunchScope
    return (create(completionArg as ContinuationHandle, scope) as SyncSelectedNamesCoroutine)
      .invokeSuspend(UnitValue.INSTANCE)
  }

  override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
    return SyncSelectedNamesCoroutine(
      priorCommands,
      commandIds,
      commandText,
      processScope,
      regionContent,
      ranCommandTexts,
      tokens,
      stepOneTokens,
      ranResults,
      renderedResults,
      tokensCopy,
      stepOneTokensCopy,
      ranCommandTextsCopy,
      tokensCopy2,
      completion,
    )
  }

  override fun invokeSuspend(result: Any?): Any? {
    val started = firstRun
    val services = priorCommands
    if (started) {
      if (!started) {
        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      ResultChecks.throwOnFailure(result)
    } else {
      ResultChecks.throwOnFailure(result)
      val monitor = services.networkMonitor
      // Set before the query, so a resume after a suspension goes straight to draining the queue.
      firstRun = true
      val outcome = monitor.getEnabledProviderIds(FlagLambda(8, true), this)
      val suspended = SuspendMarker.COROUTINE_SUSPENDED
      if (outcome === suspended) {
        return suspended
      }
    }
    val ids = commandIds
    val batch = ids.value
    // The queue is emptied before any job starts, so names queued while the jobs run land in a
    // fresh list instead of this batch.
    ids.value = EmptyListValue.INSTANCE
    val previousRun = ArrayList<String>()
    // Keep only the queued names that are still selected.
    for (name in batch) {
      // Example: a batch of [a, b, c] with commandText holding [b, c, d] keeps [b, c]. A name
      // repeated in the batch is kept each time it appears.
      if (commandText.value.contains(name)) {
        previousRun.add(name)
      }
    }
    val size = previousRun.size
    for (i in 0 until size) {
      val name = previousRun[i]
      // scored is true only when name equals the element that elementOrNull returns from
      // commandText, and false when that returns null.
      val scored = Equality.areEqual(ListUtils.elementOrNull(commandText.value), name)
      val step = ScanAndSaveSuspend(
        services,
        name,
        scored,
        regionContent,
        ranCommandTexts,
        commandIds,
        tokens,
        stepOneTokens,
        ranResults,
        renderedResults,
        tokensCopy,
        stepOneTokensCopy,
        ranCommandTextsCopy,
        tokensCopy2,
        null,
      )
      // The loop does not wait for one job before launching the next.
      Launcher.launch(processScope, null, null, step, 3)
    }
    return UnitValue.INSTANCE
  }
}
