package unnamed;

/** The settings screen's switch table over SettingsDialog: 1 the language picker, 2 the region picker. */
public final class SettingsDialogMappings {
    public static final int[] $SwitchMap$unnamed$SettingsDialog = new int[SettingsDialog.values().length];

    static {
        $SwitchMap$unnamed$SettingsDialog[SettingsDialog.LANGUAGE.ordinal()] = 1;
        $SwitchMap$unnamed$SettingsDialog[SettingsDialog.REGION.ordinal()] = 2;
    }

    private SettingsDialogMappings() {
    }
}
