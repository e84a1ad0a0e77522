/*
 * Reads and writes JSON literal values through the JSON-specific decoder and encoder. Decoding
 * reads one whole element and rejects anything that is not a literal, adding an excerpt of the
 * element only when verbose errors are configured. Encoding writes string literals as strings,
 * literals with an inline descriptor through that descriptor, and otherwise tries long, unsigned
 * long, double and boolean parses in that order before falling back to a string.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class JsonLiteralSerializer implements KSerializer {
    public static final JsonLiteralSerializer INSTANCE = new JsonLiteralSerializer();
    public static final PrimitiveDescriptor descriptor = DescriptorFactory.primitive("kotlinx.serialization.json.JsonLiteral");

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonInput jsonDecoder = ComposeUtils.toJsonInput(decoder);
        JsonValue element = jsonDecoder.readElement();
        if (!(element instanceof JsonLiteralValue)) {
            String message = "Unexpected JSON element, expected JsonLiteral, had " + ReflectionHolder.kotlinClass(element.getClass());
            String errorDetail = jsonDecoder.json().configuration.verboseErrors ? AppUtils.excerpt(-1, element.toString()).toString() : null;
            throw new JsonFormatException(AppUtils.formatError(-1, message, null, null, errorDetail));
        }
        return (JsonLiteralValue)element;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        JsonLiteralValue literal = (JsonLiteralValue)o;
        // Throws NullPointerException on a null value before anything is written.
        literal.getClass();
        String content = literal.content;
        ComposeUtils.checkJsonEncoder(encoder);
        if (literal.isString) {
            encoder.encodeString(content);
            return;
        }
        SerialDescriptor inlineDescriptor = literal.descriptor;
        if (inlineDescriptor != null) {
            encoder.encodeInline(inlineDescriptor).encodeString(content);
            return;
        }
        // Unquoted content is written as the narrowest type it parses to.
        Number number = StringExtensions.parseLong(content);
        if (number != null) {
            encoder.encodeLong(number.longValue());
            return;
        }
        // Reached only when the signed parse failed; the unsigned value's bits are passed to
        // encodeLong under the unsigned-long inline descriptor.
        UnsignedLong unsigned = AppUtil.parseUnsigned(content);
        if (unsigned != null) {
            long l = unsigned.value;
            encoder.encodeInline(UnsignedDescriptors.ULONG).encodeLong(l);
            return;
        }
        // Order matters: "5" is written as a long, not a double, because the long parse runs
        // first, while "1.5" fails both integer parses and lands here.
        Number number1 = NumberParser.parseDouble(content);
        if (number1 != null) {
            encoder.encodeDouble(number1.doubleValue());
            return;
        }
        Boolean bool = StringUtils.parseBoolean(content);
        if (bool != null) {
            encoder.encodeBoolean(bool.booleanValue());
            return;
        }
        // Content that matches none of the parses, such as "abc", is still written as a string, so
        // unquoted content never fails to encode.
        encoder.encodeString(content);
    }
}
