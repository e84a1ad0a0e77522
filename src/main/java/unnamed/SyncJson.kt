package unnamed

import kotlinx.serialization.json.Json

/** The app's JSON for its own payloads (relay batches, device info, model requests): unknown keys are skipped. */
val json: Json = Json { ignoreUnknownKeys = true }
