package unnamed;

/** The offset block of an avatar placed at a packed fractional position (OffsetTransform). */
public final class AvatarPlacement extends OffsetTransform {
    public AvatarPlacement(float scaleX, float offsetX, float scaleY, float offsetY, long packedOrigin) {
        super(scaleX, offsetX, scaleY, offsetY, packedOrigin);
    }
}
