package unnamed

/**
 * The meal types currentMealType picks from (the meal tool's schema, the meal list and the meal summary), each
 * with its Chinese and English name.
 */
object MealTypes {
    private class Names(val zh: String, val en: String)

    private val names = linkedMapOf(
        "breakfast" to Names("早餐", "Breakfast"),
        "lunch" to Names("午餐", "Lunch"),
        "dinner" to Names("晚餐", "Dinner"),
        "snack" to Names("加餐", "Snack"),
    )

    /** Each type with its Chinese name, in the order above. */
    @JvmField
    val entries: List<g74<String, String>> = names.map { (type, n) -> g74(type, n.zh) }

    /** The type's name in [language] ("zh" or other); an unknown type is its own name. */
    @JvmStatic
    fun label(type: String, language: String): String =
        names[type]?.let { if (language == "zh") it.zh else it.en } ?: type

    @JvmStatic
    fun labelFor(type: String, language: String): String = label(type, language)
}
