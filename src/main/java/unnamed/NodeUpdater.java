/*
 * Static forwarders to ComposerSetters: set and update both pass their setter, composer and value
 * to ComposerSetters.set, while finishInit, commitKeyHash and syncKeyHash all pass only the
 * composer on to ComposerSetters.reconcile.
 */
package unnamed;

/** Node updates under the names of their files (ComposerSetters). */
public final class NodeUpdater {

    /**
     * Private, so the class is never instantiated and only its static forwarders are used.
     */
    private NodeUpdater() {
    }

    public static void set(kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        ComposerSetters.set(setter, composer, value);
    }

    public static void finishInit(androidx.compose.runtime.Composer composer) {
        ComposerSetters.reconcile(composer);
    }

    public static void update(kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        ComposerSetters.set(setter, composer, value);
    }

    public static void commitKeyHash(androidx.compose.runtime.Composer composer) {
        ComposerSetters.reconcile(composer);
    }

    public static void syncKeyHash(androidx.compose.runtime.Composer composer) {
        ComposerSetters.reconcile(composer);
    }
}
