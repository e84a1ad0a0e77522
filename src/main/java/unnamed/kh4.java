package unnamed;

/**
 * Another name of kotlinx.serialization's PluginGeneratedSerialDescriptor (see
 * {@link PluginGeneratedSerialDescriptor}).
 */
public class kh4 extends PluginGeneratedSerialDescriptor {

    public kh4(String serialName, kotlinx.serialization.internal.GeneratedSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}
