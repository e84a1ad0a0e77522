package unnamed;

/** An enum's entries (EnumEntryList) under the name the files use as a type. */
public class EnumValueList<E extends Enum<E>> extends EnumEntryList<E> {
    public EnumValueList(E[] values) {
        super(values);
    }
}
