package unnamed;

/** WaitState's layouts under the name the sync card's loading row passes (ComposeScreenLambda 24). */
public final class LoadingLayout {
    public static final WaitState ROW = WaitState.ROW;

    private LoadingLayout() {
    }
}
