package unnamed;

/** A mutable int a lambda shares with the code that made it (Kotlin's Ref.IntRef). */
public final class IntBox {
    public int value;

    public IntBox(int value) {
        this.value = value;
    }
}
