/*
 * Holds what identifies a callable (its receiver, owning class, name, signature and a top-level
 * flag) and turns the owning class into a declaration container on request.
 */
package unnamed;

import java.io.Serializable;

public abstract class CallableReference implements StateBase, Serializable {
    public final boolean isTopLevel;
    public final String name;
    public final Class W;
    public final Object receiver;
    /**
     * Transient, so it is left out of Java serialization.
     */
    public transient StateBase reflected;
    public final String signature;

    public CallableReference(Object receiver, Class cls, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.W = cls;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public StateBase b() {
        ReflectionHolder.factory.getClass();
        return this;
    }

    public final DeclarationContainer getOwner() {
        Class cls = this.W;
        if (cls == null) {
            return null;
        }
        // A top-level callable is owned by a package wrapper around the class; otherwise the class
        // is turned into a class reference.
        if (this.isTopLevel) {
            ReflectionHolder.factory.getClass();
            return new PackageRef(cls);
        }
        return ReflectionHolder.createKotlinClass(cls);
    }
}
