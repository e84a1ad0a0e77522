package unnamed;

/** A relation's type as the avatars' label and colour pick it: by its place in the relation types. */
public interface AssetCategory {
    int ordinal();
}
