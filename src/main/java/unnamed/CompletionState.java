/*
 * Uses the same five public fields for two separate jobs. Built with the byte constructor, it acts
 * as a stream parser: parseStreamChunk takes one line at a time, accumulates reasoning and content
 * text, and merges tool-call fragments by index. It also records the finish reason and returns the
 * new text pieces. Built with the no-argument constructor, its fields start null and
 * dispatchNestedScroll reads them as nested-scroll state. isSuccessful reads finished and
 * pendingResult while holding the monitor of lock.
 */
package unnamed;

import android.util.Log;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public final class CompletionState {
    /**
     * Content StringBuilder in parser mode. dispatchNestedScroll reads it as the type 0
     * ViewParent. isSuccessful synchronizes on it, so it must be non-null there.
     */
    public Object lock;
    /**
     * TreeMap of tool-call builders in parser mode, or the NestedScrollView being scrolled. Both
     * readers cast it without a check.
     */
    public Object owner;
    /**
     * Holds the latest finish_reason string while parsing, or a reusable int[2] while scrolling.
     * isSuccessful requires it to be null.
     */
    public Object pendingResult;
    /**
     * Reasoning StringBuilder in parser mode, or the type 1 ViewParent for scrolling.
     */
    public Object buffer;
    /**
     * Set by the "[DONE]" marker while parsing. While scrolling, it gates all dispatch.
     */
    public boolean finished;

    /**
     * Prepares the stream parser: content goes to lock, reasoning to buffer, and tool calls to the
     * TreeMap in owner, keyed by index.
     */
    public CompletionState(byte type) {
        // Every byte value takes the default branch, so the argument does not change the result.
        switch (type) {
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
     * Leaves every field null and finished false. dispatchNestedScroll then returns false, and
     * isSuccessful throws NullPointerException until lock is assigned.
     */
    public CompletionState() {
    }

    /**
     * True only when finished is set and pendingResult is null. In parser mode a recorded
     * finish_reason makes this false even after "[DONE]".
     */
    public boolean isSuccessful() {
        synchronized (this.lock) {
            return this.finished && this.pendingResult == null;
        }
    }

    /**
     * Any type other than 0 or 1 yields null, which makes dispatchNestedScroll return false.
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
     * Returns true only when finished is set, a parent exists for the type, and at least one delta
     * is non-zero. In that case offsetInWindow, if given, receives how far the view moved in the
     * window, and the consumed array receives the consumption.
     */
    public boolean dispatchNestedScroll(
            int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed
    ) {
        NestedScrollView view = (NestedScrollView) this.owner;

        if (this.finished) {
            ViewParent parent = this.getParentForType(type);
            if (parent != null) {
                // When all four deltas are zero, a given offsetInWindow is zeroed and false is
                // returned. A null offsetInWindow falls through to the final false.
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
                    // Without a caller array, the int[2] cached in pendingResult is reused and
                    // reset to 0, 0 before each dispatch. pendingResult must therefore be null or
                    // an int[] here.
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

                    // Only a NestedScrollParent3 reports its own consumption, by adding to
                    // consumedOut.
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
                        // Other parents cannot report consumption, so all unconsumed distance
                        // counts as consumed. For example, dyUnconsumed 15 turns (0, 0) into (0,
                        // 15).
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
                            // The legacy call is made for type 0 only. Other types reach no parent
                            // here, yet consumedOut is still filled and true is still returned. A
                            // parent without the method raises AbstractMethodError, which is
                            // logged rather than thrown.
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

                    // The offset becomes the end position minus the start position. For example,
                    // (10, 50) before and (10, 30) after give (0, -20).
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
     * Returns the new pieces from one line, with reasoning before content. Tool calls add no list
     * entry and are only merged into the TreeMap in owner. Lines failing the "data:" check, the
     * "[DONE]" marker, unparsable payloads, and chunks without a usable choice or delta all return
     * the value held in empty.
     */
    public List parseStreamChunk(String line) throws ProviderException {
        TreeMap toolCalls = (TreeMap) this.owner;
        String trimmed = dm5.g1(line).toString();
        boolean isData = KotlinStrings.u0(trimmed, "data:", false);
        xs1 empty = xs1.U;

        // Server-sent event line of the form "data: <json>"
        if (isData) {
            String payload = dm5.f1(dm5.R0(trimmed, "data:")).toString();

            // The marker sets finished and adds no pieces.
            if (LocaleOps.isEqual(payload, "[DONE]")) {
                this.finished = true;
                return empty;
            }

            Object parsed;
            // Any Throwable becomes a FailureResult. This includes the ClassCastException raised
            // for valid JSON that is not an object. chunk is then null and the line is skipped.
            try {
                JsonElement element = JsonCodec.INSTANCE.parse(payload);
                parsed = (JsonObject) element;
            } catch (Throwable e) {
                parsed = new FailureResult(e);
            }

            JsonObject chunk = (JsonObject) (parsed instanceof FailureResult ? null : parsed);
            if (chunk != null) {
                Object errorValue = chunk.get("error");
                JsonObject error;
                if (errorValue instanceof JsonObject) {
                    error = (JsonObject) errorValue;
                } else {
                    error = null;
                }

                // An error object ends parsing with a ProviderException of type SERVER. The
                // message comes from error.message through u23. If message is missing or u23
                // yields null, the error object's own text is used.
                if (error != null) {
                    JsonElement messageElement = (JsonElement) error.get("message");
                    String message;
                    if (messageElement == null || (message = u23.f(u23.k(messageElement))) == null) {
                        message = error.toString();
                    }
                    ProviderErrorType errorType = ProviderErrorType.SERVER;
                    throw new ProviderException(errorType, message, null, null, 12);
                }

                Object choicesValue = chunk.get("choices");
                JsonArray choices;
                if (choicesValue instanceof JsonArray) {
                    choices = (JsonArray) choicesValue;
                } else {
                    choices = null;
                }

                JsonElement firstChoice;
                if (choices != null) {
                    // Only the one element returned by fv0.B0 is examined. A result that is not an
                    // object leaves choice null and the line returns empty.
                    firstChoice = (JsonElement) fv0.B0(choices);
                } else {
                    firstChoice = null;
                }

                JsonObject choice;
                if (firstChoice instanceof JsonObject) {
                    choice = (JsonObject) firstChoice;
                } else {
                    choice = null;
                }

                if (choice != null) {
                    JsonElement finishReason = (JsonElement) choice.get("finish_reason");
                    if (finishReason != null && finishReason instanceof JsonPrimitive) {
                        String reason = u23.f((JsonPrimitive) finishReason);
                        if (reason != null) {
                            // Stored before delta is checked, so a closing chunk carrying only
                            // finish_reason still records it. A later non-null reason replaces it,
                            // and it stays across lines.
                            this.pendingResult = reason;
                        }
                    }

                    Object deltaValue = choice.get("delta");
                    JsonObject delta;
                    if (deltaValue instanceof JsonObject) {
                        delta = (JsonObject) deltaValue;
                    } else {
                        delta = null;
                    }

                    // Without a delta object, the method returns empty, even though a finish
                    // reason may have just been stored.
                    if (delta != null) {
                        ArrayList chunks = new ArrayList();

                        JsonElement reasoningElement = (JsonElement) delta.get("reasoning_content");
                        if (reasoningElement != null) {
                            JsonPrimitive reasoningPrimitive;
                            if (reasoningElement instanceof JsonPrimitive) {
                                reasoningPrimitive = (JsonPrimitive) reasoningElement;
                            } else {
                                reasoningPrimitive = null;
                            }

                            if (reasoningPrimitive != null) {
                                String reasoning = u23.f(reasoningPrimitive);
                                if (reasoning != null) {
                                    // Zero-length reasoning is dropped, so neither buffer nor the
                                    // returned list gets an empty piece.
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

                        JsonElement contentElement = (JsonElement) delta.get("content");
                        if (contentElement != null) {
                            JsonPrimitive contentPrimitive;
                            if (contentElement instanceof JsonPrimitive) {
                                contentPrimitive = (JsonPrimitive) contentElement;
                            } else {
                                contentPrimitive = null;
                            }

                            if (contentPrimitive != null) {
                                String content = u23.f(contentPrimitive);
                                if (content != null) {
                                    // Content follows the same rule: only non-empty text is
                                    // appended to lock and emitted.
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
                        JsonArray toolCallArray;
                        if (toolCallsValue instanceof JsonArray) {
                            toolCallArray = (JsonArray) toolCallsValue;
                        } else {
                            toolCallArray = null;
                        }

                        // Each entry is a fragment merged into the builder at its index, so one
                        // call's id, name and arguments may arrive spread over many lines.
                        if (toolCallArray != null) {
                            for (JsonElement item : (List<JsonElement>) toolCallArray) {
                                JsonObject toolCall;
                                if (item instanceof JsonObject) {
                                    toolCall = (JsonObject) item;
                                } else {
                                    toolCall = null;
                                }

                                if (toolCall == null) {
                                    continue;
                                }

                                Object indexValue = toolCall.get("index");
                                JsonPrimitive indexPrimitive;
                                if (indexValue instanceof JsonPrimitive) {
                                    indexPrimitive = (JsonPrimitive) indexValue;
                                } else {
                                    indexPrimitive = null;
                                }

                                Integer parsedIndex;
                                int index;
                                // Without a usable index, the fragment goes to key
                                // toolCalls.size(). With keys 0 and 1 present it opens key 2. With
                                // keys 0 and 2 present, size is 2, so it merges into the existing
                                // builder at key 2.
                                if (indexPrimitive != null && (parsedIndex = u23.h(indexPrimitive)) != null) {
                                    index = parsedIndex;
                                } else {
                                    index = toolCalls.size();
                                }

                                Integer key = index;
                                Object existing = toolCalls.get(key);
                                // A builder is created the first time an index appears, and the
                                // TreeMap keeps builders in ascending index order.
                                if (existing == null) {
                                    existing = new ToolCallBuilder();
                                    toolCalls.put(key, existing);
                                }

                                ToolCallBuilder builder = (ToolCallBuilder) existing;

                                Object idValue = toolCall.get("id");
                                JsonPrimitive idPrimitive;
                                if (idValue instanceof JsonPrimitive) {
                                    idPrimitive = (JsonPrimitive) idValue;
                                } else {
                                    idPrimitive = null;
                                }

                                if (idPrimitive != null) {
                                    String id = u23.f(idPrimitive);
                                    // id and name change only when a non-empty value arrives, so
                                    // an empty fragment keeps the earlier value.
                                    if (id != null && id.length() > 0) {
                                        builder.id = id;
                                    }
                                }

                                Object functionValue = toolCall.get("function");
                                JsonObject function;
                                if (functionValue instanceof JsonObject) {
                                    function = (JsonObject) functionValue;
                                } else {
                                    function = null;
                                }

                                JsonElement nameElement;
                                if (function != null) {
                                    nameElement = (JsonElement) function.get("name");
                                } else {
                                    nameElement = null;
                                }

                                JsonPrimitive namePrimitive;
                                if (nameElement instanceof JsonPrimitive) {
                                    namePrimitive = (JsonPrimitive) nameElement;
                                } else {
                                    namePrimitive = null;
                                }

                                if (namePrimitive != null) {
                                    String name = u23.f(namePrimitive);
                                    if (name != null && name.length() > 0) {
                                        builder.name = name;
                                    }
                                }

                                JsonElement argumentsElement;
                                if (function != null) {
                                    argumentsElement = (JsonElement) function.get("arguments");
                                } else {
                                    argumentsElement = null;
                                }

                                JsonPrimitive argumentsPrimitive;
                                if (argumentsElement instanceof JsonPrimitive) {
                                    argumentsPrimitive = (JsonPrimitive) argumentsElement;
                                } else {
                                    argumentsPrimitive = null;
                                }

                                if (argumentsPrimitive != null) {
                                    String arguments = u23.f(argumentsPrimitive);
                                    if (arguments != null) {
                                        // Arguments are concatenated in arrival order. For
                                        // example, {"a" followed by :1} gives {"a":1}, so the text
                                        // is complete only after the last fragment.
                                        builder.arguments.append(arguments);
                                    }
                                }
                            }
                        }

                        // The list is new for each line, and it is empty when the delta held only
                        // tool calls or empty strings.
                        return chunks;
                    }
                }
            }
        }
        return empty;
    }
}
