package unnamed;

public final class ReflectiveQuadTo extends SealedResult {
    public final float x;
    public final float y;

    public ReflectiveQuadTo(float f, float f2) {
        super(1);
        this.x = f;
        this.y = f2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReflectiveQuadTo)) {
            return false;
        }
        ReflectiveQuadTo floatPoint = (ReflectiveQuadTo) obj;
        // Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, in line with
        // Float.hashCode.
        return Float.compare(this.x, floatPoint.x) == 0 && Float.compare(this.y, floatPoint.y) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hash is 31 times the x hash plus the y hash.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ReflectiveQuadTo(x=" + this.x + ", y=" + this.y + ')';
    }
}
