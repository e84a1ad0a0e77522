package unnamed

import java.time.LocalDate
import java.time.temporal.ChronoUnit

/** A document's expiry as the document search lists it, in the words the document summary uses (formatDocumentSummary). */
object ExpiryLabels {
    fun formatExpiry(expiry: LocalDate?, today: LocalDate): String =
        if (expiry == null) "长期有效/未填到期日"
        else "到期 $expiry，" + DocumentExpiryUtils.formatExpiryMessage(ChronoUnit.DAYS.between(today, expiry), "zh")
}
