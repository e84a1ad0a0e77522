/*
 * Handles press-and-release input for a session. runPipeline waits for an initial press and passes
 * it to trackPointer along with the held collaborators. runMain first launches a run block
 * undispatched, then consumes the press and the release in turn, and starts each later block
 * through launchAfter with runJob.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class SyncPipelineTask(
    private val repository: FlowHolder,
    private val key: FlowKey,
    private val source: FlowSource,
    private val sink: FlowSink,
    private val extra: FlowExtra,
) {
    suspend fun runPipeline(state: SessionState): Any {
        val first = awaitPress(state, false, SyncMode.Initial)
        trackPointer(state, first, repository, key, source, sink, extra)
        return Unit
    }

    suspend fun runMain(
        state: SessionState,
        scope: CoroutineScope,
        onPress: PressAction,
        onTap: TapAction,
        done: FlowSignal,
    ) {
        val runJob = scope.launch(start = CoroutineStart.UNDISPATCHED, block = RunBlock(done, null, 0))
        val request = awaitPress(state)
        request.consume()
        // This is an identity check, so only the NoPress instance itself skips the connect block.
        if (onPress !== NoPress) {
            launchAfter(scope, runJob, ConnectBlock(onPress, done, request, null, 19))
        }
        val release = waitForRelease(state, SyncMode.Main)
        // With no release, the close block gets code 0 and onTap is skipped; a release gets code 1
        // and onTap then receives its position.
        if (release == null) {
            launchAfter(scope, runJob, CloseBlock(done, null, 0))
            return
        }
        release.consume()
        launchAfter(scope, runJob, CloseBlock(done, null, 1))
        onTap.invoke(OffsetValue(release.position))
    }
}
