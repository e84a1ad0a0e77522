/*
 * Returns the list stored at an offset in a message; an immutable list is first replaced in place
 * by a mutable copy, whose capacity is double the size, or 10 if empty (4 items give 8).
 */
package unnamed;

public final class ListFieldUtil {
    public static MutableProtoList ensureMutableList(long offset, Object message) {
        MutableProtoList list = (MutableProtoList) UnsafeFields.getObject(offset, message);
        if (!((ArrayProtoList) list).isMutable) {
            ArrayProtoList arrayList = (ArrayProtoList) list;
            int size = arrayList.count;
            list = arrayList.copyWithCapacity(size == 0 ? 10 : size * 2);
            UnsafeFields.putObject(message, offset, list);
        }
        return list;
    }
}
