package unnamed

/** The Chinese label of a profile field (profileFieldLabels) or else of a document type (IdDocumentTypes), as the assistant's summaries print them. */
object NumberLabels {
    fun labelFor(key: String): String =
        profileFieldLabels[key]?.let { AppStrings.get(it.first) } ?: IdDocumentTypes.getDisplayName(key, "zh")
}
