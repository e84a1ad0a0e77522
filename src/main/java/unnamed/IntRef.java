package unnamed;

/** A mutable int, one of the three ZipCrypto keys. */
public final class IntRef {
    public int value;
}
