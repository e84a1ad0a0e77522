package unnamed;

import kotlin.enums.EnumEntries;

/** Kotlin's EnumEntries under a short name the files use as a type (EnumEntryList is one). */
public interface cv1<E extends Enum<E>> extends EnumEntries<E> {
}
