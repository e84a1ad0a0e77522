package unnamed

/**
 * A phone number's type, by the contacts' type codes (home 1, mobile 2, work 3, main 12), and its label
 * (the action log's phone lines, LogMessageFormatter kinds 24 and 27).
 */
enum class PhoneType(val code: Int, private val text: String) {
    HOME(1, "住宅"),
    MOBILE(2, "手机"),
    WORK(3, "工作"),
    MAIN(12, "主要");

    fun label(): String = text

    companion object
}
