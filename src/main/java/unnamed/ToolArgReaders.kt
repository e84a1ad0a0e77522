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

/** The readers the vault tools call on their arguments: a number, a text (blank reads as absent), a list, a flag. */
fun JsonObject.long(key: String): Long? = ComposeSupport.optLong(this, key)
fun JsonObject.text(key: String): String? = ComposeSupport.optNonBlankString(this, key)
@JvmName("stringListOf")
fun JsonObject.stringList(key: String): List<String> = stringList(this, key)
fun JsonObject.boolean(key: String): Boolean? = ComposeSupport.optBoolean(this, key)
