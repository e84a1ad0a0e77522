package unnamed

import java.time.LocalDate

/**
 * The account's subscription as the service reports it through the cloud AI usage: [usage] is the
 * day's counters and limits (null while signed out or before the service answered).
 */
class SubscriptionStatus(val usage: CloudUsage?) {
    /** Paid while the service grants cloud AI quota; an unpaid account has limits of 0. */
    val paid: Boolean = usage != null && (usage.requestLimit > 0 || usage.tokenLimit > 0)

    /** The day the cloud AI was cut off: the day's requests or tokens reached their limit. */
    val cutoff: LocalDate? =
        if (usage != null && (usage.requests >= usage.requestLimit || usage.tokens >= usage.tokenLimit)) LocalDate.now() else null
}
