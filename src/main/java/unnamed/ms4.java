package unnamed;

/** A rectangle in pixels (the real geometry Rect's values): a left, b top, c right, d bottom. */
public final class ms4 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public ms4(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
