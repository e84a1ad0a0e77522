package unnamed

import ai.welneren.data.db.FamilyDeviceEntity
import ai.welneren.data.db.FamilyMemberEntity

/** What the family screens show: FamilySync's one observable value. */
data class FamilyState(
    @JvmField val enabled: Boolean,
    @JvmField val familyName: String,
    @JvmField val members: List<FamilyMemberEntity>,
    @JvmField val devices: List<FamilyDeviceEntity>,
    @JvmField val memberUid: String?,
    @JvmField val removed: Boolean,
    @JvmField val removedFrom: String,
    @JvmField val syncing: Boolean,
    @JvmField val lastError: String?,
    /** The family circle's id (its key's), as the family page's detail reads it (MemberState). */
    @JvmField val familyCircleId: String? = null,
) : MemberState(familyCircleId) {
    /** familyName under the name the screens read. */
    @JvmField val name: String = familyName

    /** This device is in a family (enabled), as the account screen's delete dialog reads it. */
    @JvmField val isMember: Boolean = enabled

    /** The members and this device's member under the names the invite's match is keyed on (it looks again when either changes). */
    @JvmField val groupKey: List<FamilyMemberEntity> = members
    @JvmField val memberKey: String? = memberUid

    /** memberUid under the name the people list reads. */
    @JvmField val currentUserId: String? = memberUid

    /** memberUid under the name the members section reads (FamilyMembersContent: the row marked as this device's). */
    @JvmField val currentMemberUid: String? = memberUid

    /** The state's copy as its loader keeps it when a read fails (FamilyStateLoader): joined is enabled, announcePending syncing. */
    fun copy(joined: Boolean, announcePending: Boolean): FamilyState = copy(enabled = joined, syncing = announcePending)
}

/** FamilyState under the name its loader (FamilyStateLoader) returns it by. */
typealias FamilyStateResult = FamilyState

/** The family's state under the name the family page's section (ContentLambda 6) reads its circle's id by. */
open class MemberState(@JvmField val circleId: String?)
