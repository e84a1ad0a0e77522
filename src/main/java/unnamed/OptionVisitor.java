package unnamed;

/** CameraX's option matcher (Config.OptionMatcher) under the name Options2 takes. */
public interface OptionVisitor extends androidx.camera.core.impl.Config.OptionMatcher {
}
