package unnamed;

/** Kotlin's Function1 under another name. */
public interface OneArgFunction extends Function1<Object, Object> {
}
