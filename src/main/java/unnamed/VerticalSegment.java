package unnamed;

/** Another name for the path command that draws a line dy down (the real PathNode.RelativeVerticalTo). */
public final class VerticalSegment extends SealedResult {
    public final float dy;

    public VerticalSegment(float dy) {
        super(3);
        this.dy = dy;
    }
}
