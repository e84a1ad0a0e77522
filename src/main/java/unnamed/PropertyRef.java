package unnamed;

/** Kotlin's reference to a delegated property (the real PropertyReference1Impl) under the name the files use. */
public class PropertyRef extends kotlin.jvm.internal.PropertyReference1Impl {
    public PropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
