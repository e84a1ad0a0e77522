/*
 * Value holder for four camera setup components: a factory function, two adapters and a creation
 * result. Its equality and hash code depend only on the two adapters.
 */
package unnamed;

public final class UseCaseCameraConfig {
    public final Function1 cameraGraphFactory;
    public final GraphStateBridge graphStateToCameraStateAdapter;
    public final SessionConfigBridge sessionConfigAdapter;
    public final CreationResult lazyCreationResult;

    public UseCaseCameraConfig(
            Function1 creator,
            GraphStateBridge listener,
            SessionConfigBridge sink,
            CreationResult deferred
    ) {
        this.cameraGraphFactory = creator;
        this.graphStateToCameraStateAdapter = listener;
        this.sessionConfigAdapter = sink;
        this.lazyCreationResult = deferred;
    }

    /**
     * Requires exactly this class, then compares both adapters by reference identity;
     * cameraGraphFactory and lazyCreationResult are ignored, so configs that differ only in those
     * compare equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!UseCaseCameraConfig.class.equals(other != null ? other.getClass() : null)) {
            return false;
        } else {
            UseCaseCameraConfig config = (UseCaseCameraConfig) other;
            if (this.sessionConfigAdapter != config.sessionConfigAdapter) {
                return false;
            } else {
                return this.graphStateToCameraStateAdapter == config.graphStateToCameraStateAdapter;
            }
        }
    }

    public int hashCode() {
        // Hashes the same two adapters that equals compares, so equal configs hash alike; a null
        // adapter throws NullPointerException here.
        int result = this.sessionConfigAdapter.hashCode();
        result = result * 31 + this.graphStateToCameraStateAdapter.hashCode();
        return result * 31;
    }

    /**
     * The sessionProcessor part is fixed text; this class has no such field.
     */
    public String toString() {
        return (new StringBuilder())
                .append("UseCaseCameraConfig(cameraGraphFactory=")
                .append(this.cameraGraphFactory)
                .append(", graphStateToCameraStateAdapter=")
                .append(this.graphStateToCameraStateAdapter)
                .append(", sessionConfigAdapter=")
                .append(this.sessionConfigAdapter)
                .append(", sessionProcessor=null, lazyCreationResult=")
                .append(this.lazyCreationResult)
                .append(')')
                .toString();
    }
}
