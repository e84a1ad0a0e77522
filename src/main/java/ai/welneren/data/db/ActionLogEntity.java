package ai.welneren.data.db;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Concatenator;
import unnamed.FloatHashing;
import unnamed.GeneratedSerializer;
import unnamed.Generated;
import unnamed.HashUtils;
import unnamed.IllegalStateThrower;
import unnamed.LocaleOps;
import unnamed.LongPacker;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.ResultBase;
import unnamed.LongSerializer;
import unnamed.StringSerializer;

/**
 * Log entry for a tool the agent ran: what ran, with which arguments, what it
 * returned and when.
 */
public final class ActionLogEntity {

    public final long rowId;

    /** Name of the tool that ran. */
    public final String toolName;

    /** Human-readable title of the action. */
    public final String title;

    /** The args the run used. */
    public final String argsJson;

    /** What the tool returned. */
    public final String resultText;

    public final String status;

    /** Conversation that produced the action. */
    public final long conversationId;

    public final long timestamp;

    public static final ActionLogEntityCompanion Companion = new ActionLogEntityCompanion();

    /** Used by the serializer; {@code seenFlags} has one bit per decoded field. */
    public ActionLogEntity(int seenFlags, long rowId, String toolName, String title, String argsJson,
                           String resultText, String status, long conversationId, long timestamp) {
        // Fields 1 to 6 are required; "id" and "at" have defaults.
        if (126 != (seenFlags & 0x7e)) {
            LongPacker.throwMissingFields(seenFlags, 126, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.rowId = (seenFlags & 1) == 0 ? 0L : rowId;
        this.toolName = toolName;
        this.title = title;
        this.argsJson = argsJson;
        this.resultText = resultText;
        this.status = status;
        this.conversationId = conversationId;
        if ((seenFlags & 0x80) == 0) {
            this.timestamp = System.currentTimeMillis();
            return;
        }
        this.timestamp = timestamp;
    }

    public ActionLogEntity(long conversationId, String toolName, String title, String argsJson, String resultText, String status) {
        this(0L, toolName, title, argsJson, resultText, status, conversationId, System.currentTimeMillis());
    }

    public ActionLogEntity(long rowId, String toolName, String title, String argsJson,
                           String resultText, String status, long conversationId, long timestamp) {
        super();
        this.rowId = rowId;
        this.toolName = toolName;
        this.title = title;
        this.argsJson = argsJson;
        this.resultText = resultText;
        this.status = status;
        this.conversationId = conversationId;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionLogEntity)) {
            return false;
        } else {
            ActionLogEntity that = (ActionLogEntity) other;
            if (this.rowId != that.rowId) return false;
            if (!LocaleOps.areEqual(this.toolName, that.toolName)) return false;
            if (!LocaleOps.areEqual(this.title, that.title)) return false;
            if (!LocaleOps.areEqual(this.argsJson, that.argsJson)) return false;
            if (!LocaleOps.areEqual(this.resultText, that.resultText)) return false;
            if (!LocaleOps.areEqual(this.status, that.status)) return false;
            if (this.conversationId != that.conversationId) return false;
            return this.timestamp == that.timestamp;
        }
    }

    @Override
    public int hashCode() {
        int result = HashUtils.combineLong(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(
                HashUtils.combineString(HashUtils.combineString(Long.hashCode(rowId) * 31, 31, toolName), 31, title),
                31, argsJson), 31, resultText), 31, status), 31, conversationId);
        return Long.hashCode(timestamp) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = Concatenator.startBuilder(rowId, "ActionLogEntity(id=", ", tool=", toolName);
        Concatenator.appendPairs(builder, ", title=", title, ", args=", argsJson);
        Concatenator.appendPairs(builder, ", result=", resultText, ", status=", status);
        HashUtils.appendLong(builder, ", conversationId=", conversationId, ", at=");
        return FloatHashing.finish(timestamp, ")", builder);
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;
        public static final ActionLogEntity.$serializer INSTANCE;

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{
                LongSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                LongSerializer.INSTANCE
            };
        }

        public ActionLogEntity deserialize(Decoder decoder) {
            long rowId = 0L;
            String toolName = null;
            String title = null;
            String argsJson = null;
            String resultText = null;
            String status = null;
            long conversationId = 0L;
            long timestamp = 0L;
            int seenFlags = 0;
            boolean running = true;
            SerialDescriptor desc = descriptor;
            CompositeDecoder compositeDecoder = CompositeDecoder.of(decoder.beginStructure(desc));
            while (running) {
                int index = compositeDecoder.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        rowId = compositeDecoder.decodeLongElement(desc, 0);
                        seenFlags |= 1;
                        break;
                    case 1:
                        toolName = compositeDecoder.decodeStringElement(desc, 1);
                        seenFlags |= 2;
                        break;
                    case 2:
                        title = compositeDecoder.decodeStringElement(desc, 2);
                        seenFlags |= 4;
                        break;
                    case 3:
                        argsJson = compositeDecoder.decodeStringElement(desc, 3);
                        seenFlags |= 8;
                        break;
                    case 4:
                        resultText = compositeDecoder.decodeStringElement(desc, 4);
                        seenFlags |= 16;
                        break;
                    case 5:
                        status = compositeDecoder.decodeStringElement(desc, 5);
                        seenFlags |= 32;
                        break;
                    case 6:
                        conversationId = compositeDecoder.decodeLongElement(desc, 6);
                        seenFlags |= 64;
                        break;
                    case 7:
                        timestamp = compositeDecoder.decodeLongElement(desc, 7);
                        seenFlags |= 128;
                        break;
                    default:
                        IllegalStateThrower.throwUnknownIndex(index);
                        return null;
                }
            }
            compositeDecoder.endStructure(desc);
            return new ActionLogEntity(seenFlags, rowId, toolName, title, argsJson, resultText, status, conversationId, timestamp);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, ActionLogEntity value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder out = CompositeEncoder.of(encoder.beginStructure(desc));
            if (out.x(desc) || value.rowId != 0L) {
                out.encodeLongElement(desc, 0, value.rowId);
            }
            out.encodeStringElement(desc, 1, value.toolName);
            out.encodeStringElement(desc, 2, value.title);
            out.encodeStringElement(desc, 3, value.argsJson);
            out.encodeStringElement(desc, 4, value.resultText);
            out.encodeStringElement(desc, 5, value.status);
            out.encodeLongElement(desc, 6, value.conversationId);
            if (out.x(desc) || value.timestamp != System.currentTimeMillis()) {
                out.encodeLongElement(desc, 7, value.timestamp);
            }
            out.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return ResultBase.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ActionLogEntity) value);
        }

        static {
            ActionLogEntity.$serializer builder = new ActionLogEntity.$serializer();
            INSTANCE = builder;
            PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("ai.welneren.data.db.ActionLogEntity", builder, 8);
            descriptor2.addElement("id", true);
            descriptor2.addElement("tool", false);
            descriptor2.addElement("title", false);
            descriptor2.addElement("args", false);
            descriptor2.addElement("result", false);
            descriptor2.addElement("status", false);
            descriptor2.addElement("conversationId", false);
            descriptor2.addElement("at", true);
            descriptor = descriptor2;
        }
    }
}
