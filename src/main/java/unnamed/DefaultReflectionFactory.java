package unnamed;

/** Kotlin's ReflectionFactory, used when full Kotlin reflection is not on the class path. */
public class DefaultReflectionFactory extends kotlin.jvm.internal.ReflectionFactory {
}
