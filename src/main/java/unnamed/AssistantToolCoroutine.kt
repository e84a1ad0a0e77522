/*
 * Runs one assistant tool call chosen by caseId. Case 0 links two accounts found among stored
 * relations, case 1 writes or clears a profile field, and case 2 lists visible relatives with
 * their document counts. Any other id lists active goals. Each secondary constructor fills only
 * the dependencies its case reads and leaves the rest null, so a `!!` throws if a case runs
 * without them. Every branch answers with a user-facing string, including on not-found or invalid
 * input.
 */
package unnamed

import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.ProfileEntryEntity
import java.time.LocalDate

/**
 * 助手工具的处理逻辑，caseId 决定执行哪一个工具。
 */
class AssistantToolCoroutine private constructor(
    private val caseId: Int,
    private val relationStore: RelationStore?,
    private val resource: ResultHolder?,
    private val service: AppDatabase?,
    private val today: (() -> LocalDate)?,
    private val selfPersonId: (suspend () -> Long?)?,
) {

    /**
     * Builds case 2, the only case that reads today and selfPersonId.
     */
    constructor(
        today: () -> LocalDate,
        selfPersonId: suspend () -> Long?,
        service: AppDatabase,
    ) : this(2, null, null, service, today, selfPersonId)

    /**
     * Builds case 0, the only case that reads relationStore and resource.
     */
    constructor(relationStore: RelationStore, resource: ResultHolder) :
        this(0, relationStore, resource, null, null, null)

    /**
     * Used for case 1 or the goals branch; passing 0 or 2 here reaches a null `!!`.
     */
    constructor(service: AppDatabase, caseId: Int) :
        this(caseId, null, null, service, null, null)

    suspend operator fun invoke(arguments: k33, context: ToolCallContext): String {
        return when (caseId) {
            0 -> {
                val relations = relationStore!!
                val all = relations.getAll()
                val fromKey = requireString(arguments, "from")
                // The lookup gets the raw key as well as the key after it has passed through the
                // string helpers with "#". If nothing is found, the reply quotes the argument read
                // again from arguments.
                val from = AssetLookup.find(
                    all,
                    KotlinStrings.x0(dm5.R0(fromKey, "#")),
                    fromKey,
                ) ?: return "没有找到账号：${requireString(arguments, "from")}"
                val toKey = requireString(arguments, "to")
                val to = AssetLookup.find(
                    all,
                    KotlinStrings.x0(dm5.R0(toKey, "#")),
                    toKey,
                ) ?: return "没有找到账号：${requireString(arguments, "to")}"
                // Linking an account to itself is refused before the type is parsed, so a bad type
                // goes unreported in that case.
                if (from.id == to.id) return "不能关联到自己"
                val edgeKind = EdgeKind.parse(requireString(arguments, "type"))
                val note = optString(arguments, "note")
                // A false result means the pair already exists. A missing note is stored as an
                // empty string.
                val inserted = relations.addRelation(from.id, to.id, edgeKind, note ?: "")
                if (!inserted) return "这个关系已经存在"
                // The holder is reset only after a new relation is stored, so duplicates leave it
                // untouched.
                resource!!.reset()
                "已记录：${from.name} —${edgeKind.label}→ ${to.name}"
            }

            1 -> {
                val database = service!!
                val fieldKey = requireString(arguments, "key")
                val rawValue = optString(arguments, "value") ?: ""
                val normalizedValue = rawValue.trim()
                // Reserved keys are answered with error text rather than written.
                return if (fieldKey in ProfileFields.reservedKeys) {
                    "$fieldKey 不是个人档案字段".error()
                } else if (fieldKey == "self_birthday") {
                    // A blank value clears the birthday: "  " trims to "" and gives null.
                    val birthday = if (normalizedValue.isEmpty()) {
                        null
                    } else {
                        // 解析结果依次为 月、日、年（年可为空）
                        val (month, day, year) = NaturalDateParser.parseMonthDay(
                            dm5.R0(normalizedValue, "--"),
                        ) ?: return "生日格式应为 yyyy-MM-dd 或 MM-dd".error()
                        // When the lunar argument is absent, the date is treated as not lunar.
                        val isLunar =
                            optBoolean(arguments, "lunar") ?: false
                        Birthday(
                            year,
                            month,
                            day,
                            isLunar,
                        )
                    }
                    // Each null entry in the map deletes its key and each other entry is upserted,
                    // so clearing the birthday removes every stored birthday key.
                    BirthdayUtils.toBirthdayMap(birthday).forEach { (key, value) ->
                        if (value == null) {
                            database.profileDao().deleteByKey(key)
                        } else {
                            database.profileDao()
                                .upsert(ProfileEntryEntity(key, value))
                        }
                    }
                    birthday?.let { "已更新生日：${BirthdayUtils.formatBirthday(it)}" }
                        ?: "已清除生日"
                } else {
                    val profile = database.profileDao()
                    // A blank value deletes the field; otherwise the trimmed value is upserted, so
                    // " Li " is stored as "Li".
                    if (normalizedValue.isEmpty()) {
                        profile.deleteByKey(fieldKey)
                    } else {
                        profile.upsert(
                            ProfileEntryEntity(fieldKey, normalizedValue),
                        )
                    }
                    "已更新 ${ProfileFields.labelFor(fieldKey)}"
                }
            }

            2 -> {
                val database = service!!
                val now = today!!.invoke()
                val persons = database.personDao().getAll()
                val selfId = selfPersonId!!.invoke()

                val profiles = PersonEntityFactory.visiblePeople(persons, selfId)

                // 每位亲友关联的文档数量
                val documentCounts = database.documentDao().getAll()
                    .mapNotNull { it.personId }
                    .groupingBy { it }
                    .eachCount()

                // This empty check runs only after persons and documents have already been read.
                if (profiles.isEmpty()) return "还没有亲友信息"

                // Each line is formatted with the document counts; a person with no documents has
                // no entry in that map.
                profiles
                    .sortedWith(RelativeComparator(now, 0))
                    .joinToString(
                        separator = "\n",
                        transform = RelativeLineFormatter(now, documentCounts, 29),
                    )
            }

            else -> goalsInProgress(service!!)
        }
    }

    /**
     * Each active goal is paired with its entries from getByGoal, and the blocks are joined with a
     * blank line between them.
     */
    private suspend fun goalsInProgress(database: AppDatabase): String {
        val goals = database.goalDao().getActive()

        return if (goals.isEmpty()) {
            "没有进行中的目标"
        } else {
            goals
                .map { goal -> goal to database.goalDao().getByGoal(goal.id) }
                .joinToString(separator = "\n\n", transform = GoalSummaryFormatter(4))
        }
    }

}
