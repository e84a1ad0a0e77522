package unnamed;

/** A reference to a mutable extension property (the real MutablePropertyReference1Impl) by its owner, name and JVM signature. */
public class MutablePropertyReference extends kotlin.jvm.internal.MutablePropertyReference1Impl implements k43 {
    public MutablePropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
