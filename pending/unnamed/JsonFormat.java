/*
 * Converts between objects and JSON text or JsonElement trees using kotlinx.serialization
 * serializers, with configuration and module held per instance. Tree input goes to a decoder
 * chosen by element kind. String input goes through a lexer and a streaming decoder and must be
 * consumed to the end. String output borrows a pooled char buffer, picks a pretty or compact
 * composer from configuration.prettyPrint, and releases the composer afterwards.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public abstract class JsonFormat {
    public static final DefaultJsonFormat DEFAULT = new DefaultJsonFormat(new JsonConfig(false, false, false, false, true, "    ", false, "type", true, DiscriminatorMode.POLYMORPHIC, true), ModuleDefaults.EMPTY);

    public final JsonConfig configuration;
    public final SerializerModule serializersModule;
    public final SchemaCache bufferPool;

    public JsonFormat(JsonConfig configuration, SerializerModule serializersModule) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
        this.bufferPool = new SchemaCache((byte)19);
    }

    /**
     * The getClass calls throw NullPointerException on null arguments. Objects, arrays, and
     * literals or JsonNull each get their own tree decoder; any other element kind ends in
     * throwNoBranch.
     */
    public final Object decodeFromJsonElement(KSerializer deserializer, JsonElement element) {
        kotlinx.serialization.json.internal.AbstractJsonTreeDecoder decoder;
        deserializer.getClass();
        element.getClass();
        if (element instanceof JsonObject) {
            decoder = new JsonObjectDecoder(this, (JsonObject)element, null, 12);
        } else if (element instanceof JsonArray) {
            decoder = new JsonArrayDecoder(this, (JsonArray)element);
        } else if (element instanceof JsonLiteral || element.equals(JsonNull.INSTANCE)) {
            decoder = new PrimitiveTreeDecoder(this, (JsonValue)element, null);
        } else {
            CheckHelper.throwNoBranch();
            return null;
        }
        return decoder.decodeSerializableValue(deserializer);
    }

    public final Object decodeFromString(String string, KSerializer deserializer) {
        deserializer.getClass();
        string.getClass();
        BackupArchiveWriter lexer = AppUiUtilsCopies.createFromSettings(this, string);
        var composer = new kotlinx.serialization.json.internal.StreamingJsonDecoder(this, WriteMode.OBJ, lexer, deserializer.getDescriptor());
        Object result = composer.decodeSerializableValue(deserializer);
        // Rejects trailing input: if the token after the value is not 10, it fails with a message
        // naming the character just before lexer.position.
        if (lexer.nextToken() != (byte)10) {
            BackupArchiveWriter.fail(lexer, "Expected EOF after parsing, but had " + ((String)lexer.source).charAt(lexer.position - 1) + " instead", 0, null, 6);
            throw null;
        }
        return result;
    }

    public final JsonElement encodeToJsonElement(KSerializer serializer, Object value) {
        serializer.getClass();
        ResultHolder holder = new ResultHolder();
        new JsonTreeWriter(this, new ValueSink(holder, (byte)6), (byte)1).encodeSerializableValue(serializer, value);
        Object result = holder.value;
        // The tree writer stores the finished element in holder; a null there means nothing was
        // written, and it is reported as an uninitialized result.
        if (result != null) {
            return (JsonElement)result;
        }
        Objects2.throwUninitialized("result");
        throw null;
    }

    public final String encodeToString(KSerializer serializer, Object value) {
        serializer.getClass();
        IdHistory composer = new IdHistory((byte) 4, 0 != 0);
        SharedState pool = SharedState.INSTANCE;
        char[] buffer = null;
        // The shared pool is locked only while a buffer is popped, and its count drops by that
        // array's length; when the pool is empty a fresh 128-char array is used.
        synchronized (pool) {
            StateHolder2 stack = pool.state;
            char[] peek = (char[]) (stack.isEmpty() ? null : stack.removeLast());
            if (peek != null) {
                pool.count -= peek.length;
                buffer = peek;
            }
        }
        if (buffer == null) {
            buffer = new char[128];
        }
        composer.buffer = buffer;
        try {
            WriteMode mode = WriteMode.OBJ;
            ModeEncoder[] typeHandlers = new ModeEncoder[WriteMode.ENTRIES.getSize()];
            JsonComposer output = this.configuration.prettyPrint
                ? new PrettyComposer(composer, this)
                : new JsonComposer(composer);
            new kotlinx.serialization.json.internal.StreamingJsonEncoder(output, this, mode, typeHandlers).encodeSerializableValue(serializer, value);
            return composer.toString();
        } finally {
            composer.release();
        }
    }

    public final JsonElement parseToJsonElement(String string) {
        string.getClass();
        return (JsonElement)decodeFromString(string, JsonElementSerializer.INSTANCE);
    }
}
