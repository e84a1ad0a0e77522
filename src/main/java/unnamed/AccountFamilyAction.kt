package unnamed

/**
 * The account screen's family buttons (AccountScreen): kind 0, a member's
 * leave, keeping this device's data (FamilySync.leave: LeaveFamilyCoroutine kind 1, which rebuilds the
 * family's state that the page's family block follows); kind 1, the
 * owner's manage, syncs the family's members and devices again.
 */
class AccountFamilyAction(private val services: AppServices, private val scope: d61, private val busy: rt3, private val error: rt3, private val kind: Byte) : cf2 {
    override fun a(): Any {
        when (kind.toInt()) {
            0 -> AccountActions.launch(scope, busy, error) { services.family.leave(true) }
            1 -> AccountActions.launch(scope, busy, error) { services.family.refresh() }
            else -> throw IllegalStateException("AccountFamilyAction kind $kind")
        }
        return Unit2.INSTANCE
    }
}
