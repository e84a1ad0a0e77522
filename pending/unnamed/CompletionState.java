package unnamed;

import android.util.Log;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Fields are reused by several unrelated roles, and each method casts them to the type its role
 * needs. Calling a method from one role on an instance set up for another fails with
 * ClassCastException. The roles are: task completion, call failure tracking, segment exchange,
 * nested scroll dispatch and stream parsing.
 */
public final class CompletionState {
    public Object lock;
    public Object owner;
    public Object pendingResult;
    public Object buffer;
    public boolean finished;

    /**
     * Type 6 prepares the task role: a plain monitor in lock and a TtsHolder with its own monitor
     * in buffer. Any other type prepares the stream parser: content goes to lock, reasoning to
     * buffer, and tool calls to the TreeMap in owner, keyed by index.
     */
    public CompletionState(byte type) {
        switch (type) {
            case 6:
                this.lock = new Object();
                TtsHolder holder = new TtsHolder();
                holder.lock = new Object();
                this.buffer = holder;
                break;
            default:
                this.lock = new StringBuilder();
                this.buffer = new StringBuilder();
                g74[] pairs = new g74[0];
                TreeMap map = new TreeMap();
                ComposerSetters.fillFrom(map, pairs);
                this.owner = map;
        }
    }

    /**
     * Leaves every field null, so the caller must assign the fields its role reads before using
     * it.
     */
    public CompletionState() {
    }

    /**
     * Registers first, then checks. A request added after completion is still passed to the holder
     * instead of waiting forever.
     */
    public void addRequest(Request request) {
        c13 executor = rt5.a;
        FutureDispatcher futureDispatcher = new FutureDispatcher(executor, request);
        ((TtsHolder) this.buffer).register(futureDispatcher);
        this.notifyIfComplete();
    }

    public void addCallback(AsyncCallback asyncCallback) {
        c13 executor = rt5.a;
        FutureDispatcher futureDispatcher = new FutureDispatcher(executor, asyncCallback);
        ((TtsHolder) this.buffer).register(futureDispatcher);
        this.notifyIfComplete();
    }

    public boolean isSuccessful() {
        synchronized (this.lock) {
            // Success means finished with no stored exception; the result itself may still be
            // null.
            return this.finished && this.pendingResult == null;
        }
    }

    public Object getResult() {
        synchronized (this.lock) {
            boolean finished = this.finished;
            // Reading before completion is rejected. A stored exception is rethrown wrapped, never
            // returned.
            TaskRunner.requireState("Task is not yet complete", finished);

            Exception exception = (Exception) this.pendingResult;
            if (exception != null) {
                throw new ResultException(exception);
            }
            return this.owner;
        }
    }

    public void notifyIfComplete() {
        synchronized (this.lock) {
            // Only the flag is read under the lock. notifyCompletion runs after the lock is
            // released, so listeners never run while holding it.
            if (!this.finished) {
                return;
            }
        }
        TtsHolder holder = (TtsHolder) this.buffer;
        holder.notifyCompletion(this);
    }

    /**
     * Returns quietly unless already finished. Otherwise it always throws, carrying the stored
     * exception, if any, as the cause.
     */
    public void throwIfCompleted() {
        if (this.finished) {
            boolean finished = false;
            synchronized (this.lock) {
                finished = this.finished;
            }

            if (!finished) {
                throw new IllegalStateException("DuplicateTaskCompletionException can only be created from completed Task.");
            }

            Exception exception = null;
            synchronized (this.lock) {
                exception = (Exception) this.pendingResult;
            }

            String resultDescription;
            if (exception != null) {
                resultDescription = "failure";
            } else if (this.isSuccessful()) {
                // isSuccessful and getResult each take the lock again, so state can change between
                // these checks; "unknown issue" covers that case.
                String result = String.valueOf(this.getResult());
                resultDescription = "result ".concat(result);
            } else {
                resultDescription = "unknown issue";
            }

            String latestTask = "Complete with: ".concat(resultDescription);
            CacheStateException exception2 = new CacheStateException(latestTask, exception);
            throw exception2;
        }
    }

