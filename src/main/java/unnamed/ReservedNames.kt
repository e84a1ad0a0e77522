package unnamed

import android.content.res.Configuration
import java.util.Locale

/**
 * Names the app stores for the default family name: the default name (string 2131689594) in each
 * language the app ships (Chinese and English). A stored name equal to one of them is shown as the
 * default name in the current language.
 */
object ReservedNames {
    private val languages = listOf(Locale.CHINESE, Locale.ENGLISH)

    @JvmStatic
    fun isReserved(name: String?): Boolean {
        val text = name?.trim() ?: return false
        val context = LocalizedContextHolder.appContext ?: return false
        return languages.any { locale ->
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            context.createConfigurationContext(configuration).getString(2131689594) == text
        }
    }
}
