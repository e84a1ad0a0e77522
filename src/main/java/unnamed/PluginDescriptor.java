package unnamed;

/**
 * Another name of kotlinx.serialization's PluginGeneratedSerialDescriptor (see
 * {@link PluginGeneratedSerialDescriptor}).
 */
public class PluginDescriptor extends PluginGeneratedSerialDescriptor {

    public PluginDescriptor(String serialName, kotlinx.serialization.internal.GeneratedSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}
