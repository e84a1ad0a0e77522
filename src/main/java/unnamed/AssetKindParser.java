package unnamed;

/** AssetKind.parse under the name the asset mapper calls. */
public final class AssetKindParser {

    private AssetKindParser() {
    }

    public static AssetKind parse(String name) {
        return AssetKind.parse(name);
    }
}
