/*
 * Immutable state of an editable text field: the text, a selection range packed into a long, and
 * an optional composition range. Each range is passed through LongPacker.pack together with the
 * text length, so what is stored depends on the text it belongs to. The static Saver pairs a
 * saving function and a restoring function for this type.
 */
package unnamed;

public final class TextFieldValue {

    public final Scene text;
    public final long selection;
    public final Offset2 composition;
    public static final ResultHolder2 Saver;

    static {

        SaverFunction saverFn = new SaverFunction((byte) 17);
        RestorerFunction restorer = new RestorerFunction((byte) 18);
        Saver = new ResultHolder2(saverFn, restorer, (byte) 2);
    }

    public TextFieldValue(Scene text, long selection, Offset2 composition) {
        this.text = text;
        // This reads text.value.length(), so text must not be null when this runs.
        this.selection = LongPacker.pack(text.value.length(), selection);
        // A null composition stays null. Otherwise its packed range is packed against the text
        // length in the same way as the selection.
        this.composition = composition != null ? new Offset2(LongPacker.pack(text.value.length(), composition.packed)) : null;
    }

    /**
     * Bits of i choose what comes from the source: bit 1 keeps its text, bit 2 keeps its selection
     * and bit 4 keeps its composition. For example, i = 3 copies the text and selection and sets
     * the composition to null, because there is no composition parameter.
     */
    public static TextFieldValue copy(TextFieldValue textFieldValue, Scene text, long j, int i) {
        if ((i & 1) != 0) {
            text = textFieldValue.text;
        }
        if ((i & 2) != 0) {
            j = textFieldValue.selection;
        }
        Offset2 offset2 = (i & 4) != 0 ? textFieldValue.composition : null;
        textFieldValue.getClass();
        return new TextFieldValue(text, j, offset2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue textFieldValue = (TextFieldValue) obj;


        return Offset2.equalsPacked(this.selection, textFieldValue.selection) && LocaleOps.equal(this.composition, textFieldValue.composition) && LocaleOps.equal(this.text, textFieldValue.text);
    }

    @Override
    public final int hashCode() {
        return HashUtils.mix(this.text.hashCode() * 31, 31, this.selection) + (this.composition != null ? Long.hashCode(this.composition.packed) : 0);
    }

    @Override
    public final String toString() {
        String describe = Offset2.describe(this.selection);
        StringBuilder sb = new StringBuilder("TextFieldValue(text='");
        sb.append(this.text);
        sb.append("', selection=");
        sb.append(describe);
        sb.append(", composition=");
        sb.append(this.composition);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Bit 1 of i replaces str with an empty string, and bit 2 replaces j with Offset2.UNSPECIFIED.
     * The composition is null in every case.
     */
    public TextFieldValue(int i, long j, String str) {
        this(new Scene((i & 1) != 0 ? "" : str), (i & 2) != 0 ? Offset2.UNSPECIFIED : j, (Offset2) null);
    }
}
