package unnamed;

/** The path command that draws a line dx across (the real PathNode.RelativeHorizontalTo). */
public final class RelativeHorizontalLine extends SealedResult {
    public final float dx;

    public RelativeHorizontalLine(float dx) {
        super(3);
        this.dx = dx;
    }
}
