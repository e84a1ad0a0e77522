/*
 * Implements one ChatState collector whose invokeSuspend switches on kind to run one of many
 * unrelated handlers, each casting target and delegate to the types that handler needs. Values
 * arrive through invokeSuspend, which reads arg per kind and usually forwards it, or something
 * built from it, to a downstream ChatState, holder or UI node kept in target or delegate. Some
 * kinds act as flow operators that skip, filter, tap or stop collection with FlowAbort. Others
 * update camera, list, interaction or ripple state, and kind 12 builds ChatSettings from a
 * settings snapshot. If kind does not match the runtime types of target, delegate or arg, the
 * first cast throws ClassCastException.
 */
package unnamed

import ai.welneren.data.settings.Caps
import ai.welneren.data.settings.CustomProvider
import android.util.Log
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Collector whose behaviour is selected by [kind]; [target] and [delegate] carry the captured state.
 */
class SuspendDispatcher(
    @JvmField val target: Any,
    @JvmField val delegate: Any,
    @JvmField val kind: Byte,
) : ChatState {

    /**
     * Fires START on the delegate at most once while the shared flag stays false: the flag is set
     * before the call, so later positive counts, even from a reentrant call, do nothing. A zero or
     * negative count is ignored.
     */
    suspend fun repeatWhileStarted(i: Int) {
        if (i > 0) {
            val group = target as FlagHolder
            if (!group.value) {
                group.value = true
                val repeat = delegate as ChatState
                repeat.invokeSuspend(ShareCommand.START)
            }
        }
    }

    /**
     * Selects the handler by kind, and any kind outside 0 to 14 reaches the effect-handler branch.
     * Every branch completes with Unit unless a cast fails or an exception is thrown or rethrown.
     */
    override suspend fun invokeSuspend(arg: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val id = (arg as CameraKey).value
                // Only the camera id stored in target triggers notification, and then every waiter
                // in the monitor is signalled with Unit. Other ids are ignored.
                if (id == target as String) {
                    Log.d("CXCP", "${CameraKey.describe(id)} has become available! Notifying listeners...")
                    for (listener in (delegate as AvailabilityMonitor).waiters) {
                        (listener as AvailabilityWaiter).signal(Unit)
                    }
                }
                Unit
            }
            1 -> {
                when (val event = arg as DeviceEvent) {
                    is DeviceOpened -> {
                        val webSocket = (target as ObjectHolder).value as CaptureSession
                        val frame = event.device
                        // The state check and the device store both happen under the session lock,
                        // so a concurrent shutdown never sees a half-updated session. A session
                        // already CLOSING or CLOSED drops the opened device and launches nothing.
                        synchronized(webSocket.lock) {
                            if (webSocket.state != SessionState.CLOSING && webSocket.state != SessionState.CLOSED) {
                                webSocket.pendingDevice = frame
                                // The session task is launched in the session's own scope after
                                // pendingDevice is set, so it can pick up the device just stored.
                                TaskLauncher.start(webSocket.scope, null, null, SessionTask(webSocket, null, 0), 3)
                            }
                        }
                    }
                    is DeviceClosing -> {
                        ((target as ObjectHolder).value as CaptureSession).shutdown()
                    }
                    is DeviceClosed -> {
                        val webSocket = (target as ObjectHolder).value as CaptureSession
                        // The session is shut down before the camera lock is taken, and only then
                        // is the camera's final status recorded.
                        webSocket.shutdown()
                        val camera = delegate as VirtualCamera
                        synchronized(camera.lock) {
                            // A camera that is already released keeps its earlier status.
                            // Otherwise the close is recorded once, the close signal fires and the
                            // camera is released.
                            if (!camera.isReleased()) {
                                val error = event.error
                                if (error != null) {
                                    camera.lastError = error
                                    val code = error.code
                                    // Error codes 6, 1 and 2 map to DISCONNECTED and any other
                                    // code maps to ERROR, while a close with no error maps to
                                    // CLOSED.
                                    if (code == 6 || code == 1 || code == 2) {
                                        camera.status = CameraStatus.DISCONNECTED
                                        Log.d("CXCP", "$camera is disconnected")
                                    } else {
                                        camera.status = CameraStatus.ERROR
                                        Log.d("CXCP", "$camera encountered error: ${DeviceError.nameOf(error.code)}")
                                    }
                                } else {
                                    camera.status = CameraStatus.CLOSED
                                }
                                camera.closeSignal.fire()
                                camera.release()
                            }
                        }
                    }
                }
                Unit
            }
            2 -> {
                val isSelectDrag = arg as Boolean
                // The end check runs only when arg is false, and true leaves the delegate state
                // unchanged.
                if (!isSelectDrag) {
                    val pager = target as ListScrollState
                    val positions = pager.layoutInfo()
                    // An empty viewport sets the delegate to true, and so does a last visible item
                    // that is the final item and ends within 160 of viewportEnd. For example,
                    // offset 900 plus size 250 is 1150, which passes for viewportEnd 1000 because
                    // 1150 ≤ 1160.
                    val current = positions.visibleItems.lastOrNull() as ListItemInfo?
                    if (current == null || (current.index == positions.totalCount - 1 && (current.offset + current.size <= positions.viewportEnd + 160))) {
                        ((delegate as MutableState2).setValue(true))
                    }
                }
                Unit
            }
            3 -> {
                val repeat = target as ChatState
                val viewState = arg as ViewStateUpdate
                // Forwards the current user's id downstream, or null when there is no current
                // user. The ViewStateUpdate cast only checks the type of arg.
                repeat.invokeSuspend(
                    (delegate as UserScope).auth.currentUser()?.userId
                )
                Unit
            }
            4 -> {
                // A failure from the downstream collector is stored in the delegate holder and
                // then rethrown, so callers still see it while the holder keeps it.
                try {
                    (target as ChatState).invokeSuspend(arg)
                } catch (e: Throwable) {
                    (delegate as ObjectHolder).value = e
                    throw e
                }
                Unit
            }
            5 -> {
                val repeat = target as IntHolder
                // A value passes to the delegate only once the counter reaches 1, and each earlier
                // value just increments it. A counter starting at 0 therefore drops exactly the
                // first value.
                if (repeat.value >= 1) {
                    (delegate as ChatState).invokeSuspend(arg)
                } else {
                    repeat.value++
                }
                Unit
            }
            6 -> {
                val observer = target as SuspendPredicate
                // A false predicate ends collection by throwing FlowAbort with this collector
                // before the value is forwarded. Values that pass the predicate go through
                // unchanged.
                if (!(observer.test(arg) as Boolean)) {
                    throw FlowAbort(this)
                }
                (delegate as ChatState).invokeSuspend(arg)
                Unit
            }
            7 -> {
                // The first value that satisfies the block is stored in the holder, and FlowAbort
                // then stops collection so no later value can overwrite it.
                if (((target as SuspendBlock).run(arg)) as Boolean) {
                    (delegate as ObjectHolder).value = arg
                    throw FlowAbort(this)
                }
                Unit
            }
            8 -> {
                val downstream = target as ChatState
                (delegate as SuspendBlock).run(arg)
                downstream.invokeSuspend(arg)
                Unit
            }
            9 -> {
                val event = arg as UiInteraction
                val androidForm = delegate as IndicationState
                val tracker = target as InteractionList
                // Start events are added and end events remove their matching start, so the
                // tracker holds only interactions still in progress.
                when (event) {
                    is HoverEnter, is FocusGained, is PressStarted -> tracker.add(event)
                    is HoverExit -> tracker.remove(event.enter)
                    is FocusLost -> tracker.remove(event.focus)
                    is PressReleased -> tracker.remove(event.press)
                    is PressCancelled -> tracker.remove(event.press)
                }
                // Flags are rebuilt from scratch on each event, with focus as 1, hover as 2 and
                // press as 4. A hovered and pressed element therefore yields 6.
                var flags = 0
                for (i in 0..<tracker.size) {
                    when (tracker.items[i] as UiInteraction) {
                        is HoverEnter -> flags = flags or 2
                        is FocusGained -> flags = flags or 1
                        is PressStarted -> flags = flags or 4
                        else -> {}
                    }
                }
                androidForm.stateFlags.update(flags)
                Unit
            }
            10 -> {
                val event = arg as UiInteraction
                val layout = target as RippleNode
                if (event is PressEvent) {
                    // Presses are drawn as ripples only once the node has a valid size, and
                    // earlier presses are queued in pendingPresses.
                    if (layout.hasValidSize) layout.addRipple(event)
                    else layout.pendingPresses.add(event)
                } else {
                    val uid = delegate as LaunchScope
                    var state = layout.stateLayer
                    // The state layer is created lazily on the first non-press interaction,
                    // starting at zero alpha, and a draw invalidation is requested before it is
                    // stored.
                    if (state == null) {
                        state = StateLayer()
                        state.bounded = layout.bounded
                        state.alphaSource = layout.rippleAlpha
                        state.alpha = AnimatableFactory.create(0f)
                        state.interactions = ArrayList<UiInteraction>()
                        DrawInvalidation.invalidateDraw(layout)
                        layout.stateLayer = state
                    }
                    val list = state.interactions as ArrayList<UiInteraction>
                    when (event) {
                        is HoverEnter -> list.add(event)
                        is HoverExit -> list.remove(event.enter)
                        is FocusGained -> list.add(event)
                        is FocusLost -> list.remove(event.focus)
                        is DragStarted -> list.add(event)
                        is DragStopped -> list.remove(event.start)
                        is DragCancelled -> list.remove(event.start)
                        else -> {
                            // Interactions other than hover, focus and drag return early and leave
                            // the state layer untouched.
                            return Unit
                        }
                    }
                    // The most recent interaction decides the state layer's target alpha.
                    val current = list.lastOrNull()
                    // Animation starts only when the newest interaction changes. For example,
                    // hover then focus gives the list [hover, focus], so focus drives target alpha
                    // 0.1 with a 45 linear spec, and losing focus brings hover back at 0.08.
                    if (state.current != current) {
                        if (current != null) {
                            (state.alphaSource as RippleAlphaSource).fetch()
                            val start = when (current) {
                                is HoverEnter -> 0.08f
                                is FocusGained -> 0.1f
                                is DragStarted -> 0.16f
                                else -> 0f
                            }
                            val animation: TimedSpec = when (current) {
                                is HoverEnter -> AnimationDefaults.spec
                                is FocusGained -> TimedSpec(45, 0, Easings.linear)
                                is DragStarted -> TimedSpec(45, 0, Easings.linear)
                                else -> AnimationDefaults.spec
                            }
                            // The animate task is launched in the delegate scope and moves toward
                            // the chosen target alpha.
                            TaskLauncher.start(uid, null, null, AlphaAnimateTask(state, start, animation, null, 1), 3)
                        } else {
                            // When no interaction is left, the fade spec comes from the
                            // interaction that just ended. Ending a drag fades with a 150 linear
                            // spec, and every other case uses the default spec.
                            val animation: TimedSpec = when (state.current as UiInteraction?) {
                                is HoverEnter -> AnimationDefaults.spec
                                is FocusGained -> AnimationDefaults.spec
                                is DragStarted -> TimedSpec(150, 0, Easings.linear)
                                else -> AnimationDefaults.spec
                            }
                            TaskLauncher.start(uid, null, null, AlphaFadeTask(state, animation, null, 2), 3)
                        }
                        // Recording the new current interaction here is what lets the next event
                        // detect a change.
                        state.current = current
                    }
                }
                Unit
            }
            11 -> {
                val point = arg as PackedOffset
                val packed = point.packed
                val condition = target as OffsetAnimator
                // Animate only when both offsets are specified and their vertical parts differ; otherwise snap.
                if (((condition.current() as PackedOffset).packed and 0x7fffffff7fffffffL) != 9205357640488583168L && (packed and 0x7fffffff7fffffffL) != 9205357640488583168L && java.lang.Float.intBitsToFloat(((condition.current() as PackedOffset).packed and 4294967295L).toInt()) != java.lang.Float.intBitsToFloat((packed and 4294967295L).toInt())) {
                    // The animation runs as a launched task in the delegate scope, so this call
                    // returns without waiting for it to finish.
                    TaskLauncher.start(delegate as LaunchScope, null, null, OffsetAnimateTask(condition, packed, null, 5), 3)
                } else {
                    // The snap path passes this coroutine's continuation straight to snapTo.
                    // Collection suspends until the snap completes unless snapTo returns a result
                    // at once.
                    suspendCoroutineUninterceptedOrReturn<Any?> { cont -> condition.snapTo(cont, point) }
                }
                Unit
            }
            12 -> {
                val repeat = target as ChatState
                val window = arg as SettingsSnapshot
                val operation = delegate as ProviderRepository
                // Custom providers are read first because both the active-id check and the config
                // map depend on them.
                val providers = operation.customProviders(window)
                val rawEffective = window.get(PreferenceKeys.ACTIVE_PROVIDER) as String?
                var effectiveId = rawEffective
                // Falls back to the default plan when the stored provider is neither built in nor a custom one.
                if (effectiveId != null) {
                    val builtin = BuiltinProviders.find(effectiveId)
                    if (builtin == null) {
                        var inList = false
                        if (providers.isNotEmpty()) {
                            for (it in providers) {
                                if ((it as CustomProvider).id == effectiveId) {
                                    inList = true
                                    break
                                }
                            }
                        }
                        if (!inList) effectiveId = null
                    }
                    if (effectiveId == null) effectiveId = "ark_plan"
                } else {
                    effectiveId = "ark_plan"
                }
                // Built-in ids come first and custom ids follow. If a custom id repeats a built-in
                // one, the map holds a single entry for that key.
                val builtinIds = BuiltinProviders.all.map { it.id }
                val customIds = providers.map { (it as CustomProvider).id }
                val allIds = builtinIds + customIds
                val providerConfigs = allIds.associateWith { operation.resolve(window, it) }
                // getValue throws if effectiveId has no config, so the fallback id must be one of
                // the built-in or custom ids.
                val active = providerConfigs.getValue(effectiveId) as ProviderConfig
                val systemPrompt = (window.get(PreferenceKeys.SYSTEM_PROMPT) as String?) ?: "\u5b89\u5e03\u5e03"
                val assistantInst = (window.get(PreferenceKeys.ASSISTANT_INSTRUCTIONS) as String?) ?: ""
                val appLang = (window.get(PreferenceKeys.APP_LANGUAGE) as String?) ?: (LanguageOptions.ALL.first() as LabeledValue).value as String
                val maxTokens = (window.get(PreferenceKeys.MAX_TOKENS) as Int?) ?: 0
                val temperature = (window.get(PreferenceKeys.TEMPERATURE) as Double?) ?: 0.0
                val topP = (window.get(PreferenceKeys.TOP_P) as Boolean?) ?: false
                val allowPlaceholder = (window.get(PreferenceKeys.ALLOW_PLACEHOLDER) as Boolean?) ?: false
                val voiceLabelId = window.get(PreferenceKeys.VOICE_PROVIDER) as String?
                var ttsEnabled: Boolean? = null
                var ttsResolved = false
                // A stored voice provider that has a config and a capability entry for the stored
                // voice model decides ttsEnabled. A missing model falls back to the empty-string
                // key.
                if (voiceLabelId != null) {
                    val cfg = providerConfigs.get(voiceLabelId) as ProviderConfig?
                    if (cfg != null) {
                        val model = (window.get(PreferenceKeys.VOICE_MODEL) as String?) ?: ""
                        val cap = cfg.modelCaps.get(model) as Caps?
                        ttsEnabled = cap?.supported
                        if (ttsEnabled != null) ttsResolved = true
                    }
                }
                // Without a resolved voice capability, the active provider's own model capability
                // is used only when no voice provider is stored. A provider that is stored but
                // unresolved leaves ttsEnabled null.
                if (!ttsResolved) {
                    ttsEnabled = (active.modelCaps.get(active.modelId) as Caps?)?.supported
                    if (window.get(PreferenceKeys.VOICE_PROVIDER) != null) ttsEnabled = null
                }
                val outputSystemInst = window.get(PreferenceKeys.OUTPUT_SYSTEM) as String?
                val plugins = if (outputSystemInst != null) {
                    // Malformed JSON, or a decoded value that is not a map, yields an empty plugin
                    // map instead of failing the whole settings emission.
                    runCatching {
                        JsonCodec.DEFAULT.decode(outputSystemInst, operation.pluginsSerializer) as Map<*, *>
                    }.getOrNull() ?: emptyMap<Any?, Any?>()
                } else emptyMap<Any?, Any?>()
                val extrasEnabled = (window.get(PreferenceKeys.EXTRAS_ENABLED) as Boolean?) ?: false
                val allowSearch = (window.get(PreferenceKeys.ALLOW_SEARCH) as Boolean?) ?: true
                val allowFetchCache = (window.get(PreferenceKeys.ALLOW_FETCH_CACHE) as Boolean?) ?: true
                val markIfMissing = (window.get(PreferenceKeys.MARK_IF_MISSING) as Boolean?) ?: false
                val outputEffort = window.get(PreferenceKeys.REASONING_EFFORT) as String?
                val reasonEffort = EffortLevel.fromKey(outputEffort).key
                // The voice provider and explicit assistant ids are kept only if they name a
                // resolved provider config, and otherwise they become null.
                val defaultTtsProvider = (window.get(PreferenceKeys.VOICE_PROVIDER) as String?)?.takeIf { it in providerConfigs }
                val defaultTtsVoice = (window.get(PreferenceKeys.VOICE_MODEL) as String?) ?: ""
                val explicitAssistantId = (window.get(PreferenceKeys.EXPLICIT_ASSISTANT) as String?)?.takeIf { it in providerConfigs }
                val viewState: ChatSettings = ChatSettings(active.ready, active.label, active.modelId, systemPrompt, assistantInst, appLang, maxTokens, temperature, topP, allowPlaceholder, ttsEnabled, plugins, extrasEnabled, allowSearch, allowFetchCache, markIfMissing, reasonEffort, effectiveId, providerConfigs, providers, defaultTtsProvider, defaultTtsVoice, explicitAssistantId)
                // One ChatSettings value is emitted downstream for each settings snapshot.
                repeat.invokeSuspend(viewState)
                Unit
            }
            13 -> {
                repeatWhileStarted((arg as Number).toInt())
            }
            14 -> {
                val value = arg as UiInteraction
                val group = target as IntHolder
                when (value) {
                    is PressStarted -> group.value++
                    is PressReleased -> group.value--
                    is PressCancelled -> group.value--
                    else -> {}
                }
                // The counter tracks presses in progress, and the node is refreshed only when the
                // pressed flag actually flips. For example, two overlapping presses keep it true
                // until both are released or cancelled.
                val isActive = group.value > 0
                val endpoint = delegate as PressIndicatorNode
                if (endpoint.pressed != isActive) {
                    endpoint.pressed = isActive
                    NodeUpdates.refresh(endpoint)
                }
                Unit
            }
            else -> {
                // Any other kind hands the event and the delegate target to the handler held in
                // target.
                val output = arg as EffectEvent
                (target as EffectHandler).handle(delegate as EffectTarget, output)
                Unit
            }
        }
    }
}
