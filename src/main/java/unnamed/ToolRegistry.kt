package unnamed

import ai.welneren.llm.FunctionSpec
import ai.welneren.WelnerenApp
import ai.welneren.data.db.GoalEntity
import ai.welneren.data.db.GoalStepEntity
import android.content.Context
import java.time.LocalDate
import java.time.YearMonth

/**
 * The tools the assistant offers the model, each a PageResolver: its name, what the model is told
 * it does, its parameters (built from the schema functions), its reach (which gives its default policy),
 * the text that describes one call (the label when a tool has none), and the code that runs it.
 */
class ToolRegistry(context: Context, services: AppServices) {
    private val today = { LocalDate.now() }
    private val selfPersonId: suspend () -> Long? = { services.profiles.findSelfPersonId() }

    /**
     * How far each tool reaches (the storage access levels' order): what only reads runs on "Can view"; what writes the app's
     * data needs editing; deleting needs "delete"; what acts for the user outside the app (calls, messages, the calendar, alarms)
     * needs full access. A name not listed counts as an edit.
     */
    private val levels: Map<String, AccessLevel> = mapOf(
        AccessLevel.READ to listOf("search_memory", "list_accounts", "get_account", "account_relations", "account_security_report",
            "get_profile", "list_documents", "get_document", "list_people", "list_reminders", "get_finance_summary", "get_mood_trend",
            "get_health_summary", "get_calendar_events", "search_notes", "list_goals", "search_contacts", "open_map", "open_url",
            "web_search", "calc_loan", "list_plans", "get_plan", "simulate_plan_change", "prepare_call"),
        AccessLevel.DELETE to listOf("forget_memory", "delete_item", "delete_account"),
        AccessLevel.EXTERNAL to listOf("add_calendar_event", "set_alarm", "compose_sms", "compose_email", "make_call"),
    ).flatMap { (level, names) -> names.map { it to level } }.toMap()

