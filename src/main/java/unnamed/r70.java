package unnamed;

/** A border's stroke (the real BorderStroke's parts): a its width in dp, b its brush. */
public final class r70 {
    public final float a;
    public final sh5 b;

    public r70(float a, sh5 b) {
        this.a = a;
        this.b = b;
    }
}
