package unnamed;

/** The scope BoxWithConstraints hands its content (ConstraintsScope) under the files' name; a() is its maximum width in dp. */
public interface k80 extends LayoutScope {
    float a();
}
