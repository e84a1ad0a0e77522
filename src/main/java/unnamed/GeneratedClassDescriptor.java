package unnamed;

/**
 * Another name of kotlinx.serialization's PluginGeneratedSerialDescriptor (see
 * {@link PluginGeneratedSerialDescriptor}).
 */
public class GeneratedClassDescriptor extends PluginGeneratedSerialDescriptor {

    public GeneratedClassDescriptor(String serialName, kotlinx.serialization.internal.GeneratedSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}
