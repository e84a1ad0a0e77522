package unnamed

import ai.welneren.data.db.DocumentEntity
import ai.welneren.data.db.PersonEntity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The people routes' screens (the vault's owner headers, PersonAction: the owner's person/{id}, the unowned
// header's "people"), around their pieces (the person load, the notes field, the lunar picker).

/** A person's name as the document form shows it: the relation first when it differs from the name (RelationNames). */
private fun personLabel(person: PersonEntity): String {
    val name = RelationNames.formatWithAliasDefault(person.name, person.realName)
    val label = RelationNames.withRelation(name, person.relation)
    return if (label == name) name else "$label \u00b7 $name"
}

/**
 * Route people: everyone the user keeps but themself (as the vault and the document form list them) whose name or relation
 * holds the searched text (the search field ProfileScreenLambda 15; with no one to show, its empty row 16), each opening
 * their page; + adds one (person/0).
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun peopleScreen() {
    val services = LocalAppServices.current
    val navigator = LocalNavigator.current
    val people = remember(services) { services.database.personDao().observePeople() as Flow<List<PersonEntity>> }.collectAsState(emptyList()).value
    val selfId = services.familySync.ownerId.collectAsState().value as Long?
    val search = remember { MutableState2("") }
    val query = (search.value as String).trim()
    val shown = PersonEntityFactory.visiblePeople(people, selfId).filter { query in it.name || query in it.relation }
    ListScreenScaffold(stringResource(ai.welneren.R.string.vault_section_people), navigator::back, actions = {
        IconButton({ navigator.navigate(Routes.personRoute(0)) }, Modifier.testTag("people-add")) {
            Icon(Icons.Filled.Add, stringResource(ai.welneren.R.string.tool_add_person))
        }
    }) {
        item(key = "search") { ComposableContent.remember(-1180801523, ProfileScreenLambda(search, 15.toByte()), currentComposer).invoke(this, currentComposer, 0) }
        if (shown.isEmpty()) {
            item(key = "none") { ComposableContent.remember(-1180800174, ProfileScreenLambda(search, 16.toByte()), currentComposer).invoke(this, currentComposer, 0) }
        }
        for (person in shown) {
            item(person.id) { ListRow(personLabel(person), showChevron = true, onClick = { navigator.navigate(Routes.personRoute(person.id)) }) }
        }
    }
}

/** The person form's birthday as typed: year-month-day, or --month-day without a year. */
private fun birthdayText(birthday: BirthdayState): String {
    val month = birthday.month.value as Int? ?: return ""
    val day = birthday.day.value as Int? ?: return ""
    val year = birthday.year.value as Int?
    return (year?.toString() ?: "-") + "-%02d-%02d".format(month, day)
}

/** Year, month and day of a typed birthday (1992-05-01, --05-01 or 05-01), or null when it is none. */
private fun parseBirthday(text: String): Triple<Int?, Int, Int>? {
    val parts = text.trim().removePrefix("--").split("-").map { it.trim() }
    val numbers = parts.map { it.toIntOrNull() ?: return null }
    val (year, month, day) = when (numbers.size) {
        3 -> Triple(numbers[0], numbers[1], numbers[2])
        2 -> Triple(null, numbers[0], numbers[1])
        else -> return null
    }
    return if (month in 1..12 && day in 1..31) Triple(year, month, day) else null
}

