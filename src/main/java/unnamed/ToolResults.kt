package unnamed

/** The assistant tools' result helpers under this name. */
object ToolResults {
    /** The tool result of an app launch (RuntimeSupport.toolResult). */
    @JvmStatic
    fun wrapResult(label: String, launched: Boolean): String = RuntimeSupport.toolResult(label, launched)

    /** The number a tool's "to" means (resolveCallee's number). */
    suspend fun resolveNumber(people: PersonDao, mapper: InstallSuspendFun, to: String): String =
        resolveCallee(people, mapper, to).second

    /**
     * Who a tool's "to" means (号码或亲友姓名), as name and number: a number as given (its own name), else the first
     * person the name matches (RelationNames.matchPersons, each person seen through [mapper]) with their phone. No
     * match, or a match without a phone, fails the call with the reason the model is told.
     */
    suspend fun resolveCallee(people: PersonDao, mapper: InstallSuspendFun, to: String): kotlin.Pair<String, String> {
        val given = to.trim()
        if (given.count { it.isDigit() } >= 3 && given.all { it.isDigit() || it in "+-() " }) return given to given
        val matches = RelationNames.matchPersons(given, people.getAll(), mapper)
        val person = matches.firstOrNull() ?: ErrorReporter.report("没有找到「$given」的号码")
        val phone = person.phone
        if (phone.isNullOrBlank()) ErrorReporter.report("${person.name}没有记录电话号码")
        return person.name to phone.trim()
    }
}

// The same under the names the sms and call-card tools (ToolHandlers) call.

suspend fun resolvePhoneNumber(contacts: ContactSource, options: LookupOptions, to: String): String =
    ToolResults.resolveNumber(contacts, options, to)

suspend fun resolveCallee(contacts: ContactSource, options: LookupOptions, to: String): kotlin.Pair<String, String> =
    ToolResults.resolveCallee(contacts, options, to)

fun launchReply(label: String, launched: Boolean): String = ToolResults.wrapResult(label, launched)
