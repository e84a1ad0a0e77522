package ai.welneren.agent;

import kotlinx.serialization.KSerializer;

/** Companion giving access to the briefing serializer. */
public final class BriefingCompanion {
    /**
     * Returns the same shared serializer instance on every call.
     */
    public final KSerializer serializer() {
        return BriefingGenerator.Briefing.$serializer.INSTANCE;
    }
}
