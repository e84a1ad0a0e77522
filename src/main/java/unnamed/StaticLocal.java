package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** Another name for a composition local (CompositionLocalKey) made over a real one. */
public class StaticLocal extends CompositionLocalKey {

    public StaticLocal(ProvidableCompositionLocal local) {
        super(local);
    }
}
