package unnamed;

/** Edge-to-edge set-up from API 28, by the real EdgeToEdgeApi28. */
public final class StatusBarApi28 extends StatusBarStyle {

    public StatusBarApi28() {
        super("androidx.activity.EdgeToEdgeApi28");
    }
}
