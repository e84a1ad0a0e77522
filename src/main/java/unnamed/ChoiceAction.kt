package unnamed

import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * A tool's row in the permissions list (ContentLambda 17; toolPermissionItems): the chosen mode
 * becomes the tool's policy, stored on [scope] in the settings' policies by the tool's keyName (the
 * map Settings2.policies reads and AgentReplyHandler consults).
 */
class ChoiceAction(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val services: AppServices,
    private val request: PageResolver,
    private val kind: Byte,
) : UnaryFunction {
    override fun invoke(p: Any?): Any? {
        val mode = p as PermissionMode
        scope.launch {
            services.settingsStore.editPreferences { prefs ->
                val serializer = MapSerializer(String.serializer(), String.serializer())
                // An unreadable stored map counts as none set, as SettingsStore reads it.
                val current = prefs[SettingsKeys.POLICIES]?.let { runCatching { Json.decodeFromString(serializer, it) }.getOrNull() }
                    ?: emptyMap()
                prefs[SettingsKeys.POLICIES] = Json.encodeToString(serializer, current + (request.keyName to mode.name))
            }
        }
        return kotlin.Unit
    }
}
