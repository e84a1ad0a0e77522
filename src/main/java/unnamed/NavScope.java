package unnamed;

/** kotlinx.coroutines.CoroutineScope under another name (a screen's scope that its actions launch in). */
public interface NavScope extends LaunchScope {
}
