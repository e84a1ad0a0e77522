/*
 * Every call forwards to the wrapped Compose MutableInteractionSource, so whoever emits through
 * this adapter and whoever collects from the source share one stream of interactions.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** Holds a real MutableInteractionSource under the files' name for it (ModifierSpec). */
public final class InteractionSourceAdapter implements ModifierSpec, qs3 {
    public final MutableInteractionSource source;

    public InteractionSourceAdapter(MutableInteractionSource source) {
        this.source = source;
    }

    /** A new real interaction source. */
    public InteractionSourceAdapter() {
        // The no-argument form creates its own source, so two adapters built this way never see
        // each other's interactions.
        this(InteractionSourceKt.MutableInteractionSource());
    }

    @Override
    public Flow<Interaction> getInteractions() {
        // Collectors receive interactions sent through this adapter's emit and tryEmit as well as
        // any sent to the wrapped source directly.
        return source.getInteractions();
    }

    @Override
    public Object emit(Interaction interaction, Continuation<? super kotlin.Unit> continuation) {
        // Suspends while the interaction is handed on; the result can be the coroutine-suspended
        // marker rather than Unit.
        return source.emit(interaction, continuation);
    }

    @Override
    public boolean tryEmit(Interaction interaction) {
        return source.tryEmit(interaction);
    }
}
