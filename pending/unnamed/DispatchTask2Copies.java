package unnamed;

// DispatchTask2's kinds 2-5, 7, 11-13, 23-26 (with the kind 7 and 11 constructors) and its default (WorkManager's network constraint callback release), verbatim: copies of library internals (kotlin.text.Regex's find at an index, kotlinx.serialization's alternative JSON names, Compose's modifier chain, lazy list and grid keys, scatter set, text and selection, material3's sheet, the navigation back stack and predictive back) whose internal classes no public API stands in for; nothing in the app creates these kinds. They wait here so that the holder's app kinds compile.
abstract class DispatchTask2Copies {
    final byte kind;
    final Object first;
    final Object second;

    /**
     * The flag z is ignored; this always builds kind 11.
     */
    public DispatchTask2Copies(NavEntryStore store, NavEntry entry, boolean z) {
        this.kind = (byte) 11;
        this.first = store;
        this.second = entry;
    }

    /**
     * Kind 7 keeps the scope in first and the stepper in second, the reverse of the parameter
     * order.
     */
    public DispatchTask2Copies(SuspendStepper suspendStepper, TaskScope scope) {
        this.kind = (byte) 7;
        this.second = suspendStepper;
        this.first = scope;
    }

    public final Object execute() {
        boolean flag = true;
        int index = 0;
        Object result = null;
        switch (this.kind) {
            case 2: {
                SerialDescriptor serialDescriptor = (SerialDescriptor) first;
                JsonFormat jsonFormat = (JsonFormat) second;
                // Maps each alternative name to the index of the element declaring it. Insertion
                // order is kept.
                Map linkedHashMap = new LinkedHashMap<>();
                NameValidation.check(jsonFormat, serialDescriptor);
                int count = serialDescriptor.getElementsCount();
                for (int i = 0; i < count; i++) {
                    Iterable annotations = serialDescriptor.getElementAnnotations(i);
                    ArrayList arrayList = new ArrayList<>();
                    for (Object annotation : annotations) {
                        if (annotation instanceof AlternativeNames) {
                            arrayList.add(annotation);
                        }
                    }
                    // Names are taken only when an element has exactly one AlternativeNames
                    // annotation; with none or several, that element adds nothing.
                    AlternativeNames alternativeNames = (AlternativeNames) (arrayList.size() == 1 ? arrayList.get(0) : null);
                    if (alternativeNames != null) {
                        String[] aliases = alternativeNames.names();
                        if (aliases != null) {
                            for (String alias : aliases) {
                                String elementKind;
                                if (LocaleOps.areEqual(serialDescriptor.getKind(), SerialKinds.ENUM)) {
                                    elementKind = "enum value";
                                } else {
                                    elementKind = "property";
                                }
                                // Only aliases are recorded, so this catches an alias reused by a
                                // later element or repeated within one element's list. It does not
                                // catch an alias equal to a plain element name. The earlier owner
                                // is named in the message.
                                if (linkedHashMap.containsKey(alias)) {
                                    String message = "The suggested name '" + alias + "' for " + elementKind + " " + serialDescriptor.getElementName(i)
                                            + " is already one of the names for " + elementKind + " "
                                            + serialDescriptor.getElementName(((Number) MapUtils.getValue(alias, linkedHashMap)).intValue()) + " in "
                                            + serialDescriptor;
                                    throw new JsonFailure(AppUtils.buildJsonErrorMessage(-1, message, null, null, null));
                                }
                                linkedHashMap.put(alias, i);
                            }
                        }
                    }
                }
                // An empty result is returned as the shared empty map, not the new instance.
                return linkedHashMap.isEmpty() ? EmptyMapValue.INSTANCE : linkedHashMap;
            }
            case 3: {
                ComposeNodeDefaults composeNodeDefaults = (ComposeNodeDefaults) first;
                ObjectHolder holder = (ObjectHolder) second;
                ModifierChain chain = composeNodeDefaults.nodes;
                // Kind bit 8 in the head's aggregate mask means some node in the chain has it;
                // without it the walk is skipped.
                if ((((ModifierNode) chain.head).aggregateKinds & 8) != 0) {
                    for (ModifierNode node = (TailNode) chain.tail; node != null; node = node.parent) {
                        if ((node.kinds & 8) != 0) {
                            ModifierNode current = node;
                            NodeStack stack = null;
                            while (current != null) {
                                if (current instanceof PropertyNode) {
                                    PropertyNode propertyNode = (PropertyNode) current;
                                    // A clearing node installs a fresh PropertyConfig, discarding
                                    // whatever earlier nodes applied. Node order therefore decides
                                    // the result.
                                    if (propertyNode.clearsDescendants()) {
                                        PropertyConfig config = new PropertyConfig();
                                        holder.value = config;
                                        config.clearing = true;
                                    }
                                    // The cast assumes holder.value already holds a
                                    // PropertyConfig, set by the caller or by a clearing node
                                    // above.
                                    if (propertyNode.mergesDescendants()) {
                                        ((PropertyConfig) holder.value).merging = true;
                                    }
                                    propertyNode.applyProperties((PropertyReceiver) holder.value);
                                } else if ((current.kinds & 8) != 0 && current instanceof CompositeNode) {
                                    // With exactly one matching delegate, the walk descends
                                    // straight into it. With two or more, the first is moved onto
                                    // the stack along with the rest, and current is cleared.
                                    ModifierNode delegate = ((CompositeNode) current).firstDelegate;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kinds & 8) != 0) {
                                            if (++matches == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    // The stack is created only when a composite has at
                                                    // least two matching delegates.
                                                    stack = new NodeStack(new ModifierNode[16]);
                                                }
                                                if (current != null) {
                                                    stack.push(current);
                                                    current = null;
                                                }
                                                stack.push(delegate);
                                            }
                                        }
                                    }
                                    // A single match continues with the delegate as current,
                                    // without popping.
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next pending node. A null result ends this subtree.
                                current = LocaleResolver.pop(stack);
                            }
                        }
                    }
                }
                return Unit2.INSTANCE;
            }
            case 4: {
                StateRef ref = (StateRef) first;
                LazyItemsState itemsState = (LazyItemsState) second;
                LazyItemContent content = (LazyItemContent) ref.getValue();
                // A fresh key mapper is built from the nearest visible range at call time, so each
                // call yields a new provider.
                KeyMapper keyMapper = new KeyMapper((VisibleRange) itemsState.scrollPosition.nearestRange.getValue(), content);
                return new LazyItemProvider(itemsState, content, keyMapper);
            }
            case 5: {
                StateRef ref2 = (StateRef) first;
                LazyGridItemsState gridState = (LazyGridItemsState) second;
                LazyGridContent content = (LazyGridContent) ref2.getValue();
                KeyMapper keyMapper = new KeyMapper((VisibleRange) ((MutableState2) gridState.scrollPosition.state).getValue(), content);
                return new LazyGridProvider(gridState, content, keyMapper);
            }
            case 7: {
                SuspendStepper suspendStepper = (SuspendStepper) second;
                TaskScope scope = (TaskScope) first;
                // The step is launched only when the callback accepts PartiallyExpanded. TRUE is
                // returned either way.
                if ((Boolean) ((Callback) suspendStepper.state.callback).invoke(SheetPosition.PartiallyExpanded)) {
                    TaskLauncher.launch(scope, null, null, new DispatchLambda2(suspendStepper, null, (byte) 7), 3);
                }
                return Boolean.TRUE;
            }
            case 11: {
                NavEntryStore store = (NavEntryStore) first;
                NavEntry target = (NavEntry) second;
                target.getClass();
                // Truncation runs under the store lock so the read and the update see the same
                // list. If target is absent, every entry is kept; if it is first, the list becomes
                // empty.
                synchronized (store.lock) {
                    StateCell entries = store.entries;
                    Iterable iterable = (Iterable) entries.getValue();
                    ArrayList kept = new ArrayList<>();
                    // keeps only the entries that come before the target
                    for (Object entry : iterable) {
                        if (LocaleOps.areEqual((NavEntry) entry, target)) {
                            break;
                        }
                        kept.add(entry);
                    }
                    entries.update(null, kept);
                }
                return Unit2.INSTANCE;
            }
            case 12: {
                PendingEvent selectionState = (SelectionState) first;
                ReadableState state = (MutableState2) second;
                // Back handling is enabled only when the stack has more than one entry.
                selectionState.setEnabled(((List) state.getValue()).size() <= 1 ? false : flag);
                PredictiveBackScaleMetrics predictiveBackScaleMetrics = new PredictiveBackScaleMetrics((NavEntry) CollectionUtils.lastOrNull((List) state.getValue()));
                // Previous entries run nearest first: a stack [A, B, C] gives current C and
                // previous [B, A]. next is always empty.
                List previousEntries = CollectionUtils.reversedCopy(CollectionUtils.dropLastItem((List) state.getValue()));
                ArrayList metrics = new ArrayList<>(previousEntries.size());
                int size = previousEntries.size();
                for (; index < size; index++) {
                    NavEntry entry = (NavEntry) previousEntries.get(index);
                    metrics.add(new PredictiveBackScaleMetrics(entry));
                }
                EmptyListValue emptyList = EmptyListValue.INSTANCE;
                selectionState.current = predictiveBackScaleMetrics;
                selectionState.previous = metrics;
                selectionState.next = emptyList;
                InputDispatcher inputDispatcher = selectionState.dispatcher;
                // The queue is notified only when a dispatcher is attached.
                if (inputDispatcher != null) {
                    ((InputQueue) inputDispatcher.queue).update(selectionState);
                }
                return Unit2.INSTANCE;
            }
            case 13: {
                ToolRouter toolRouter = (ToolRouter) first;
                Releasable releasable = (Releasable) second;
                // Release happens only when the counter reads exactly zero.
                if (((CountHolder) toolRouter.counter).get() == 0) {
                    releasable.release();
                }
                return Unit2.INSTANCE;
            }
            case 23: {
                HashSlotSet slotSet = (HashSlotSet) first;
                PendingItem pendingItem = (PendingItem) second;
                Object[] slots = slotSet.slots;
                long[] control = slotSet.control;
                // Control words hold eight one-byte slot markers each. An array shorter than two
                // words visits nothing.
                int lastGroup = control.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = control[group];
                        // a group whose eight control bytes all mark free slots is skipped
                        if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                            // Every group scans 8 slots except lastGroup, which scans 7: there
                            // group - lastGroup is 0, and ~0 >>> 31 is 1.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A control byte under 128 (top bit clear) marks an occupied slot.
                                // The shift brings the next byte down.
                                if ((0xffL & word) < 128L) {
                                    pendingItem.visit(slots[(group << 3) + slot]);
                                }
                                word >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                return Unit2.INSTANCE;
            }
            case 25:
                ((ObjectHolder) first).value = LocaleOps.select((TextInfo) second, AdjustmentRule.INSTANCE);
                return Unit2.INSTANCE;
            case 26: {
                SelectionManager selectionManager = (SelectionManager) first;
                long position = ((PointerPosition) ((MutableState2) second).getValue()).packed;
                SelectionRange selection = selectionManager.currentSelection();
                // packed pair of NaN coordinates
                long offset = 9205357640488583168L;
                if (selection != null) {
                    SelectionHandle handle = selectionManager.draggingHandle();
                    int branch;
                    // With no dragging handle, the offset stays the NaN pair.
                    if (handle == null) {
                        branch = -1;
                    } else {
                        branch = SelectionMappings.$SwitchMap$unnamed$SelectionHandle[handle.ordinal()];
                    }
                    if (branch != -1) {
                        // Mapping 1 anchors at selection.start and 2 at selection.end. 3 reports
                        // that cursors are unsupported, and anything else is unreachable; those
                        // paths return null.
                        if (branch != 1) {
                            if (branch != 2) {
                                if (branch != 3) {
                                    Failures.unreachable();
                                    return result;
                                }
                                Failures.illegalState("SelectionContainer does not support cursor");
                                return result;
                            }
                            offset = ListUtils.anchorPosition(selectionManager, position, selection.end);
                        } else {
                            offset = ListUtils.anchorPosition(selectionManager, position, selection.start);
                        }
                    }
                }
                result = new PackedOffset(offset);
                return result;
            }
            case 24: {
                RegexPattern regexPattern = (RegexPattern) first;
                String input = (String) second;
                regexPattern.getClass();
                Matcher matcher = regexPattern.pattern.matcher(input);
                matcher.getClass();
                // The match is tried at index 0 of input.
                return JsonParser.matchAt(matcher, 0, input);
            }
            default: {
                SwitchLambda switchLambda = (SwitchLambda) first;
                ConnectivityManager connectivityManager = (ConnectivityManager) second;
                // The shared callback is unregistered and its cached state and request dropped
                // only when the last listener leaves, so the next registration starts fresh.
                synchronized (NetworkCallbacks.lock) {
                    Map listeners = NetworkCallbacks.listeners;
                    listeners.remove(switchLambda);
                    if (listeners.isEmpty()) {
                        StringKeyLookup.get().debug(ConstraintTags.TAG, "NetworkRequestConstraintController unregister shared callback");
                        connectivityManager.unregisterNetworkCallback(NetworkCallbacks.sharedCallback);
                        NetworkCallbacks.cachedState = null;
                        NetworkCallbacks.networkRequest = null;
                        NetworkCallbacks.registered = false;
                    }
                }
                return Unit2.INSTANCE;
            }
        }
    }
}
