/*
 * Exposes a shared singleton and a tag string taken from TaggedComponent's simple class name.
 */
package unnamed;

public final class ClassTagHolder {
    public static final ClassTagHolder INSTANCE = new ClassTagHolder();
    public static final String TAG = TaggedComponent.class.getSimpleName();
}
