package unnamed

import ai.welneren.data.db.FamilyMemberEntity
import ai.welneren.data.db.PersonEntity
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The family/claim and family/member/{uid} pages, around their pieces: PerformTask 18 opens a family
 * entry (a person's page, the user's profile or a member's page), AccountSettingsContent 1 is the add-members picker
 * (FamilyScreenLambda 16 its list of people, FamilyConfirmHandler its confirm), FamilyScreenLambda 24 a person's link to its
 * member, CoroutineWorker2 1 a member's ping, LeaveFamilyCoroutine2 0 a member's removal, and MergePersonContinuation with
 * RetryableTaskCoroutine this device's own member's claim of a person and its outcome.
 */

/** A family entry that PerformTask 18 opens when it has no person: this device's own member ([self]) or the member [memberId]. */
class FamilyTarget(@JvmField val self: Boolean, @JvmField val memberId: String?)

/**
 * The add-members picker's confirm (AccountSettingsContent 1): busy while it runs; the chosen people (their row ids) become
 * the family's, with their documents, and a sync round carries them out; the picker closes ([onCancel]) and [callback] says
 * they were added to the family [name]; a failure is told through [callback].
 */
class FamilyConfirmHandler(
    private val scope: LaunchScope,
    private val busy: MutableState2,
    private val services: AppServices,
    private val selection: MutableState2,
    private val callback: ValueCallback,
    private val name: String,
    private val onCancel: Action,
) : Action {
    override fun invoke(): Any {
        busy.value = true
        val chosen = selection.value as List<*>
        (scope as CoroutineScope).launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    services.familySync.settings.markPeopleSeen(chosen)
                    services.familySync.syncAll()
                }
            }
            busy.value = false
            result.onSuccess {
                selection.value = emptyList<Long>()
                onCancel.invoke()
                callback.invoke(AppContext.getString(ai.welneren.R.string.family_added, name))
            }.onFailure { callback.invoke(AppContext.getString(ai.welneren.R.string.family_failed, it.message ?: it.toString())) }
        }
        return kotlin.Unit
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun people(services: AppServices): List<PersonEntity> =
    remember(services) { services.database.personDao().observePeople() as Flow<List<PersonEntity>> }.collectAsState(emptyList()).value

/**
 * family/claim: the family's people and members (the family page's "Family members"). A person opens their page, this
 * device's member the profile, a member without a person the member's page (PerformTask 18); Add opens the picker of
 * the user's own people.
 */
@Composable
fun familyClaimScreen() {
    val services = LocalAppServices.current
    val navigator = LocalNavigator.current
    val messenger = rememberMessenger()
    val scope = rememberCoroutineScope()
    val family = services.familySync.state.collectAsState().value
    val all = people(services)
    val picking = remember { mutableStateOf(false) }
    val busy = remember { MutableState2.of(mutableStateOf(false)) }
    val selection = remember { MutableState2.of(mutableStateOf(emptyList<Long>())) }
    val familyPeople = all.filter { it.scope == "family" }
    val others = family.members.filter { m -> familyPeople.none { it.uid == m.personUid } }
    // The page's title is the heading (its tag family-people-title), the first item.
    ScreenScaffold("", navigator::back) {
        // The heading (ProfileScreenLambda 6): "Family members" and its Add people, which opens the picker.
        item { ComposableContent.remember(1193483310, ProfileScreenLambda(MutableState2.of(picking), 6.toByte()), currentComposer).invoke(this, currentComposer, 0) }
        for (person in familyPeople) item {
            ListRow(RelationNames.localizeSelfDefault(person.name), showChevron = true, onClick = { PerformTask(person, navigator, null, 18.toByte()).execute() })
        }
        for (member in others) item {
            ListRow(RelationNames.localizeSelfDefault(member.name), value = if (member.uid == family.memberUid) stringResource(ai.welneren.R.string.family_you) else null,
                showChevron = true, onClick = { PerformTask(null, navigator, FamilyTarget(member.uid == family.memberUid, member.uid), 18.toByte()).execute() })
        }
    }
    if (picking.value) {
        val close = remember { object : Action { override fun invoke(): Any { picking.value = false; return kotlin.Unit } } }
        AppDialog({ picking.value = false }, stringResource(ai.welneren.R.string.family_people_title)) {
            ComposableContent.remember(-1086681360, AccountSettingsContent(all.filter { it.scope != "family" }, outdatedDevices(services),
                ScopeAdapter.of(scope) as LaunchScope, services, selection, messenger, family.familyName, close, busy), currentComposer)
                .invoke(this, currentComposer, 0)
        }
    }
}

/**
 * family/member/{uid}: a member of the family (FamilyMemberRow: its name, devices and when it joined), its link to one of
 * the family's people (picked from them), a ping (CoroutineWorker2 1) and its removal from the family on every device
 * (LeaveFamilyCoroutine2 0), asked first.
 */
