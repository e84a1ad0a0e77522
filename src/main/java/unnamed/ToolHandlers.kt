package unnamed

import ai.welneren.agent.ChatCard
import android.content.Intent
import android.net.Uri

/**
 * Factories for suspend tool handlers; each returned lambda captures its dependencies and may run
 * many times. (The account-store and debt factories are DebtToolHandlers'.)
 */
object ToolHandlers {

    // Opens the SMS composer for the resolved recipient.
    fun smsSender(
        launcher: Throttle,
        contacts: ContactSource,
        options: LookupOptions,
    ): suspend (JsonMap, CardHolder) -> String =
        { args, _ ->
            val number = resolvePhoneNumber(contacts, options, requireString(args, "to"))
            val intent = Intent("android.intent.action.SENDTO", Uri.parse("smsto:$number"))
                .putExtra("sms_body", requireString(args, "body"))
            launchReply("\u77ed\u4fe1", launcher.start(intent))
        }

    // Builds a call card; the user places the call from the card.
    fun callCardBuilder(
        contacts: ContactSource,
        options: LookupOptions,
    ): suspend (JsonMap, CardHolder) -> String =
        { args, holder ->
            val callee = resolveCallee(contacts, options, requireString(args, "to"))
            val calleeName = callee.first
            val phone = callee.second
            // "points" may come as a list or as one newline-separated string.
            val points = stringList(args, "points").ifEmpty {
                // Used only when the list form yields nothing; a missing string also gives an
                // empty list. The bullets are then trimmed, blanks are dropped, and at most 8 are
                // kept.
                optString(args, "points")?.split("\n") ?: emptyList()
            }
            val bullets = points.map { it.trim() }.filter { it.isNotEmpty() }.take(8)
            holder.card = ChatCard(
                "call", null, calleeName, null, null, null, requireString(args, "purpose"),
                bullets.joinToString("\n"), null, null, null, null, false, phone,
            )
            "\u5df2\u751f\u6210\u901a\u8bdd\u5361\u7247\uff08$calleeName $phone" +
                "\uff09\uff0c\u7528\u6237\u70b9\u300c\u62e8\u6253\u300d\u540e\u81ea\u5df1\u901a\u8bdd\u3002\u4e0d\u8981\u518d\u8c03\u7528 make_call\u3002"
        }
}
