package unnamed;

/** Kotlin's Function3 under another name (a suspend lambda of arity 3 implements it). */
public interface Invokable3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
