/*
 * Gives callers the single shared serializer instance for FunctionSpec values.
 */
package ai.welneren.llm;

import kotlinx.serialization.KSerializer;

public final class FunctionSpecCompanion {
    public final KSerializer serializer() {
        return FunctionSpec.$serializer.INSTANCE;
    }
}
