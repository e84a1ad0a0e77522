package unnamed;

/**
 * The records' name for the serializer interface that kotlinx.serialization's plugin gives each
 * record's $serializer: the real GeneratedSerializer, so every $serializer is a real KSerializer.
 */
public interface GeneratedSerializer extends kotlinx.serialization.internal.GeneratedSerializer {
}
