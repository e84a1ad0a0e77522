package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function0;

/**
 * The app's confirm dialog (AppKit's ConfirmDialog) under the holder name the files call, and the real
 * rememberSaveable.
 */
public final class UiHelpers {
    /** The real RectangleShape (ComposeHelpers.RECTANGLE). */
    public static final ShapeAdapter RECTANGLE = ComposeHelpers.RECTANGLE;

    private UiHelpers() {
    }

    /** A composable lambda of key over block (ComposableLambdas) under this holder's name. */
    public static ComposableContent composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }

    /**
     * A family member's name as the members list has it now (the record the join screen holds can be
     * older), else the record's own name (the default self name in the app's language): the join screen's welcome line.
     */
    public static String displayNameOf(ai.welneren.data.db.FamilyMemberEntity member, java.util.List members) {
        for (Object other : members) {
            ai.welneren.data.db.FamilyMemberEntity current = (ai.welneren.data.db.FamilyMemberEntity) other;
            if (current.uid.equals(member.uid)) {
                return RelationNames.localizeSelfDefault(current.name);
            }
        }
        return RelationNames.localizeSelfDefault(member.name);
    }

    /** title, message, confirm label, onConfirm, onDismiss, destructive, busy, dismiss label. */
    public static void ConfirmDialog(String title, String message, String confirmLabel, Function0 onConfirm, Function0 onDismiss,
                                     boolean destructive, boolean busy, String dismissLabel, Composer composer, int changed, int defaults) {
        AppKitKt.ConfirmDialog(title, message, confirmLabel, onConfirm, onDismiss, destructive, busy, dismissLabel, composer, changed,
                defaults);
    }

    /** A MutableState2 is saved as the real state it holds (which the registry saves), other values as they are. */
    private static final Saver STATE_SAVER = new Saver() {
        @Override
        public Object save(SaverScope scope, Object value) {
            return value instanceof MutableState2 ? ((MutableState2) value).state : value;
        }

        @Override
        public Object restore(Object saved) {
            // A long state (x74) is saved as itself, so only a saved real state is wrapped again.
            return saved instanceof State && !(saved instanceof x74) ? MutableState2.of((State) saved) : saved;
        }
    };

    /** rememberSaveable(inputs, init): what init gives, kept across recreation by the real saveable registry. */
    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        return rememberSaveable(inputs, null, init, composer, changed);
    }

    /** rememberSaveable(inputs, saver, init); without a saver the value is saved as it is (a state as its real state). */
    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed) {
        return SaveableJoins.rememberSaveable(inputs, saver == null ? STATE_SAVER : saver, init, composer, 0);
    }

    /** The profile form's birthday field (renderProfileFields): the date typed as 1992-05-01, or --05-01 without a year. */
    public static void dateField(ProfileFieldsState state, String label, String placeholder, Composer composer, int changed, int defaults) {
        CoroutineLauncher.textField(state.getText(), state.getOnChange(), label, placeholder, null, false, 0, 0, null, null, composer, 0, 880);
    }
}
