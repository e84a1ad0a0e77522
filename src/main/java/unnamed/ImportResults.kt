package unnamed

/** Results of HealthImportRepository.importHealthData. */
object ImportDisabled

object ImportTooSoon

object ImportUnavailable

object ImportNoPermissions

/** [imported] records were written or updated. */
data class ImportSucceeded(val imported: Int)

data class ImportFailed(val message: String)
