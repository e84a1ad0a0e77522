package unnamed;

/** The provider catalogue under the name the cloud settings screen calls it by (ModelProviders.findProvider). */
public final class SyncProviders {

    private SyncProviders() {
    }

    public static SyncProvider find(String id) {
        return ModelProviders.findProvider(id);
    }
}
