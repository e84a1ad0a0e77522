package unnamed;

import kotlinx.serialization.SerializationException;

/** A JSON value that does not read as the asked type. */
public class JsonDecodeException extends SerializationException {
    public JsonDecodeException(String message) {
        super(message);
    }
}
