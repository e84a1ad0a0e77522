package unnamed

import kotlinx.serialization.json.JsonObject

// ComposeSupport's argument readers in the forms the Kotlin tools call them that PlanNames.kt doesn't give.

fun JsonObject.requireString(key: String): String = ComposeSupport.requireString(this, key)

@JvmName("requireStringOf")
fun requireString(json: JsonObject, key: String): String = ComposeSupport.requireString(json, key)

@JvmName("optStringOf")
fun optString(json: JsonObject, key: String): String? = ComposeSupport.optNonBlankString(json, key)

@JvmName("optBooleanOf")
fun optBoolean(json: JsonObject, key: String): Boolean? = ComposeSupport.optBoolean(json, key)

/** A list argument's strings (empty when it is missing or not a list). */
@Suppress("UNCHECKED_CAST")
fun stringList(json: JsonObject, key: String): List<String> = ComposeSupport.optStringList(json, key) as List<String>
