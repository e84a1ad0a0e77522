/*
 * Holds three untyped slots whose meaning depends on the kind byte each constructor sets, and
 * every method casts those slots to the types its matching constructor stored, so a method works
 * only on an instance built for its kind. Kind 16 pairs the app database with the family's session
 * store to track the current person, seen people and document ownership, and exposes a combined
 * people flow as state. Kind 2 holds the app, database and alarm service to schedule reminder
 * alarms. Kind 29 wraps a lookup source with a clock and a day-long result cache, kind 30 asks the
 * platform biometric service, and kind 11 builds a tool list with a handler map keyed by tool
 * name.
 */
package unnamed

import ai.welneren.WelnerenApp
import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.FamilyMemberEntity
import ai.welneren.data.db.PersonEntity
import ai.welneren.system.ReminderAlarmReceiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.LocaleList
import android.os.Trace
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.util.Size
import android.view.KeyEvent
import android.view.View

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.camera.core.internal.compat.quirk.LowMemoryQuirk

import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import kotlin.jvm.internal.Ref
import androidx.room.withTransaction
import kotlinx.coroutines.flow.first

// The people methods keep the family's values (self person, seen people, member uid) in FamilyStore.
import unnamed.FamilyStore as SessionStore

class ConnectorStore {

    /**
     * Set once by the constructor; it tells which of the layouts below primary, secondary and
     * tertiary follow.
     */
    @JvmField val kind: Byte
    /**
     * Kind 16 stores AppDatabase here, kind 2 the app, kind 29 the LookupSource, kind 30 a Context
     * and kind 11 the ToolContext.
     */
    @JvmField var primary: Any? = null
    /**
     * Kind 16 stores the session store here, kind 2 AppDatabase, kind 29 the clock and kind 11 the
     * tool spec list.
     */
    @JvmField var secondary: Any? = null
    /**
     * Kind 16 stores the combined people flow here, kind 2 AlarmManager, kind 29 the lookup cache
     * and kind 11 the handler map by tool name.
     */
    @JvmField var tertiary: Any? = null

    /** The people store's database (kind 16, as PeopleRepository). */
    val database: Any? get() = primary

    /** The people store's state (kind 16): a StateFlow of PersonUiState, null until the first people list. */
    @JvmField var state: Any? = null

    /**
     * Runs FamilyMemberCleanupLambda for these ids in one transaction and adds the strings it
     * returns to the seenPeople set. An empty list skips both the transaction and the store write.
     */
    suspend fun markPeopleSeen(list: List<*>) {
        if (list.isEmpty()) {
            return
        }
        val database = primary as AppDatabase
        val list1 = database.withTransaction(FamilyMemberCleanupLambda(this, list as List<Long>)) as List<String>
        val r = secondary as SessionStore
        val set = r.getStringSet("seenPeople")
        // A missing set counts as empty, and the union keeps earlier entries while merging
        // duplicates: {a} plus [a, b] stores {a, b}.
        r.putStringSet("seenPeople", (set ?: emptySet()) + list1)
    }

    /**
     * Runs PersonChangeBlock in a transaction. Its pair carries whether the current person must be
     * cleared and the Long handed back to the caller. The stored uid is cleared only after the
     * transaction has finished.
     */
    suspend fun removePerson(l: Long): Long? {
        val database = primary as AppDatabase
        val g1 = database.withTransaction(PersonChangeBlock(this, l, null)) as Pair<*, *>
        val booleanValue = g1.first as Boolean
        val l1 = g1.second as Long?
        if (booleanValue) {
            (secondary as SessionStore).setCurrentPersonUid(null)
        }
        return l1
    }

    /**
     * Returns the current person's id while its stored uid still finds a row. Otherwise
     * SelfPersonBlock runs in a transaction and returns the id, passing a uid back through the
     * ref; that uid becomes the current uid when it is not null.
     */
    suspend fun getOrCreateCurrentPersonId(): Long {
        val database = primary as AppDatabase
        val r = secondary as SessionStore
        val s = r.currentPersonUid()
        if (s != null) {
            val person = database.personDao().findByUid(s)
            if (person != null) {
                return person.id
            }
        }
        // The block writes its uid into this ref, which is read only after the transaction
        // returns.
        val us = Ref.ObjectRef<Any?>()
        val l = (database.withTransaction(SelfPersonBlock(this, us, null)) as Number).toLong()
        val str = us.element as String?
        if (str != null) {
            r.setCurrentPersonUid(str)
        }
        return l
    }

