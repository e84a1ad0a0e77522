/*
 * Hands out the single Suggestion serializer instance to its callers.
 */
package ai.welneren.agent;

import kotlinx.serialization.KSerializer;

public final class SuggestionCompanion {
    public final KSerializer serializer() {
        return Suggestion.$serializer.INSTANCE;
    }
}
