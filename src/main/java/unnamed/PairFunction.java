package unnamed;

/** A two-argument function (Kotlin's Function2: a composable body's composer and flags) under the files' name. */
public interface PairFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
