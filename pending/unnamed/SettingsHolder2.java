/*
 * Builds one shared default Settings value when the class loads. Its options hold a priority of 4,
 * still capture, a zero aspect ratio and format, a theme made from the initial lifecycle state and
 * default resolution, and the default range.
 */
package unnamed;

public final class SettingsHolder2 {

    public static final Settings DEFAULT_SETTINGS;

    static {
        CaptureMode captureMode = CaptureMode.STILL_CAPTURE;
        ActivityLifecycleState lifecycleState = ActivityLifecycleState.INITIAL;
        Integer zero = 0;
        ResolutionInfo resolution = ResolutionInfo.DEFAULT;
        // The theme pairs the initial lifecycle state with the default resolution.
        ThemeHolder theme = new ThemeHolder(lifecycleState, resolution);
        MapBuilder builder = new MapBuilder((byte) 2);
        Integer four = 4;
        OptionMap options = builder.options;
        options.set(CaptureConfigKeys.PRIORITY, four);
        options.set(CaptureConfigKeys.CAPTURE_MODE, captureMode);
        options.set(ImageConfigKeys.ASPECT_RATIO, zero);
        options.set(ImageConfigKeys.THEME, theme);
        // Settings.FORMAT reuses the same boxed zero as the aspect ratio.
        options.set(Settings.FORMAT, zero);
        options.set(RangeConfigKeys.RANGE, RangeValues.DEFAULT);
        // The assigned map is the one returned by Maps.copyOf over the builder's options.
        DEFAULT_SETTINGS = new Settings(Maps.copyOf(options));
    }
}
