package unnamed

/** The text for the app's language: [en] in English, [zh] otherwise. */
fun localized(zh: String, en: String): String = if (LocaleProvider.current() == "en") en else zh
