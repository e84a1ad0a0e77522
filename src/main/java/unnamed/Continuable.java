package unnamed;

/** Kotlin's Function0 under another name (Action); an implementation overrides execute or run. */
public interface Continuable extends Action {
}
