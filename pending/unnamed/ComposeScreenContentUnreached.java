/*
 * Maps a kind byte and an asset id to a single screen call. invoke casts its first argument to
 * ComposeContext and passes the id, that context and fresh changed flags to the screen function
 * for the kind. It then returns the shared unit result. Kinds outside 4 to 9 compose nothing and
 * return that same result.
 */
package unnamed;

import ai.welneren.data.db.AssetEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/** Kinds 4 to 9 of ComposeScreenContent: nothing in the project creates them; they wait here until their creators exist. */
public final class ComposeScreenContentUnreached implements Callback2 {
    /**
     * Selects the branch in invoke. It is fixed at construction, so one instance always opens the
     * same screen.
     */
    public final byte kind;
    public final long assetId;

    public ComposeScreenContentUnreached(byte kind, long assetId) {
        this.kind = kind;
        this.assetId = assetId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte screen = kind;
        EmptyItems emptyItems = EmptyItems.INSTANCE;
        Object empty = ComposerCompanion.EMPTY;
        long id = assetId;
        UnitResult done = UnitResult.INSTANCE;
        // Kinds 0 and 2 are composed here; the rest pass id to a screen function. Kinds 5 and 6
        // open the same editor, and 8, 9 and any unlisted kind open the asset screen.
        switch (screen) {
            case 4:
                {
                    ComposeContext composer = (ComposeContext) composerArg;
                    // Every branch passes flags built from the constant 1, not from changedArg.
                    UiResources.entryScreen(id, composer, ComposeFlags.updateChangedFlags(1));
                    return done;
                }
            case 5:
                {
                    ComposeContext composer = (ComposeContext) composerArg;
                    UiResources.entryEditorScreen(id, composer, ComposeFlags.updateChangedFlags(1));
                    return done;
                }
            case 6:
                {
                    ComposeContext composer = (ComposeContext) composerArg;
                    UiResources.entryEditorScreen(id, composer, ComposeFlags.updateChangedFlags(1));
                    return done;
                }
            case 7:
                {
                    ComposeContext composer = (ComposeContext) composerArg;
                    CoroutineLauncher.detailScreen(id, composer, ComposeFlags.updateChangedFlags(1));
                    return done;
                }
            case 8:
                {
                    ComposeContext composer = (ComposeContext) composerArg;
                    AssetScreens.assetScreen(id, composer, ComposeFlags.updateChangedFlags(1));
                    return done;
                }
            case 9:
                {
                    ComposeContext composer = (ComposeContext) composerArg;
                    AssetScreens.assetScreen(id, composer, ComposeFlags.updateChangedFlags(1));
                    return done;
                }
            // This branch never casts composerArg, so any argument, null included, passes through
            // here.
            default:
                return done;
        }
    }

    /**
     * Stores the same two fields as the other constructor, but takes assetId first and kind last,
     * so the argument order differs between the two.
     */
    public ComposeScreenContentUnreached(long assetId, int arity, byte kind) {
        this.kind = kind;
        this.assetId = assetId;
    }
}
