package unnamed;

import kotlin.enums.EnumEntries;

/** Kotlin's EnumEntries under a third short name the files use as a type (EnumEntryList is one). */
public interface h1<E extends Enum<E>> extends EnumEntries<E> {
}
