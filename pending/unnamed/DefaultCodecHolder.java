package unnamed;

// Copy of DataStore's shaded protobuf default map-entry codec of the preferences map (ZoneFieldSizer); nothing reads it, so it waits in pending/.

/**
 * Built once at class load from the STRING and MESSAGE field types and ValueMessage's default
 * instance.
 */
public abstract class DefaultCodecHolder {
   public static final ZoneFieldSizer defaultCodec = new ZoneFieldSizer(WireFieldType.STRING, WireFieldType.MESSAGE, ValueMessage.getDefaultInstance());
}
