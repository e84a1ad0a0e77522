package unnamed;

/** Another name for a path (the real Path). */
public interface PathShape extends androidx.compose.ui.graphics.Path {
}
