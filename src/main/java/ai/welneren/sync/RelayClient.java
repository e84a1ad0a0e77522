// The relay's records (Created, Item, Page) and their serializers; the client is unnamed.RelayClient.
package ai.welneren.sync;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanCodec;
import unnamed.EmptyListHolder;
import unnamed.GeneratedDescriptor;
import unnamed.HashUtils;
import unnamed.HiddenDeclaration;
import unnamed.SerializerAdapter;
import unnamed.IllegalStateThrower;
import unnamed.Lazies;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LocaleOps;
import unnamed.LongCodec;
import unnamed.LongPacker;
import unnamed.PluginSerializer;
import unnamed.ResultBase;
import unnamed.StringCodec;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;

public final class RelayClient {

    /**
     * This holds a single id that must be present on decode. There are no defaults.
     */
    public static final class Created {
        public static final RelayClientCreatedCompanion Companion = new RelayClientCreatedCompanion();
        public final String id;

        public Created(String id, int seen) {
            // Bit 1 is set only when id was read. Without it, construction fails through
            // throwMissingFields.
            if (1 != (seen & 1)) {
                LongPacker.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
                // This stops construction if the call above returns, so id is never left unset.
                throw null;
            }
            this.id = id;
        }

        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Created)) {
                return false;
            }
            Created otherCreated = (Created) o;
            if (!LocaleOps.areEqual(this.id, otherCreated.id)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // The hash depends on id alone, in line with equals.
            return this.id.hashCode();
        }

        public final String toString() {
            return HashUtils.concat("Created(id=", this.id, ")");
        }

        @HiddenDeclaration
        public static final class $serializer implements PluginSerializer {
            public static final int $stable = 0;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            static {
                GeneratedDescriptor pluginDescriptor = new GeneratedDescriptor("ai.welneren.sync.RelayClient.Created", INSTANCE, 1);
                // This is the only element, and it is registered with false, matching it being
                // required.
                pluginDescriptor.addElement("id", false);
                descriptor = pluginDescriptor;
            }

            private $serializer() {}

            public final KSerializer[] childSerializers() {
                return new KSerializer[]{StringCodec.INSTANCE};
            }

            public final Created deserialize(Decoder decoder) {
                decoder.getClass();
                SerialDescriptor descriptor = $serializer.descriptor;
                StructureDecoder input = StructureDecoder.of(decoder.beginStructure(descriptor));
                int reading = 1;
                int seen = 0;
                String id = null;
                while (reading != 0) {
                    int index = input.nextIndex(descriptor);
                    if (index != -1) {
                        if (index == 0) {
                            id = input.readString(descriptor, 0);
                            // Plain assignment is enough because there is only one bit. A repeated id
                            // replaces the earlier value.
                            seen = 1;
                        } else {
                            // Any index other than 0 throws.
                            IllegalStateThrower.throwUnknown(index);
                            return null;
                        }
                    } else {
                        reading = 0;
                    }
                }
                input.end(descriptor);
                return new Created(id, seen);
            }

            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            public final void serialize(Encoder encoder, Created created) {
                encoder.getClass();
                created.getClass();
                SerialDescriptor descriptor = $serializer.descriptor;
                StructureEncoder output = StructureEncoder.of(encoder.beginStructure(descriptor));
                // Id is always written, since it has no default to fall back on.
                output.writeString(descriptor, 0, created.id);
                output.end(descriptor);
            }

            public KSerializer[] typeParametersSerializers() {
                return ResultBase.EMPTY_SERIALIZERS;
            }

            @Override
            public void serialize(Encoder encoder, Object o) {
                serialize(encoder, (Created) o);
            }
        }
    }

    /**
     * Id is required, and size falls back to 0 when absent.
     */
    public static final class Item {
        public static final RelayClientItemCompanion Companion = new RelayClientItemCompanion();
        public final String id;
        public final long size;

        public Item(int seen, long size, String id) {
            // Bit 1 marks id and bit 2 marks size. Only bit 1 is checked here.
            if (1 != (seen & 1)) {
                LongPacker.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.id = id;
            if ((seen & 2) == 0) {
                // An absent size becomes 0, which is the same value serialize omits, so the two
                // round-trip.
                this.size = 0L;
            } else {
                this.size = size;
            }
        }

        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Item)) {
                return false;
            }
            Item otherItem = (Item) o;
            if (!LocaleOps.areEqual(this.id, otherItem.id)) {
                return false;
            }
            if (this.size == otherItem.size) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            // For example, an id hash of 5 and a size of 7 give 5 * 31 + Long.hashCode(7) = 155 + 7 =
            // 162.
            int hash = this.id.hashCode() * 31;
            return Long.hashCode(this.size) + hash;
        }

        public final String toString() {
            return "Item(id=" + this.id + ", size=" + this.size + ")";
        }

        @HiddenDeclaration
        public static final class $serializer implements PluginSerializer {
            public static final int $stable = 0;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            static {
                GeneratedDescriptor pluginDescriptor = new GeneratedDescriptor("ai.welneren.sync.RelayClient.Item", INSTANCE, 2);
                pluginDescriptor.addElement("id", false);
                // Size is registered with true, matching its 0 default.
                pluginDescriptor.addElement("size", true);
                descriptor = pluginDescriptor;
            }

            private $serializer() {}

            public final KSerializer[] childSerializers() {
                return new KSerializer[]{StringCodec.INSTANCE, LongCodec.INSTANCE};
            }

            public final Item deserialize(Decoder decoder) {
                decoder.getClass();
                SerialDescriptor descriptor = $serializer.descriptor;
                StructureDecoder input = StructureDecoder.of(decoder.beginStructure(descriptor));
                // This starting 0 is not what decides the default. The constructor applies 0 from bit
                // 2 of seen.
                long size = 0;
                int reading = 1;
                int seen = 0;
                String id = null;
                while (reading != 0) {
                    int index = input.nextIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index == 1) {
                                size = input.readLong(descriptor, 1);
                                seen |= 2;
                            } else {
                                IllegalStateThrower.throwUnknown(index);
                                return null;
                            }
                        } else {
                            // Id is required, but it is read in whatever order the input gives it.
                            id = input.readString(descriptor, 0);
                            seen |= 1;
                        }
                    } else {
                        reading = 0;
                    }
                }
                input.end(descriptor);
                return new Item(seen, size, id);
            }

            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            public final void serialize(Encoder encoder, Item item) {
                encoder.getClass();
                item.getClass();
                SerialDescriptor descriptor = $serializer.descriptor;
                StructureEncoder output = StructureEncoder.of(encoder.beginStructure(descriptor));
                String id = item.id;
                long size = item.size;
                output.writeString(descriptor, 0, id);
                // A size of 0 is left out unless defaults are encoded. Decoding restores 0 anyway.
                if (output.shouldEncodeDefault(descriptor) || size != 0) {
                    output.writeLong(descriptor, 1, size);
                }
                output.end(descriptor);
            }

            public KSerializer[] typeParametersSerializers() {
                return ResultBase.EMPTY_SERIALIZERS;
            }

            @Override
            public void serialize(Encoder encoder, Object o) {
                serialize(encoder, (Item) o);
            }
        }
    }

    /**
     * Both fields are optional. An empty input decodes to EmptyListHolder.INSTANCE and false, the same
     * as the no-arg constructor.
     */
    public static final class Page {
        public static final RelayClientPageCompanion Companion = new RelayClientPageCompanion();
        public static final LazyValue[] lazySerializers;
        public final List<Item> items;
        public final boolean more;

        static {
            // the serializer for items is created lazily on first use
            kotlin.jvm.functions.Function0 factory = () -> new SerializerAdapter(Item.$serializer.INSTANCE);
            // There is one slot per element index. Only items uses a lazy serializer, while more uses
            // BooleanCodec directly, so slot 1 stays null.
            lazySerializers = new LazyValue[]{Lazies.create(LazyMode.PUBLICATION, factory), null};
        }

        public Page(int seen, List items, boolean more) {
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
            if (!(o instanceof Page)) {
                return false;
            }
            Page otherPage = (Page) o;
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
        public Page() {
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
                return new KSerializer[]{(KSerializer) Page.lazySerializers[0].getValue(), BooleanCodec.INSTANCE};
            }

            public final Page deserialize(Decoder decoder) {
                decoder.getClass();
                SerialDescriptor descriptor = $serializer.descriptor;
                StructureDecoder input = StructureDecoder.of(decoder.beginStructure(descriptor));
                LazyValue[] lazies = Page.lazySerializers;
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
                return new Page(seen, items, more);
            }

            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            public final void serialize(Encoder encoder, Page page) {
                encoder.getClass();
                page.getClass();
                boolean more = page.more;
                List items = page.items;
                SerialDescriptor descriptor = $serializer.descriptor;
                StructureEncoder output = StructureEncoder.of(encoder.beginStructure(descriptor));
                LazyValue[] lazies = Page.lazySerializers;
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
                serialize(encoder, (Page) o);
            }
        }
    }
}
