package unnamed

/** The base-URL rules the web search builds its Responses URL with. */
object ProviderUrls {
    /** The base URL without query, fragment, chat-completions path or one trailing "/v1"; the host lower-cased. */
    fun normalize(baseUrl: String): String = ModelProviders.normalizeBaseUrl(baseUrl)

    /** What a base without a known version resolves to: the base without its trailing version segment. */
    val root = Root

    object Root {
        fun resolve(base: String): String = ModelProviders.versionSuffixPattern.removeMatches(base)
    }
}
