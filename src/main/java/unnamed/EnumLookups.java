/*
 * Maps a name to an Attachment constant by a linear scan of Attachment.ENTRIES in declaration
 * order.
 */
package unnamed;

public final class EnumLookups {
    // Falls back to Attachment.text when no entry has the given name
    public static Attachment findByName(String name) {
        EnumValueList entries = Attachment.ENTRIES;
        EntryIterator iterator = new EntryIterator(entries, (byte) 0);
        Object found;
        // Stops at the first entry whose name() equals name, or leaves found null once the
        // iterator runs out. A null name matches nothing and so takes the fallback.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Intrinsics.areEqual(((Attachment) found).name(), name));
        Attachment attachment = (Attachment) found;
        if (attachment == null) {
            return Attachment.text;
        }
        return attachment;
    }
}
