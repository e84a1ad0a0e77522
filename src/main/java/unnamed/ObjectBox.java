package unnamed;

/** A mutable reference a lambda shares with the code that made it (Kotlin's Ref.ObjectRef). */
public final class ObjectBox {
    public Object value;
}
