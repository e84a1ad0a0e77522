package unnamed

/**
 * The app's string resources by id, in the app's current language: the context LocalizedContextHolder
 * keeps (WelnerenApp sets it). With arguments, the string is formatted with them.
 */
object AppStrings {
    @JvmStatic
    fun get(id: Int, vararg args: Any?): String =
        if (args.isEmpty()) LocalizedContextHolder.getString(id) else LocalizedContextHolder.getString2(id, *args)

    @JvmStatic
    fun getString(id: Int, vararg args: Any?): String = get(id, *args)

    @JvmStatic
    fun string(id: Int, vararg args: Any?): String = get(id, *args)

    @JvmStatic
    fun text(id: Int): String = get(id)

    @JvmStatic
    fun format(id: Int, args: Array<Any?>): String = get(id, *args)

    /** id formatted with one argument (the chat's tool hint, the account messages). */
    @JvmStatic
    fun format(id: Int, arg: Any?): String = get(id, arg)

    /** The plural form of id for quantity, formatted with args. */
    @JvmStatic
    fun plural(id: Int, quantity: Int, vararg args: Any?): String =
        LocalizedContextHolder.getQuantityString2(id, quantity, *args)

    @JvmStatic
    fun getQuantityString(id: Int, quantity: Int, vararg args: Any?): String = plural(id, quantity, *args)
}
