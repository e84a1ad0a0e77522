/*
 * Looks up an account by optional id or non-blank query; a miss returns a fixed not-found string
 * and leaves context.card unset.
 */
package unnamed

/** 按 id / 查询词查找账号；找到时把展示内容写入 [context]，返回摘要。 */
suspend fun handleAccountLookup(
    repository: AccountRepository,
    input: ToolArguments,
    context: ToolCallContext
): Any? {
    val book = repository.loadAccounts()
    val entry = AccountTools.findAccount(
        book,
        ArgReader.optLong(input, "id"),
        ArgReader.optNonBlankString(input, "query")
    ) ?: return "没有找到这个账号"
    // One formatter over the loaded book serves both the card and the summary.
    val formatter = AccountFormatter(book)
    context.card = AccountTools.toCard(entry, formatter)
    return AccountTools.toSummary(entry, formatter)
}
