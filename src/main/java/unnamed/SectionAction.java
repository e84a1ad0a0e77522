package unnamed;

/** The rate change form's Save (PreferenceSectionContent kind 0): hands on the drafted event once the input makes one. */
public final class SectionAction implements Action {
    public final SectionState input;
    public final Function1 onSave;
    public final byte kind;

    public SectionAction(SectionState input, Function1 onSave, byte kind) {
        this.input = input;
        this.onSave = onSave;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (input instanceof ValidInput) {
            onSave.invoke(((ValidInput) input).getEvent());
        }
        return kotlin.Unit.INSTANCE;
    }
}
