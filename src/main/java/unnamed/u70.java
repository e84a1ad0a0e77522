package unnamed;

/** Kotlin's closeFinally under the name the statement code calls it by. */
public final class u70 {
    private u70() {
    }

    /** Closes the resource; a failure while closing is added to the one already thrown, if any. */
    public static void l(AutoCloseable resource, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(resource, cause);
    }

    /** The real alpha modifier. */
    public static ModifierAdapter e(androidx.compose.ui.Modifier modifier, float alpha) {
        return ChatJoins.alpha(modifier, alpha);
    }
}
