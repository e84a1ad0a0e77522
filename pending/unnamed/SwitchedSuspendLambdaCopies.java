package unnamed;

// SwitchedSuspendLambda's kinds 2, 3, 12, 14-16, 18, 21, 22 and 24, verbatim: copies of kotlinx.coroutines' runInterruptible and runBlocking internals and of CameraX camera-pipe internals (audio restriction, camera presence, 3A, stream spec) whose internal classes no public API stands in for; nothing creates these kinds. They wait here so that the holder's app kinds compile.
abstract class SwitchedSuspendLambdaCopies {
    int kind;
    Object payload;
    Object subject;

    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 2: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((SwitchedSuspendLambda) create((Continuation2) obj2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((SwitchedSuspendLambda) create((Continuation2) obj2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 12: {
                CoroutineScope scope = (CoroutineScope) obj;
                return ((SwitchedSuspendLambda) create((Continuation2) obj2, scope)).invokeSuspend(unit);
            }
            case 14: {
                CoroutineScope scope = (CoroutineScope) obj;
                return ((SwitchedSuspendLambda) create((Continuation2) obj2, scope)).invokeSuspend(unit);
            }
            case 15: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((SwitchedSuspendLambda) create((Continuation2) obj2, scope)).invokeSuspend(unit);
                return unit;
            }
            // Kind 16 passes the argument through uncast, because it is the item to queue.
            case 16: {
                ((SwitchedSuspendLambda) create((Continuation2) obj2, obj)).invokeSuspend(unit);
                return unit;
            }
            case 18: {
                CoroutineScope scope = (CoroutineScope) obj;
                return ((SwitchedSuspendLambda) create((Continuation2) obj2, scope)).invokeSuspend(unit);
            }
            case 21: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((SwitchedSuspendLambda) create((Continuation2) obj2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 22: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((SwitchedSuspendLambda) create((Continuation2) obj2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 24: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((SwitchedSuspendLambda) create((Continuation2) obj2, scope)).invokeSuspend(unit);
                return unit;
            }
        }
        throw new IllegalStateException("Unknown kind: " + this.kind);
    }

    public final Continuation2 create(Continuation2 continuation, Object obj) {
        Object payload = this.payload;
        switch (this.kind) {
            case 2:
                return new SwitchedSuspendLambda((CreateReminderTool) this.subject, (AudioRestrictionMode) payload, continuation, (byte) 2);
            case 3:
                return new SwitchedSuspendLambda((AudioRestrictionController) this.subject, (AudioRestrictionMode) payload, continuation, (byte) 3);
            case 12: {
                SwitchedSuspendLambda lambda = new SwitchedSuspendLambda((BlockingCall) payload, continuation, (byte) 12);
                lambda.subject = obj;
                return lambda;
            }
            case 14:
                return new SwitchedSuspendLambda((CameraOwner) this.subject, (List) payload, continuation, (byte) 14);
            case 15:
                return new SwitchedSuspendLambda((PresenceSource) this.subject, (ResultSink) payload, continuation, (byte) 15);
            case 16: {
                SwitchedSuspendLambda lambda = new SwitchedSuspendLambda((ProcessingHandler) payload, continuation, (byte) 16);
                lambda.subject = obj;
                return lambda;
            }
            case 18: {
                SwitchedSuspendLambda lambda = new SwitchedSuspendLambda((SuspendFunction2) payload, continuation, (byte) 18);
                lambda.subject = obj;
                return lambda;
            }
            case 21:
                return new SwitchedSuspendLambda(continuation, (Set) this.subject, (CameraController) payload, (byte) 21);
            case 22:
                return new SwitchedSuspendLambda(continuation, (CameraController) this.subject, (RequestToken) payload, (byte) 22);
            case 24:
                return new SwitchedSuspendLambda((CameraSpecResolver) this.subject, (ConfigUpdate) payload, continuation, (byte) 24);
            // Any other kind is not handled here and is rejected.
        }
        throw new IllegalStateException("Unknown kind: " + this.kind);
    }

    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 2:
                ResultKt.throwOnFailure(obj);
                ((CreateReminderTool) this.subject).onModeChanged(((AudioRestrictionMode) this.payload).value);
                return Unit.INSTANCE;
            case 3: {
                ResultKt.throwOnFailure(obj);
                // Every listener receives the same mode value, in the listener collection's
                // iteration order.
                Iterator it = ((AudioRestrictionController) this.subject).listeners.iterator();
                while (it.hasNext()) {
                    ((AudioRestrictionListener) it.next()).onModeChanged(((AudioRestrictionMode) this.payload).value);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                CoroutineScope scope = (CoroutineScope) this.subject;
                ResultKt.throwOnFailure(obj);
                CoroutineContext2 context = scope.getCoroutineContext();
                BlockingCall call = (BlockingCall) this.payload;
                try {
                    ThreadState threadState = new ThreadState();
                    // The thread state is registered as a completion handler on the scope's job.
                    // This lets parent cancellation reach the thread while the blocking call runs.
                    threadState.handle = CoroutineLauncher.invokeOnCompletion(CoroutineLauncher.jobOf(context), true, threadState);
                    // run the call only from a valid thread state
                    while (true) {
                        Unsafe unsafe = UnsafeAccess.UNSAFE;
                        long offset = ThreadState.STATE_OFFSET;
                        int state = unsafe.getIntVolatile(threadState, offset);
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                ThreadState.invalidState(state);
                                throw null;
                            }
                        } else if (!unsafe.compareAndSwapInt(threadState, offset, state, 0)) {
                            continue;
                        }
                        try {
                            return call.call();
                        } finally {
                            // Runs whether the call returns or throws, so a cancellation interrupt
                            // does not stay on the thread for its next work.
                            threadState.clearInterrupt();
                        }
                    }
                } catch (Exception e2) {
                    // Interruption is rethrown as a CancellationException with the original as its
                    // cause, so the coroutine treats it as cancellation. Other exceptions pass
                    // through unchanged.
                    if (e2 instanceof InterruptedException) {
                        throw (CancellationException) new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e2);
                    }
                    throw e2;
                }
            }
            case 14: {
                ResultKt.throwOnFailure(obj);
                CameraSpecBuilder builder = new CameraSpecBuilder();
                Iterator it2 = ((List) this.payload).iterator();
                while (it2.hasNext()) {
                    builder.add(((UseCaseEntry) it2.next()).spec);
                }
                // True when the upper bound of the resolved fps range exceeds 30. For example, 60
                // gives true and 30 gives false.
                return ((Number) builder.build().streamSpec.fpsRange().getUpper()).intValue() > 30;
            }
            case 15: {
                ResultSink sink = (ResultSink) this.payload;
                PresenceSource source = (PresenceSource) this.subject;
                ResultKt.throwOnFailure(obj);
                try {
                    String[] cameraIdList = source.cameraManager.getCameraIdList();
                    ArrayList arrayList = new ArrayList();
                    // An id that cannot become a CameraIdentifier is logged and skipped, so one
                    // bad id does not fail the whole refresh.
                    for (String str5 : cameraIdList) {
                        CameraIdentifier identifier;
                        try {
                            identifier = AppDefs.cameraIdentifierOf(str5, null, null);
                        } catch (IllegalArgumentException e) {
                            Log.w("PipePresenceSrc", "Could not create CameraIdentifier for system ID: " + str5, e);
                            identifier = null;
                        }
                        if (identifier != null) {
                            arrayList.add(identifier);
                        }
                    }
                    Log.d("PipePresenceSrc", "[FetchData] Refreshed camera list from hardware: " + arrayList);
                    // The source is published before the sink completes. On failure, both receive
                    // the exception and the published list is null.
                    source.publish(arrayList, null);
                    sink.complete(arrayList);
                } catch (Exception e3) {
                    Log.e("PipePresenceSrc", "[FetchData] Failed to refresh camera list from hardware.", e3);
                    source.publish(null, e3);
                    sink.fail(e3);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ResultKt.throwOnFailure(obj);
                Object obj4 = this.subject;
                ProcessingHandler processingHandler = (ProcessingHandler) this.payload;
                StateHolder2 stateHolder2 = (StateHolder2) processingHandler.queue;
                // The triggering item is queued first and everything already buffered follows, so
                // the prune callback sees items in arrival order.
                stateHolder2.addLast(obj4);
                ItemChannel channel = (ItemChannel) processingHandler.channel;
                // drain everything already waiting in the channel
                for (Object item = channel.tryReceive(); !(item instanceof ChannelFailure); item = channel.tryReceive()) {
                    ChannelResults.getOrThrow(item);
                    stateHolder2.addLast(item);
                }
                Log.d("CXCP", "PruningProcessingQueue: Pruning " + stateHolder2);
                ((Function1) processingHandler.onPrune).invoke(stateHolder2);
                return Unit.INSTANCE;
            }
            case 18: {
                ResultKt.throwOnFailure(obj);
                ContextElement element = ((CoroutineScope) this.subject).getCoroutineContext().get(ContextKeys.INTERCEPTOR);
                DispatcherElement dispatcher = (DispatcherElement) element;
                DeferredResult deferred = new DeferredResult();
                // Starts the payload undispatched in a detached scope on the caller's dispatcher.
                // It completes `deferred`, which may already be done when the launch returns.
                Launchers.launch(DetachedScope.INSTANCE, dispatcher, CoroutineStart.UNDISPATCHED,
                        new ForwardingSuspendLambda(deferred, (SuspendFunction2) this.payload, null, (byte) 9));
                Object result;
                // If the deferred is already complete, its value is read directly without
                // blocking. Otherwise runBlocking waits for it, and an interrupted wait is
                // retried.
                while (!deferred.isCompleted()) {
                    try {
                        result = BlockingRunner.runBlocking(dispatcher, new AwaitSuspendLambda(deferred, null, (byte) 1));
                    } catch (Exception e) {
                        if (e instanceof InterruptedException) {
                            continue;
                        }
                        throw e;
                    }
                    return result;
                }
                result = deferred.getCompleted();
                return result;
            }
            case 21: {
                ResultKt.throwOnFailure(obj);
                // An empty use-case set changes nothing.
                if (!((Set) this.subject).isEmpty()) {
                    Set set = (Set) this.subject;
                    CameraSpecResolver resolver = new CameraSpecResolver((Collection) set, true);
                    CameraSpec spec;
                    if (((CameraSpecBuilder) resolver.builder.getValue()).isResolvable()) {
                        spec = (CameraSpec) resolver.spec.getValue();
                    } else {
                        spec = null;
                    }
                    int captureType;
                    if (spec != null) {
                        int type = spec.streamSpec.captureType;
                        // -1 means no capture type, which falls back to 1
                        if (type != -1) {
                            captureType = type;
                        } else {
                            captureType = 1;
                        }
                    } else {
                        captureType = 1;
                    }
                    boolean changed = false;
                    CameraController controller;
                    // The capture type is compared and set under the controller lock. applyChanges
                    // runs outside the lock, and only when the value actually changed.
                    synchronized (((CameraController) this.payload).lock) {
                        controller = (CameraController) this.payload;
                        if (controller.captureType != captureType) {
                            controller.captureType = captureType;
                            changed = true;
                        }
                    }
                    if (changed) {
                        controller.applyChanges();
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ResultKt.throwOnFailure(obj);
                CameraController controller = (CameraController) this.subject;
                long requestId = ((RequestToken) this.payload).id;
                Integer one = 1;
                CaptureSession session = controller.session;
                if (session == null) {
                    // With no session, the controller fails with "Camera is not active." and no
                    // parameters are submitted.
                    controller.fail(new CameraException("Camera is not active.", 0));
                } else {
                    boolean current;
                    synchronized (controller.lock) {
                        // A request whose id no longer matches controller.requestId is ignored, so
                        // only the latest request applies its parameters.
                        current = requestId == controller.requestId;
                    }
                    if (current) {
                        int flashMode;
                        int captureType;
                        boolean torchEnabled;
                        Integer aeModeOverride;
                        // All four settings are read in one locked section, so they come from the
                        // same state.
                        synchronized (controller.lock) {
                            flashMode = controller.flashMode;
                            captureType = controller.captureType;
                            torchEnabled = controller.torchEnabled;
                            aeModeOverride = controller.aeModeOverride;
                        }
                        int aeMode = controller.resolveAeMode(flashMode, torchEnabled, aeModeOverride);
                        // capture type 3 prefers AF mode 3, everything else AF mode 4
                        int preferredAfMode = 3;
                        if (captureType == 1 || captureType != 3) {
                            preferredAfMode = 4;
                        }
                        CaptureRequest.Key<Integer> aeKey = CaptureRequest.CONTROL_AE_MODE;
                        Integer aeValue = CameraCaps.aeModeOrDefault(controller.camera.properties, aeMode);
                        BoundPair aePair = new BoundPair(aeKey, aeValue);
                        CaptureRequest.Key<Integer> afKey = CaptureRequest.CONTROL_AF_MODE;
                        CameraProperties afProperties = controller.camera.properties;
                        // AF fallback order: the preferred mode if supported, then 4
                        // (CONTINUOUS_PICTURE), then 1 (AUTO), then 0 (OFF). Mode 3 is
                        // CONTINUOUS_VIDEO.
                        int afMode = 4;
                        if (CameraCaps.afModes(afProperties).contains(preferredAfMode)) {
                            afMode = preferredAfMode;
                        } else if (!CameraCaps.afModes(afProperties).contains(4)) {
                            afMode = CameraCaps.afModes(afProperties).contains(one) ? 1 : 0;
                        }
                        BoundPair afPair = new BoundPair(afKey, Integer.valueOf(afMode));
                        CaptureRequest.Key<Integer> awbKey = CaptureRequest.CONTROL_AWB_MODE;
                        CameraProperties awbProperties = controller.camera.properties;
                        // Uses AWB mode 1 (AUTO) when the camera lists it, and 0 (OFF) otherwise.
                        int awbMode = CameraCaps.awbModes(awbProperties).contains(one) || CameraCaps.awbModes(awbProperties).contains(one) ? 1 : 0;
                        BoundPair[] pairs = new BoundPair[3];
                        pairs[0] = aePair;
                        pairs[1] = afPair;
                        pairs[2] = new BoundPair(awbKey, Integer.valueOf(awbMode));
                        Map parameters = MapUtils.mapOf(pairs);
                        try {
                            PendingResult pending = session.submitParameters(parameters, SubmitPriority.DEFAULT, SharedDispatchers.DEFAULT);
                            List waiters;
                            synchronized (controller.lock) {
                                waiters = CollectionUtils.toList(controller.waiters);
                            }
                            CompletionCallback callback = new CompletionCallback(waiters, controller, (byte) 1);
                            ((CompletionNotifier) pending).onComplete(callback);
                        } catch (Exception e4) {
                            controller.fail(e4);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 24:
                ResultKt.throwOnFailure(obj);
                ((CameraSpecResolver) this.subject).apply(((ConfigUpdate) this.payload).value);
                return Unit.INSTANCE;
        }
        throw new IllegalStateException("Unknown kind: " + this.kind);
    }

}
