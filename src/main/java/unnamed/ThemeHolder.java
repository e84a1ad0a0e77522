package unnamed;

public final class ThemeHolder {
    public final ActivityLifecycleState $theme;
    public final ResolutionInfo $userSettings;

    public ThemeHolder(ActivityLifecycleState activityLifecycleState, ResolutionInfo resolutionInfo) {
        this.$theme = activityLifecycleState;
        this.$userSettings = resolutionInfo;
    }
}
