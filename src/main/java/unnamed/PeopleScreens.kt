package unnamed

import ai.welneren.data.db.DocumentEntity
import ai.welneren.data.db.PersonEntity
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

// The people routes' screens, written from their callers (the vault's owner headers, PersonAction: the owner's person/{id},
// the unowned header's "people") and their data; the first commit holds no body for them.

/** A person's name as the document form shows it: the relation first when it differs from the name (RelationNames). */
private fun personLabel(person: PersonEntity): String {
    val name = RelationNames.formatWithAliasDefault(person.name, person.realName)
    val label = RelationNames.withRelation(name, person.relation)
    return if (label == name) name else "$label \u00b7 $name"
}

/** Route people: everyone the user keeps but themself (as the vault and the document form list them), each opening their page. */
@Composable
@Suppress("UNCHECKED_CAST")
fun peopleScreen() {
    val services = LocalAppServices.current
    val navigator = LocalNavigator.current
    val people = remember(services) { services.database.personDao().observePeople() as Flow<List<PersonEntity>> }.collectAsState(emptyList()).value
    val selfId = services.familySync.ownerId.collectAsState().value as Long?
    val shown = PersonEntityFactory.visiblePeople(people, selfId)
    ListScreenScaffold(stringResource(ai.welneren.R.string.vault_section_people), navigator::back) {
        if (shown.isEmpty()) item { ListRow(stringResource(ai.welneren.R.string.people_none)) }
        for (person in shown) {
            item(person.id) { ListRow(personLabel(person), showChevron = true, onClick = { navigator.navigate(Routes.personRoute(person.id)) }) }
        }
    }
}

/** Route person/{id}: the person's documents (the vault's cards, each opening its editor); + opens a new document of theirs. */
@Composable
@Suppress("UNCHECKED_CAST")
fun personScreen(id: Long) {
    val services = LocalAppServices.current
    val navigator = LocalNavigator.current
    val people = remember(services) { services.database.personDao().observePeople() as Flow<List<PersonEntity>> }.collectAsState(emptyList()).value
    val documents = remember(services) { services.database.documentDao().observeAll() as Flow<List<DocumentEntity>> }.collectAsState(emptyList()).value
    val today = remember { LocalDate.now() }
    val person = people.firstOrNull { it.id == id }
    val theirs = documents.filter { it.personId == id }
    ListScreenScaffold(person?.let { personLabel(it) } ?: "", navigator::back, actions = {
        IconButton({ navigator.navigate("doc/0?owner=$id") }, Modifier.testTag("person-add-document")) { Icon(Icons.Filled.Add, null) }
    }) {
        if (person != null) {
            item { ListRow(stringResource(ai.welneren.R.string.describe_person_documents, person.name)) }
        }
        for (document in theirs) {
            item(document.id) {
                DocumentCardComponents.documentCard(document, today, object : Action {
                    override fun invoke(): Any = navigator.navigate("doc/" + document.id)
                }, ComposerAdapter.of(currentComposer), 0)
            }
        }
    }
}
