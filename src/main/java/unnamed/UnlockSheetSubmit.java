/*
 * Callable reference that passes the text in an input state to a callback, unless the text is
 * empty or the sheet is locked, and returns Unit either way.
 */
package unnamed;

public final class UnlockSheetSubmit extends FunctionRef implements Action {

    public final boolean locked;
    public final UnaryCallback onSubmit;
    public final MutableState2 input;

    public UnlockSheetSubmit(boolean locked, UnaryCallback onSubmit, MutableState2 input) {
        // Reference metadata for FunctionRef: arity zero, owner LayoutBuilder, name submit and a
        // JVM signature; invoke never reads any of it.
        super(0, LayoutBuilder.class, "submit", "UnlockSheet$submit(ZLkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;)V", 0);
        this.locked = locked;
        this.onSubmit = onSubmit;
        this.input = input;
    }


    @Override
    public final Object invoke() {

        MutableState2 input = this.input;
        // The state is read twice, and both reads assume a non-null String; any other value makes
        // the cast or the length call throw.
        if (((String) input.getValue()).length() > 0 && !locked) {
            String value = (String) input.getValue();
            this.onSubmit.accept(value);
        }

        Unit2 unit = Unit2.INSTANCE;
        return unit;
    }

}
