/*
 * Gives callers the single shared serializer instance for ToolSpec values.
 */
package ai.welneren.llm;

import kotlinx.serialization.KSerializer;

public final class ToolSpecCompanion {
    public final KSerializer serializer() {
        return ToolSpec.$serializer.INSTANCE;
    }
}
