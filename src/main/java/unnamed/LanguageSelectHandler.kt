package unnamed

import android.content.Context

/**
 * AppUiUtils' language picker's choice (kind 5): the picked language closes the dialog and, when it differs from
 * [current], becomes the app's locale (AppCompat's application locales; the system's for SYSTEM) and is kept under the
 * app_locale prefs' "tag", which WelnerenApp applies again at start; the settings are read again in it (the assistant's default name).
 */
class LanguageSelectHandler(
    private val current: AppLanguage?,
    private val context: Context,
    private val dialog: MutableState2,
    private val kind: Byte,
) : ef2 {
    override fun l(p: Any?): Any? {
        val picked = p as AppLanguage
        dialog.value = null
        if (picked != current) {
            val tag = when (picked) {
                AppLanguage.ZH -> "zh"
                AppLanguage.EN -> "en"
                AppLanguage.SYSTEM -> ""
            }
            context.getSharedPreferences("app_locale", 0).edit().putString("tag", tag).apply()
            AppCompatLocale.setApplicationLocales(LocaleListWrapper.forLanguageTags(tag))
            // The settings' defaults that follow the language are read again in the new one.
            LocaleResolver.cached = null
            (context.applicationContext as ai.welneren.WelnerenApp).container.settingsRepository.followLanguage()
        }
        return Unit
    }
}
