package unnamed;

/** Kotlin's Function1 under another name. */
public interface LambdaFunction1 extends LambdaFunction, kotlin.jvm.functions.Function1<Object, Object> {
}