    /**
     * Gives every document without a person to the current person, on a raw SQLite handle instead
     * of Room DAOs. Document uids listed for entity 'documents' in the table named by TableNames
     * are left out. Nothing happens when no current uid is stored or no people row has it.
     */
    fun assignOrphanDocuments(te: androidx.sqlite.db.SupportSQLiteDatabase) {
        val str = (secondary as SessionStore).currentPersonUid()
        if (str != null) {
            val cursor = te.query("SELECT id FROM people WHERE uid = ?", arrayOf<Any?>(str))
            // cursor.use closes the cursor even when reading throws, and only the first matching
            // row counts.
            val l: Long? = cursor.use {
                if (it.moveToFirst()) it.getLong(0) else null
            }
            if (l != null) {
                // Runs the same update as assignDocumentsToPerson, bound to the id found here.
                te.execSQL(
                    "UPDATE documents SET personId = ? WHERE personId IS NULL AND uid NOT IN (SELECT uid FROM " +
                        TableNames.registry.nameOf("field") + " WHERE entity = 'documents')",
                    arrayOf<Any?>(l)
                )
            }
        }
    }

    /**
     * For each reminder that has a time, finds the next firing moment strictly after the given
     * time. It sets an alarm for that moment, or cancels the reminder's alarm when there is none.
     */
    suspend fun scheduleReminders(time: LocalDateTime) {
        val alarmManager = tertiary as AlarmManager
        // Reminders without a time of day (minutes) are neither scheduled nor cancelled.
        val reminders = (secondary as AppDatabase).reminderDao().getAll().filter { it.time != null }

        for (reminderEntity in reminders) {
            val localDate = reminderEntity.date
            val minuteOfDay = reminderEntity.time!!
            // A repeat value that is not a RepeatMode name falls back to NONE instead of throwing.
            val repeatRule = runCatching { RepeatMode.valueOf(reminderEntity.repeat) }.getOrDefault(RepeatMode.NONE)
            // time holds minutes of the day, so 545 gives 09:05.
            val time2 = LocalTime.of(minuteOfDay / 60, minuteOfDay % 60)
            val date3 = ReminderDates.nextOccurrence(time.toLocalDate(), localDate, repeatRule)
            val localDateTime: LocalDateTime? = if (date3 != null) {
                // When the found occurrence is not after the given time, ordinal 0 yields no
                // alarm, while ordinals 1 and 2 search again from the following day. For example,
                // at 10:00 a 09:05 reminder due today moves on to its next date.
                if (!date3.atTime(time2).isAfter(time)) {
                    when (repeatRule.ordinal) {
                        0 -> null
                        1 -> ReminderDates.nextOccurrence(date3.plusDays(1L), localDate, repeatRule)?.atTime(time2)
                        2 -> ReminderDates.nextOccurrence(date3.plusDays(1L), localDate, repeatRule)?.atTime(time2)
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    date3.atTime(time2)
                }
            } else {
                null
            }

            val reminderId = reminderEntity.id
            val app = primary as WelnerenApp
            // The request code is the reminder id as Int, so each reminder has one PendingIntent
            // that later passes replace or cancel.
            val pendingIntent = PendingIntent.getBroadcast(
                app,
                reminderId.toInt(),
                Intent(app, ReminderAlarmReceiver::class.java).putExtra("id", reminderId),
                201326592
            )

            if (localDateTime == null) {
                alarmManager.cancel(pendingIntent)
            } else {
                // The wall-clock time is converted through the device's current zone.
                val toEpochMilli = localDateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
                // From API 31 exact alarms need permission; without it the inexact call that still
                // fires while idle is used instead.
                if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
                    alarmManager.setAndAllowWhileIdle(0, toEpochMilli, pendingIntent)
                } else {
                    alarmManager.setExactAndAllowWhileIdle(0, toEpochMilli, pendingIntent)
                }
            }
        }
    }

