/*
 * Holds an asset list and a relation list, each exposed under two field names that point to the
 * same list. Equality, hashing and the string form are built from those two lists.
 */
package unnamed;

import java.util.List;

public final class AssetLibrary {
    public final List<AccountEntry> assets;
    public final List<AssetRelation> relations;
    /** The assets under the name the password check reads. */
    public final List<AccountEntry> entries;
    /** The relations under the name the vault saver reads. */
    public final List<AssetRelation> links;

    /**
     * Each list goes into both of its fields, so assets and entries are always the same object, as
     * are relations and links.
     */
    public AssetLibrary(List list, List list2) {
        this.assets = list;
        this.entries = list;
        this.relations = list2;
        this.links = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AssetLibrary) {
                AssetLibrary assetLibrary = (AssetLibrary) obj;
                return this.assets.equals(assetLibrary.assets) && this.relations.equals(assetLibrary.relations);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.relations.hashCode() + (this.assets.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AssetLibrary(assets=" + this.assets + ", relations=" + this.relations + ")";
    }
}
