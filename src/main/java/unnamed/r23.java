package unnamed;

/** A JSON value that doesn't decode as asked (kotlinx.serialization's decoding failure, a SerializationException). */
public class r23 extends kotlinx.serialization.SerializationException {

    public r23(String message) {
        super(message);
    }
}
