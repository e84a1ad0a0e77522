package unnamed;

/** Kotlin's Function1 under another name. */
public interface ObjectFunction extends Function1<Object, Object> {
}
