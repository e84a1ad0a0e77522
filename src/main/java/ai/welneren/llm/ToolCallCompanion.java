/*
 * Gives callers the single shared serializer instance for ToolCall values.
 */
package ai.welneren.llm;

import kotlinx.serialization.KSerializer;

public final class ToolCallCompanion {
    public final KSerializer serializer() {
        return ToolCall.$serializer.INSTANCE;
    }
}
