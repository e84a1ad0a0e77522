/*
 * Value record that links two ids under a category type for one asset, with equality, hash and
 * string form covering all six fields.
 */
package unnamed;

public final class AssetRelation {
    public final long assetId;
    public final String assetUid;
    public final long fromId;
    public final String note;
    public final long toId;
    public final CategoryType type;

    public AssetRelation(long j, String str, long j2, long j3, CategoryType categoryType, String str2) {
        // Calling getClass on the uid and the note rejects null with a NullPointerException before
        // any field is set.
        str.getClass();
        str2.getClass();
        this.assetId = j;
        this.assetUid = str;
        this.fromId = j2;
        this.toId = j3;
        this.type = categoryType;
        this.note = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssetRelation)) {
            return false;
        }
        AssetRelation assetRelation = (AssetRelation) obj;
        return this.assetId == assetRelation.assetId && CharMap.equal(this.assetUid, assetRelation.assetUid) && this.fromId == assetRelation.fromId && this.toId == assetRelation.toId && this.type == assetRelation.type && CharMap.equal(this.note, assetRelation.note);
    }

    @Override
    public final int hashCode() {
        // Chains each field into the running hash with multiplier 31 in the order id, uid, fromId,
        // toId, type, note, so every field that equals compares also feeds the hash.
        int mixLong = HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixString(Long.hashCode(this.assetId) * 31, 31, this.assetUid), 31, this.fromId), 31, this.toId);
        return this.note.hashCode() + ((this.type.hashCode() + mixLong) * 31);
    }

    @Override
    public final String toString() {
        // Output follows the pattern AssetRelation(id=…, uid=…, fromId=…, toId=…, type=…, note=…).
        StringBuilder sbBegin = Concatenator.begin(this.assetId, "AssetRelation(id=", ", uid=", this.assetUid);
        HashUtils.appendLongField(sbBegin, ", fromId=", this.fromId, ", toId=");
        sbBegin.append(this.toId);
        sbBegin.append(", type=");
        sbBegin.append(this.type);
        return Concatenator.finish(sbBegin, ", note=", this.note, ")");
    }
}
