/*
 * Composable content over a FamilyState with two modes chosen by kind. Any kind other than 0 emits
 * a section tagged family-members whose body is a remembered kind 0 copy carrying the same state,
 * owner uid and two MutableState2 holders. Kind 0 draws one tagged column per entry of
 * state.members and passes ViewModelLookup.memberRow the member, whether it is the current member,
 * its device count, a remembered selection callback and its matched PersonEntity. Both modes
 * return o66.a and call only composer.U when composer.R returns false.
 */
package unnamed;

import ai.welneren.data.db.FamilyDeviceEntity;
import ai.welneren.data.db.FamilyMemberEntity;
import ai.welneren.data.db.PersonEntity;

import java.util.Iterator;
import java.util.List;

public final class FamilyMembersContent implements TriFunction {
    public final byte kind;
    public final FamilyState state;
    public final String ownerUid;
    /**
     * selectedMember goes into each row's Listener2 callback; personsResults must hold a List of
     * PersonEntity for the person lookup.
     */
    public final MutableState2 selectedMember;
    public final MutableState2 personsResults;

    public FamilyMembersContent(FamilyState state, String ownerUid, MutableState2 selectedMember, MutableState2 personsResults, byte kind) {
        this.kind = kind;
        this.state = state;
        this.ownerUid = ownerUid;
        this.selectedMember = selectedMember;
        this.personsResults = personsResults;
    }

    @Override // unnamed.TriFunction
    public final Object apply(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0:
                ug2 composer = (ug2) arg2;
                int intValue = ((Integer) arg3).intValue();
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    int index = 0;
                    for (Object obj : this.state.members) {
                        PersonEntity person = null;
                        int nextIndex = index + 1;
                        // A negative index means the int counter wrapped; indexOverflow is called,
                        // and throw null ends the loop with an exception even if that call
                        // returns.
                        if (index < 0) {
                            CollectionChecks.indexOverflow();
                            throw null;
                        }
                        FamilyMemberEntity familyMemberEntity = (FamilyMemberEntity) obj;
                        // Spacers go only between rows: members [A, B, C] get a 68.0f spacer
                        // before B and before C, and each branch opens its own a0 group, closed
                        // right after.
                        if (index > 0) {
                            composer.a0(-1405967292);
                            CoroutineLauncher.spacer(null, 68.0f, composer, 0, 1);
                        } else {
                            composer.a0(-635282338);
                        }
                        composer.p(false);
                        String str = familyMemberEntity.uid;
                        // Each column is tagged "member-" plus the uid and highlighted when that
                        // uid equals ownerUid.
                        ComposeModifier tagged = LocaleResolver.tagged(ModifierBuilders.highlight(hq3.U, LocaleOps.equal(str, this.ownerUid), composer, 6), "member-" + str);
                        ColumnLayout policy = ColumnLayouts.policyFor(ActivityLifecycleState.defaultAlignment, false);
                        int keyHash = Long.hashCode(composer.T());
                        xa4 locals = composer.l();
                        ComposeModifier materialized = LayoutBuilder.materialize(composer, tagged);
                        ComposeUiNodeCompanion.j.getClass();
                        composer.e0();
                        if (composer.S()) {
                            composer.k(ComposeNodeDefaults.nodeFactory);
                        } else {
                            composer.n0();
                        }
                        ComposerSetters.update(ActivityLifecycleState.setPolicy, composer, policy);
                        ComposerSetters.update(ActivityLifecycleState.setLocals, composer, locals);
                        ComposerSetters.update(ActivityLifecycleState.setKeyHash, composer, Integer.valueOf(keyHash));
                        ComposerSetters.syncNode(composer);
                        ComposerSetters.update(ActivityLifecycleState.setModifier, composer, materialized);
                        boolean isCurrent = LocaleOps.equal(str, this.state.currentMemberUid);
                        List list = this.state.devices;
                        // Number of devices belonging to this member.
                        int deviceCount = 0;
                        // An empty device list skips the loop and keeps 0. Example: devices with
                        // member uids [A, A, B] give A 2, B 1 and C 0.
                        if (list == null || !list.isEmpty()) {
                            Iterator it = list.iterator();
                            deviceCount = 0;
                            while (it.hasNext()) {
                                if (LocaleOps.equal(((FamilyDeviceEntity) it.next()).memberUid, str)) {
                                    deviceCount++;
                                    // A count that wraps negative is handled the same way as the
                                    // index overflow above.
                                    if (deviceCount < 0) {
                                        CollectionChecks.countOverflow();
                                        throw null;
                                    }
                                }
                            }
                        }
                        boolean changed = composer.h(familyMemberEntity);
                        MutableState2 mutableState2 = this.selectedMember;
                        Object remembered = composer.O();
                        // The row callback is rebuilt when h reports that the member changed or
                        // when the slot is empty.
                        if (changed || remembered == RememberDefaults.empty) {
                            remembered = new Listener2(familyMemberEntity, mutableState2, (byte) 16);
                            composer.k0(remembered);
                        }
                        Action action = (Action) remembered;
                        String str2 = familyMemberEntity.personUid;
                        // A member with no personUid, or with no PersonEntity of that uid in
                        // personsResults, gets null; otherwise the first match is used.
                        if (str2 != null) {
                            Iterator it2 = ((List) this.personsResults.getValue()).iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    break;
                                }
                                Object next = it2.next();
                                if (LocaleOps.equal(((PersonEntity) next).uid, str2)) {
                                    person = (PersonEntity) next;
                                    break;
                                }
                            }
                        }
                        ViewModelLookup.memberRow(familyMemberEntity, isCurrent, deviceCount, action, person, composer, 0);
                        // Closes the member column before the next iteration.
                        composer.p(true);
                        index = nextIndex;
                    }
                } else {
                    composer.U();
                }
                break;
            default:
                ug2 composer2 = (ug2) arg2;
                int intValue2 = ((Integer) arg3).intValue();
                if (composer2.R(intValue2 & 1, (intValue2 & 17) != 16)) {
                    hq3 modifier = hq3.U;
                    // The section body is a kind 0 copy of this object, remembered under a fixed
                    // key.
                    CoroutineLauncher.section(LocaleResolver.tagged(LoadingAnimations.withOffset(modifier, 0, 2), "family-members"), ComposableLambdas.remember(-123350482, new FamilyMembersContent(this.state, this.ownerUid, this.selectedMember, this.personsResults, (byte) 0), composer2), composer2, 48, 0);
                } else {
                    composer2.U();
                }
                break;
        }
        return o66.a;
    }
}
