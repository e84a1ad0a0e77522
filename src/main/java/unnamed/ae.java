package unnamed;

/** Compose helpers under short names: the remembered composable lambda. */
public final class ae {

    private ae() {
    }

    /** rememberComposableLambda(key, true, block). */
    public static qy0 E(int key, Object block, androidx.compose.runtime.Composer composer) {
        return new qy0(ComposableContent.remember(key, block, composer));
    }
}
