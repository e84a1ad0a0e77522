package ai.welneren.sync;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.IllegalStateThrower;
import unnamed.LazyValue;
import unnamed.LocaleOps;
import unnamed.PluginSerializer;
import unnamed.ResultBase;
import unnamed.BooleanCodec;
import unnamed.GeneratedDescriptor;
import unnamed.HiddenDeclaration;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.IconFactory;
import unnamed.Lazies;
import unnamed.LazyMode;
import unnamed.EmptyListHolder;

/**
 * Both fields are optional. An empty input decodes to EmptyListHolder.INSTANCE and false, the same
 * as the no-arg constructor.
 */
public final class RelayClient$Page {
    public static final RelayClientPageCompanion Companion = new RelayClientPageCompanion();
    public static final LazyValue[] lazySerializers;
    public final List items;
    public final boolean more;

    static {
        // the serializer for items is created lazily on first use
        IconFactory factory = new IconFactory((byte) 2);
        // There is one slot per element index. Only items uses a lazy serializer, while more uses
        // BooleanCodec directly, so slot 1 stays null.
        lazySerializers = new LazyValue[]{Lazies.create(LazyMode.PUBLICATION, factory), null};
    }

    public RelayClient$Page(int seen, List items, boolean more) {
        // An absent items value becomes the shared EmptyListHolder.INSTANCE rather than a new
        // list.
        this.items = (seen & 1) == 0 ? EmptyListHolder.INSTANCE : items;
        if ((seen & 2) == 0) {
            this.more = false;
        } else {
            this.more = more;
        }
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelayClient$Page)) {
            return false;
        }
        RelayClient$Page otherPage = (RelayClient$Page) o;
        // Items are compared through LocaleOps.areEqual on the lists themselves.
        if (!LocaleOps.areEqual(this.items, otherPage.items)) {
            return false;
        }
        if (this.more == otherPage.more) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hash = this.items.hashCode() * 31;
        return Boolean.hashCode(this.more) + hash;
    }

    public final String toString() {
        return "Page(items=" + this.items + ", more=" + this.more + ")";
    }

    /**
     * This builds the same value that decoding an empty structure yields.
     */
    public RelayClient$Page() {
        this.items = EmptyListHolder.INSTANCE;
        this.more = false;
    }

    @HiddenDeclaration
    public static final class $serializer implements PluginSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor pluginDescriptor = new GeneratedDescriptor("ai.welneren.sync.RelayClient.Page", INSTANCE, 2);
            pluginDescriptor.addElement("items", true);
            pluginDescriptor.addElement("more", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        public final KSerializer[] childSerializers() {
            // This forces the lazy items serializer, so the first call creates it.
            return new KSerializer[]{(KSerializer) RelayClient$Page.lazySerializers[0].getValue(), BooleanCodec.INSTANCE};
        }

        public final RelayClient$Page deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder input = decoder.beginStructure(descriptor);
            LazyValue[] lazies = RelayClient$Page.lazySerializers;
            boolean more = false;
            int reading = 1;
            int seen = 0;
            List items = null;
            while (reading != 0) {
                int index = input.nextIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            more = input.readBoolean(descriptor, 1);
                            seen |= 2;
                        } else {
                            IllegalStateThrower.throwUnknown(index);
                            return null;
                        }
                    } else {
                        // The list read so far is passed as the previous value, so a repeated
                        // items element receives the earlier list.
                        items = (List) input.readSerializable(descriptor, 0, (KSerializer) lazies[0].getValue(), items);
                        seen |= 1;
                    }
                } else {
                    reading = 0;
                }
            }
            input.end(descriptor);
            // No bit is required here, so a missing field never fails construction.
            return new RelayClient$Page(seen, items, more);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, RelayClient$Page page) {
            encoder.getClass();
            page.getClass();
            boolean more = page.more;
            List items = page.items;
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder output = encoder.beginStructure(descriptor);
            LazyValue[] lazies = RelayClient$Page.lazySerializers;
            // Items equal to the empty default are omitted unless defaults are encoded. Decoding
            // restores the empty list.
            if (output.shouldEncodeDefault(descriptor) || !LocaleOps.areEqual(items, EmptyListHolder.INSTANCE)) {
                output.writeSerializable(descriptor, 0, (KSerializer) lazies[0].getValue(), items);
            }
            // False is omitted unless defaults are encoded, because absent decodes to false.
            if (output.shouldEncodeDefault(descriptor) || more) {
                output.writeBoolean(descriptor, 1, more);
            }
            output.end(descriptor);
        }

        public KSerializer[] typeParametersSerializers() {
            return ResultBase.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (RelayClient$Page) o);
        }
    }
}
