package unnamed

import ai.welneren.agent.ChatCard
import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.AssetFieldEntity
import ai.welneren.data.db.PersonEntity
import androidx.room.withTransaction
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The assistant's vault tools (upsert_account, get_account, list_accounts, account_relations, update_account_quota,
 * delete_account, delete_item; CardActionContinuation, AssetFieldSaver, AccountLookupCoroutine, AssetSearchLambda,
 * SubscriptionUpdateJob) read the vault under these names: the library (AssetLibrary) and its accounts (AccountEntry),
 * the relation graph, the platform presets (AssetType) and the field types (Attachment).
 */
typealias AccountRepository = AssetRelationRepository
typealias AssetSnapshot = AssetLibrary
typealias Asset = AccountEntry
typealias Platform = AssetType
typealias AssetIndex = RelationGraph
typealias AccountFormatter = RelationGraph
typealias AssetFieldKind = Attachment

/** The vault's accounts with their fields and links, as the tools read them (mergeRelations). */
suspend fun AssetRelationRepository.loadAccounts(): AssetLibrary = mergeRelations()
suspend fun AssetRelationRepository.loadSnapshot(): AssetLibrary = mergeRelations()
suspend fun AssetRelationRepository.loadAssets(): AssetLibrary = mergeRelations()

/** An account's subscription plan and usage stored (update_account_quota). */
suspend fun AssetRelationRepository.updatePlan(id: Long, plan: PlanUsage) = updatePlanUsage(id, plan)

val AssetLibrary.items: List<AccountEntry> get() = assets

/** The account's tags, which a search matches as its other names. */
val AccountEntry.aliases: List<String> get() = (tags as List<*>).map { it.toString() }
val AccountEntry.platform: String? get() = platformKey
val AccountEntry.plan: PlanUsage? get() = planUsage

/** The account's login as a list shows it: its first email, user name or phone value ("" when none is stored). */
fun AccountEntry.label(): String = (fields as List<*>).map { it as AssetField }
    .firstOrNull { it.type == Attachment.email || it.type == Attachment.username || it.type == Attachment.phone }?.value ?: ""

/** A preset's English name, the other name a search matches; its id and its title as a new account takes it. */
val AssetType.alias: String get() = nameEn
val AssetType.id: String get() = key
val AssetType.title: String get() = AssetType.displayName(this)

/** A field type whose value is never shown or searched (the sealed ones). */
fun FieldType.isHidden(): Boolean = isSensitive()

/** A relation's own id (the tools' "关系#"). */
val AssetRelation.id: Long get() = assetId

val ai.welneren.data.db.AssetEntity.service: String? get() = serviceId
val AssetFieldEntity.sortOrder: Int get() = sort

/** A new asset with only its title given (the rest at their defaults). */
fun AssetEntity(title: String): ai.welneren.data.db.AssetEntity = ai.welneren.data.db.AssetEntity(title, 0)

/** The asset's copy with the values a tool writes, the rest kept. */
fun ai.welneren.data.db.AssetEntity.copy(kind: String, title: String, service: String?, tags: String, notes: String, favorite: Boolean) =
    copy(kind = kind, title = title, serviceId = service, tags = tags, notes = notes, favorite = favorite, recordId = recordId)

/** A new field row of [assetId] (its id 0, its meta empty, a new uid). */
fun AssetFieldEntity(assetId: Long, label: String, value: String, type: String, sortOrder: Int): AssetFieldEntity =
    AssetFieldEntity(0L, assetId, label, value, type, sortOrder, "{}", KeyDeriver.generateId())

/** One plain field value a tool writes (email, user name, phone, url). */
data class AssetFieldValue(val kind: Attachment, val value: String)

/** A card with its action chips replaced. */
fun ChatCard.copy(actions: List<Any?>): ChatCard = copy(suggestions = actions)

/** The one line a list gives an account: #id, name, kind, platform, login, tags and its links. */
fun assetLine(entry: AccountEntry, graph: RelationGraph): String {
    val platform = PlatformRegistry.findPlatform(entry.platformKey)?.let { AssetType.displayName(it) }
    val links = graph.degreeByNode[entry.id] as Int? ?: 0
    return "#${entry.id} ${entry.name}（${entry.kind.name}）" +
        listOfNotNull(platform, entry.label().ifEmpty { null }, entry.aliases.joinToString("、").ifEmpty { null },
            if (links > 0) "$links 个关联" else null).joinToString("", transform = { " · $it" })
}

