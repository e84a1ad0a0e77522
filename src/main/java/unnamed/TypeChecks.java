package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

/** Kotlin's type checks under the names the files call. */
public final class TypeChecks {

    private TypeChecks() {
    }

    /** require failing: the type followed by the message. */
    public static void fail(Object type, String message) {
        throw new IllegalArgumentException(type + message);
    }

    /** The cast to a function of the arity (TypeIntrinsics). */
    public static Object checkArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
