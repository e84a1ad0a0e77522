package ai.welneren.data.db;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared FamilyMemberEntity serializer.
 */
public final class FamilyMemberCompanion {
    public final KSerializer serializer() {
        return FamilyMemberEntity.$serializer.INSTANCE;
    }
}
