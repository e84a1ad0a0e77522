package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.res.pluralStringResource
import ai.welneren.data.db.FamilyMemberEntity
import ai.welneren.data.db.PersonEntity
import kotlinx.coroutines.flow.Flow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The family settings screen's body (SectionContent, ScreenCallback 11): the screen loads the
 * family key and whether this device's sync is stale (LoadLambda 4) next to the family's state; NavigationAction's
 * family routes (join, create, invite, claim) are where its rows lead. Without a key it offers joining or creating a family; with one it
 * shows the family's name, a stale sync, the members (FamilyMembersContent) and the invite and claim rows;
 * above either, the notice that another device removed this one from its sync.
 */
object FamilyContents {
    @JvmStatic
    @Composable
    fun familySettings(navigator: Navigator, keyState: State<*>, staleState: State<*>, familyState: State<*>) {
        val family = familyState.value as FamilyState
        val services = LocalAppServices.current
        Column(Modifier.fillMaxWidth()) {
            // Another device removed this one from its sync (SyncManager.handleDeviceState): the notice, FamilyScreenLambda 21, until Got it.
            services.syncManager.status.collectAsState().value.removedBy?.let { removedBy ->
                ComposableContent.remember(-1529386261, FamilyScreenLambda(removedBy, services, 21.toByte()), currentComposer).invoke(this, currentComposer, 0)
            }
            if (keyState.value == null) {
                Text(stringResource(ai.welneren.R.string.family_settings_summary), Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
                ListRow(stringResource(ai.welneren.R.string.family_join_confirm), showChevron = true, onClick = { navigator.navigate("family/join") })
                ListRow(stringResource(ai.welneren.R.string.family_create), showChevron = true, onClick = { navigator.navigate("family/create") })
                return@Column
            }
            SectionHeader(family.familyName)
            if (staleState.value == true) {
                ListRow(stringResource(ai.welneren.R.string.family_queue_title), showChevron = true, onClick = { navigator.navigate("family/queue") })
            }
            SectionHeader(stringResource(ai.welneren.R.string.family_members_header))
            // The members section (FamilyMembersContent 1): the user's own member highlighted, a row selects its member.
            val people = remember(services) { services.database.personDao().observePeople() as Flow<List<PersonEntity>> }.collectAsState(emptyList())
            val selected = remember { AppUiUtils.mutableStateOf(null) }
            FamilyMembersContent(family, family.memberUid, selected, MutableState2.of(people), 1.toByte()).apply(null, ComposerAdapter.of(currentComposer), 0)
            ListRow(stringResource(ai.welneren.R.string.family_invite), showChevron = true, onClick = { navigator.navigate("family/invite") })
            ListRow(stringResource(ai.welneren.R.string.family_people_title), showChevron = true, onClick = { navigator.navigate("family/claim") })
            ListRow(stringResource(ai.welneren.R.string.family_sync_title), showChevron = true, onClick = { navigator.navigate("family/sync") })
        }
    }

    /** A member's row (FamilyMembersContent 0): its person's name if linked, its devices, "You" on this device's member. */
    @JvmStatic
    @Composable
    fun memberRow(member: FamilyMemberEntity, isCurrent: Boolean, deviceCount: Int, onClick: Action, person: PersonEntity?) {
        ListRow(RelationNames.localizeSelfDefault(person?.name ?: member.name), pluralStringResource(ai.welneren.R.plurals.family_device_count, deviceCount, deviceCount),
            value = if (isCurrent) stringResource(ai.welneren.R.string.family_you) else null, onClick = { onClick.invoke() })
    }

    /** The family once its circle holds (ComposeUtils.FamilyMemberDetail, ContentLambda 6): what familySettings shows of a family with its [keys]. */
    @JvmStatic
    @Composable
    fun familyDetail(keys: CircleKeys) {
        val services = LocalAppServices.current
        familySettings(LocalNavigator.current, remember(keys) { androidx.compose.runtime.mutableStateOf(keys) },
            remember { androidx.compose.runtime.mutableStateOf(false) }, services.familySync.state.collectAsState())
    }
}
