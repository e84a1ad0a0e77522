package unnamed;

/** The path command that draws a line to the height y (the real PathNode.VerticalTo). */
public final class HorizontalSegment extends SealedResult {
    public final float y;

    public HorizontalSegment(float y) {
        super(3);
        this.y = y;
    }
}
