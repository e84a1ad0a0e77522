package unnamed;

/** The settings screen's open picker dialog (its dialog state holds one, or null for none). */
public enum SettingsDialog {
    LANGUAGE,
    REGION
}
