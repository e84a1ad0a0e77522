package unnamed;

/** The Android SDK level Kotlin's platform checks read (its ReflectSdkVersion): null off Android. */
public final class ReflectSdkVersion {
    public static final Integer a;

    static {
        Integer sdk;
        try {
            sdk = (Integer) Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
        } catch (Throwable e) {
            sdk = null;
        }
        a = sdk;
    }

    private ReflectSdkVersion() {
    }
}
