package unnamed;

/** Kotlin's Function1 under another name (a suspend lambda of arity 1 implements it). */
public interface Invokable1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
