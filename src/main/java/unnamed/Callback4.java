package unnamed;

/** Kotlin's Function4 under another name. */
public interface Callback4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
