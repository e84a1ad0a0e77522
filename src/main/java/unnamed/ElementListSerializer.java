package unnamed;

import kotlinx.serialization.KSerializer;

/** Another name of SerializerAdapter: the list serializer of an element serializer. */
public final class ElementListSerializer extends SerializerAdapter {
    public ElementListSerializer(KSerializer element) {
        super(element);
    }
}
