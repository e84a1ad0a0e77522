package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * 版本更新提醒：远程版本检查、静默期与开关状态。
 */
class AppUpdatePrompt(
    private val prefsHolder: ChatClient,
    private val scope: zi3,
    httpClient: DefaultValueProvider,
) {

    companion object {
        private const val KEY_ENABLED = "stats_enabled"      // "0" = 关闭，其余（含未设置）= 开启
        private const val KEY_SNOOZE_UNTIL = "snooze_until"
        private const val KEY_SNOOZE_VERSION = "snooze_version"

        private val json by lazy { AppHelpers.jsonFormat { ignoreUnknownKeys = true } }
    }

    private val nowMillis: () -> Long = WallClock
    private val loadConfig: () -> UpdateInfo? = FallbackClock
    private val defaultProvider: () -> Any? = DefaultValueProvider(27)

    private val _state = MutableStateFlow<Any?>(null)
    val state: SettingsHolder = AppUtil.wrapAsState(_state)

    /**
     * Only the exact string "0" disables; a missing key or any other value counts as enabled.
     */
    private val _enabled = MutableStateFlow(
        prefsHolder.prefs.getString(KEY_ENABLED, null) != "0",
    )
    val enabled: SettingsHolder = AppUtil.wrapAsState(_enabled)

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