    /**
     * In this role lock holds the call, buffer the event listener and owner the Connector. The
     * listener is told before the pool monitor is taken.
     */
    public void trackFailure(IOException e) {
        this.finished = true;
        CallEventListener listener = (CallEventListener) this.buffer;
        listener.onFailed(e);
        Connector connector = (Connector) this.owner;
        tq4 connectionPool = connector.getPool();
        qq4 call = (qq4) this.lock;

        synchronized (connectionPool) {
            if (e instanceof pl5) {
                pl5 routeException = (pl5) e;
                int errorCode = routeException.U;

                // Code 8 tolerates one occurrence. The first leaves j and l unchanged; from the
                // second on, each one sets j and increments l. Code 9 counts only when g0 is
                // false, and any other code always counts.
                switch (errorCode) {
                    case 8:
                        connectionPool.n++;
                        int errorCount = connectionPool.n;
                        if (errorCount > 1) {
                            connectionPool.j = true;
                            connectionPool.l++;
                        }
                        break;
                    case 9:
                        if (!call.g0) {
                            connectionPool.j = true;
                            connectionPool.l++;
                        }
                        break;
                    default:
                        connectionPool.j = true;
                        connectionPool.l++;
                }

            } else {
                boolean hasConnection = connectionPool.g != null;
                boolean isTimeout = e instanceof ProtocolError;
                // Counted when g is null or the error is a ProtocolError. l is incremented, and d
                // invoked, only while m is 0.
                if (!hasConnection || isTimeout) {
                    connectionPool.j = true;
                    if (connectionPool.m == 0) {
                        tq4.d(call.U, connectionPool.b, e);
                        connectionPool.l++;
                    }
                }
            }
        }
    }

    /**
     * The failure is recorded in the pool before the call's h runs. The returned exception is
     * whatever h yields, which may differ from originalError.
     */
    public IOException finishCall(boolean success, boolean handleTimeout, IOException originalError) {
        qq4 call = (qq4) this.lock;

        if (originalError != null) {
            this.trackFailure(originalError);
        }

        IOException finalError = call.h(this, handleTimeout, success, originalError);
        return finalError;
    }

    /**
     * Type 0 reads the parent kept in lock and type 1 the one in buffer, matching the touch and
     * non-touch scroll types. Any other type has no parent.
     */
    public ViewParent getParentForType(int type) {
        switch (type) {
            case 0:
                return (ViewParent) this.lock;
            case 1:
                return (ViewParent) this.buffer;
            default:
                return null;
        }
    }

    /**
     * finished serves as a reentrancy guard: a nested call returns 0 without work. It is cleared
     * on both exit paths, so a throw does not leave it set.
     */
    public int runExchange(qq1 chain, md exchange, boolean done) {
        CandidateSelector selector = (CandidateSelector) this.buffer;
        PlannerConfig config = (PlannerConfig) this.pendingResult;

        if (this.finished) {
            return 0;
        }

        int chosen;
        int activeWithWeight;
        int anyActive;
        try {
            this.finished = true;
            TtsHolder holder = ((ChatClient) this.owner).execute(chain, exchange);
            th3 segments = (th3) holder.segments;

            // Every segment is forwarded unless one of them failed or was skipped
            boolean forwardAll = true;
            // First pass only decides the mode; a single failed or skipped segment restricts
            // forwarding to primary segments.
            int size = segments.f();
            for (int index = 0; index < size; index++) {
                Segment segment = (Segment) segments.g(index);
                if (segment.failed || segment.skipped) {
                    forwardAll = false;
                    break;
                }
            }

            int size1 = segments.f();
            for (int index = 0; index < size1; index++) {
                Segment segment = (Segment) segments.g(index);
                if (forwardAll || ComposerSetters.isPrimary(segment)) {
                    ((ComposeNodeDefaults) this.lock).record(segment.varName, config, segment.priority, true);
                    if (!config.set.i()) {
                        selector.select(segment.id, config, ComposerSetters.isPrimary(segment));
                        // The config is cleared after each selection, so values from one segment
                        // never reach the next.
                        config.clear();
                    }
                }
            }

            chosen = selector.choose(holder, done) ? 1 : 0;

            activeWithWeight = 0;
            // A closed holder skips the weighted check and leaves bit 1 at 0.
            if (!holder.closed) {
                int size2 = segments.f();
                for (int index = 0; index < size2; index++) {
                    Segment segment = (Segment) segments.g(index);
                    if (!k04.c(ComposerSetters.weightOf(segment, true), 0L) && segment.isActive()) {
                        activeWithWeight = 1;
                        break;
                    }
                }
            }

            anyActive = 0;
            int size3 = segments.f();
            for (int index = 0; index < size3; index++) {
                if (((Segment) segments.g(index)).isActive()) {
                    anyActive = 1;
                    break;
                }
            }
        } catch (Throwable e) {
            this.finished = false;
            throw e;
        }

        // Bit 0: selector result, bit 1: active segment with weight, bit 2: any active segment
        int value = chosen | activeWithWeight << 1 | anyActive << 2;
        this.finished = false;
        return value;
    }

