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

/**
 * The meaning of the three slots depends on kind and on which constructor ran. Each method casts
 * them to its own types, so calling it on a store of another kind throws ClassCastException.
 */
class ConnectorStore : j42, zb0, a04 {

    @JvmField val kind: Byte
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var tertiary: Any? = null

    /** The people store's database (kind 16, as PeopleRepository). */
    val database: Any? get() = primary

    fun getDensity(): gi1 = (tertiary as wj0).U.a

    fun getLayoutDirection(): x53 = (tertiary as wj0).U.b

    fun getSize(): Long = (tertiary as wj0).U.d

    /**
     * An empty list returns without touching the database. Uids are merged into the stored set, so
     * duplicates collapse.
     */
    suspend fun markPeopleSeen(list: List<*>) {
        if (list.isEmpty()) {
            return
        }
        val database = primary as AppDatabase
        val list1 = database.withTransaction(FamilyMemberCleanupLambda(this, list as List<Long>)) as List<String>
        val r = secondary as SessionStore
        val set = r.getStringSet("seenPeople")
        r.putStringSet("seenPeople", (set ?: emptySet()) + list1)
    }

    /**
     * The current person uid is cleared only when the block reports true.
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

    suspend fun getOrCreateCurrentPersonId(): Long {
        val database = primary as AppDatabase
        val r = secondary as SessionStore
        val s = r.currentPersonUid()
        // A stored uid is reused only if its row still exists; otherwise a new self person is
        // created.
        if (s != null) {
            val person = database.personDao().findByUid(s)
            if (person != null) {
                return person.id
            }
        }
        val us = Ref.ObjectRef<Any?>()
        val l = (database.withTransaction(SelfPersonBlock(this, us, null)) as Number).toLong()
        // The block sets the uid only when it created one, so null leaves the stored uid
        // unchanged.
        val str = us.element as String?
        if (str != null) {
            r.setCurrentPersonUid(str)
        }
        return l
    }

    fun assignOrphanDocuments(te: te2) {
        val str = (secondary as SessionStore).currentPersonUid()
        if (str != null) {
            val cursor = te.D("SELECT id FROM people WHERE uid = ?", arrayOf<Any?>(str))
            val l: Long? = cursor.use {
                if (it.moveToFirst()) it.getLong(0) else null
            }
            if (l != null) {
                // Only documents with no personId that are not listed in the field table are
                // claimed.
                te.w(
                    "UPDATE documents SET personId = ? WHERE personId IS NULL AND uid NOT IN (SELECT uid FROM " +
                        TableNames.registry.nameOf("field") + " WHERE entity = 'documents')",
                    arrayOf<Any?>(l)
                )
            }
        }
    }

    suspend fun scheduleReminders(time: LocalDateTime) {
        val alarmManager = tertiary as AlarmManager
        // Reminders without minuteOfDay are neither scheduled nor cancelled.
        val reminders = (secondary as AppDatabase).reminderDao().getAll().filter { it.minuteOfDay != null }

        for (reminderEntity in reminders) {
            val localDate = reminderEntity.date
            val minuteOfDay = reminderEntity.minuteOfDay!!
            // An unrecognised repeat string is treated as NONE.
            val repeatRule = runCatching { RepeatMode.valueOf(reminderEntity.repeat) }.getOrDefault(RepeatMode.NONE)
            // For example 545 becomes 09:05. Values outside 0..1439 make LocalTime.of throw, which
            // stops the loop for all remaining reminders.
            val time2 = LocalTime.of(minuteOfDay / 60, minuteOfDay % 60)
            val date3 = ReminderDates.nextOccurrence(time.toLocalDate(), localDate, repeatRule)
            val localDateTime: LocalDateTime? = if (date3 != null) {
                // An occurrence at or before time counts as past. Ordinal 0 cancels; ordinals 1
                // and 2 search again from the following day.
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
            // Extras do not count when PendingIntents are matched, so the request code alone tells
            // reminders apart. toInt keeps the low 32 bits, so ids equal modulo 2^32 share a
            // PendingIntent.
            val pendingIntent = PendingIntent.getBroadcast(
                app,
                reminderId.toInt(),
                Intent(app, ReminderAlarmReceiver::class.java).putExtra("id", reminderId),
                201326592
            )

            if (localDateTime == null) {
                alarmManager.cancel(pendingIntent)
            } else {
                val toEpochMilli = localDateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
                // On API 31 and up, setting an exact alarm without permission throws, so those
                // devices fall back to an inexact alarm. Type 0 takes wall-clock epoch
                // milliseconds.
                if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
                    alarmManager.setAndAllowWhileIdle(0, toEpochMilli, pendingIntent)
                } else {
                    alarmManager.setExactAndAllowWhileIdle(0, toEpochMilli, pendingIntent)
                }
            }
        }
    }

    /**
     * Returns null both when no uid is stored and when the stored uid has no row.
     */
    suspend fun getCurrentPersonId(): Long? {
        val str = (secondary as SessionStore).currentPersonUid() ?: return null
        val person = (primary as AppDatabase).personDao().findByUid(str)
        if (person != null) {
            return person.id
        }
        return null
    }

