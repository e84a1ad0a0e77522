/*
 * Hands out the briefing item serializer, BriefingGenerator.Item.$serializer.INSTANCE.
 */
package ai.welneren.agent;

import kotlinx.serialization.KSerializer;

public final class ItemCompanion {
    public final KSerializer serializer() {
        return BriefingGenerator.Item.$serializer.INSTANCE;
    }
}
