/*
 * Resolves the input's `to` value into a number through the person DAO and formatter, hands a tel:
 * URI to the dialer via startIntentSafely, and returns that outcome wrapped as text.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import kotlinx.serialization.json.JsonObject

/**
 * Opens the system dialer prefilled with the resolved number (`ACTION_DIAL`).
 */
internal class DialPhoneAction(
    private val context: Throttle,
    private val resolver: PersonDao,
    private val formatter: InstallSuspendFun,
) {
    @Throws(Exception::class)
    suspend fun apply(input: JsonObject, holder: ResultHolder): String {
        val number = ToolResults.resolveNumber(resolver, formatter, ComposeSupport.requireString(input, "to"))
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number))
        return ToolResults.wrapResult("拨号盘", context.startIntentSafely(intent))
    }
}
