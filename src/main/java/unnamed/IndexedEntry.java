package unnamed;

/** Kotlin's IndexedValue: an element of withIndex() with its index. Equal, hashed and shown as kotlin.collections.IndexedValue is. */
public final class IndexedEntry<T> {
    public final int index;
    public final T value;

    public IndexedEntry(int index, T value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexedEntry && toKotlin().equals(((IndexedEntry<?>) other).toKotlin());
    }

    @Override
    public int hashCode() {
        return toKotlin().hashCode();
    }

    @Override
    public String toString() {
        return toKotlin().toString();
    }

    private kotlin.collections.IndexedValue<T> toKotlin() {
        return new kotlin.collections.IndexedValue<>(index, value);
    }
}
