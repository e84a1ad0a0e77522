/*
 * Keeps the health and calendar import settings in shared preferences and mirrors them in a state
 * flow. importHealthData runs imports one at a time behind a mutex. It checks the enabled switch,
 * the one-hour throttle, SDK availability and granted permissions, in that order. It then marks
 * the state as importing, reads daily totals on the IO dispatcher, stores them through
 * HealthSyncUtils and records the day and time of the run. Every state change uses a compareAndSet
 * retry loop, so concurrent writers keep each other's fields.
 */
package unnamed

import ai.welneren.WelnerenApp
import ai.welneren.data.db.AppDatabase
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class HealthImportRepository(
    app: WelnerenApp,
    val database: AppDatabase,
    prefsName: String,
    @JvmField val importRunner: ScopeWrapper,
) {
    @JvmField val healthClient: HealthConnectDataSource = HealthConnectDataSource(app.applicationContext)
    val calendarReader: CalendarEventReader = CalendarEventReader(app.applicationContext, false)
    val clock: () -> Long = { System.currentTimeMillis() }
    val prefs: SharedPreferences =
        app.applicationContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    /**
     * Seeded once from preferences at construction. An unparseable stored day becomes null instead
     * of throwing, and importing always starts as false.
     */
    @JvmField val mutableState = MutableStateFlow(
        SettingsState(
            prefs.getBoolean("health_enabled", false),
            prefs.getBoolean("health_consent", false),
            prefs.getString("health_last_day", null)?.let { day ->
                runCatching { LocalDate.parse(day) }.getOrNull()
            },
            prefs.getLong("health_last_run", 0L),
            prefs.getBoolean("calendar_enabled", false),
            false,
        ),
    )
    @JvmField val state: SettingsHolder = AppUtil.wrapAsState(mutableState)
    /** The state under the short name the settings page's data sources read (AppServices.F.i). */
    @JvmField val i: SettingsHolder = state
    /** The Health Connect source under the name the health card's update row reads (ShowToastTask 1). */
    @JvmField val current: HealthConnectDataSource = healthClient

    val importMutex = Mutex()

    suspend fun importHealthData(force: Boolean, targetDay: LocalDate): Any? {
        // The lock is held across the whole import, including its suspensions. A second caller
        // waits, and if the first import succeeded it sees the new lastRun; an unforced second
        // call then gets ImportTooSoon.
        importMutex.lock()
        try {
            val before = mutableState.value
            if (!before.healthOn) {
                return ImportDisabled
            }
            // Unforced imports run at most once an hour.
            if (!force && clock() - before.lastRun < ONE_HOUR_MS) {
                return ImportTooSoon
            }
            if (healthClient.getSdkStatus() != AvailabilityStatus.AVAILABLE) {
                return ImportUnavailable
            }
            val granted = healthClient.getGrantedPermissions()
            if (granted.isEmpty()) {
                return ImportNoPermissions
            }
            while (true) {
                val current = mutableState.value
                // The loop retries until no other writer changed the value between the read and
                // the set, so only importing is altered.
                if (mutableState.compareAndSet(current, current.copy(importing = true))) break
            }
            return try {
                // The task receives the pre-import snapshot and the granted permissions, and its
                // result is cast to a list of DailyTotal.
                val records = withContext(Dispatchers.IO, SuspendTask(this, before, targetDay, granted, null, 5)) as List<DailyTotal>
                val imported = HealthSyncUtils.syncRecords(
                    records,
                    this,
                    "health_connect",
                    ZoneId.systemDefault(),
                )
                val now = clock()
                // Preferences and state are updated only after syncRecords returns. A failed
                // import therefore leaves lastRun unchanged, and the next unforced call is not
                // throttled.
                prefs.edit().putString("health_last_day", targetDay.toString()).putLong("health_last_run", now).apply()
                while (true) {
                    val current = mutableState.value
                    if (mutableState.compareAndSet(current, current.copy(lastDay = targetDay, lastRun = now))) break
                }
                ImportSucceeded(imported)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("Welneren", "health import failed", e)
                // The message is used when present, otherwise the class name, for example
                // ImportFailed("IOException").
                ImportFailed(e.message ?: e.javaClass.simpleName)
            } finally {
                // Clears importing on success, failure and cancellation alike, before the outer
                // finally releases the mutex.
                while (true) {
                    val current = mutableState.value
                    if (mutableState.compareAndSet(current, current.copy(importing = false))) break
                }
            }
        } finally {
            // The outer finally also covers the early returns above, so no guard leaves the mutex
            // locked.
            importMutex.unlock(null)
        }
    }

    fun setHealthEnabled(enabled: Boolean) {
        val editor = prefs.edit().putBoolean("health_enabled", enabled)
        // Consent is only ever set, never cleared, so disabling keeps healthConsent true.
        if (enabled) {
            editor.putBoolean("health_consent", true)
        }
        editor.apply()
        while (true) {
            val current = mutableState.value
            val updated = current.copy(
                healthOn = enabled,
                healthConsent = current.healthConsent || enabled,
            )
            if (mutableState.compareAndSet(current, updated)) break
        }
    }

    fun setCalendarEnabled(enabled: Boolean) {
        prefs.edit().putBoolean("calendar_enabled", enabled).apply()
        while (true) {
            val current = mutableState.value
            if (mutableState.compareAndSet(current, current.copy(calendarOn = enabled))) break
        }
    }

    /**
     * Defaults to force true, which skips the hourly throttle.
     */
    suspend fun importForToday(force: Boolean = true): Any? =
        importHealthData(force, LocalDate.now())

    suspend fun syncCalendarEvents(targetDay: LocalDate, importedHealthCount: Int): Any? {
        val current = mutableState.value
        // Any permission result other than 0 (PERMISSION_GRANTED), or a disabled switch, returns
        // null without starting the calendar task.
        if (!current.calendarOn ||
            ContextChecks.checkSelfPermission(calendarReader.context, "android.permission.READ_CALENDAR") != 0
        ) {
            return null
        }
        return withContext(
            Dispatchers.IO,
            CalendarImportTask(this@HealthImportRepository, targetDay, importedHealthCount, null),
        )
    }

    companion object {
        private const val ONE_HOUR_MS = 3_600_000L
    }
}

/** The settings with the named fields replaced (SettingsState is a Java class without named arguments). */
private fun SettingsState.copy(
    healthOn: Boolean = this.healthOn,
    healthConsent: Boolean = this.healthConsent,
    lastDay: LocalDate? = this.lastDay,
    lastRun: Long = this.lastRun,
    calendarOn: Boolean = this.calendarOn,
    importing: Boolean = this.importing,
) = SettingsState(healthOn, healthConsent, lastDay, lastRun, calendarOn, importing)
