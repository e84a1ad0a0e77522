package unnamed;

/** Another name for how a path is painted (PaintStyle). */
public interface DrawEffect extends PaintStyle {
}
