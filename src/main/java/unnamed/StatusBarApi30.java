package unnamed;

/** Edge-to-edge set-up from API 30, by the real EdgeToEdgeApi30. */
public final class StatusBarApi30 extends StatusBarStyle {

    public StatusBarApi30() {
        super("androidx.activity.EdgeToEdgeApi30");
    }
}
