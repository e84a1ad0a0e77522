package unnamed;

/** How DocumentExpiryUtils.DisplayItemList names a device: by its name, else its model, else its id. */
public final class DeviceLabels {

    private DeviceLabels() {
    }

    public static String label(DeviceRow row) {
        if (row.info != null && !row.info.name.isBlank()) {
            return row.info.name;
        }
        if (row.info != null && !row.info.model.isBlank()) {
            return row.info.model;
        }
        return row.device;
    }
}