/**
 * Route person/{id}: the person's form (id 0 a new person): name, relation (typed, or a relation chip), phone, address, city, occupation, the notes
 * (likes, ProfileScreenLambda 20), the birthday (typed, or on the lunar picker, ComposeLambdaBlock 17, when it is a lunar
 * one), real name, sex, height, the health fields and whether the family shares them (scope "family", as
 * SyncEngine.isFamilyScoped reads it). EntityLoadJob 0 loads a stored person; Save keeps the person and goes back;
 * the delete icon asks first; with the family on, its actions follow (AppUtils.renderPersonDetails). Below, a stored
 * person's documents (the vault's cards, each opening its editor); + opens a new document of theirs.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
@Suppress("UNCHECKED_CAST")
fun personScreen(id: Long) {
    val services = LocalAppServices.current
    val navigator = LocalNavigator.current
    val showMessage = rememberShowMessage()
    val scope = rememberCoroutineScope()
    val people = remember(services) { services.database.personDao().observePeople() as Flow<List<PersonEntity>> }.collectAsState(emptyList()).value
    val documents = remember(services) { services.database.documentDao().observeAll() as Flow<List<DocumentEntity>> }.collectAsState(emptyList()).value
    val today = remember { LocalDate.now() }
    val person = people.firstOrNull { it.id == id }
    val theirs = documents.filter { it.personId == id }
    val birthday = remember(id) { BirthdayState() }
    // name, real name, relation (and as loaded), phone, eyesight, address, city, occupation, notes, sex, blood type,
    // height, allergies, medications, conditions: EntityLoadJob 0's states in its order
    val fields = remember(id) { List(16) { MutableState2("") } }
    val birthdayInput = remember(id) { mutableStateOf("") }
    val family = remember(id) { mutableStateOf(false) }
    val deleting = remember { mutableStateOf(false) }
    LaunchedEffect(id) {
        val onError = object : Callback { override fun invoke(p: Any?): Any? { showMessage(p as String); return kotlin.Unit } }
        EntityLoadJob(id, services, onError, navigator, birthday, fields[0], fields[1], fields[2], fields[3], fields[4], fields[5],
            fields[6], fields[7], fields[8], fields[9], fields[10], fields[11], fields[12], fields[13], fields[14], fields[15]).invoke()
        birthdayInput.value = birthdayText(birthday)
        family.value = services.database.personDao().findById(id)?.scope == "family"
    }
    val text = { index: Int -> fields[index].value as String }
    ListScreenScaffold(person?.let { personLabel(it) } ?: stringResource(ai.welneren.R.string.tool_add_person), navigator::back, actions = {
        if (person != null) {
            IconButton({ navigator.navigate("doc/0?owner=$id") }, Modifier.testTag("person-add-document")) { Icon(Icons.Filled.Add, null) }
            // With the family on, the family's actions (FamilyScreenLambda 23: AppUtils.personHeader with the number of
            // family people of the same name; the state constructor keeps the person second): a family person's delete, a link with its match.
            val shown = rememberUpdatedState(person)
            val matches = rememberUpdatedState(people.filter { it.scope == "family" && it.name == person.name })
            ComposableContent.remember(-1411571386, FamilyScreenLambda(MutableState2.of(shown), MutableState2.of(matches), 23.toByte()), currentComposer)
                .invoke(this, currentComposer, 0)
        }
    }) {
        val field = { index: Int, label: Int, hint: Int? ->
            item(key = "field-$index") {
                AppTextField(text(index), { fields[index].value = it }, label = stringResource(label), placeholder = hint?.let { stringResource(it) },
                    modifier = Modifier.testTag("person-field-$index"))
            }
        }
        field(0, ai.welneren.R.string.entry_name, null)
        field(2, ai.welneren.R.string.memory_category_relation, null)
        // The relation chips (ContentLambda 15): the relation's class selected; a chip sets the relation to its key.
        item(key = "relation-chips") {
            val onSelect = remember(id) { object : UnaryFunction { override fun invoke(p: Any?): Any? { fields[2].value = p; return kotlin.Unit } } }
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                ComposableContent.remember(365144000, ContentLambda(null as Any?, text(2), onSelect, text(3), 15.toByte()), currentComposer)
                    .invoke(this, currentComposer, 0)
            }
        }
        field(4, ai.welneren.R.string.profile_phone, ai.welneren.R.string.profile_hint_phone)
        field(6, ai.welneren.R.string.profile_address, ai.welneren.R.string.profile_hint_address)
        field(7, ai.welneren.R.string.profile_city, ai.welneren.R.string.profile_hint_city)
        field(8, ai.welneren.R.string.profile_occupation, ai.welneren.R.string.profile_hint_occupation)
        item(key = "notes") { ComposableContent.remember(-1180801000, ProfileScreenLambda(fields[9], 20.toByte()), currentComposer).invoke(this, currentComposer, 0) }
        item(key = "lunar") {
            SwitchRow(stringResource(ai.welneren.R.string.lunar_caption), checked = birthday.lunar.value as Boolean, onCheckedChange = { lunar ->
                birthday.lunar.value = lunar
                if (lunar && birthday.month.value == null) birthday.update(birthday.year.value as Int?, 1, 1, true)
            })
        }
        item(key = "birthday") {
            if (birthday.lunar.value as Boolean) {
                ComposableContent.remember(198197000, ComposeLambdaBlock(birthday.month, birthday.day, 17.toByte()), currentComposer).invoke(currentComposer, 0)
            } else {
                AppTextField(birthdayInput.value, { birthdayInput.value = it }, label = stringResource(ai.welneren.R.string.profile_birthday),
                    placeholder = "1992-05-01", modifier = Modifier.testTag("person-birthday"))
            }
        }
        field(1, ai.welneren.R.string.profile_real_name, ai.welneren.R.string.profile_real_name_hint)
        field(10, ai.welneren.R.string.profile_sex, null)
        field(12, ai.welneren.R.string.profile_height, ai.welneren.R.string.profile_height_hint)
        field(11, ai.welneren.R.string.profile_blood_type, null)
        field(13, ai.welneren.R.string.profile_allergies, ai.welneren.R.string.profile_hint_allergies_note)
        field(14, ai.welneren.R.string.profile_medications, null)
        field(15, ai.welneren.R.string.profile_conditions, ai.welneren.R.string.profile_hint_conditions)
        field(5, ai.welneren.R.string.profile_eyesight, ai.welneren.R.string.profile_eyesight_hint)
        item(key = "family") {
            SwitchRow(stringResource(ai.welneren.R.string.profile_family), checked = family.value, onCheckedChange = { family.value = it })
        }
        item(key = "save") {
            val saved = stringResource(ai.welneren.R.string.common_saved)
            PrimaryButton(stringResource(ai.welneren.R.string.common_save), onClick = {
                val lunar = birthday.lunar.value as Boolean
                val typed = parseBirthday(birthdayInput.value)
                val date = if (lunar) Triple(birthday.year.value as Int?, birthday.month.value as Int, birthday.day.value as Int) else typed
                scope.launch {
                    val dao = services.database.personDao()
                    val stored = dao.findById(id)
                    dao.insert(PersonEntity(stored?.id ?: 0L, text(0).trim(), text(2).trim(), date?.second, date?.third, date?.first,
                        text(4).trim(), text(9).trim(), stored?.createdAt ?: System.currentTimeMillis(), text(10).trim(), text(11).trim(),
                        text(13).trim(), text(6).trim(), stored?.uid ?: KeyDeriver.randomId(), lunar && date != null, text(1).trim(),
                        if (family.value) "family" else "personal", text(7).trim(), text(8).trim(), text(12).trim().toDoubleOrNull(),
                        text(14).trim(), text(15).trim(), text(5).trim()))
                    withContext(Dispatchers.Main.immediate) {
                        showMessage(saved)
                        navigator.back()
                    }
                }
            }, modifier = Modifier.testTag("person-save"), enabled = text(0).isNotBlank())
        }
        if (person != null) {
            // FamilyScreenLambda 24: "Linked to family member X" for a person another member stands for (such a
            // person is not deleted), else Delete, which asks first.
            item(key = "delete") {
                ComposableContent.remember(-1411571387, FamilyScreenLambda(MutableState2.of(rememberUpdatedState(person)), MutableState2.of(deleting), 24.toByte()),
                    currentComposer).invoke(this, currentComposer, 0)
            }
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
    if (deleting.value && person != null) {
        ConfirmDialog(stringResource(ai.welneren.R.string.confirm_delete, person.name), confirmLabel = stringResource(ai.welneren.R.string.common_delete),
            onConfirm = {
                deleting.value = false
                scope.launch {
                    services.people.removePerson(id)
                    withContext(Dispatchers.Main.immediate) { navigator.back() }
                }
            }, onDismiss = { deleting.value = false }, destructive = true)
    }
}
