package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

// kotlinx.serialization's descriptor names the files use.

typealias r52 = SerialKind
typealias kl4 = SerialDescriptor
typealias j85 = SerialDescriptor

/** The serial name. */
fun SerialDescriptor.b(): String = serialName

/** A primitive descriptor of the given kind. */
fun kl4(serialName: String, kind: PrimitiveKind): SerialDescriptor = PrimitiveSerialDescriptor(serialName, kind)

/** A descriptor of kind with its type parameters (the builder holds no elements). */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
fun j85(serialName: String, kind: SerialKind, elementsCount: Int, typeParameters: List<SerialDescriptor>, builder: DescriptorDraft): SerialDescriptor =
    buildSerialDescriptor(serialName, kind, *typeParameters.toTypedArray())

/** A descriptor being built: [b] its element names. */
class DescriptorDraft(@JvmField val serialName: String) {
    @JvmField val b: MutableList<String> = ArrayList()
}

/** The string primitive kind (primitive descriptors' kind in the files). */
object StringPrimitiveKind {
    @JvmField
    val l0: PrimitiveKind = PrimitiveKind.STRING
}

/** The serializers of Kotlin's built-in primitive types, by class. */
object BuiltinSerializers {
    @JvmField
    val a: Map<kotlin.reflect.KClass<*>, KSerializer<*>> = mapOf(
        String::class to String.serializer(),
        Char::class to Char.serializer(),
        Double::class to Double.serializer(),
        Float::class to Float.serializer(),
        Long::class to Long.serializer(),
        Int::class to Int.serializer(),
        Short::class to Short.serializer(),
        Byte::class to Byte.serializer(),
        Boolean::class to Boolean.serializer(),
        Unit::class to Unit.serializer(),
    )
}
