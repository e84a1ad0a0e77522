package unnamed;

/** The vault overview button's icon, built from its path on first use and kept (SettingsContent). */
public final class HubIcon {
    public static Arrangement2 cached;

    private HubIcon() {
    }
}
