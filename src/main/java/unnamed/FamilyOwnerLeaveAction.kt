package unnamed

import ai.welneren.data.db.FamilyMemberEntity

/**
 * The family owner's first button on the account screen (AccountScreen): with
 * other members in the family it asks first (the leave dialog), else it leaves at once.
 */
class FamilyOwnerLeaveAction(
    private val family: jj5,
    private val leaveDialog: rt3,
    private val services: AppServices,
    private val scope: d61,
    private val busy: rt3,
    private val error: rt3,
) : cf2 {
    override fun a(): Any {
        val members: List<FamilyMemberEntity> = (family.value as FamilyState).members
        if (members.size > 1) {
            leaveDialog.value = true
        } else {
            AccountActions.launch(scope, busy, error) { services.family.leave(true) }
        }
        return Unit2.INSTANCE
    }
}
