package unnamed;

/** A mutable boolean a lambda shares with the code that made it (Kotlin's Ref.BooleanRef). */
public final class BooleanBox {
    public boolean value;
}
