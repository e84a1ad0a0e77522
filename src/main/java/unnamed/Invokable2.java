package unnamed;

/** Kotlin's Function2 under another name (a suspend lambda of arity 2 implements it). */
public interface Invokable2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
