package unnamed;

/**
 * Turns a UI callback into a task launched on scope: kind 3 launches the theme change. Kinds 0, 1, 2 and default
 * (ToggleSettingTask with codes 1, 2, 4 and 3), which nothing creates, are in ActionDispatcher2Unreached.
 */
public final class ActionDispatcher2 implements ef2 {
    public final byte kind;
    public final d61 scope;
    public final AppServices state;

    public ActionDispatcher2(d61 coroutineScope, AppServices appServices, byte b) {
        this.kind = b;
        this.scope = coroutineScope;
        this.state = appServices;
    }

    @Override
    public final Object l(Object obj) {
        byte b = this.kind;
        o66 unit = o66.a;
        AppServices appServices = this.state;
        d61 coroutineScope = this.scope;
        switch (b) {
            case 3:
                ThemeChoice themeChoice = (ThemeChoice) obj;
                // getClass() throws on a null theme before any task is launched.
                themeChoice.getClass();
                CoroutineLauncher.i0(coroutineScope, null, null, new ContinuationWorker(appServices, themeChoice, null, (byte) 26), 3);
                return unit;
            default:
                // Kinds 0-2 and the default, which nothing creates, are in ActionDispatcher2Unreached.
                throw new IllegalStateException("ActionDispatcher2 kind " + b + " waits in ActionDispatcher2Unreached");
        }
    }
}
