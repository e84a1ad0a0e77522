package unnamed;

/** A map's entry (the real Map.Entry, Kotlin's MutableMap.MutableEntry) under another name; SourceHandle's holders are ones. */
public interface ReadableSource extends java.util.Map.Entry {
}
