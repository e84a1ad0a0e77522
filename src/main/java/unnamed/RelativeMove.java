package unnamed;

/** The path command that moves by (dx, dy) (the real PathNode.RelativeMoveTo). */
public final class RelativeMove extends SealedResult {
    public final float dx;
    public final float dy;

    public RelativeMove(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }
}
