package unnamed;

/** The LazyThreadSafetyMode constants under the short name the serializers read. */
public final class wa3 {
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;

    private wa3() {
    }
}
