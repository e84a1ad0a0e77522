/*
 * Static helpers for identity and travel documents and related screens. computeExpiryStatus,
 * buildExpiryMessage and the formatExpiry functions turn an expiry date or a day count into a
 * level or text, and isTravelDocument decides which thresholds and advice apply. nextOccurrence
 * moves a reminder date forward by its recurrence. filterOutdatedDevices and parseVersion pick out
 * devices below a per-platform minimum version, and DisplayItemList renders those rows with a
 * remove control and a dialog. computeStats compares plan periods before and after a payment, and
 * getLockIcon and getPortraitIcon build vector icons once and cache them in the companion fields.
 */
package unnamed

import ai.welneren.sync.DeviceInfo
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.MonthDay
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.Arrays
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.max
import kotlinx.serialization.KSerializer
import org.xmlpull.v1.XmlPullParser

abstract class DocumentExpiryUtils {

    /**
     * Empty body, so a subclass that does not override release gets no cleanup from this class.
     */
    open fun release() {
    }

    companion object {
        @JvmField
        var firstIcon: su2? = null

        @JvmField
        var secondIcon: su2? = null

        /**
         * Cache for getLockIcon: null until the first call, then returned on every later call
         * instead of rebuilding the path.
         */
        @JvmField
        var lockIcon: su2? = null

        /**
         * Cache for getPortraitIcon, filled on its first call in the same way as lockIcon.
         */
        @JvmField
        var portraitIcon: su2? = null

        @JvmField
        var fifthIcon: su2? = null

        @JvmField
        var sixthIcon: su2? = null

        /**
         * Exact, case-sensitive match against four type strings, so "Passport" is not a travel
         * document. The result selects the 180/30 thresholds in computeExpiryStatus and the
         * renewal advice in buildExpiryMessage.
         */
        @JvmStatic
        fun isTravelDocument(type: String): Boolean =
            type in listOf("passport", "visa", "hk_macau_permit", "green_card")

        @JvmStatic
        fun formatTimeOfDay(minutes: Int): String {
            // Minutes are counted from midnight: 615 gives "10:15". Nothing wraps at a day, so
            // 1500 gives "25:00".
            val hour = minutes / 60
            val min = minutes % 60
            return "%02d:%02d".format(hour, min)
        }

        @JvmStatic
        fun nextOccurrence(
            now: LocalDate,
            anchor: LocalDate,
            frequency: Recurrence
        ): LocalDate? {
            // The branch is chosen by ordinal. For ordinals 0 to 2, an anchor that is on or after
            // now falls through and is returned unchanged. Ordinal 0 returns null once the anchor
            // is past, and any other ordinal calls h.e() and returns null.
            when (frequency.ordinal) {
                0 -> if (anchor.isBefore(now)) {
                    return null
                }
                1 -> if (anchor.isBefore(now)) {
                    // Each step adds months to the original anchor, not to the previous result, so
                    // month-end clamping does not build up. For anchor Jan 31 and now Mar 15, Feb
                    // 28 is still before now, so the next step gives Mar 31 rather than Mar 28.
                    var next = anchor
                    var months = 1L
                    while (next.isBefore(now)) {
                        next = anchor.plusMonths(months)
                        months += 1L
                    }
                    return next
                }
                2 -> if (anchor.isBefore(now)) {
                    val month = anchor.monthValue
                    val day = anchor.dayOfMonth
                    val year = now.year
                    // Only Feb 29 can be invalid in a given year. For anchor 2020-02-29 and now
                    // 2023-03-01, 2023 falls back to 2023-02-28, which is before now, so the
                    // result is 2024-02-29.
                    val monthDay = MonthDay.of(month, day)
                    // A day missing in the target year falls back to the 28th.
                    val thisYear = if (monthDay.isValidYear(year)) {
                        monthDay.atYear(year)
                    } else {
                        LocalDate.of(year, month, 28)
                    }
                    // A date equal to now is not before it, so today's anniversary is returned as
                    // is. Only an already passed one moves to next year.
                    if (thisYear.isBefore(now)) {
                        val nextYear = now.year + 1
                        val nextMonthDay = MonthDay.of(month, day)
                        return if (nextMonthDay.isValidYear(nextYear)) {
                            nextMonthDay.atYear(nextYear)
                        } else {
                            LocalDate.of(nextYear, month, 28)
                        }
                    }
                    return thisYear
                }
                else -> {
                    h.e()
                    return null
                }
            }
            return anchor
        }

        // Keeps devices whose app version is unknown or older than the minimum for their platform.
        @JvmStatic
        fun filterOutdatedDevices(devices: List<DeviceRow>): ArrayList<DeviceRow> {
            val result = ArrayList<DeviceRow>()
            for (device in devices) {
                // When dm5.J0 returns true for the app version, the comparison is skipped and the
                // device is added.
                if (!dm5.J0(device.info.appVersion)) {
                    val info: DeviceInfo = device.info
                    val current = info.appVersion
                    // iOS needs 1.1.0, and every other platform, macOS included, needs 1.5.0.
                    val minimum = when (info.platform) {
                        "ios" -> "1.1.0"
                        "macos" -> "1.5.0"
                        else -> "1.5.0"
                    }
                    val currentParts = parseVersion(current)
                    val minimumParts = parseVersion(minimum)
                    var comparison = 0
                    // Parts are compared left to right, and a missing part counts as 0. So "1.5"
                    // against "1.5.0" compares equal and the device is dropped, while "1.4.9"
                    // stops at 4 < 5 and the device is kept.
                    val count = max(currentParts.size, minimumParts.size)
                    for (index in 0 until count) {
                        val left = currentParts.getOrElse(index) { 0 }
                        val right = minimumParts.getOrElse(index) { 0 }
                        val diff = left.compareTo(right)
                        if (diff != 0) {
                            comparison = diff
                            break
                        }
                    }
                    // A device at or above the minimum is skipped, so only older ones reach
                    // result.add.
                    if (comparison >= 0) {
                        continue
                    }
                }
                result.add(device)
            }
            return result
        }

        /**
         * A null offset means the system default zone. atZone then resolves local times in a DST
         * gap or overlap using the zone's rules.
         */
        @JvmStatic
        fun toInstant(time: LocalDateTime, zoneOffset: ZoneOffset?): Instant =
            time.atZone(zoneOffset ?: ZoneId.systemDefault()).toInstant()

        /** DisplayItemList under the name the family create page and its header call (FamilyScreenLambda 17 and 15): the devices to update. */
        @JvmStatic
        fun renderList(list: List<DeviceRow>, composer: ug2, changed: Int) = DisplayItemList(list, composer, changed)

        /**
         * For each row it shows a label and a remove text tagged "remove-old-" plus the device,
         * with an accessibility description. A state object remembered in the composer slot holds
         * the row chosen for removal. When that value is non-null, IntentDialog.HeaderView is
         * shown for it. When composer.R returns false, the body is skipped through composer.U().
         */
        @JvmStatic
        fun DisplayItemList(list: List<DeviceRow>, composer: ug2, changed: Int) {
            composer.c0(-1389674556)
            val dirty = changed or (if (composer.f(list)) 4 else 2)
            if (composer.R(dirty and 1, dirty and 3 != 2)) {
                var stored = composer.O()
                val empty = j01.a
                // Slots start as the j01.a sentinel, so the state is created once and reused on
                // every later composition.
                if (stored == empty) {
                    stored = jx1.N(null)
                    composer.k0(stored)
                }
                val itemToRemove = stored as rt3
                composer.a0(257584986)
                for (item in list) {
                    val title = AppStrings.format(2131690243, arrayOf<Any?>(DeviceLabels.label(item)))
                    val titleStyle = qy5.c(composer).d
                    mx5.b(
                        title, null, qy5.b(composer).l, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 0, 0, 131066
                    )
                    val removeLabel = vx1.a0(2131690253, composer)
                    val removeStyle = qy5.c(composer).d
                    val removeColor = qy5.b(composer).h
                    val tag = "remove-old-" + item.device
                    val taggedModifier = ti6.Q(hq3.U, tag)
                    val description = vx1.b0(2131690999, arrayOf<Any?>(DeviceLabels.label(item)), composer)
                    val role = yx4(0)
                    val itemChanged = composer.h(item)
                    var onRemoveClicked = composer.O()
                    // The click handler is rebuilt only when composer.h reports that the row
                    // changed or the slot is still empty. Otherwise the remembered handler, which
                    // captures the old row, is reused.
                    if (itemChanged || onRemoveClicked == empty) {
                        onRemoveClicked = vn0(item, itemToRemove, 17.toByte())
                        composer.k0(onRemoveClicked)
                    }
                    mx5.b(
                        removeLabel, ok3.w(taggedModifier, false, description, role, onRemoveClicked as cf2, 9),
                        removeColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        removeStyle, composer, 0, 0, 131064
                    )
                }
                composer.p(false)
                val itemToRemove1 = itemToRemove.value as DeviceRow?
                if (itemToRemove1 == null) {
                    // The null and non-null branches open groups with different keys, and each is
                    // closed by composer.p(false) below. Their slots are therefore never mixed.
                    composer.a0(-604423871)
                } else {
                    composer.a0(-604423870)
                    var onRemoveConfirmed = composer.O()
                    // Created once, because it captures only the remembered state object, which
                    // stays the same across compositions.
                    if (onRemoveConfirmed == empty) {
                        onRemoveConfirmed = DialogDismissAction(itemToRemove, 11.toByte())
                        composer.k0(onRemoveConfirmed)
                    }
                    IntentDialog.HeaderView(itemToRemove1, onRemoveConfirmed as cf2, composer, 48)
                }
                composer.p(false)
            } else {
                composer.U()
            }
            // When composer.t() returns a scope, a b42 built from the same changed and list is
            // passed to its d.
            composer.t()?.let { hr ->
                hr.d(b42(changed, list))
            }
        }

        // Compares the plan periods affected by the payment before and after adding it.
        @JvmStatic
        fun computeStats(plan: Plan, payment: Payment): PlanChange {
            // The plan is calculated twice, from its own payments and from fv0.Q0 of those
            // payments and this payment, and the two period lists are compared.
            val kind = payment.kind
            val calculator = PlanCalculator.instance
            val schedule = plan.schedule
            val payments = plan.payments
            val periodsBefore = calculator.calculate(schedule, payments).periods
            val periodsAfter = calculator.calculate(schedule, fv0.Q0(payments, payment)).periods
            // Throws if the payment has no period.
            val threshold: Int = payment.period!!
            val affectedBefore = ArrayList<PlanPeriod>()
            for (element in periodsBefore) {
                val period = element as PlanPeriod
                val index = period.index
                // For "prepay" only periods after the threshold count, and for every other kind
                // the threshold period counts too. With threshold 3 and indexes 1 to 6, prepay
                // keeps 4, 5 and 6 and the others keep 3 to 6.
                if (if (kind == "prepay") index > threshold else index >= threshold) {
                    affectedBefore.add(period)
                }
            }
            val affectedAfter = ArrayList<PlanPeriod>()
            for (element in periodsAfter) {
                val period = element as PlanPeriod
                val index = period.index
                if (if (kind == "prepay") index > threshold else index >= threshold) {
                    affectedAfter.add(period)
                }
            }
            val countBefore = affectedBefore.size
            val countAfter = affectedAfter.size
            // fv0.B0 is applied to each affected list, and the time of the resulting period, or
            // null, is reported.
            val firstBefore = fv0.B0(affectedBefore) as PlanPeriod?
            val timeBefore = firstBefore?.time
            val firstAfter = fv0.B0(affectedAfter) as PlanPeriod?
            val timeAfter = firstAfter?.time
            var totalAfter = 0L
            var totalBefore = 0L
            for (period in affectedBefore) {
                totalBefore += period.amount
            }
            for (period in affectedAfter) {
                totalAfter += period.amount
            }
            // The last value is the before total minus the after total. With 300 before and 200
            // after it is 100, and it is negative when the amounts grow.
            return PlanChange(countBefore, countAfter, timeBefore, timeAfter, totalBefore - totalAfter)
        }

        // Splits a version such as "1.5.0-beta" into its leading numbers per part.
        @JvmStatic
        fun parseVersion(version: String): ArrayList<Int> {
            val parts = dm5.V0(dm5.f1(version).toString(), charArrayOf('.')) as Iterable<*>
            val numbers = ArrayList<Int>(CollectionFunctions.h0(parts, 10))
            for (element in parts) {
                // Each part is cut at its first non-digit, so "0-beta" becomes "0". A part that
                // starts with a letter is left empty.
                var part = element as String
                val length = part.length
                for (i in 0 until length) {
                    if (!Character.isDigit(part[i])) {
                        part = part.substring(0, i)
                        break
                    }
                }
                val number = KotlinStrings.w0(part, 10)
                // A part that KotlinStrings.w0 cannot parse counts as 0, so version comparisons
                // never fail on odd parts.
                numbers.add(number ?: 0)
            }
            return numbers
        }

        @JvmStatic
        fun formatExpiryMessage(days: Long, locale: String): String {
            return when {
                // Only the exact string "en" gets English, so "en-US" or any other value falls to
                // the Chinese texts.
                locale == "en" -> when {
                    days == 0L -> "Expires today"
                    // A negative count is negated before formatting: -3 days produces the "Expired
                    // … ago" form with a count of 3.
                    days > 0 -> DateFormats.formatCount(days, "day", "days") + " left"
                    else -> "Expired " + DateFormats.formatCount(-days, "day", "days") + " ago"
                }

                else -> when {
                    days == 0L -> "今天到期"
                    days > 0 -> "还有 $days 天"
                    else -> "已过期 ${-days} 天"
                }
            }
        }

        /**
         * The language is read through AppLanguage.current() on every call, so a change takes
         * effect on the next message.
         */
        @JvmStatic
        fun formatExpiryDefault(days: Long): String = formatExpiryMessage(days, AppLanguage.current())

        /** formatExpiryDefault under the name the document form calls. */
        @JvmStatic
        fun formatDays(days: Long): String = formatExpiryDefault(days)

        @JvmStatic
        fun isParenthesizedMatch(input: String, file: String): Boolean {
            // An exact match succeeds before any parenthesis checks, so a plain name equal to file
            // is accepted.
            if (input == file) {
                return true
            }
            if (input.length == 0) {
                return false
            }

            // The first parenthesis must close only at the last character. "(a)(b)" returns to 0
            // at index 2 and is rejected, and "(a" ends with balance 1 and is rejected. Only "(…)"
            // wrapping the whole input goes on to compare its inner text, after dm5.f1, with file.
            var balance = 0
            input.forEachIndexed { index, char ->
                if (index == 0 && char != '(') {
                    return false
                }
                when (char) {
                    '(' -> balance++
                    ')' -> if (--balance == 0 && index != input.length - 1) {
                        return false
                    }
                }
            }
            if (balance == 0) {
                val inputWithoutParens = dm5.f1(input.substring(1, input.length - 1)).toString()
                return inputWithoutParens == file
            }

            return false
        }

        @JvmStatic
        fun buildExpiryMessage(documentType: String, daysLeft: Long, expiryDate: LocalDate, isEnglish: Boolean): String = when {
            // The threshold here is 90 days, so a travel document with 90 to 180 days left gets
            // the renewal advice while computeExpiryStatus already calls it SOON. Below 90 days it
            // gets the same date text as other types.
            isTravelDocument(documentType) && daysLeft >= 90L -> if (isEnglish) {
                "Travel abroad usually requires at least 6 months of validity. Book a renewal now."
            } else {
                "出境通常要求剩余 6 个月以上有效期，建议现在预约换发。"
            }

            isEnglish -> "Expires $expiryDate. Tap to see how to renew."
            else -> "到期日 $expiryDate，点我看看怎么续办。"
        }

        @JvmStatic
        fun computeExpiryStatus(today: LocalDate, documentType: String, expiry: LocalDate?): DocumentExpiryStatus {
            if (expiry == null) return DocumentExpiryStatus(ExpiryLevel.NONE, null)
            val daysLeft = ChronoUnit.DAYS.between(today, expiry)
            // Travel documents use 180 and 30 days, and others use 30 and 7. A passport with 45
            // days left is SOON, while another type with 45 days is OK. Day 0 is URGENT and day -1
            // is EXPIRED.
            val (softDays, hardDays) = if (isTravelDocument(documentType)) 180L to 30L else 30L to 7L
            val status = when {
                daysLeft < 0L -> ExpiryLevel.EXPIRED
                daysLeft <= hardDays -> ExpiryLevel.URGENT
                daysLeft <= softDays -> ExpiryLevel.SOON
                else -> ExpiryLevel.OK
            }
            return DocumentExpiryStatus(status, daysLeft)
        }

        /**
         * The icon is built on the first call and kept in lockIcon, and later calls return that
         * same instance. The path is filled on a 24 by 24 viewport.
         */
        @JvmStatic
        fun getLockIcon(): su2 {
            val cached = lockIcon
            if (cached != null) return cached
            val builder = ru2(
                "Outlined.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
            )
            val fill = sh5(mv0.b)
            val path = hc1()
            path.j(18.0f, 8.0f)
            path.g(-1.0f)
            path.h(17.0f, 6.0f)
            path.e(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
            path.l(7.0f, 3.24f, 7.0f, 6.0f)
            path.o(2.0f)
            path.h(6.0f, 8.0f)
            path.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.o(10.0f)
            path.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.g(12.0f)
            path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.h(20.0f, 10.0f)
            path.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.c()
            path.j(9.0f, 6.0f)
            path.e(0.0f, -1.66f, 1.34f, -3.0f, 3.0f, -3.0f)
            path.m(3.0f, 1.34f, 3.0f, 3.0f)
            path.o(2.0f)
            path.h(9.0f, 8.0f)
            path.h(9.0f, 6.0f)
            path.c()
            path.j(18.0f, 20.0f)
            path.h(6.0f, 20.0f)
            path.h(6.0f, 10.0f)
            path.g(12.0f)
            path.o(10.0f)
            path.c()
            path.j(12.0f, 17.0f)
            path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.m(-0.9f, -2.0f, -2.0f, -2.0f)
            path.m(-2.0f, 0.9f, -2.0f, 2.0f)
            path.m(0.9f, 2.0f, 2.0f, 2.0f)
            path.c()
            ru2.a(
                builder, path.b, fill, null, 1.0f, 0, 2, 1.0f
            )
            val result = builder.b()
            lockIcon = result
            return result
        }

        /**
         * Built and cached like getLockIcon, with portraitIcon as the cache.
         */
        @JvmStatic
        fun getPortraitIcon(): su2 {
            val cached = portraitIcon
            if (cached != null) return cached
            val builder = ru2(
                "Outlined.Portrait",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                96
            )
            val fill = sh5(mv0.b)
            val path = q51.g(12.0f, 12.0f)
            path.e(1.65f, 0.0f, 3.0f, -1.35f, 3.0f, -3.0f)
            path.m(-1.35f, -3.0f, -3.0f, -3.0f)
            path.m(-3.0f, 1.35f, -3.0f, 3.0f)
            path.m(1.35f, 3.0f, 3.0f, 3.0f)
            path.c()
            path.j(12.0f, 8.0f)
            path.e(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
            path.m(-0.45f, 1.0f, -1.0f, 1.0f)
            path.m(-1.0f, -0.45f, -1.0f, -1.0f)
            path.m(0.45f, -1.0f, 1.0f, -1.0f)
            path.c()
            path.j(18.0f, 16.58f)
            path.e(0.0f, -2.5f, -3.97f, -3.58f, -6.0f, -3.58f)
            path.m(-6.0f, 1.08f, -6.0f, 3.58f)
            path.h(6.0f, 18.0f)
            path.g(12.0f)
            path.o(-1.42f)
            path.c()
            path.j(8.48f, 16.0f)
            path.e(0.74f, -0.51f, 2.23f, -1.0f, 3.52f, -1.0f)
            path.m(2.78f, 0.49f, 3.52f, 1.0f)
            path.h(8.48f, 16.0f)
            path.c()
            path.j(19.0f, 3.0f)
            path.h(5.0f, 3.0f)
            path.e(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.o(14.0f)
            path.e(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
            path.g(14.0f)
            path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.h(21.0f, 5.0f)
            path.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            q51.A(path, 19.0f, 19.0f, 5.0f, 19.0f)
            path.h(5.0f, 5.0f)
            path.g(14.0f)
            path.o(14.0f)
            path.c()
            ru2.a(
                builder, path.b, fill, null, 1.0f, 0, 2, 1.0f
            )
            val result = builder.b()
            portraitIcon = result
            return result
        }

        @JvmStatic
        fun hasAndroidAttribute(parser: XmlPullParser, name: String): Boolean {
            // The attribute is looked up only in the Android resource namespace. Any non-null
            // value, even an empty one, counts as present.
            return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null
        }

        /**
         * Parsed as (value shr shift) and 0x1F, so the result is always 0 to 31. For example, 224
         * shifted by 5 gives 7.
         */
        @JvmStatic
        fun extractBits(value: Int, shift: Int): Int = value shr shift and 0x1F
    }
}