    /**
     * Returns null when no uid is stored or no person row has it any more. Unlike
     * getOrCreateCurrentPersonId, it never creates a person.
     */
    suspend fun getCurrentPersonId(): Long? {
        val str = (secondary as SessionStore).currentPersonUid() ?: return null
        val person = (primary as AppDatabase).personDao().findByUid(str)
        if (person != null) {
            return person.id
        }
        return null
    }

    /** selectPerson under the name this device's member row (FamilyMemberCreator2 1) sets the claimed person by. */
    suspend fun setCurrentPersonId(id: Long) = selectPerson(id)

    /**
     * PersonUidBlock returns the chosen person's uid inside a transaction. A null result leaves
     * the stored current uid unchanged.
     */
    suspend fun selectPerson(l: Long) {
        val database = primary as AppDatabase
        val s = database.withTransaction(PersonUidBlock(this, l, null)) as String?
        if (s == null) {
            return
        }
        (secondary as SessionStore).setCurrentPersonUid(s)
    }

    /**
     * Returns null without touching documents when the id has no person. Otherwise it moves
     * unowned documents to that person and returns its uid. The update goes straight to the
     * writable database, outside a Room transaction.
     */
    suspend fun assignDocumentsToPerson(l: Long): String? {
        val database = primary as AppDatabase
        val person = database.personDao().findById(l) ?: return null
        database.openHelper.writableDatabase.execSQL(
            "UPDATE documents SET personId = ? WHERE personId IS NULL AND uid NOT IN (SELECT uid FROM " +
                TableNames.registry.nameOf("field") + " WHERE entity = 'documents')",
            arrayOf<Any?>(l)
        )
        return person.uid
    }

    /**
     * Takes one snapshot of the member flow and returns the first member linked to this person's
     * uid that is not this device's own member (memberUid).
     */
    suspend fun findFamilyMember(entity: PersonEntity): Any? {
        val members = (primary as AppDatabase).familyMemberDao().observeAll().first() as Iterable<*>
        for (element in members) {
            val member = element as FamilyMemberEntity
            if (member.personUid == entity.uid && member.uid != (secondary as SessionStore).getString("memberUid")) {
                return element
            }
        }
        return null
    }

    /**
     * Blank text returns an empty list without touching the cache. The key joins the hashed scope
     * and the normalized trimmed text with '|', so the same text in different scopes is cached
     * separately.
     */
    suspend fun lookup(query: LookupQuery): List<*> {
        val clock = secondary as NowProvider
        val cache = tertiary as ConcurrentHashMap<String, Pair<*, *>>

        if (query.text.isBlank()) {
            return emptyList<Any?>()
        }
        val hashedScope = KeyHasher.hash(query.scope)
        val trimmed = query.text.trim().toString()
        val key = hashedScope + "|" + QueryNormalizer.normalize(trimmed)
        val cached = cache[key]
        if (cached != null) {
            val cachedTs = (cached.first as Number).toLong()
            val cachedResult = cached.second as List<*>
            // Cached results stay valid for one day
            if ((clock.now() as Number).toLong() - cachedTs < 86400000L) {
                return cachedResult
            }
        }

        // The source is queried inside withContext on IoDispatcherValue.W.
        val results = kotlinx.coroutines.withContext(IoDispatcherValue.W) { (primary as LookupSource).lookup(query) }

        // Empty results are not cached, so the next call asks the source again. A stale entry
        // stays until a non-empty result replaces it.
        if (!results.isEmpty()) {
            val now = clock.now()
            cache[key] = Pair(now, results)
        }
        return results
    }

    /**
     * Stores the slots as given; the companion's empty instance uses this with all nulls and kind
     * 1.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Byte) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * The device's biometric check over the reader's application context (kind 30: the platform's BiometricManager,
     * API 30 and up; androidx.biometric's copy is in ConnectorStoreCopies).
     */
    constructor(reader: CalendarEventReader) {
        kind = 30
        primary = reader.context
    }

