package unnamed;

import kotlin.reflect.KClass;

/** Kotlin's KClass under the name RemoteErrorMapper reads its table's classes as (KotlinClassRef is one). */
public interface ExceptionClass extends KClass<Object> {
}
