package unnamed;

/** Kotlin's Function2 under another name. */
public interface LambdaFunction2 extends LambdaFunction, kotlin.jvm.functions.Function2<Object, Object, Object> {
}