    val tools: List<PageResolver> = listOf(
        tool("search_notes", ToolDescriber(6), ToolSchemaMapper(9)) { args, _ -> noteSearchCoroutine(1, services.database, args) },
        // A link between two vault accounts (schema ToolSchemaDispatcher 6, handler AssistantToolCoroutine 0),
        // and one removed by its id (schema ToolSchemaDispatcher 7, handler RecallMemoryLambda 0).
        tool("link_accounts", ToolSchemaDispatcher(6), null) { args, holder -> AssistantToolCoroutine(services.cardDao, holder)(args, holder) },
        tool("unlink_accounts", ToolSchemaDispatcher(7), null) { args, holder ->
            RecallMemoryLambda(services.cardDao, { holder.reset() }, 0)(args, holder)
        },
        // The vault's accounts (schemas ToolSchemaDispatcher 2, 3, 5, 8, the delete's call line 9): one saved from
        // its plain fields (CardActionContinuation.save with its card), one read with its fields and links (handleAccountLookup),
        // listed by query and kind, or its links (AssetSearchLambda 0, 1), its plan and usage kept or the account deleted
        // (SubscriptionUpdateJob 0, 1).
        tool("upsert_account", ToolSchemaDispatcher(5), null) { args, holder ->
            CardActionContinuation(services.cardDao, services, services.database).save(args, holder)
        },
        tool("get_account", ToolSchemaDispatcher(2), null) { args, holder -> handleAccountLookup(services.cardDao, args, holder) },
        tool("list_accounts", ToolSchemaDispatcher(3), null) { args, holder -> AssetSearchLambda(0, services.cardDao).invoke(args, holder) },
        tool("account_relations", ToolSchemaDispatcher(2), null) { args, holder -> AssetSearchLambda(1, services.cardDao).invoke(args, holder) },
        tool("update_account_quota", ToolSchemaDispatcher(8), null) { args, holder -> SubscriptionUpdateJob(services.cardDao, services, 0)(args, holder) },
        tool("delete_account", ToolSchemaDispatcher(2), ToolSchemaDispatcher(9)) { args, holder ->
            SubscriptionUpdateJob(services.cardDao, services, 1)(args, holder)
        },
        // The vault's password check as text (the frame AuditReportCoroutine 0; no parameters, ToolSchemaMapper 15).
        tool("account_security_report", ToolSchemaMapper(15), null) { _, _ ->
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                Continuations.frame(c).let { frame -> AuditReportCoroutine(services.cardDao, frame, 0).invoke(null, null, frame) } }
        },
        tool("remember", ToolSchemaMapper(21), ToolDescriber(2), ToolAction(services.memoryService)),
        // The memories holding a word of the query (schema and call line ToolDescriber 1, 3), a line each as
        // EntityFormatter 3 writes one.
        tool("search_memory", ToolDescriber(1), ToolDescriber(3)) { args, _ ->
            val words = ComposeSupport.requireString(args, "query").split(" ").filter { it.isNotBlank() }
            services.memoryService.dao.getAll().filter { m -> words.any { m.content.contains(it, true) || m.category == it } }
                .joinToString("\n") { EntityFormatter(3).invoke(it) as String }.ifEmpty { "没有找到相关记忆" }
        },
        tool("forget_memory", ToolDescriber(10), null) { args, holder -> LoadRequestJob(services.memoryService).apply(args, holder) },
        // The user's own profile entries, one a line (ProfileSummaryLambda 0).
        tool("get_profile", ToolSchemaMapper(15), null) { _, _ -> ProfileSummaryLambda(0.toByte(), services.database)() },
        tool("update_profile", ToolDescriber(13), ToolDescriber(14), AssistantToolCoroutine(services.database, 1)::invoke),
        tool("list_documents", ToolDescriber(15), ToolDescriber(16)) { args, _ ->
            DocumentSearchSuspend.searchDocuments(services.database, args, today, selfPersonId)
        },
        tool("get_document", ToolDescriber(17), ToolDescriber(18), DocumentLookupCoroutine(today, selfPersonId, services.database)::invoke),
        tool("upsert_document", ToolDescriber(20), ToolDescriber(21),
            DocumentImporter(today, selfPersonId, services.database) { services.reminderScheduler.reschedule() }::invoke),
        tool("list_people", ToolSchemaMapper(15), null, AssistantToolCoroutine(today, selfPersonId, services.database)::invoke),
        // A person kept or merged by name (schema ToolSchemaMapper 5 and frame ImportPersonCoroutine: PersonImport.kt).
        tool("add_person", ToolSchemaMapper(5), ToolSchemaMapper(6)) { args, holder -> importPerson(services, selfPersonId, args, holder) },
        // The open reminders, one line each (#id, date, time, repeat, title), the ids complete_reminder takes. ProfileSummaryLambda 1's
        // list reads the DAO that is the memories' under that name, so the reminders' own DAO is read here.
        tool("list_reminders", ToolSchemaMapper(15), null) { _, _ ->
            services.database.reminderDao().findAll().filter { !it.done }.joinToString("\n") { r ->
                "#${r.id} ${r.date} ${r.time?.let { TimeFormatter.formatTimeOfDay(it) } ?: ""} ${r.repeat} ${r.title}"
            }.ifEmpty { "没有待办提醒" }
        },
        tool("create_reminder", ToolSchemaMapper(7), ToolSchemaMapper(8)) { args, holder ->
            CreateReminderTool(today, services.database, services.reminderScheduler).apply(args, holder)
        },
        tool("complete_reminder", ToolSchemaMapper(10), ToolSchemaMapper(11)) { args, holder ->
            ToolAction(services.database, services.reminderScheduler, 1)(args, holder)
        },
        tool("add_expense", ToolSchemaMapper(12), ToolSchemaMapper(13)) { args, holder ->
            AddExpenseAction(today, services.database, services.settingsRepository)(args, holder)
        },
        // A month's spending and income (this month when none is given; schema and call line ToolSchemaMapper
        // 14, 16), the budget, each category's spending and each expense, a line each (ToolDescriber 25, 26).
        tool("get_finance_summary", ToolSchemaMapper(14), ToolSchemaMapper(16)) { args, _ ->
            val month = ComposeSupport.optNonBlankString(args, "month")?.let { YearMonth.parse(it) } ?: YearMonth.from(today())
            val expenses = services.database.expenseDao().listSince(month.atDay(1)).filter { YearMonth.from(it.date) == month }
            val summary = summarizeMonth(expenses.map { MonthSummaryEntry(it.amount, it.category, it.date) }, month)
            val budget = services.settingsRepository.settings.value.monthlyBudget
            (listOf("$month 支出 ¥${ProfileSupport.formatNumber(summary.spent)}，收入 ¥${ProfileSupport.formatNumber(summary.income)}" +
                (if (budget > 0) "，预算 ¥${ProfileSupport.formatNumber(budget)}" else "")) +
                summary.byCategory.map { ToolDescriber(25).apply(it) as String } + expenses.map { ToolDescriber(26).apply(it) as String })
                .joinToString("\n")
        },
        tool("set_budget", ToolSchemaMapper(17), ToolSchemaMapper(18)) { args, holder ->
            MonthlyBudgetSetter(services.modelService).apply(args, holder)
        },
        tool("log_mood", ToolSchemaMapper(19), ToolSchemaMapper(20)) { args, _ -> recordMoodTask(args, services.database, object : Action { override fun invoke(): Any = today() }) },
        tool("get_mood_trend", ToolSchemaMapper(22), null, RecallMemoryLambda(services.database, today, 1)),
        tool("add_health_record", ToolSchemaMapper(25), ToolSchemaMapper(26)) { args, _ -> handleHealthRecord(services.database, args) },
        tool("get_health_summary", ToolSchemaMapper(15), null) { _, _ -> DocumentSearchSuspend.healthSummary(services.database, today) },
        // The system calendar's events from start over days (schema ToolSchemaMapper 23), read by the import's reader.
        tool("get_calendar_events", ToolSchemaMapper(23), null) { args, _ ->
            CalendarEventsTool.read(services.sourceRegistry.calendarReader, today, args)
        },
        // Kinds no case names run the schema function's default branch: the note schema.
        tool("add_note", ToolSchemaMapper(29), ToolDescriber(0)) { args, _ -> noteSearchCoroutine(0, services.database, args) },
        tool("list_goals", ToolSchemaMapper(15), null, AssistantToolCoroutine(services.database, 3)::invoke),
        // A goal with its steps, each "step|yyyy-MM-dd" (schema and call line ToolDescriber 4, 5), stored as the
        // new goal page stores one (CoroutineWorker2 3); the reminders then name the steps due today.
        tool("create_goal", ToolDescriber(4), ToolDescriber(5)) { args, _ ->
            val date = { text: String? -> text?.let { NaturalDateParser.parseDate(it, today()) ?: throw IllegalArgumentException("日期无法识别：$it") } }
            val title = ComposeSupport.requireString(args, "title")
            val goals = services.database.goalDao()
            val id = goals.insertGoal(GoalEntity(title, ComposeSupport.optNonBlankString(args, "why") ?: "",
                date(ComposeSupport.optNonBlankString(args, "target_date"))))
            val steps = ComposeSupport.optStringList(args, "steps").map { (it as String).split("|") }
            goals.insertSteps(steps.mapIndexed { i, step -> GoalStepEntity(id, i, step[0].trim(), "", date(step.getOrNull(1)?.trim()?.ifEmpty { null }), 0) })
            services.notifyDataChanged()
            "已创建目标 #$id：$title（${steps.size} 个步骤）"
        },
        // A step marked done or not (the goal done with its last step), then the reminders, which name the steps due today.
        tool("update_goal_step", ToolDescriber(7), ToolDescriber(8)) { args, _ ->
            GoalProgressUpdater(services.database, services.reminderScheduler)(args)
        },
        // A record of another kind deleted by its id (schema ToolDescriber 9 and call line formatRecordLabel;
        // CardActionContinuation.delete): a person who is a family member is refused.
        tool("delete_item", ToolDescriber(9), ef2 { formatRecordLabel(it as kotlinx.serialization.json.JsonObject) }) { args, _ ->
            CardActionContinuation(services.cardDao, services, services.database).delete(args, services.loans, services, services.family)
        },
        tool("list_plans", PlanDispatcher(24), null) { args, _ -> PlanSimulationLambda(today, services.loans).listPlans(args) },
        // One plan's summary, parameters, schedule around its next payment and its prepayments and rate changes, with its
        // card (schema PlanDispatcher 25 and handler DebtToolHandlers.debtSummaryBuilder).
        tool("get_plan", PlanDispatcher(25), null) { args, holder -> DebtToolHandlers.debtSummaryBuilder(services.loans, today)(args, holder) },
        // A plan made, or changed by its id (schema PlanDispatcher 26, handler SavePlanTool.kt; a change goes through the
        // plan update, updatePlanTask); the plan's card and its summary.
        tool("save_plan", PlanDispatcher(26), null) { args, holder -> savePlan(args, holder, today, services) },
        tool("simulate_plan_change", PlanDispatcher(28), null) { args, _ -> PlanSimulationLambda(today, services.loans).simulate(args) },
        // A loan worked out from its terms (schema PlanDispatcher 23 and handler RequestLambda 2): the plan card
        // with its first payment, and the schedule's totals for the model.
        tool("calc_loan", PlanDispatcher(23), null) { args, holder ->
            RequestLambda(object : Action { override fun invoke(): Any = today() }, null, 2.toByte()).apply(args, holder, null)
        },
        // An event on a plan (paid, statement, repay, prepay, rate; schema PlanDispatcher 27): the plan's card
        // with the receipt, the reminders set again.
        tool("record_plan_entry", PlanDispatcher(27), null) { args, holder -> recordPlanEvent(args, holder, today, services, services.loans) },
        // ToolAction's search kind through the provider in use (its label and the chat's query line name web_search); its
        // one parameter, the query that it reads, has no schema function in the files.
        tool("web_search", ef2 { SchemaBuilder.addField(it as SchemaBuilder, "query", "string", "搜索关键词", true); kotlin.Unit }, null,
            ToolAction(services.modelService, WebSearchTool(services.apiClient), 2)),
        // The dialer filled in with the number "to" names (schema and call line: DaoQueryFunction 27, 28).
        tool("make_call", DaoQueryFunction(27), DaoQueryFunction(28)) { args, holder ->
            DialPhoneAction(TaggedDelegate(context, 0.toByte()), services.database.personDao(), ContactFilters.names).apply(args, holder)
        },
        // The sms composer and the call card (whose Call dials), for the person or number "to" names.
        tool("compose_sms", DaoQueryFunction(23), DaoQueryFunction(24),
            ToolHandlers.smsSender(TaggedDelegate(context, 0.toByte()), services.database.personDao(), ContactFilters.names)),
        tool("prepare_call", ActionDispatcher(1), ActionDispatcher(2),
            ToolHandlers.callCardBuilder(services.database.personDao(), ContactFilters.names)),
        // The system apps the handlers open, each with its schema and call line: the clock's alarm (RequestLambda 0),
        // the calendar's new event (AddCalendarEventSuspend), the mail composer, the map and the browser (IntentLauncher 0-2).
        // They never suspend, so each runs at once with no frame of its own.
        tool("set_alarm", ActionDispatcher(8), DaoQueryFunction(22)) { args, holder ->
            RequestLambda(TaggedDelegate(context, 0.toByte()), null, 0.toByte()).apply(args, holder, null)
        },
        tool("add_calendar_event", ActionDispatcher(0), ActionDispatcher(7)) { args, holder ->
            AddCalendarEventSuspend(object : Action { override fun invoke(): Any = today() }, TaggedDelegate(context, 0.toByte()), null)
                .apply(args, holder, null)
        },
        tool("compose_email", DaoQueryFunction(25), DaoQueryFunction(26)) { args, holder ->
            IntentLauncher(TaggedDelegate(context, 0.toByte()), null, 0.toByte()).apply(args, holder, null)
        },
        // A meal eaten today (schema ToolSchemaMapper 27: what, its kcal, the meal; the meal by the hour when
        // none is given, as currentMealType picks it), kept in the diet's table.
        tool("log_meal", ToolSchemaMapper(27), ToolSchemaMapper(28)) { args, _ ->
            val description = ComposeSupport.requireString(args, "description")
            val calories = ComposeSupport.optLong(args, "calories")?.toInt() ?: 0
            val type = ComposeSupport.optNonBlankString(args, "meal_type") ?: currentMealType()
            services.database.mealDao().insertMeal(ai.welneren.data.db.MealEntity(description, calories, type, null, today(), 16))
            "已记录：${MealTypes.label(type, "zh")} $description ${calories} kcal"
        },
        tool("open_map", ActionDispatcher(3), ActionDispatcher(4)) { args, holder ->
            IntentLauncher(TaggedDelegate(context, 0.toByte()), null, 1.toByte()).apply(args, holder, null)
        },
        tool("open_url", ActionDispatcher(5), ActionDispatcher(6)) { args, holder ->
            IntentLauncher(TaggedDelegate(context, 0.toByte()), null, 2.toByte()).apply(args, holder, null)
        },
    )

    /** The contacts connector (ConnectorStore kind 11, in the "connectors" preferences): its search_contacts, offered while the connectors page has it on. */
    private val contacts = ConnectorStore(context as WelnerenApp, "connectors")

    private fun connectorTools(): List<PageResolver> =
        if (!(contacts.primary as ToolContext).prefs.getBoolean("contacts", false)) emptyList()
        else (contacts.secondary as Iterable<*>).map { it as ToolSpec }.map { spec ->
            PageResolver(spec.name, spec.description, spec.parameters.value as kotlinx.serialization.json.JsonObject, ToolAttributes(spec.access),
                spec.title, { (spec.callLabel as (Any?) -> Any?)(it) }, null, spec.action)
        }

    fun lookup(name: String): PageResolver? = (tools + connectorTools()).firstOrNull { it.keyName == name }

    /** A tool's label as the chat shows a call of it (the name when it has none). */
    fun labelOf(name: String): String = ToolResourceMap.resolveLabel(name, name)

    /** The tools as the chat request lists them. */
    fun specs(): List<ai.welneren.llm.ToolSpec> = (tools + connectorTools()).map { ai.welneren.llm.ToolSpec(FunctionSpec(it.keyPrefix, it.keySuffix, it.details)) }

    private fun tool(
        name: String,
        schema: ef2,
        describe: ef2?,
        run: suspend (kotlinx.serialization.json.JsonObject, ResultHolder) -> Any?,
    ): PageResolver {
        val label = ToolResourceMap.resolveLabel(name, name)
        return PageResolver(name, label, ComposeSupport.buildObjectSchema(schema), ToolAttributes(levels[name] ?: AccessLevel.WRITE), label,
            { describe?.l(it) }, null, run)
    }
}
