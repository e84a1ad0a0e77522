package unnamed;

/**
 * A row of the new plan's type picker (kind 1, ComposeScreenLambda's provider rows): closes
 * the picker and opens the new plan screen of that type (plan/new/{kind}).
 */
public final class RepaymentTypeAction implements Action {
    public final ChatNavigator navigator;
    public final String type;
    public final MutableState2 picker;
    public final byte kind;

    public RepaymentTypeAction(ChatNavigator navigator, String type, MutableState2 picker, byte kind) {
        this.navigator = navigator;
        this.type = type;
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        picker.setValue(Boolean.FALSE);
        navigator.navigate("plan/new/" + type);
        return kotlin.Unit.INSTANCE;
    }
}
