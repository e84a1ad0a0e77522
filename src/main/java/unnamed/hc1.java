package unnamed;

/** Another name for the path builder (PathBuilder). */
public class hc1 extends PathBuilder {
}