@Composable
fun familyMemberScreen(uid: String?) {
    val services = LocalAppServices.current
    val navigator = LocalNavigator.current
    val messenger = rememberMessenger()
    val scope = rememberCoroutineScope()
    val familyState = services.familySync.state.collectAsState()
    val member = familyState.value.members.firstOrNull { it.uid == uid }
    val all = people(services)
    val linking = remember { mutableStateOf(false) }
    val deleting = remember { mutableStateOf(false) }
    val pinging = remember { mutableStateOf(false) }
    val selected = remember { mutableStateOf<FamilyMemberEntity?>(null) }
    val claiming = remember { mutableStateOf<PersonEntity?>(null) }
    ScreenScaffold(member?.name?.let { RelationNames.localizeSelfDefault(it) } ?: "", navigator::back) {
        if (member == null) return@ScreenScaffold
        item { ComposableContent.remember(-1798901476, FamilyMemberRow(member, MutableState2.of(familyState), 0.toByte()), currentComposer).invoke(this, currentComposer, 0) }
        val person = all.firstOrNull { it.uid == member.personUid }
        item {
            ListRow(stringResource(ai.welneren.R.string.family_link), value = person?.name, showChevron = true, onClick = { linking.value = true })
        }
        item {
            PrimaryButton(stringResource(ai.welneren.R.string.family_ping), {
                pinging.value = true
                selected.value = member
                scope.launch { CoroutineWorker2(services, member, { messenger.invoke(it) }, member.name, pinging, selected).run(this) }
            }, Modifier.padding(20.dp, 8.dp), enabled = !pinging.value)
        }
        if (member.uid != familyState.value.memberUid) item {
            PrimaryButton(stringResource(ai.welneren.R.string.common_delete), { deleting.value = true }, Modifier.padding(20.dp, 8.dp), secondary = true)
        }
    }
    if (member != null && linking.value) {
        AppDialog({ linking.value = false }, stringResource(ai.welneren.R.string.family_link_pick)) {
            for (person in all.filter { it.scope == "family" }) {
                ListRow(person.name, onClick = if (claiming.value != null) null else ({
                    if (member.uid == familyState.value.memberUid) {
                        // This device's own member claims the person as the user (MergePersonContinuation: linked, or
                        // merged into the user's own person); RetryableTaskCoroutine tells its outcome (Claimed, Already
                        // claimed by, Failed), ends the busy claim and closes the picker, and a claim that took goes
                        // out by a sync round.
                        claiming.value = person
                        scope.launch {
                            val claim = runCatching {
                                withContext(Dispatchers.IO) { MergePersonContinuation(services.familySync, person.id, MergeOutcome()).invoke() }
                            }
                            val status = claim.fold({ it?.let { s -> ClaimStatus.values()[s.ordinal] } }, { Failure(it) })
                            if (status == null) { claiming.value = null; linking.value = false }
                            else CoroutineLauncher.launch(this, Dispatchers.Main, null, RetryableTaskCoroutine(status, messenger, services, person.id,
                                DoneAction { scope.launch { runCatching { withContext(Dispatchers.IO) { services.familySync.syncAll() } }
                                    .onFailure { messenger.invoke(it.message ?: it.toString()) } } },
                                MutableState2.of(claiming), MutableState2.of(linking), null), 2)
                        }
                    } else {
                        // Another member is linked to the person.
                        linking.value = false
                        scope.launch {
                            runCatching {
                                withContext(Dispatchers.IO) {
                                    services.database.familyMemberDao().upsert(FamilyMemberEntity(member.id, member.uid, person.uid, member.name, member.joinedAt))
                                    services.familySync.syncAll()
                                }
                            }.onFailure { messenger.invoke(it.message ?: it.toString()) }
                        }
                    }
                }))
            }
        }
    }
    if (member != null && deleting.value) {
        AppDialog({ deleting.value = false }, stringResource(ai.welneren.R.string.family_delete_member, member.name)) {
            Text(stringResource(ai.welneren.R.string.family_delete_member_detail, member.name))
            PrimaryButton(stringResource(ai.welneren.R.string.common_delete), {
                deleting.value = false
                scope.launch {
                    val result = runCatching { withContext(Dispatchers.IO) { LeaveFamilyCoroutine2(0.toByte(), services.familySync, member.uid).run() } }
                    // The navigation runs on the main thread (the removal resumed off it).
                    withContext(Dispatchers.Main.immediate) {
                        result.onSuccess {
                            messenger.invoke(AppContext.getString(ai.welneren.R.string.family_deleted, member.name))
                            navigator.back()
                        }.onFailure { messenger.invoke(it.message ?: it.toString()) }
                    }
                }
            }, Modifier.padding(vertical = 4.dp))
        }
    }
}
