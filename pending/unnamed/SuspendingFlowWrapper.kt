/*
 * Makes a collectable flow whose behaviour is chosen by the lowercaseId byte. localSettings holds
 * the upstream object that each branch casts and uses. Kind 0 hands collection to a delegate
 * through an adapter, and kind 1 emits localSettings as a single value. Kind 2 runs a two-argument
 * block against a checked collector, and kind 3 forwards a state flow. Any other kind combines an
 * array of flows. Kinds 0, 1, 2 and the combine branch return the suspension marker when they
 * suspend and unit otherwise.
 */
package unnamed

import java.util.Objects

class SuspendingFlowWrapper(
  @JvmField val localSettings: Any?,
  @JvmField val lowercaseId: Byte,
) : ScopedCollector {
  override fun collect(
    transportInfo: ModelCollector<Any>,
    contactIdentifierBuilder: ContinuationHandle,
  ): Any? {
    val kind = lowercaseId
    val unit: Any = UnitValue.INSTANCE
    var outcome: Any? = null
    val suspended = SuspendMarker.COROUTINE_SUSPENDED
    val source = localSettings
    when (kind.toInt()) {
      0 -> {
        val result = (source as ScopedCollectorDelegate)
          .collect(ScopedCollectorAdapter(transportInfo, 3), contactIdentifierBuilder)
        return if (result === suspended) result else unit
      }
      1 -> {
        val result = transportInfo.emit(source, contactIdentifierBuilder)
        return if (result === suspended) result else unit
      }
      2 -> {
        // Reuse the caller's frame when it is a resumption of this call.
        var frame: CollectorContinuation? = null
        if (contactIdentifierBuilder is CollectorContinuation) {
          val pending = contactIdentifierBuilder.label
          // The top bit of label marks a frame handed back for resumption, and clearing it leaves
          // the real step. Example: a label of Int.MIN_VALUE + 1 becomes 1, the step after the
          // block was invoked.
          if ((pending and Int.MIN_VALUE) != 0) {
            contactIdentifierBuilder.label = pending - Int.MIN_VALUE
            frame = contactIdentifierBuilder
          }
        }
        if (frame == null) {
          // A completion without that flag belongs to another call, so a new frame is made that
          // wraps it.
          frame = CollectorContinuation(this, contactIdentifierBuilder)
        }
        val state = frame.result
        val label = frame.label
        if (label != 0) {
          if (label != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          val held = frame.heldCollector
          // On resume the held collector is released whether the block ended in failure or
          // success, so it is released once for each run of the block.
          try {
            ResultChecks.throwOnFailure(state)
          } catch (e: Throwable) {
            held.releaseIntercepted()
            throw e
          }
          held.releaseIntercepted()
          return unit
        }
        ResultChecks.throwOnFailure(state)
        val checked = CheckedCollector(transportInfo, Objects.requireNonNull(frame.collectContext))
        val result = try {
          // The collector and the step are stored before the block is invoked, so a resume at
          // label 1 can find and release this same collector.
          frame.heldCollector = checked
          frame.label = 1
          val invoked = (source as Invokable2).invoke(checked, frame)
          if (invoked !== suspended) unit else invoked
        } catch (e: Throwable) {
          checked.releaseIntercepted()
          throw e
        }
        // While the block is suspended the collector stays held; the resume path releases it
        // instead.
        if (result === suspended) {
          return suspended
        }
        checked.releaseIntercepted()
        return unit
      }
      3 -> {
        var frame: CollectContinuation? = null
        if (contactIdentifierBuilder is CollectContinuation) {
          val pending = contactIdentifierBuilder.label
          if ((pending and Int.MIN_VALUE) != 0) {
            contactIdentifierBuilder.label = pending - Int.MIN_VALUE
            frame = contactIdentifierBuilder
          }
        }
        if (frame == null) {
          frame = CollectContinuation(this, contactIdentifierBuilder)
        }
        val state = frame.result
        val label = frame.label
        if (label != 0) {
          if (label != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
          } else {
            ResultChecks.throwOnFailure(state)
            Errors.nothingValue()
          }
        } else {
          ResultChecks.throwOnFailure(state)
          val ref = ValueRef()
          val flow: EventFlow = source as StateEventFlow
          val forwarder = ForwardingCollector(ref, transportInfo, 13)
          frame.label = 1
          flow.collect(forwarder, frame)
          // The marker is returned without checking what collect returned.
          outcome = suspended
        }
        return outcome
      }
      else -> {
        val flows = source as Array<ScopedCollector>
        // The flows array is passed both directly and wrapped in a CollectorArraySupplier.
        val result = CombineSupport.combine(
          contactIdentifierBuilder,
          transportInfo,
          CollectorArraySupplier(flows, 2),
          CombineTransform(3, null),
          flows,
        )
        return if (result === suspended) result else unit
      }
    }
  }
}
