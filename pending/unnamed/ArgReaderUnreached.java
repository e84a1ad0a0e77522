package unnamed;

/** Method ShareCodeSection of ArgReader: only BooleanContent calls it, and nothing in the project creates BooleanContent; it waits here until its callers exist. */
public final class ArgReaderUnreached {
    public static void ShareCodeSection(boolean allowEdits, ug2 composer, int changed) {
        ComposeSupportUnreached.ShareCodeSection(allowEdits, composer, changed);
    }
}
