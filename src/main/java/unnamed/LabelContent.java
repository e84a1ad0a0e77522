package unnamed;


/**
 * Composable content over one captured value. Kind 2 is the decoration of
 * a vault field's label text field (VaultItemForms.showEntryRow): the field itself. Kind 6 is an
 * expense category chip's label (ComposeScreenLambda 23): the category's name in the app's language.
 */
public final class LabelContent implements kotlin.jvm.functions.Function2<Object, Object, Object>,
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final Object value;
    public final Object selected;
    public final byte kind;

    public LabelContent(Object value, byte kind) {
        this(value, null, kind);
    }

    public LabelContent(Object value, Object selected, byte kind) {
        this.value = value;
        this.selected = selected;
        this.kind = kind;
    }

    /** Kind 6: the chip's label. */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposeStateKt.text(ExpenseCategories.label((String) value), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    Theme.typography(composer).bodyMedium, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Kind 2: the decoration box draws the inner text field. */
    @Override
    public Object invoke(Object innerTextField, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        int dirty = changed | (composer.changedInstance(innerTextField) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ((kotlin.jvm.functions.Function2) innerTextField).invoke(composer, dirty & 14);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
