package unnamed

/**
 * The expense categories (ToolSchemaMapper kind 13, the add_expense call's line): the categories the code names
 * (AddExpenseAction's default and its income category); a category is shown in the app's language as CardText
 * shows an expense card's (ExpenseText).
 */
object ExpenseCategories {
    @JvmField
    val categories: List<String> = listOf("其他", "收入")

    @JvmStatic
    fun label(category: String): String = ExpenseText.translate(category, LocaleProvider.current())
}
