/*
 * Gives callers the single shared serializer instance for FunctionCall values.
 */
package ai.welneren.llm;

import kotlinx.serialization.KSerializer;

public final class FunctionCallCompanion {
    public final KSerializer serializer() {
        return FunctionCall.$serializer.INSTANCE;
    }
}
