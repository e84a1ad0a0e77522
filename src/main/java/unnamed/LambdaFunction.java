package unnamed;

/** kotlin.Function, the type of every function value, under another name. */
public interface LambdaFunction extends kotlin.Function<Object> {
}