    /**
     * The handle is pointed back at this state before it is returned. An IOException is recorded
     * through trackFailure and rethrown unchanged, and a null handle passes through.
     */
    public ConnectionHandle openConnection(boolean release) throws IOException {
        try {
            Connector connector = (Connector) this.owner;
            ConnectionHandle handle = connector.connect(release);
            if (handle != null) {
                handle.owner = this;
            }
            return handle;
        } catch (IOException e) {
            this.trackFailure(e);
            throw e;
        }
    }

    /**
     * Returns false and dispatches nothing unless finished is set and a parent exists for the
     * given type.
     */
    public boolean dispatchNestedScroll(
            int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed
    ) {
        NestedScrollView view = (NestedScrollView) this.owner;

        if (this.finished) {
            ViewParent parent = this.getParentForType(type);
            if (parent != null) {
                // With all four deltas zero nothing is sent, and a supplied offsetInWindow is
                // reset to (0, 0).
                if (dxConsumed != 0 || dyConsumed != 0 || dxUnconsumed != 0 || dyUnconsumed != 0) {
                    int startX;
                    int startY;
                    if (offsetInWindow != null) {
                        view.getLocationInWindow(offsetInWindow);
                        startX = offsetInWindow[0];
                        startY = offsetInWindow[1];
                    } else {
                        startX = 0;
                        startY = 0;
                    }

                    int[] consumedOut;
                    // Without a caller array, a scratch array kept in pendingResult is reused and
                    // zeroed on every call. Parents always get somewhere to write.
                    if (consumed == null) {
                        consumedOut = (int[]) this.pendingResult;
                        if (consumedOut == null) {
                            consumedOut = new int[2];
                            this.pendingResult = consumedOut;
                        }
                        consumedOut[0] = 0;
                        consumedOut[1] = 0;
                    } else {
                        consumedOut = consumed;
                    }

                    if (parent instanceof NestedScrollParent3) {
                        ((NestedScrollParent3) parent).dispatchNestedScroll(
                                view,
                                dxConsumed,
                                dyConsumed,
                                dxUnconsumed,
                                dyUnconsumed,
                                type,
                                consumedOut
                        );
                    } else {
                        // Parents that cannot report consumption are assumed to take all
                        // unconsumed distance; for example, dyUnconsumed 12 adds 12 to
                        // consumedOut[1].
                        consumedOut[0] += dxUnconsumed;
                        consumedOut[1] += dyUnconsumed;
                        if (parent instanceof NestedScrollParent2) {
                            ((NestedScrollParent2) parent).dispatchNestedScroll(
                                    view,
                                    dxConsumed,
                                    dyConsumed,
                                    dxUnconsumed,
                                    dyUnconsumed,
                                    type
                            );
                        } else if (type == 0) {
                            // A plain ViewParent only receives touch scrolls (type 0). One that
                            // lacks onNestedScroll throws AbstractMethodError, which is logged and
                            // ignored.
                            try {
                                parent.onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
                            } catch (AbstractMethodError error) {
                                Log.e(
                                        "ViewParentCompat",
                                        "ViewParent " + parent + " does not implement interface method onNestedScroll",
                                        error
                                );
                            }
                        }
                    }

                    // Turns offsetInWindow into how far the view moved during dispatch: start
                    // (100, 200) and end (100, 180) give (0, -20).
                    if (offsetInWindow != null) {
                        view.getLocationInWindow(offsetInWindow);
                        offsetInWindow[0] -= startX;
                        offsetInWindow[1] -= startY;
                    }

                    return true;
                }

                if (offsetInWindow != null) {
                    offsetInWindow[0] = 0;
                    offsetInWindow[1] = 0;
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Lines without the data prefix, and lines whose JSON cannot be parsed, yield the shared empty
     * result rather than an error. "[DONE]" sets finished.
     */
    public List parseStreamChunk(String line) throws ProviderException {
        TreeMap toolCalls = (TreeMap) this.owner;
        String trimmed = dm5.g1(line).toString();
        boolean isData = km5.u0(trimmed, "data:", false);
        xs1 empty = xs1.U;

        // Server-sent event line of the form "data: <json>"
        if (isData) {
            // The prefix is removed and the rest trimmed, so "data: {...}" yields "{...}".
            String payload = dm5.f1(dm5.R0(trimmed, "data:")).toString();

            if (LocaleOps.isEqual(payload, "[DONE]")) {
                this.finished = true;
                return empty;
            }

            Object parsed;
            try {
                t23 element = JsonCodec.INSTANCE.parse(payload);
                parsed = (k33) element;
            } catch (Throwable e) {
                parsed = new FailureResult(e);
            }

            k33 chunk = (k33) (parsed instanceof FailureResult ? null : parsed);
            if (chunk != null) {
                Object errorValue = chunk.get("error");
                k33 error;
                if (errorValue instanceof k33) {
                    error = (k33) errorValue;
                } else {
                    error = null;
                }

                // An error object raises a SERVER ProviderException with its message, or with the
                // whole object's text when no message can be read.
                if (error != null) {
                    t23 messageElement = (t23) error.get("message");
                    String message;
                    if (messageElement == null || (message = u23.f(u23.k(messageElement))) == null) {
                        message = error.toString();
                    }
                    ProviderErrorType errorType = ProviderErrorType.SERVER;
                    throw new ProviderException(errorType, message, null, null, 12);
                }

                Object choicesValue = chunk.get("choices");
                j23 choices;
                if (choicesValue instanceof j23) {
                    choices = (j23) choicesValue;
                } else {
                    choices = null;
                }

                t23 firstChoice;
                if (choices != null) {
                    // Only the first choice is read; any further choices are ignored.
                    firstChoice = (t23) fv0.B0(choices);
                } else {
                    firstChoice = null;
                }

                k33 choice;
                if (firstChoice instanceof k33) {
                    choice = (k33) firstChoice;
                } else {
                    choice = null;
                }

                if (choice != null) {
                    t23 finishReason = (t23) choice.get("finish_reason");
                    if (finishReason != null && finishReason instanceof o33) {
                        String reason = u23.f((o33) finishReason);
                        if (reason != null) {
                            // A chunk without a finish reason leaves the last one stored.
                            this.pendingResult = reason;
                        }
                    }

                    Object deltaValue = choice.get("delta");
                    k33 delta;
                    if (deltaValue instanceof k33) {
                        delta = (k33) deltaValue;
                    } else {
                        delta = null;
                    }

                    if (delta != null) {
                        ArrayList chunks = new ArrayList();

                        t23 reasoningElement = (t23) delta.get("reasoning_content");
                        if (reasoningElement != null) {
                            o33 reasoningPrimitive;
                            if (reasoningElement instanceof o33) {
                                reasoningPrimitive = (o33) reasoningElement;
                            } else {
                                reasoningPrimitive = null;
                            }

                            if (reasoningPrimitive != null) {
                                String reasoning = u23.f(reasoningPrimitive);
                                if (reasoning != null) {
                                    // Empty strings are dropped, so no empty chunk is emitted.
                                    // Reasoning always precedes content in the returned list.
                                    if (reasoning.length() <= 0) {
                                        reasoning = null;
                                    }

                                    if (reasoning != null) {
                                        ((StringBuilder) this.buffer).append(reasoning);
                                        chunks.add(new ReasoningChunk(reasoning));
                                    }
                                }
                            }
                        }

                        t23 contentElement = (t23) delta.get("content");
                        if (contentElement != null) {
                            o33 contentPrimitive;
                            if (contentElement instanceof o33) {
                                contentPrimitive = (o33) contentElement;
                            } else {
                                contentPrimitive = null;
                            }

                            if (contentPrimitive != null) {
                                String content = u23.f(contentPrimitive);
                                if (content != null) {
                                    if (content.length() <= 0) {
                                        content = null;
                                    }

                                    if (content != null) {
                                        ((StringBuilder) this.lock).append(content);
                                        chunks.add(new ContentChunk(content));
                                    }
                                }
                            }
                        }

                        Object toolCallsValue = delta.get("tool_calls");
                        j23 toolCallArray;
                        if (toolCallsValue instanceof j23) {
                            toolCallArray = (j23) toolCallsValue;
                        } else {
                            toolCallArray = null;
                        }

                        if (toolCallArray != null) {
                            for (t23 item : (List<t23>) toolCallArray.U) {
                                k33 toolCall;
                                if (item instanceof k33) {
                                    toolCall = (k33) item;
                                } else {
                                    toolCall = null;
                                }

                                if (toolCall == null) {
                                    continue;
                                }

                                Object indexValue = toolCall.get("index");
                                o33 indexPrimitive;
                                if (indexValue instanceof o33) {
                                    indexPrimitive = (o33) indexValue;
                                } else {
                                    indexPrimitive = null;
                                }

                                Integer parsedIndex;
                                int index;
                                if (indexPrimitive != null && (parsedIndex = u23.h(indexPrimitive)) != null) {
                                    index = parsedIndex;
                                } else {
                                    // Without an index the call takes the next slot, the current
                                    // map size; with keys 0 and 1 present it becomes 2.
                                    index = toolCalls.size();
                                }

                                Integer key = index;
                                Object existing = toolCalls.get(key);
                                if (existing == null) {
                                    existing = new ToolCallBuilder();
                                    toolCalls.put(key, existing);
                                }

                                ToolCallBuilder builder = (ToolCallBuilder) existing;

                                Object idValue = toolCall.get("id");
                                o33 idPrimitive;
                                if (idValue instanceof o33) {
                                    idPrimitive = (o33) idValue;
                                } else {
                                    idPrimitive = null;
                                }

                                // Id and name are only overwritten by non-empty values, so later
                                // fragments without them keep the earlier ones.
                                if (idPrimitive != null) {
                                    String id = u23.f(idPrimitive);
                                    if (id != null && id.length() > 0) {
                                        builder.id = id;
                                    }
                                }

                                Object functionValue = toolCall.get("function");
                                k33 function;
                                if (functionValue instanceof k33) {
                                    function = (k33) functionValue;
                                } else {
                                    function = null;
                                }

                                t23 nameElement;
                                if (function != null) {
                                    nameElement = (t23) function.get("name");
                                } else {
                                    nameElement = null;
                                }

                                o33 namePrimitive;
                                if (nameElement instanceof o33) {
                                    namePrimitive = (o33) nameElement;
                                } else {
                                    namePrimitive = null;
                                }

                                if (namePrimitive != null) {
                                    String name = u23.f(namePrimitive);
                                    if (name != null && name.length() > 0) {
                                        builder.name = name;
                                    }
                                }

                                t23 argumentsElement;
                                if (function != null) {
                                    argumentsElement = (t23) function.get("arguments");
                                } else {
                                    argumentsElement = null;
                                }

                                o33 argumentsPrimitive;
                                if (argumentsElement instanceof o33) {
                                    argumentsPrimitive = (o33) argumentsElement;
                                } else {
                                    argumentsPrimitive = null;
                                }

                                if (argumentsPrimitive != null) {
                                    String arguments = u23.f(argumentsPrimitive);
                                    if (arguments != null) {
                                        // Argument fragments are concatenated across lines, for
                                        // example "{\"a\"" then ":1}".
                                        builder.arguments.append(arguments);
                                    }
                                }
                            }
                        }

                        // Tool-call progress is kept only in the owner map, never in the returned
                        // list, which may be empty.
                        return chunks;
                    }
                }
            }
        }
        return empty;
    }
}
