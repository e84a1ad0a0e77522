package unnamed;

/**
 * Built once at class load from the STRING and MESSAGE field types and ValueMessage's default
 * instance.
 */
public abstract class DefaultCodecHolder {
   public static final ZoneFieldSizer defaultCodec = new ZoneFieldSizer(WireFieldType.STRING, WireFieldType.MESSAGE, ValueMessage.getDefaultInstance());
}
