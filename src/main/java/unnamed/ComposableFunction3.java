package unnamed;

/** Kotlin's Function3 under another name, also called as apply. */
public interface ComposableFunction3 extends Callback3 {
}
