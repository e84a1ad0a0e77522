package unnamed;

import ai.welneren.MainActivity;

/**
 * The activity's side effects, chosen by kind. Kind 3 (the root's, ContentFactory 14) applies the
 * dark flag that the root computed to the window's bars (MainActivity.applyDarkMode).
 */
public final class ActivityAction implements Action {
    public final MainActivity activity;
    public final boolean flag;
    public final byte kind;

    public ActivityAction(MainActivity activity, boolean flag, byte kind) {
        this.activity = activity;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        activity.applyDarkMode(flag);
        return Unit2.INSTANCE;
    }
}