/** The account's card: its name, kind and line, its monthly cost, and whether a sealed field is filled. */
fun assetCard(entry: AccountEntry, graph: RelationGraph): ChatCard =
    ChatCard("account", entry.id, entry.name, null, null, entry.formattedAmount().ifEmpty { null }?.toDoubleOrNull(), entry.kind.name,
        assetLine(entry, graph), null, "active", emptyList<Any?>(), false, null, null,
        (entry.fields as List<*>).any { (it as AssetField).type.isSecret() && it.filled }, null)

fun RelationGraph.describe(asset: AccountEntry): String = assetLine(asset, this)
fun RelationGraph.assetById(id: Long): AccountEntry? = accountById(id)

/** The account a tool names (AssetLookup.find) and its card and details, under the lookup tool's names. */
object AccountTools {
    fun findAccount(library: AssetLibrary, id: Long?, query: String?): AccountEntry? = AssetLookup.find(library, id, query)
    fun toCard(entry: AccountEntry, graph: RelationGraph): ChatCard = assetCard(entry, graph)
    fun toSummary(entry: AccountEntry, graph: RelationGraph): String = AssetLookup.formatDetails(entry, graph)
}

/** The database's transaction around a block (Room's withTransaction). */
object DatabaseTransactions {
    suspend fun <T> runInTransaction(block: suspend () -> T, database: AppDatabase): T = database.withTransaction { block() }
}

/** A repository's task by kind: 0 deletes an asset with its fields and links (ClearChatLambda 0). */
class RepositoryTask(private val repository: AssetRelationRepository, private val id: Long, private val kind: Int) : suspend () -> kotlin.Unit {
    override suspend fun invoke() = ClearChatLambda(kind.toByte(), id, repository).invoke()
}

/** A plan deleted with its entries (ClearChatLambda 1). */
suspend fun PlanRepository.deletePlan(id: Long) = ClearChatLambda(1, id, this).invoke()

/** The language the app's strings are read in, when one is forced (LocaleProvider.localeTag). */
object LocaleOverride {
    val current: AtomicReference<String> get() = LocaleProvider.localeTag
}

/** A tool's refusal, whose message the model reads. */
class ToolError(message: String) : IllegalStateException(message)

/** The family member a person stands for, other than the user (the delete of that person is refused): its name, or null. */
fun FamilySync.deleteBlocker(person: PersonEntity): String? {
    val family = state.value
    return (family.members as List<*>).map { it as ai.welneren.data.db.FamilyMemberEntity }
        .firstOrNull { it.personUid == person.uid && it.uid != family.currentUserId }?.name
}

/** The app's refresh after its data changed (AppServices.refresh) under the delete tool's name. */
fun AppServices.reload() = refresh()

/** The stored plan's values under the quota tool's names. */
val PlanUsage.planName: String get() = plan
val PlanUsage.resetDate: Long? get() = resetAt
val PlanUsage.renewDate: Long? get() = renewAt
val PlanUsage.tag: String get() = source

/** The vault's store as the security report's frame loads the library from it, in the frame's form (the frame its continuation). */
typealias CardDao = AssetRelationRepository

fun AssetRelationRepository.loadAll(continuation: kotlin.coroutines.Continuation<Any?>): Any? =
    (suspend { mergeRelations() }).startCoroutineUninterceptedOrReturn(continuation)

/** The vault's password check (StatementInserter.buildCredentialGroups) under the report's names. */
val SecurityReport.weakPasswords: List<*> get() = weak
val SecurityReport.reusedGroups: List<List<*>> get() = reused.map { it as List<*> }
val SecurityReport.missing2fa: List<*> get() = missingTwoFactor
val SecurityReport.mutualDependencies: List<Pair<*, *>> get() = similar.map { it as Pair<*, *> }
val SecurityReport.stalePasswords: List<*> get() = old
val SecurityReport.unratedCount: Int get() = unrated
fun SecurityReport.issueCount(): Int = a()

/** An account's label as the report lists it (ToolSchemaDispatcher 10). */
typealias LabelMapper = ToolSchemaDispatcher

/** An account's name as the report lists it (the kinds 25-27 of its frame: one for each list). */
class NameMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(entry: Any?): Any? = (entry as AccountEntry).name
}
