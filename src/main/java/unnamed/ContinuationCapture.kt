package unnamed

import ai.welneren.data.db.ProfileEntryEntity
import kotlinx.coroutines.launch

/**
 * AppUiUtils' region picker's choice (kind 23): the picked region id closes the dialog and, when it differs from
 * [current], is saved as the profile entry app_region, which the settings collector (RegionPrefsUpdater) turns into AppScope.region.
 */
class ContinuationCapture(
    private val current: String?,
    private val scope: d61,
    private val dialog: MutableState2,
    private val services: AppServices,
    private val kind: Byte,
    private val variant: Byte,
) : ef2 {
    override fun l(p: Any?): Any? {
        val picked = p as String
        dialog.value = null
        if (picked != current) {
            scope.launch { services.database.profileDao().upsert(ProfileEntryEntity("app_region", picked)) }
        }
        return Unit
    }
}
