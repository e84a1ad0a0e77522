package unnamed

import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * 版本更新提醒：远程版本检查、静默期与开关状态。
 */
class AppUpdatePrompt(
    private val prefsHolder: PrefsStore,
    private val scope: CoroutineScope,
    httpClient: PulseClient,
) {

    companion object : PingResult() {
        private const val KEY_ENABLED = "stats_enabled"      // "0" = 关闭，其余（含未设置）= 开启
        private const val KEY_SNOOZE_UNTIL = "snooze_until"
        private const val KEY_SNOOZE_VERSION = "snooze_version"

        private val json by lazy { Json { ignoreUnknownKeys = true } }

        override fun read(body: String): UpdateInfo? {
            val file = json.parseToJsonElement(body) as? JsonObject ?: return null
            val version = (file["version"] as? JsonPrimitive)?.contentOrNull ?: return null
            return UpdateInfo(version, (file["url"] as? JsonPrimitive)?.contentOrNull ?: "")
        }

        /** Whether a version is above this build's 2.1.3, part by part ("2.1.10" is): UiCompatUtils.isVersionNewer. */
        fun isVersionAbove213(version: String): Boolean = UiCompatUtils.isVersionNewer(version)
    }

    @JvmField val nowMillis: Function0<Long> = WallClock
    @JvmField val zoneId: Function0<ZoneId> = FallbackClock
    /** Whether the prompt may go to the network (PingCoroutine asks before each request). */
    @JvmField val timeoutNow: Function0<Any?> = DefaultValueProvider(27)

    /** The preferences and the requests, under the names the Java files read. */
    @JvmField val prefs = prefsHolder
    @JvmField val client = httpClient

    private val _state = MutableStateFlow<Any?>(null)
    val state: SettingsHolder = AppUtil.wrapAsState(_state)

    /** The update the main screen shows (g); the about screen's check sets it (enabledState). */
    @JvmField val g = _state

    /** The shown update as the main screen's update link clears it before opening the link (sources.showSourceEnd(null)). */
    @JvmField val sources = ShownUpdate()

    inner class ShownUpdate {
        fun showSourceEnd(update: UpdateInfo?) {
            _state.value = update
        }
    }
    val enabledState: MutableStateFlow<Any?>
        get() = _state

    /**
     * Only the exact string "0" disables; a missing key or any other value counts as enabled.
     */
    private val _enabled = MutableStateFlow(
        prefsHolder.prefs.getString(KEY_ENABLED, null) != "0",
    )
    val enabled: SettingsHolder = AppUtil.wrapAsState(_enabled)
    @JvmField val statsEnabledState = enabled

    /** The version file, read and parsed (PingCoroutine 0); null when it can't be had. */
    private suspend fun loadConfig(): UpdateInfo? = awaitLambda(PingCoroutine(this, null, 0), scope) as UpdateInfo?

    /**
     * 启动入口：是否有下一版本要提醒。
     * - 读不到远程信息返回 null
     * - 版本号比较放 [isVersionAbove213]，这里只管分支
     * - 静默期内同版本返回 null；远程版本不同则静默期不生效
     */
    suspend fun getActiveUpdate(): UpdateInfo? {
        val remote = withContext(Dispatchers.IO) { loadConfig() } ?: return null
        if (!isVersionAbove213(remote.version)) return null
        // 检查静默期——同版本 + 未到期 = 不弹
        val snoozeVer = prefsHolder.prefs.getString(KEY_SNOOZE_VERSION, null)
        // A missing or unparsable value becomes 0, which counts as an expired snooze.
        val snoozeUntil = prefsHolder.prefs.getString(KEY_SNOOZE_UNTIL, null)
            ?.let { it.toLongOrNull() } ?: 0L
        // The snooze only applies to the same version string and a strictly future deadline, so a
        // newer remote version still prompts.
        if (snoozeVer == remote.version && snoozeUntil > nowMillis()) return null
        return remote
    }

    /**
     * 忽略静默期，只看远程版本是不是更高。
     */
    suspend fun checkForUpdate(): UpdateResult {
        // A failed load is Error, kept apart from NoUpdate.
        val remote = withContext(Dispatchers.IO) { loadConfig() } ?: return UpdateResult.Error
        if (isVersionAbove213(remote.version)) return UpdateResult.Available(remote)
        return UpdateResult.NoUpdate
    }

}
