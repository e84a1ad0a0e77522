package unnamed;

/** Kotlin's Function0 under another name. */
public interface LambdaFunction0 extends LambdaFunction, kotlin.jvm.functions.Function0<Object> {
}
