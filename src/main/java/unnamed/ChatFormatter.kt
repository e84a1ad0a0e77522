package unnamed

/** The chat screen's texts in the app's language (CardText's translations). */
object ChatFormatter {
    /** A reply's error as the chat shows it: a known provider error in the app's language. */
    fun errorSummary(error: String): String = CardText.translateMessage(error)

    /** A conversation's title in the app's language. */
    fun displayTitle(title: String): String = CardText.translateChatTitle(title)
}
