package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/*
 * What HealthService's briefing push calls: the app's JSON (the default Json the briefing is stored with,
 * DailyBriefingScheduler), its decode, and a flow's first value.
 */

val appJson: Json = Json

fun <T> Json.decode(text: String, deserializer: DeserializationStrategy<T>): T = decodeFromString(deserializer, text)

suspend fun <T> Flow<T>.awaitFirst(): T = first()
