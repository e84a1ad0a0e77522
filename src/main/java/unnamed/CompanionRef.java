package unnamed;

/** The region of a stored region id (AppScope.U); an id of no region (none stored or detected) is OTHER. */
public final class CompanionRef {

    private CompanionRef() {
    }

    public static AppScope b(String regionId) {
        for (AppScope region : AppScope.values()) {
            if (region.U.equals(regionId)) {
                return region;
            }
        }
        return AppScope.OTHER;
    }
}
