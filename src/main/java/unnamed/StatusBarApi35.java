package unnamed;

/** Edge-to-edge set-up from API 35, by the real EdgeToEdgeApi35. */
public final class StatusBarApi35 extends StatusBarStyle {

    public StatusBarApi35() {
        super("androidx.activity.EdgeToEdgeApi35");
    }
}
