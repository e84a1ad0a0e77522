package unnamed;

/** Another name for the path builder (PathBuilder). */
public class PathParser extends PathBuilder {
}