    fun setCanvas(c: uj0) {
        (tertiary as wj0).U.c = c
    }

    fun setDensity(a: gi1) {
        (tertiary as wj0).U.a = a
    }

    fun setLayoutDirection(b: x53) {
        (tertiary as wj0).U.b = b
    }

    fun setSize(d: Long) {
        (tertiary as wj0).U.d = d
    }

    fun unblock() {
        synchronized(this) {
            (primary as AtomicInteger).decrementAndGet()
            // The decrement stays in effect even when this throws.
            if ((primary as AtomicInteger).get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }

    override fun a(executor: Executor, zzVar: zz3) {
        synchronized(primary as HashMap<*, *>) {
            val hashMap = primary as HashMap<Any?, Any?>
            val empty = hashMap.isEmpty()
            hashMap[zzVar] = executor
            // The first listener posts kf3 with 1. Later listeners get an immediate callback on
            // their own executor.
            if (empty) {
                val service: ScheduledExecutorService = ti3.I()
                (service as am2).execute(kf3(this, 1))
            } else {
                executor.execute(ul2(this, zzVar, 4))
            }
        }
    }

    override fun b(c95: c95): Boolean {
        val ge = ge0()
        val vw = vw0()
        val qg1 = primary as qg0
        val te = te0((qg1 as xc0).U)
        val oh = tertiary as oh0
        val hl = hl6()
        val hp = oh.a()
        val j = j92(hp)
        val ys = ys1.U
        val uf = vf0(ge, vw, te, oh, hl, j, qg1, null, null).a(0, c95, true, null, null, ys, ys)
        return xp4.x(vs1.U, wc1(this, uf, null, 4)) as Boolean
    }

    override fun c(zzVar: zz3) {
        synchronized(primary as HashMap<*, *>) {
            val hashMap = primary as HashMap<Any?, Any?>
            hashMap.remove(zzVar)
            // Removing the last listener posts kf3 with 0.
            if (hashMap.isEmpty()) {
                val service: ScheduledExecutorService = ti3.I()
                (service as am2).execute(kf3(this, 0))
            }
        }
    }

    /**
     * An unknown id leaves the current person unchanged.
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
     * Returns null without updating anything when the id is unknown.
     */
    suspend fun assignDocumentsToPerson(l: Long): String? {
        val database = primary as AppDatabase
        val person = database.personDao().findById(l) ?: return null
        database.i().g0().w(
            "UPDATE documents SET personId = ? WHERE personId IS NULL AND uid NOT IN (SELECT uid FROM " +
                TableNames.registry.nameOf("field") + " WHERE entity = 'documents')",
            arrayOf<Any?>(l)
        )
        return person.uid
    }

    /**
     * Keeps only the low byte, so 0x141 is stored as 0x41.
     */
    fun append(c: Char) {
        (primary as StringBuilder).append((c.code and 0xff).toChar())
    }

    @Throws(qc2::class)
    fun appendEci(i: Int) {
        // Flushes first so that bytes already buffered decode with the charset in effect when they
        // arrived. An unknown value throws qc2 after the flush and leaves the charset unchanged.
        encodeCurrentBytesIfAny()
        val aVar = hm0.a(i) ?: throw qc2.a()
        tertiary = Charset.forName(aVar.name)
    }

    /**
     * Increments only while the secondary flag is clear; it shares the lock with unblock.
     */
    fun block(): Boolean {
        synchronized(this) {
            if (!(secondary as AtomicBoolean).get()) {
                (primary as AtomicInteger).incrementAndGet()
                return true
            }
        }
        return false
    }

    /**
     * On SDK 30 and up the check goes straight to j50. Below that, it depends on ae.A, on
     * authenticators being non-zero, and on the SDK level.
     */
    fun canAuthenticate(authenticators: Int): Int {
        val k = primary as k50
        val sdk = Build.VERSION.SDK_INT
        var result = 1
        if (sdk >= 30) {
            val biometricManager = secondary as BiometricManager?
            if (biometricManager == null) {
                Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
                return 1
            }
            return j50.a(biometricManager, authenticators)
        }
        if (!ae.A(authenticators)) {
            return -2
        }
        if (authenticators != 0) {
            val context = k.a
            if (h53.a(context) != null) {
                val deviceCredentialAllowed = ae.z(authenticators)
                var fallback = 0
                if (deviceCredentialAllowed) {
                    val keyguardManager = h53.a(context)
                    if (if (keyguardManager == null) false else h53.b(keyguardManager)) {
                        return 0
                    }
                    return 11
                }
                if (sdk == 29) {
                    if ((authenticators and 0xff) == 255) {
                        val biometricManager = secondary as BiometricManager?
                        if (biometricManager == null) {
                            Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
                            return 1
                        }
                        return i50.a(biometricManager)
                    }
                    val method = i50.c()
                    if (method != null) {
                        val cryptoObject = ks.P(ks.t())
                        if (cryptoObject != null) {
                            try {
                                // If the reflective call fails or returns something other than an
                                // Int, the check falls through to i50.a.
                                val invoke = method.invoke(secondary as BiometricManager?, cryptoObject)
                                if (invoke is Int) {
                                    return invoke
                                }
                                Log.w("BiometricManager", "Invalid return type for canAuthenticate(CryptoObject).")
                            } catch (e: IllegalAccessException) {
                                Log.w("BiometricManager", "Failed to invoke canAuthenticate(CryptoObject).", e)
                            } catch (e2: IllegalArgumentException) {
                                Log.w("BiometricManager", "Failed to invoke canAuthenticate(CryptoObject).", e2)
                            } catch (e3: InvocationTargetException) {
                                Log.w("BiometricManager", "Failed to invoke canAuthenticate(CryptoObject).", e3)
                            }
                        }
                    }
                    val biometricManager = secondary as BiometricManager?
                    if (biometricManager == null) {
                        Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
                    } else {
                        result = i50.a(biometricManager)
                    }
                    val model = Build.MODEL
                    // On the listed models the result is returned before the keyguard and
                    // fingerprint adjustment below.
                    if (Build.VERSION.SDK_INT < 30 && model != null) {
                        val modelsWithIssue = context.resources.getStringArray(2130903040)
                        for (brokenModel in modelsWithIssue) {
                            if (model == brokenModel) {
                                return result
                            }
                        }
                    }
                    // A success is adjusted: without a secure keyguard it becomes the fingerprint
                    // result; with one it becomes -1 unless the fingerprint check also gives 0.
                    if (result == 0) {
                        val keyguardManager = h53.a(k.a)
                        if (if (keyguardManager == null) true else !h53.b(keyguardManager)) {
                            fallback = canAuthenticateWithFingerprint()
                        } else if (canAuthenticateWithFingerprint() != 0) {
                            fallback = -1
                        }
                        result = fallback
                    }
                    return result
                }
                if (sdk == 28) {
                    if (context != null && context.packageManager != null && a64.a(context.packageManager)) {
                        val keyguardManager = h53.a(k.a)
                        if (if (keyguardManager == null) true else !h53.b(keyguardManager)) {
                            return canAuthenticateWithFingerprint()
                        }
                        if (canAuthenticateWithFingerprint() == 0) {
                            return 0
                        }
                        return -1
                    }
                    return 12
                }
                return canAuthenticateWithFingerprint()
            }
        }
        return 12
    }

    fun canAuthenticateWithFingerprint(): Int {
        val fingerprintManager = tertiary as si1?
        if (fingerprintManager == null) {
            Log.e("BiometricManager", "Failure in canAuthenticate(). FingerprintManager was null.")
            return 1
        }
        return 12
    }

    /**
     * Returns the first member for this person whose memberUid differs from the stored one, or
     * null.
     */
    suspend fun findFamilyMember(entity: PersonEntity): Any? {
        val members = (primary as AppDatabase).familyMemberDao().observeAll().first() as Iterable<*>
        for (element in members) {
            val member = element as FamilyMemberEntity
            if (member.personUid == entity.uid && member.memberUid != (secondary as SessionStore).getString("memberUid")) {
                return element
            }
        }
        return null
    }

    fun discoverAndInitialize(bundle: Bundle?) {
        val hashSet = secondary as HashSet<Class<*>>
        val string = (tertiary as Context).getString(2131689590)
        if (bundle != null) {
            try {
                val hashSet2 = HashSet<Class<*>>()
                for (key in bundle.keySet()) {
                    // Keys whose value equals the string resource are taken as class names.
                    // Classes that are not uw2 are skipped; unknown names throw gx0.
                    if (string == bundle.getString(key, null)) {
                        val cls = Class.forName(key)
                        if (uw2::class.java.isAssignableFrom(cls)) {
                            hashSet.add(cls)
                        }
                    }
                }
                // Runs over every class collected so far, including ones from earlier calls.
                // Classes already initialized just return their cached result.
                for (cls in hashSet) {
                    doInitialize(cls, hashSet2)
                }
            } catch (e: ClassNotFoundException) {
                throw gx0(e)
            }
        }
    }

    /**
     * Initializes the dependencies first, then the component, and caches its result in primary.
     * initializing holds the current chain, so meeting a component again means a cycle.
     */
    fun doInitialize(component: Class<*>, initializing: HashSet<Class<*>>): Any? {
        val initialized = primary as HashMap<Any?, Any?>
        val tracing = uy1.F()
        return try {
            if (tracing) {
                // Trace section names are limited to 127 characters
                val simpleName = component.simpleName
                Trace.beginSection(if (simpleName.length > 127) simpleName.substring(0, 127) else simpleName)
            }
            if (initializing.contains(component)) {
                throw IllegalStateException("Cannot initialize " + component.name + ". Cycle detected.")
            }
            if (!initialized.containsKey(component)) {
                initializing.add(component)
                try {
                    val uw = component.getDeclaredConstructor().newInstance() as uw2
                    val dependencies = uw.a()
                    if (!dependencies.isEmpty()) {
                        for (dependency in dependencies as List<Class<*>>) {
                            if (!initialized.containsKey(dependency)) {
                                doInitialize(dependency, initializing)
                            }
                        }
                    }
                    val result = uw.b(tertiary as Context)
                    initializing.remove(component)
                    initialized[component] = result
                    result
                } catch (e: Throwable) {
                    // A cycle found in a nested call is thrown inside the parent's try, so it
                    // reaches the top wrapped in gx0.
                    throw gx0(e)
                }
            } else {
                initialized[component]
            }
        } finally {
            Trace.endSection()
        }
    }

    override fun toString(): String {
        when (kind.toInt()) {
            13 -> {
                // The flush comes first so the text includes bytes still buffered.
                encodeCurrentBytesIfAny()
                return (secondary as StringBuilder?)?.toString() ?: ""
            }
            28 -> {
                val sb = StringBuilder()
                var previous: oo3? = null
                for (element in primary as ArrayList<*>) {
                    val next = element as oo3
                    if (previous != null) {
                        sb.append(",")
                    }
                    sb.append(next.toString())
                    previous = next
                }
                return sb.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * primary holds raw bytes as chars 0..255, secondary holds text decoded so far, and tertiary
     * is the current charset.
     */
    fun encodeCurrentBytesIfAny() {
        val charset = tertiary as Charset
        val charsetIso = StandardCharsets.ISO_8859_1
        val z = charset == charsetIso
        val sb = primary as StringBuilder
        // For ISO-8859-1 the chars are already the final text, so the buffer is moved over without
        // encoding and decoding again.
        if (z) {
            if (sb.length > 0) {
                val sb2 = secondary as StringBuilder?
                val sb3 = primary as StringBuilder
                if (sb2 == null) {
                    secondary = sb3
                    primary = StringBuilder()
                } else {
                    sb2.append(sb3)
                    primary = StringBuilder()
                }
            }
        } else if (sb.length > 0) {
            // Every char is at most 255, so encoding as ISO-8859-1 gives back the exact bytes.
            // Decoding then joins multi-byte sequences; under UTF-8, for example, chars 0xC3 and
            // 0xA9 become 'é'.
            val bytes = (primary as StringBuilder).toString().toByteArray(charsetIso)
            primary = StringBuilder()
            val sb4 = secondary as StringBuilder?
            val charset2 = tertiary as Charset
            if (sb4 == null) {
                secondary = StringBuilder(String(bytes, charset2))
            } else {
                sb4.append(String(bytes, charset2))
            }
        }
    }

    suspend fun lookup(query: LookupQuery): List<*> {
        val clock = secondary as NowProvider
        val cache = tertiary as ConcurrentHashMap<String, Pair<*, *>>

        // Blank text returns an empty list and is not cached.
        if (query.text.isBlank()) {
            return emptyList<Any?>()
        }
        val hashedScope = KeyHasher.hash(query.scope)
        val trimmed = query.text.trim().toString()
        // Trimmed text that normalizes the same hits the same entry within one scope.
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

        val results = f24.u0(fg1.W, LookupBlock(query, this, null, 29)) as List<*>

        // Empty results are not cached, so the next call fetches again. Expired entries stay in
        // the map until they are overwritten.
        if (!results.isEmpty()) {
            val now = clock.now()
            cache[key] = Pair(now, results)
        }
        return results
    }

    fun getCanvas(): uj0 = (tertiary as wj0).U.c

    override fun y(yb0: yb0): Any? {
        yb0.a(jd(this, 9), gk1.a())
        (tertiary as zl2).U.set(yb0)
        return "HandlerScheduledFuture-" + (secondary as Callable<*>).toString()
    }

    fun getCurrentLocaleList(): vg3 {
        val localeList = LocaleList.getDefault()
        synchronized(tertiary as bx4) {
            // The wrapper is rebuilt only when the default LocaleList is a different instance;
            // equal instances are compared by identity.
            val currentWrapper = secondary as vg3?
            if (currentWrapper == null || localeList !== primary as LocaleList?) {
                val size = localeList.size()
                val locales = ArrayList<ug3>(size)
                for (i in 0 until size) {
                    locales.add(ug3(localeList.get(i)))
                }
                val vg = vg3(locales)
                primary = localeList
                secondary = vg
                return vg
            }
            return currentWrapper
        }
    }

    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Byte) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    constructor(source: LookupSource) {
        kind = 29
        val clock = SystemNowProvider.INSTANCE
        primary = source
        secondary = clock
        tertiary = ConcurrentHashMap<Any?, Any?>()
    }

    constructor(app: WelnerenApp, database: AppDatabase) {
        kind = 2
        primary = app
        secondary = database
        tertiary = app.getSystemService(AlarmManager::class.java)
    }

    constructor(app: WelnerenApp, s: String) {
        kind = 11
        val sharedPreferences = app.applicationContext.getSharedPreferences(s, 0)
        val k = ToolContext(
            Objects.requireNonNull(app.applicationContext),
            Objects.requireNonNull(sharedPreferences)
        )
        primary = k
        val k1 = vx1.U(ProviderLambda(25))
        val so = ProviderLambda(26)
        val vb1 = ToolAction(k, null, 2)
        val iterable = ti3.O(
            ToolSpecs.create(
                "search_contacts", "\u67e5\u901a\u8baf\u5f55", AccessLevel.READ,
                "\u5728\u7cfb\u7edf\u901a\u8baf\u5f55\u91cc\u6309\u59d3\u540d\u3001\u6635\u79f0\u6216\u516c\u53f8\u540d\u67e5\u627e\u8054\u7cfb\u4eba\uff0c\u8fd4\u56de\u7535\u8bdd\u3001\u90ae\u7bb1\u3001\u751f\u65e5\uff08\u53ea\u8bfb\uff09\u3002\u6253\u7535\u8bdd\u3001\u53d1\u77ed\u4fe1\u3001\u53d1\u90ae\u4ef6\u524d\u4e0d\u77e5\u9053\u53f7\u7801\u6216\u90ae\u7bb1\u65f6\u5148\u7528\u5b83\u67e5\u3002",
                k1, so, vb1, 64
            )
        ) as Iterable<*>
        secondary = iterable
        val i = sj3.A(gv0.h0(iterable, 10))
        // Capacity is at least 16.
        val i1 = if (i < 16) 16 else i
        val map = LinkedHashMap<Any?, Any?>(i1)
        for (spec in iterable) {
            // A spec whose name is already present replaces the earlier handler.
            map[(spec as ToolSpec).name] = ToolHandler(this, 22)
        }
        tertiary = map
    }

    constructor(b: Byte) {
        kind = b
        when (b.toInt()) {
            13 -> {
                tertiary = StandardCharsets.ISO_8859_1
                primary = StringBuilder()
            }
            14 -> {
                primary = IntArray(10)
                secondary = IntArray(10)
                tertiary = IntArray(10)
            }
            17 -> {
                primary = lt3()
            }
            24 -> {
                secondary = rs3()
                primary = HashMap<Any?, Any?>()
            }
            else -> {
                // Any other kind gets only the bx4 lock that getCurrentLocaleList uses.
                tertiary = bx4(14)
            }
        }
    }

    constructor(i: Int) {
        kind = 13
        tertiary = StandardCharsets.ISO_8859_1
        primary = StringBuilder(i)
    }

    constructor(jo: jo2) {
        kind = 10
        primary = AtomicInteger(0)
        secondary = AtomicBoolean(false)
        tertiary = AtomicBoolean(false)
    }

    constructor(view: View) {
        kind = 23
        primary = view
        val bi = bi2(this, 4)
        secondary = uy1.H(wa3.NONE, bi)
        tertiary = nj4(view)
    }

    constructor(wj: wj0) {
        kind = 7
        tertiary = wj
        primary = ry4(this, 9)
    }

    constructor(runnable: Runnable) {
        kind = 27
        tertiary = CopyOnWriteArrayList<Any?>()
        primary = HashMap<Any?, Any?>()
        secondary = runnable
    }

    constructor(context: Context, b: Byte) {
        kind = b
        when (b.toInt()) {
            21 -> {
                tertiary = context.applicationContext
                primary = g.a
                secondary = si1()
            }
            else -> {
                tertiary = context.applicationContext
                secondary = HashSet<Any?>()
                primary = HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * All slots stay null; the camera constructor fills them afterwards.
     */
    constructor(b: Byte, z1: Boolean) {
        kind = b
    }

    constructor(database: AppDatabase, r: SessionStore, q: q41) {
        kind = 16
        primary = database
        secondary = r
        val people = database.personDao().observeAll()
        val c = r.changes as mj5
        val h1 = PeopleFlowBlock(3, null)
        tertiary = tw1.W(i92(people, c, h1), q, xc5.a, null)
    }

    constructor(zl: zl2, handler: Handler, callable: Callable<*>) {
        kind = 20
        tertiary = zl
        primary = handler
        secondary = callable
    }

    constructor(k: k50) {
        kind = 5
        primary = k
        val i = Build.VERSION.SDK_INT
        // BiometricManager exists only on 29 and up, si1 only up to 29, so both exist on 29.
        secondary = if (i >= 29) i50.b(k.a) else null
        tertiary = if (i <= 29) si1() else null
    }

    companion object {
        @Volatile
        @JvmField
        var instance: ConnectorStore? = null

        @JvmField
        val lock = Any()

        /**
         * Kind 1 with all slots null.
         */
        @JvmField
        val empty = ConnectorStore(null, null, null, 1)

        @JvmStatic
        fun getInstance(context: Context): ConnectorStore {
            // Double-checked locking. The @Volatile field makes the second null check see the
            // published instance.
            if (instance == null) {
                synchronized(lock) {
                    if (instance == null) {
                        instance = ConnectorStore(context, 0)
                    }
                }
            }
            return instance!!
        }

        /**
         * Bits 1, 2 and 4 of i keep the primary, secondary and tertiary of yp1. For example i = 5
         * keeps primary and tertiary and takes px.
         */
        @JvmStatic
        fun copy(yp1: ConnectorStore, fy: fy3?, px: px5?, k: k93?, i: Int): ConnectorStore {
            val w = if ((i and 1) != 0) yp1.primary as w53? else fy
            val px1 = if ((i and 2) != 0) yp1.secondary as px5? else px
            val k1 = if ((i and 4) != 0) yp1.tertiary as k93? else k
            return ConnectorStore(w, px1, k1, 1)
        }

        @JvmStatic
        suspend fun scheduleRemindersNow(yp1: ConnectorStore) {
            val localDateTime = LocalDateTime.now()
            yp1.scheduleReminders(localDateTime)
        }

        /**
         * Reads most significant bit first, so bits 1, 0, 1 give 5. Callers check the bounds
         * before calling.
         */
        @JvmStatic
        fun readBits(i: Int, i2: Int, x50: x50): Int {
            var result = 0
            for (i3 in 0 until i2) {
                if (x50.d(i + i3)) {
                    result = result or (1 shl (i2 - i3 - 1))
                }
            }
            return result
        }
    }
}
