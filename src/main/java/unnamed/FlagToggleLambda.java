package unnamed;

/**
 * The person screen's menu and delete-prompt flags: kind 27 (the delete icon) opens the menu; the
 * other kinds (the menu's dismissal 28, the prompt's dismissal 29 and cancel 26) clear the flag.
 */
public final class FlagToggleLambda implements Action {
    public final StateHolder flag;
    public final byte kind;

    public FlagToggleLambda(StateHolder flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        flag.setValue(kind == 27);
        return Unit2.INSTANCE;
    }
}
