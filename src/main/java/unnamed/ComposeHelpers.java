package unnamed;

/** Node key hashes and changed flags under the names the files call here (ComposerSetters, ChangedFlags). */
public final class ComposeHelpers {
    /** The real RectangleShape. */
    public static final ShapeAdapter RECTANGLE = ShapeAdapter.of(androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
    public static final ShapeAdapter rectangleShape = RECTANGLE;


    private ComposeHelpers() {
    }

    public static void setCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer,
            kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer unused) {
        ComposerSetters.setCompositeKeyHash(hash, composer, setter, unused);
    }

    public static void setKeyHash(int hash, androidx.compose.runtime.Composer composer,
            kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer unused) {
        ComposerSetters.setCompositeKeyHash(hash, composer, setter, unused);
    }

    public static int updateChangedFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    /** The composable lambda that the current group remembers under key, given block (rememberComposableLambda). */
    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return new ComposableLambdaImpl(ComposableContent.remember(key, block, composer));
    }

    /** The modifier materialized for a layout node (LayoutBuilder.materializeModifier). */
    /** rememberComposableLambda under the name drawAssetField calls. */
    public static ComposableLambdaImpl composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ModifierAdapter materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return LayoutBuilder.materializeModifier(composer, modifier);
    }

    /** The path's subpath closed, a new one started at (x1, y1) with a line to (x2, y2) (q51.A). */
    public static void appendSegment(PathBuilder path, float x1, float y1, float x2, float y2) {
        q51.A(path, x1, y1, x2, y2);
    }

    /** appendSegment under the markdown renderer's name. */
    public static void closeMoveAndLineTo(PathBuilder path, float x1, float y1, float x2, float y2) {
        appendSegment(path, x1, y1, x2, y2);
    }

    // The device list's pieces (SessionsContent kind 3, the account page's devices).

    /** A device's icon by its platform: a phone, a computer, else a generic device. */
    public static DeviceIcon deviceIcon(String platform) {
        androidx.compose.material.icons.Icons.Outlined icons = androidx.compose.material.icons.Icons.Outlined.INSTANCE;
        if ("android".equals(platform) || "ios".equals(platform)) {
            return new DeviceIcon(androidx.compose.material.icons.outlined.SmartphoneKt.getSmartphone(icons));
        }
        if ("web".equals(platform) || "desktop".equals(platform) || "macos".equals(platform) || "windows".equals(platform)) {
            return new DeviceIcon(androidx.compose.material.icons.outlined.ComputerKt.getComputer(icons));
        }
        return new DeviceIcon(androidx.compose.material.icons.outlined.DevicesKt.getDevices(icons));
    }

    /** How the list names a device (DeviceLabels.label: its name, else its model, else its id). */
    public static String displayName(DeviceRow row) {
        return DeviceLabels.label(row);
    }

    public static String relativeTime(long time, long now) {
        return LayoutBuilder.relativeTime(time, now);
    }

    /**
     * The devices that stand twice (the app installed again under a new id): a row that says it is this device ([self]: the
     * same name, model and platform), or an older row of another device that says the same, maps to the name of the device
     * it repeats (null where that has none). Rows that say nothing of themselves repeat nobody.
     */
    public static java.util.HashMap duplicateDevices(java.util.List devices, ai.welneren.sync.DeviceInfo self) {
        java.util.HashMap<String, String> duplicates = new java.util.HashMap<>();
        java.util.HashMap<String, DeviceRow> newest = new java.util.HashMap<>();
        java.util.ArrayList<DeviceRow> rows = new java.util.ArrayList<>((java.util.List<DeviceRow>) devices);
        rows.sort(new SortOrder((byte) 17));
        String selfKey = self.name + "\u0000" + self.model + "\u0000" + self.platform;
        for (DeviceRow row : rows) {
            ai.welneren.sync.DeviceInfo info = row.info;
            if (Texts.isBlank(info.name) && Texts.isBlank(info.model)) {
                continue;
            }
            String key = info.name + "\u0000" + info.model + "\u0000" + info.platform;
            if (key.equals(selfKey)) {
                duplicates.put(row.device, Texts.isBlank(self.name) ? null : self.name);
            } else if (newest.containsKey(key)) {
                String name = newest.get(key).info.name;
                duplicates.put(row.device, Texts.isBlank(name) ? null : name);
            } else {
                newest.put(key, row);
            }
        }
        return duplicates;
    }

    /** One row of the device list: the account page's DeviceListRow, on the real composer. */
    public static void deviceRow(DeviceIcon icon, String title, String details, String badge, boolean highlighted, String actionLabel,
            long actionColor, Action action, String key, String badgeDetail, String markedLabel, boolean selected,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        AccountPiecesKt.DeviceListRow(icon, title, details, badge, highlighted, actionLabel, actionColor, action, key, badgeDetail, markedLabel,
                selected, composer, 0, 0);
    }
}
