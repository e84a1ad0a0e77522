package unnamed;

import ai.welneren.data.db.AssetFieldEntity;

/** A vault field row's sort keys, as the asset mapper orders them: kind 19 its position, 20 its row id. */
public final class SafeList implements ef2 {
    public final byte kind;

    public SafeList(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object l(Object field) {
        AssetFieldEntity entity = (AssetFieldEntity) field;
        return kind == 19 ? Integer.valueOf(entity.sort) : Long.valueOf(entity.recordId);
    }
}
