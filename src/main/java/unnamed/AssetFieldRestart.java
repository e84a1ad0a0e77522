/*
 * Holds the arguments of one ComposeAvatars.drawAssetField call and, when invoked with a composer,
 * calls drawAssetField again with the same field, state, category and callbacks, so the field can
 * be drawn again without its caller.
 */
package unnamed;

import ai.welneren.data.db.AssetFieldEntity;


/** Restart lambda of ComposeAvatars.drawAssetField: shows the asset field again with the captured state and callbacks. */
public final class AssetFieldRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AssetFieldEntity field;
    public final StateHolder3 uiState;
    public final String category;
    public final Function1 onTotpGenerate;
    public final Function1 onFieldUpdate;
    public final int changed;
    public final int defaults;

    public AssetFieldRestart(AssetFieldEntity field, StateHolder3 uiState, String category, Function1 onTotpGenerate, Function1 onFieldUpdate,
            int changed, int defaults) {
        this.field = field;
        this.uiState = uiState;
        this.category = category;
        this.onTotpGenerate = onTotpGenerate;
        this.onFieldUpdate = onFieldUpdate;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The stored changed mask goes through ChangedFlags.update with its lowest bit set, and
        // defaults is passed as stored; the incoming flags argument is not used.
        ComposeAvatars.drawAssetField(field, uiState, category, onTotpGenerate, onFieldUpdate, (Composer) composer, ChangedFlags.update(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
