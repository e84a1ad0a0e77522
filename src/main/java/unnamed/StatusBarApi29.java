package unnamed;

/** Edge-to-edge set-up from API 29, by the real EdgeToEdgeApi29. */
public final class StatusBarApi29 extends StatusBarStyle {

    public StatusBarApi29() {
        super("androidx.activity.EdgeToEdgeApi29");
    }
}
