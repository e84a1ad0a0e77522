package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** Another name for a composition local (fq1) made over a real one. */
public class StaticLocal extends fq1 {

    public StaticLocal(ProvidableCompositionLocal local) {
        super(local);
    }
}
