package unnamed;

/** The axis a row or column lays its children along. */
public enum FrameDirection {
    Horizontal,
    Vertical
}
