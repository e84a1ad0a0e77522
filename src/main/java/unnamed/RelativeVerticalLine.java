package unnamed;

/** The path command that draws a line dy down (the real PathNode.RelativeVerticalTo). */
public final class RelativeVerticalLine extends SealedResult {
    public final float dy;

    public RelativeVerticalLine(float dy) {
        super(3);
        this.dy = dy;
    }
}
