package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The family's own values in its preferences (name, member uid, self person, merge bookkeeping).
 * FamilySync gives it its preferences and the two flows it seeds from them.
 */
class FamilyStore {
    lateinit var prefs: SharedPreferences
    lateinit var mutableSelfPersonUid: MutableStateFlow<String?>
    lateinit var selfPersonUid: StateFlow<String?>
    lateinit var mutableMergeAsked: MutableStateFlow<Set<String>>
    lateinit var mergeAsked: StateFlow<Set<String>>

    /** The merge pairs already asked about, as the merge use case reads and sets them. */
    val askedPairs: MutableStateFlow<Set<String>> get() = mutableMergeAsked

    fun getString(key: String): String? = prefs.getString(key, null)

    /** getString under the name the family state's loader reads it by. */
    fun get(key: String): String? = getString(key)

    /** A null value removes the key. */
    fun putString(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
        if (key == "selfPersonUid") mutableSelfPersonUid.value = value
    }

    /** putString under the name a family stored from a session writes its name by (LeaveFamilyCoroutine kind 0). */
    fun put(key: String, value: String?) = putString(key, value)

    fun getStringSet(key: String): Set<String>? = prefs.getStringSet(key, null)

    fun getSet(key: String): Set<String>? = getStringSet(key)

    fun putSet(key: String, value: Set<String>) {
        prefs.edit().putStringSet(key, value).apply()
        if (key == "mergeAsked") mutableMergeAsked.value = value
    }

    fun selfUid(): String? = selfPersonUid.value

    /** The self person's uid: the family member PersonMatcher pairs no one with. */
    fun currentName(): String? = selfUid()

    /** The self person's uid, the people store's current person. */
    fun currentPersonUid(): String? = selfUid()

    fun setCurrentPersonUid(uid: String?) = putString("selfPersonUid", uid)

    fun putStringSet(key: String, value: Set<String>) = putSet(key, value)

    /** The self person's uid as it changes. */
    val changes: StateFlow<String?> get() = selfPersonUid

    /**
     * Forgets every family value (the merge flow with them), all but the self person: the user stays that person after
     * leaving a family (ownerId keeps it off the people list and its documents the user's own).
     */
    fun clear() {
        prefs.edit().clear().putString("selfPersonUid", selfPersonUid.value).apply()
        mutableMergeAsked.value = emptySet()
    }
}

/** The family merge's name for the store it keeps its asked and seen sets in. */
typealias MergeStore = FamilyStore
