package unnamed;

/**
 * The first commit's ActionDispatcher2 kinds 0, 1, 2 and default, which nothing creates: each launches ToggleSettingTask
 * (FlagDispatchCoroutine's form) with codes 1, 2, 4 and 3. No file holds the settings event type those codes become.
 */
final class ActionDispatcher2Unreached {
    static Object l(ActionDispatcher2 self, Object obj) {
        byte b = self.kind;
        o66 unit = o66.a;
        AppServices appServices = self.state;
        d61 coroutineScope = self.scope;
        switch (b) {
            case 0:
                // The cast throws if the argument is null or not a Boolean.
                CoroutineLauncher.i0(coroutineScope, null, null, new ToggleSettingTask(appServices, ((Boolean) obj).booleanValue(), null, (byte) 1), 3);
                return unit;
            case 1:
                CoroutineLauncher.i0(coroutineScope, null, null, new ToggleSettingTask(appServices, ((Boolean) obj).booleanValue(), null, (byte) 2), 3);
                return unit;
            case 2:
                CoroutineLauncher.i0(coroutineScope, null, null, new ToggleSettingTask(appServices, ((Boolean) obj).booleanValue(), null, (byte) 4), 3);
                return unit;
            default:
                CoroutineLauncher.i0(coroutineScope, null, null, new ToggleSettingTask(appServices, ((Boolean) obj).booleanValue(), null, (byte) 3), 3);
                return unit;
        }
    }
}
