/*
 * Handles two tool calls over the local database, one that saves assets and one that deletes
 * records. save merges the tool arguments with any stored asset and a preset looked up by service
 * name. It writes the asset and its fields in one transaction through AssetFieldSaver, refreshes
 * the services, then reloads all assets to build the result card. delete picks a DAO call from the
 * type argument and reloads afterwards.
 */
package unnamed

import ai.welneren.agent.ChatCard
import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.AssetEntity
import ai.welneren.data.db.PersonEntity
import androidx.room.withTransaction

class CardActionContinuation(
    private val repository: AssetRelationRepository,
    private val refresher: AppServices,
    private val database: AppDatabase
) {
    /**
     * Creates or updates an asset from the tool arguments and puts its card into [act].
     */
    public final suspend fun save(p: ToolArgs, act: CardResultHolder): String {
        // An id means an edit, and an unknown id returns a message instead of throwing. No id
        // means a new asset.
        val id = p.long("id")
        val old: AssetEntity? = if (id != null) {
            database.assetDao().getById(id) ?: return "没有这个资产"
        } else {
            null
        }
        val service = PlatformRegistry.find(p.text("service"))
        // The title comes from the argument first, then the stored asset, then the preset. It
        // throws only when all three are missing, which can happen only on create.
        val title = p.text("title") ?: old?.title ?: service?.title
            ?: throw IllegalArgumentException("新建时需要 title")

        // The kind follows the same order and falls back to other. For example, an edit with no
        // kind argument keeps the stored kind.
        val kind = p.text("kind")?.let { AssetKind.fromName(it) } ?: old?.let {
            AssetKind.fromName(it.kind)
        } ?: service?.kind ?: AssetKind.other

        val notes = p.text("notes") ?: old?.notes.orEmpty()
        // Starting from the stored row means columns the arguments leave out, such as tags and
        // favorite, keep their saved values.
        val base = old ?: AssetEntity(title = title)
        val item = base.copy(
            kind = kind.name,
            title = title,
            service = if (service != null) service.id else old?.service,
            tags = if (p.containsKey("tags")) LocaleOps.joinTags(p.stringList("tags")) else base.tags,
            notes = notes,
            favorite = p.boolean("favorite") ?: base.favorite
        )
        // listOfNotNull drops arguments that are absent, so those stored fields stay untouched. No
        // secret kind is built here, which keeps AssetFieldSaver's require satisfied.
        val fields = listOfNotNull(
            p.text("email")?.let { v -> AssetFieldValue(AssetFieldKind.email, v) },
            p.text("username")?.let { v -> AssetFieldValue(AssetFieldKind.username, v) },
            p.text("phone")?.let { v -> AssetFieldValue(AssetFieldKind.phone, v) },
            // A preset's URL is only taken over when a new asset is created.
            (p.text("url") ?: service?.url?.takeIf { old == null && it.isNotEmpty() })
                ?.let { v -> AssetFieldValue(AssetFieldKind.url, v) }
        )

        // The asset insert and its field writes commit or roll back together.
        val saved = repository.database.withTransaction {
            AssetFieldSaver(repository, item, fields).invoke()
        }
        refresher.refresh()

        val assets = repository.loadAssets()
        val index = AssetIndex(assets)
        // first throws if the saved id is missing from the reloaded assets.
        val updated = assets.items.first { it.id == saved }
        act.card = assetCard(updated, index).copy(actions = emptyList())
        return "已保存 " + assetLine(updated, index) + "\n如需密码，提醒用户点卡片上的「填写密码」在本机输入（不要让用户把密码发给你）。"
    }

    /**
     * Deletes the record of the given type and id, then reloads through [action].
     */
    public final suspend fun delete(
        p: ToolArgs,
        plans: PlanRepository,
        action: AppServices,
        people: FamilySync
    ): String {
        val id = p.long("id") ?: throw IllegalArgumentException("缺少 id")
        when (p.requireString("type")) {
            "person" -> {
                val person: PersonEntity? = database.personDao().getById(id)
                if (person != null) {
                    val reason = people.deleteBlocker(person)
                    if (reason != null) {
                        // The error message is always formatted in Chinese.
                        val language = LocaleOverride.current
                        // The finally block restores the previous language even when formatting
                        // throws.
                        val previous = language.get()
                        language.set("zh")
                        val message = try {
                            Strings.format(2131690187, reason)
                        } finally {
                            language.set(previous)
                        }
                        throw ToolError(message)
                    }
                }
                // A person's documents are deleted before the person row.
                database.documentDao().deleteByPerson(id)
                database.personDao().deleteById(id)
            }
            "reminder" -> database.reminderDao().deleteById(id)
            "plan" -> plans.database.withTransaction { plans.deletePlan(id) }
            "document" -> database.documentDao().deleteById(id)
            "expense" -> database.expenseDao().deleteById(id)
            "mood" -> database.moodDao().deleteById(id)
            "goal" -> {
                database.goalDao().deleteById(id)
                database.goalDao().deleteCheckIns(id)
            }
            "note" -> database.noteDao().deleteById(id)
            "meal" -> database.healthDao().deleteMeal(id)
            "health_record" -> database.healthDao().deleteRecord(id)
            else -> throw IllegalArgumentException("未知类型")
        }
        // This runs only after a known type is deleted, because an unknown type throws first.
        action.reload()
        return "已删除"
    }
}
