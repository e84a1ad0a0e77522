/*
 * Both constructors pass their arguments unchanged to CompositionLocalKey's constructors, so it
 * behaves exactly as its superclass.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** Another name for a composition local (CompositionLocalKey). */
public class LocalKey extends CompositionLocalKey {

    public LocalKey(kotlin.jvm.functions.Function0 defaultValue, byte kind) {
        super(defaultValue, kind);
    }

    public LocalKey(ProvidableCompositionLocal local) {
        super(local);
    }
}
