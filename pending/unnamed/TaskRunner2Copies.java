package unnamed;

// TaskRunner2's kinds 5, 6, 15, 16 and 17 (with kind 16's constructor) and its default (WorkManager's foreground updater), verbatim: copies of library internals (CameraX camera-pipe's setup, Compose animation's float animation, material3's sheet anchors) whose internal classes no public API stands in for; nothing creates these kinds. They wait here so that the holder's app kinds compile.
abstract class TaskRunner2Copies {
    byte kind;
    Object state;
    Object scope;
    Object source;
    Object callback;
    /**
     * Fixes kind 16, with the stepper in state rather than scope.
     */
    public TaskRunner2Copies(SuspendStepper stepper, LaunchScope coroutineScope, Listener listener, Action action) {
        this.kind = (byte) 16;
        this.state = stepper;
        this.scope = coroutineScope;
        this.source = listener;
        this.callback = action;
    }

    public Object invoke() {
        switch (this.kind) {
            case 5: {
                Context context2 = (Context) this.scope;
                CameraSetup config = (CameraSetup) this.state;
                CameraComponents componentHolder = (CameraComponents) this.source;
                ContextProvider provider = (ContextProvider) this.callback;
                // The difference over 1e6 gives milliseconds: 2,345,678 ns logs "2.346 ms". A null
                // Locale applies no localization, so the separator is always a dot.
                Trace.beginSection("CameraFactoryAdapter#appComponent");
                long startNs = SystemClock.elapsedRealtimeNanos();
                CameraComponent value = (CameraComponent) ((SyncLazy) componentHolder.componentHolder).getValue();
                GraphSpec graphSpec = (GraphSpec) componentHolder.graphSpec;
                ThreadSpec threadSpec = (ThreadSpec) componentHolder.threadSpec;
                CameraFactoryCore factory = new CameraFactoryCore(context2, config, value, provider, graphSpec, threadSpec);
                CameraAdapter adapter = new CameraAdapter(factory);
                // Level 3 is Log.DEBUG; the message is only formatted when the tag is loggable at
                // that level.
                if (AppUtil.isLoggable("CXCP", 3)) {
                    Log.d("CXCP", "Created CameraFactoryAdapter in " + String.format(null, "%.3f ms", Arrays.copyOf(new Object[]{Double.valueOf((SystemClock.elapsedRealtimeNanos() - startNs) / 1e6)}, 1)));
                }
                Trace.endSection();
                return adapter;
            }
            case 6: {
                CameraPipeRoot root = (CameraPipeRoot) this.scope;
                Context context3 = (Context) this.state;
                CameraSetup config2 = (CameraSetup) this.source;
                CameraSettings settings = (CameraSettings) this.callback;
                // The finally block ends the trace section even when createPipeline throws.
                try {
                    Trace.beginSection("Create CameraPipe");
                    long startNs2 = SystemClock.elapsedRealtimeNanos();
                    Context androidContext = Insets2.unwrap(context3);
                    // Throws NullPointerException if unwrap returned null, before any executor or
                    // graph setup.
                    androidContext.getClass();
                    Executor executor = config2.executor;
                    ToThreadAdapter adapter2 = new ToThreadAdapter(executor);
                    ThreadPoolTask task = new ThreadPoolTask(adapter2, 119);
                    ContextProvider parts = root.parts;
                    GraphParams graphParams = (GraphParams) parts.graphParams;
                    ContextProvider graphProvider = (ContextProvider) parts.graphProvider;
                    GraphConfig graphConfig = new GraphConfig(graphParams, graphProvider, settings);
                    PipeConfig pipeConfig = new PipeConfig(androidContext, task, graphConfig);
                    CameraComponent result = CameraPipeFactory.createPipeline(pipeConfig);
                    if (AppUtil.isLoggable("CXCP", 3)) {
                        Log.d("CXCP", "Created CameraPipe in " + String.format(null, "%.3f ms", Arrays.copyOf(new Object[]{Double.valueOf((SystemClock.elapsedRealtimeNanos() - startNs2) / 1e6)}, 1)));
                    }
                    return result;
                } finally {
                    Trace.endSection();
                }
            }
            case 15: {
                Float newValue = (Float) this.scope;
                AnimatedFloat self = (AnimatedFloat) this.state;
                Float targetValue = (Float) this.source;
                EasingCurve easing = (EasingCurve) this.callback;
                // Float.equals compares values, so a new box holding the same number does not
                // restart the animation. It also treats NaN as equal to NaN and 0.0f as different
                // from -0.0f.
                boolean update = (!newValue.equals(self.initialValue)) || (!targetValue.equals(self.targetValue));
                if (update) {
                    // The new endpoints are stored before the job is built, so a repeat call with
                    // the same pair does nothing.
                    self.initialValue = newValue;
                    self.targetValue = targetValue;
                    ValueConverter converter = BlockingUtils.converter;
                    AnimationJob job = new AnimationJob(easing, converter, newValue, targetValue, null);
                    self.animation = job;
                    boolean animating = Boolean.TRUE;
                    AnimationHost host = self.host;
                    host.activeState.setValue(animating);
                    self.isAnimating = false;
                    self.isRunning = true;
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                SuspendStepper stepper = (SuspendStepper) this.state;
                LaunchScope scope10 = (LaunchScope) this.scope;
                Listener listener = (Listener) this.source;
                Action onClosed = (Action) this.callback;
                SheetPosition currentValue = (SheetPosition) ((StateHolder) stepper.sheet.valueState).getValue();
                SheetPosition defaultAnchor = SheetPosition.Expanded;
                // Only an expanded sheet that also has a PartiallyExpanded anchor takes the
                // two-coroutine path, and that path never calls onClosed.
                if (currentValue == defaultAnchor) {
                    AnchorMap anchors = stepper.sheet.requireAnchors();
                    SheetPosition target = SheetPosition.PartiallyExpanded;
                    if (anchors.map.containsKey(target)) {
                        CoroutineLauncher.launch(scope10, null, null, new ToggleAnimationCoroutine(listener, null, (byte) 1), 3);
                        CoroutineLauncher.launch(scope10, null, null, new DispatchLambda2(stepper, null, (byte) 0), 3);
                        return UnitValue.INSTANCE;
                    }
                }
                // onClosed runs from this job's completion handler, so it fires after the dispatch
                // ends, not when invoke returns.
                CoroutineLauncher.launch(scope10, null, null, new DispatchLambda2(stepper, null, (byte) 1), 3)
                        .invokeOnCompletion(new CompletionCallback(onClosed, (byte) 1));
                return UnitValue.INSTANCE;
            }
            case 17: {
                SuspendStepper stepperSelf = (SuspendStepper) this.scope;
                StepHandler startArg = (StepHandler) this.state;
                StepHandler middleArg = (StepHandler) this.source;
                StepHandler endArg = (StepHandler) this.callback;
                // Only replaces the three handlers; no step runs here.
                stepperSelf.start = startArg;
                stepperSelf.middle = middleArg;
                stepperSelf.end = endArg;
                return UnitValue.INSTANCE;
            }
            default: {
                ForegroundUpdater updater = (ForegroundUpdater) this.scope;
                UUID requestId = (UUID) this.state;
                ForegroundNotice foregroundNotice = (ForegroundNotice) this.source;
                Context context7 = (Context) this.callback;
                String id = requestId.toString();
                WorkSpecRecord workSpec = updater.workSpecDao.getWorkSpec(id);
                // Only unfinished work can move to the foreground. A missing or finished spec goes
                // to checkFailed with the completion-order message.
                if (workSpec != null && !workSpec.state.isFinished()) {
                    ForegroundProcessor processor = updater.processor;
                    // Under the processor lock the spec moves from workSpecs to pending, so a
                    // second request for the same id finds no wrapper and starts no second
                    // service.
                    synchronized (processor.lock) {
                        StringKeyLookup.get().log(ForegroundProcessor.TAG, "Moving WorkSpec (" + id + ") to the foreground");
                        WorkSpecWrapper wrapper = (WorkSpecWrapper) processor.workSpecs.remove(id);
                        if (wrapper != null) {
                            // The wake lock is created and acquired only on the first move; later
                            // moves reuse it.
                            if (processor.wakeLock == null) {
                                (processor.wakeLock = PowerManagers.newWakeLock(processor.context)).acquire();
                            }
                            processor.pending.put(id, wrapper);
                            Intent startIntent = ForegroundIntents.create(processor.context, WorkGenerations.toGenerationalId(wrapper.workSpec), foregroundNotice);
                            processor.context.startForegroundService(startIntent);
                        }
                    }
                    // The ACTION_NOTIFY intent is sent whenever the spec exists and is unfinished,
                    // even if no wrapper was moved above.
                    GenerationKey notifyGenId = WorkGenerations.toGenerationalId(workSpec);
                    String tag = ForegroundIntents.TAG;
                    Intent intent = new Intent(context7, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundNotice.notificationId);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundNotice.foregroundServiceType);
                    intent.putExtra("KEY_NOTIFICATION", foregroundNotice.notification);
                    intent.putExtra("KEY_WORKSPEC_ID", notifyGenId.workSpecId);
                    intent.putExtra("KEY_GENERATION", notifyGenId.generation);
                    context7.startService(intent);
                } else {
                    Checks.checkFailed("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                // Returns null, unlike the other branches, which return UnitValue.INSTANCE or a
                // created object.
                return null;
            }
        }
    }
}
