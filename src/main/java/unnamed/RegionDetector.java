package unnamed;

/** The region in force (AppScope.W: the stored one, else the detected one). */
public final class RegionDetector {
    private RegionDetector() {
    }

    public static AppScope detect() {
        return CompanionRef.b((String) AppScope.W.a());
    }
}
