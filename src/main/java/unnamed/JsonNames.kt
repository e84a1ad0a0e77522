package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

// kotlinx.serialization's JSON element types under the short names Kotlin files use (Java files
// name the real types).
typealias t23 = JsonElement
typealias k33 = JsonObject
typealias j23 = JsonArray
typealias o33 = JsonPrimitive

/** The primitive's content, null for JSON null. */
fun JsonPrimitive.a(): String? = contentOrNull
