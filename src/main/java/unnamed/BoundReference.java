package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;

/**
 * A bound reference to a no-argument method as Kotlin makes one (CallableRef), which the asset editor's top
 * bar (ComposeScreenContent 0) reads as a Callback0: the navigator's back.
 */
public final class BoundReference extends CallableRef implements Callback0 {
    public final int arity;
    public final Object target;
    public final Class owner;
    public final String methodName;
    public final String methodSignature;
    public final int flags;
    public final byte kind;

    public BoundReference(int arity, Object target, Class owner, String methodName, String methodSignature, int flags, byte kind) {
        this.arity = arity;
        this.target = target;
        this.owner = owner;
        this.methodName = methodName;
        this.methodSignature = methodSignature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((Navigator) target).back();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    protected KCallable computeReflected() {
        return Reflection.function(new FunctionReferenceImpl(arity, target, owner, methodName, methodSignature, flags));
    }
}
