package unnamed

import ai.welneren.WelnerenApp
import ai.welneren.data.db.FamilyDeviceEntity
import ai.welneren.llm.ChatMessageCompanion
import android.content.ActivityNotFoundException
import android.content.Intent
import android.util.Log
import java.io.Serializable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A tag byte plus one delegate object. The tag picks what the delegate is, and the interface
 * methods forward their work to that delegate: the update prompt's requests (PulseClient, over the
 * HTTP client), the family re-key steps (RekeyOps, kind 19 over FamilyRekeyManager), starting an
 * activity from the app (Throttle) and the meal estimate (over the chat client). The library
 * internals under the same name are TaggedDelegate2.
 */
class TaggedDelegate(@JvmField var delegate: Any?, @JvmField val tag: Byte) : RekeyOps, Throttle, PulseClient {
    /** The update service's address, where the update prompt's requests go; AppServices sets it from the update prompt's "server" setting. */
    @JvmField var server: String = "https://service.example"

    fun pingServer(payload: String): Int {
        val client = delegate as HttpClient
        val builder = ApiRequestBuilder(9.toByte())
        builder.url("$server/api/ping")
        builder.method("POST", RequestBodies.create(payload, MediaTypes.parse("application/json")))
        val request = builder.build()
        // The response is closed after its code is read.
        return HttpCall(client, request).execute().use { response -> response.code }
    }

    fun fetchVersionInfo(): kotlin.Pair<Int, String> {
        val client = delegate as HttpClient
        val builder = ApiRequestBuilder(9.toByte())
        builder.url("$server/version.json")
        val request = builder.build()
        return HttpCall(client, request).execute().use { response ->
            response.code to (response.body?.string() ?: "")
        }
    }

    // The update prompt's requests under the names PingCoroutine calls.
    override fun post(json: String): Int = pingServer(json)

    override fun fetch(): ValuePair = fetchVersionInfo().let { ValuePair(it.first, it.second) }

    suspend fun estimateCalories(description: String, photoBase64: String?): MealEstimate {
        val c = delegate as ChatRequestBuilder
        val messages = listOf(
            ChatMessageCompanion.systemMessage(
                "你是营养师。估算这一餐的食物与总热量（kcal，按常见份量），只输出 JSON：" +
                    "{\"description\":\"简短描述，如 牛肉面一碗+卤蛋\",\"calories\":整数,\"advice\":\"一句话饮食建议\"}"
            ),
            ChatMessageCompanion.userMessage(
                description.ifBlank { "估算这餐的热量" },
                listOfNotNull(photoBase64)
            )
        )
        // A blank description is replaced by a default prompt. A missing photo sends no image.
        val reply = c.sendChatRequest(messages).contentText()
        // A reply that does not parse as a JSON object fails as a bad request with a localized
        // message.
        val json = JsonParser.parseObjectOrNull(reply)
            ?: throw ProviderException(ProviderErrorType.BAD_REQUEST, localized("未能识别食物", "Couldn't recognize the food"), null, null, 12)
        // Missing fields fall back to the user's text, 0 calories and empty advice. Fractional
        // calories are truncated, so 512.8 becomes 512.
        return MealEstimate(
            description = ArgReader.optString(json, "description") ?: description,
            calories = (ArgReader.optDouble(json, "calories") ?: 0.0).toInt(),
            advice = ArgReader.optString(json, "advice") ?: ""
        )
    }

    override val status: StatusSource get() = ManagerStatus(delegate as FamilyRekeyManager)

    override fun createError(): Exception = MessageException(AppStrings.get(2131690214))

    override suspend fun rotateDeviceKeys() {
        val c = delegate as FamilyRekeyManager
        // The pending re-keys (one transaction) run first. Nothing is uploaded when there is no member uid, when the
        // member has no stored device, or when the query finds a result.
        c.sendPendingRekeys()
        val myUid = c.prefs.getString("memberUid") ?: return
        c.database.familyDeviceDao().findByMember(myUid) ?: return
        val dao = c.database.familyDeviceDao()
        val table = RowIds.of("familyDevices", c.deviceRepository())
        if (dao.readDevice(table) != null) return
        (c.sync.value as FamilySync).uploadDevice(myUid)
    }

    override val isProvisional: Boolean
        get() = (delegate as FamilyRekeyManager).prefs.getString("provisional") == "1"

    override suspend fun handleRekeyState(device: RekeyEnvelope) {
        val mgr = delegate as FamilyRekeyManager
        val prefs = mgr.prefs
        // An envelope addressed to another member is ignored only when this device has a member
        // uid. Without one, the device leaves the family.
        if (prefs.getString("memberUid") != null && device.recipientUid != prefs.getString("memberUid")) {
            Log.w("WelnerenFamily", "rekey not sealed for this device; waiting for own devices"); return
        }
        (mgr.sync.value as FamilySync).leaveFamily()
    }

    override suspend fun runProvisionalCheck(ticket: String) {
        (delegate as FamilyRekeyManager).checkProvisional(ticket)
    }

    override fun clearProvisional() {
        (delegate as FamilyRekeyManager).prefs.putString("provisional", null)
    }

    // The other members' devices (id and public key), leaving out the ids in the manager's known set.
    override suspend fun listOtherDevices(memberUid: String): Serializable {
        val c = delegate as FamilyRekeyManager
        // Devices in the known set are left out along with the caller's own devices.
        val excludedIds = c.knownDeviceIds() as Set<*>
        val devices = c.database.familyDeviceDao().devices() as Iterable<*>
        val others = devices.filter { item ->
            val entity = item as FamilyDeviceEntity
            entity.memberUid != memberUid && !excludedIds.contains(entity.device)
        }
        return others.mapTo(ArrayList(others.size)) { item ->
            val entity = item as FamilyDeviceEntity
            Pair(entity.device, entity.pk)
        }
    }

    override fun clearRotationState() {
        val prefs = (delegate as FamilyRekeyManager).prefs
        prefs.putString("pendingRotateAt", null)
        prefs.putString("provisional", null)
    }

    override fun clearPendingRotation() {
        (delegate as FamilyRekeyManager).prefs.putString("pendingRotateAt", null)
    }

    override fun startActivitySafely(intent: Intent): Boolean {
        return try {
            (delegate as WelnerenApp).startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: ActivityNotFoundException) {
            false
        } catch (e: SecurityException) {
            false
        }
    }

    /** startActivitySafely under the names the system-action tools call. */
    override fun startIntentSafely(intent: Intent): Boolean = startActivitySafely(intent)

    fun launch(intent: Intent): Boolean = startActivitySafely(intent)

    constructor(initial: Boolean) : this(AtomicBoolean(initial), 3.toByte())

    // Copies the client with 10 second connect, read and write timeouts.
    constructor(client: HttpClient) : this(null, 29.toByte()) {
        // The caller's client is left unchanged; this wrapper holds a rebuilt copy.
        val builder = client.newBuilder()
        builder.connectTimeout(10L, TimeUnit.SECONDS)
        builder.readTimeout(10L, TimeUnit.SECONDS)
        builder.writeTimeout(10L, TimeUnit.SECONDS)
        delegate = HttpClient(builder)
    }

    constructor(tag: Byte, marker: Byte) : this(null, tag)
}
