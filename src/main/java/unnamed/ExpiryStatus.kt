package unnamed

/** How close a document is to its expiry date; the cards colour by position (SOON/URGENT warn, EXPIRED alarms). */
enum class ExpiryStatus { NONE, OK, SOON, URGENT, EXPIRED }

typealias ExpiryLevel = ExpiryStatus

/** A document's expiry status with the days left (negative once past; null without a date). */
open class ExpiryResult(@JvmField val status: ExpiryStatus, @JvmField val days: Long?)

/** The same result under the document card's names: a the status, b the days left. */
class DocumentExpiryStatus(status: ExpiryStatus, days: Long?) : ExpiryResult(status, days) {
    @JvmField val a: ExpiryStatus = status
    @JvmField val b: Long? = days
}