    /** BiometricManager.canAuthenticate for these authenticators: 0 when the device can authenticate with them (kind 30). */
    fun checkBiometricStatus(authenticators: Int): Int =
        (primary as Context).getSystemService(BiometricManager::class.java)?.canAuthenticate(authenticators)
            ?: BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE

    /**
     * Each instance gets its own cache, so results are reused only through the same
     * ConnectorStore.
     */
    constructor(source: LookupSource) {
        kind = 29
        val clock = SystemNowProvider.INSTANCE
        primary = source
        secondary = clock
        tertiary = ConcurrentHashMap<Any?, Any?>()
    }

    /**
     * The alarm service is fetched once here and reused by every scheduleReminders call.
     */
    constructor(app: WelnerenApp, database: AppDatabase) {
        kind = 2
        primary = app
        secondary = database
        tertiary = app.getSystemService(AlarmManager::class.java)
    }

    constructor(app: WelnerenApp, s: String) {
        kind = 11
        // s names the shared preferences file, which is opened in private mode (0).
        val sharedPreferences = app.applicationContext.getSharedPreferences(s, 0)
        val k = ToolContext(
            Objects.requireNonNull(app.applicationContext),
            Objects.requireNonNull(sharedPreferences)
        )
        primary = k
        val k1 = vx1.U(ProviderLambda(25))
        val so = ProviderLambda(26)
        val vb1 = ContactSearchAction(k)
        val iterable = ti3.O(
            ToolSpecs.create(
                "search_contacts", "\u67e5\u901a\u8baf\u5f55", AccessLevel.READ,
                "\u5728\u7cfb\u7edf\u901a\u8baf\u5f55\u91cc\u6309\u59d3\u540d\u3001\u6635\u79f0\u6216\u516c\u53f8\u540d\u67e5\u627e\u8054\u7cfb\u4eba\uff0c\u8fd4\u56de\u7535\u8bdd\u3001\u90ae\u7bb1\u3001\u751f\u65e5\uff08\u53ea\u8bfb\uff09\u3002\u6253\u7535\u8bdd\u3001\u53d1\u77ed\u4fe1\u3001\u53d1\u90ae\u4ef6\u524d\u4e0d\u77e5\u9053\u53f7\u7801\u6216\u90ae\u7bb1\u65f6\u5148\u7528\u5b83\u67e5\u3002",
                k1, so, vb1, 64
            )
        ) as Iterable<*>
        secondary = iterable
        val i = sj3.A(CollectionFunctions.h0(iterable, 10))
        // The map's capacity is never below 16.
        val i1 = if (i < 16) 16 else i
        val map = LinkedHashMap<Any?, Any?>(i1)
        // Each spec name maps to a new ToolHandler with code 22 over this instance. Insertion
        // order is kept, and a repeated name keeps the last handler.
        for (spec in iterable) {
            map[(spec as ToolSpec).name] = ToolHandler(this, 22)
        }
        tertiary = map
    }

    constructor(database: AppDatabase, r: SessionStore, q: q41) {
        kind = 16
        primary = database
        secondary = r
        val people = database.personDao().observeAll()
        val c = r.changes as mj5
        val h1 = PeopleFlowBlock(3, null)
        // Combines the people table flow with the session store's change flow through
        // PeopleFlowBlock, and passes the result with q to tw1.W.
        tertiary = tw1.W(FlowCombine(people, c, h1), q, xc5.a, null)
        // state and tertiary hold the same object.
        state = tertiary
    }

    companion object {

        /**
         * A kind-1 instance with every slot null, so any method here fails its cast on it.
         */
        @JvmField
        val empty = ConnectorStore(null, null, null, 1)

        @JvmStatic
        suspend fun scheduleRemindersNow(yp1: ConnectorStore) {
            // The device's current local time decides which occurrences have already passed.
            val localDateTime = LocalDateTime.now()
            yp1.scheduleReminders(localDateTime)
        }

    }
}
