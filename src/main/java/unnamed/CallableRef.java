package unnamed;

/** Kotlin's callable reference (the real kotlin.jvm.internal.CallableReference) under the files' name; NO_RECEIVER is its. */
public abstract class CallableRef extends kotlin.jvm.internal.CallableReference {
}
