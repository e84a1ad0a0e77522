package unnamed;

/**
 * The real Checkbox (VaultFormJoins' FormCheckbox) under the name VaultItemForms calls. Its fourth argument sits in
 * the enabled slot and is read as a defaulted placeholder: the generator's options stay enabled.
 */
public final class CheckboxWidgets {

    private CheckboxWidgets() {
    }

    public static void checkbox(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.ui.Modifier modifier,
                                boolean placeholder, androidx.compose.material3.CheckboxColors colors,
                                androidx.compose.runtime.Composer composer, int changed) {
        VaultFormJoinsKt.FormCheckbox(checked, onCheckedChange, modifier, colors, composer, changed & 0x7E);
    }
}
