package unnamed;

import kotlin.enums.EnumEntries;

/** Kotlin's EnumEntries under another short name the files use as a type (EnumEntryList is one). */
public interface h0<E extends Enum<E>> extends EnumEntries<E> {
}
