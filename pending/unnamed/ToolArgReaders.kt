package unnamed

import kotlinx.serialization.json.JsonObject

// A tool call's argument readers (ComposeSupport's) in the two forms the Kotlin tools call them.

fun JsonObject.optNonBlankString(key: String): String? = ComposeSupport.optNonBlankString(this, key)

fun JsonObject.optLong(key: String): Long? = ComposeSupport.optLong(this, key)

fun JsonObject.optDouble(key: String): Double? = ComposeSupport.optDouble(this, key)

fun JsonObject.optBoolean(key: String): Boolean? = ComposeSupport.optBoolean(this, key)

fun JsonObject.requireString(key: String): String = ComposeSupport.requireString(this, key)

@Suppress("UNCHECKED_CAST")
fun JsonObject.optStringList(key: String): List<String>? = ComposeSupport.optStringList(this, key) as List<String>?

@JvmName("requireStringOf")
fun requireString(json: JsonObject, key: String): String = ComposeSupport.requireString(json, key)

@JvmName("optStringOf")
fun optString(json: JsonObject, key: String): String? = ComposeSupport.optNonBlankString(json, key)

@JvmName("optBooleanOf")
fun optBoolean(json: JsonObject, key: String): Boolean? = ComposeSupport.optBoolean(json, key)
