/*
 * A kotlinx.serialization serializer for java.time.LocalDate, described as a primitive string:
 * serialize writes the date's toString ISO-8601 text and deserialize reads it back with
 * LocalDate.parse, so the two round-trip.
 */
package unnamed;

import java.time.LocalDate;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Writes a record's LocalDate as its ISO text (2024-05-31) and reads it back. */
public class LocalDateSerializer implements KSerializer<LocalDate> {
    public static final LocalDateSerializer INSTANCE = new LocalDateSerializer();
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("java.time.LocalDate", PrimitiveKind.STRING.INSTANCE);

    /**
     * Protected so that the other-name subclasses can extend it; callers outside use INSTANCE.
     */
    protected LocalDateSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, LocalDate value) {
        encoder.encodeString(value.toString());
    }

    @Override
    public LocalDate deserialize(Decoder decoder) {
        // LocalDate.parse throws a DateTimeParseException when the decoded text is not an ISO
        // date.
        return LocalDate.parse(decoder.decodeString());
    }
}
