package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * A composable lambda (the real ComposableLambda) under the name of its holder, made from a key,
 * whether it is tracked, and the Java block; the block gets the composer adapter. Called
 * with one, two or no arguments before the composer and the changed flags.
 */
public class ComposableContent implements sf2, tf2, uf2, ContentFunction {
    public final ComposableLambda lambda;

    public ComposableContent(int key, boolean tracked, Object block) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, ComposerAdapter.content(block)));
    }

    public ComposableContent(ComposableLambda lambda) {
        this.lambda = lambda;
    }

    /** The lambda that the current group remembers under key, given block (rememberComposableLambda). */
    public static ComposableLambda remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, ComposerAdapter.content(block), composer, 0);
    }

    @Override
    public Object h(Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function2) lambda).invoke(composer, changed);
    }

    @Override
    public Object g(Object p1, Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function3) lambda).invoke(p1, composer, changed);
    }

    @Override
    public Object r(Object p1, Object p2, Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function4) lambda).invoke(p1, p2, composer, changed);
    }

    public Object render(Object composer, Object changed) {
        return h(composer, changed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComposableContent && lambda == ((ComposableContent) other).lambda;
    }

    @Override
    public int hashCode() {
        return lambda.hashCode();
    }
}
