package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import unnamed.MediaType.Companion.toMediaType

/**
 * HTTP client for the account service.
 *
 * Stateless between calls: every method that needs a session takes the session
 * token explicitly.
 */
class AccountApi(@JvmField internal val client: ApiClient, @JvmField internal val clientId: String) {

    /** Step 1 of login: fetch the per-account KDF params. No session needed. */
    suspend fun preLogin(email: String): CloudKdfParams {
        val obj = request(
            "POST", "/v1/account/prelogin",
            buildJsonObject { put("email", email) }
        )
        // getValue throws when a field is missing, and .int throws when ops or mem is not an
        // integer. A partial prelogin reply therefore fails here instead of yielding defaults.
        return CloudKdfParams(
            obj.getValue("ops").jsonPrimitive.int,
            obj.getValue("mem").jsonPrimitive.int,
            obj.getValue("salt").jsonPrimitive.content,
        )
    }

    /** "Does this account exist / does it have a password" probe; returns (exists, password). */
    suspend fun lookupEmail(email: String): Pair<Boolean, Boolean> {
        val obj = request(
            "POST", "/v1/account/lookup",
            buildJsonObject { put("email", email) }
        )
        // A field that is absent, null or anything other than true reads as false. A JSON true and
        // the string "true" both have the content "true" and both count.
        return Pair(
            obj["exists"]?.jsonPrimitive?.contentOrNull == "true",
            obj["password"]?.jsonPrimitive?.contentOrNull == "true",
        )
    }

    /** lookupEmail as the coroutine frames call it, with their continuation: the answer, or COROUTINE_SUSPENDED. */
    fun lookup(email: String, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { lookupEmail(email) }.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun requestCode(email: String, purpose: String) {
        request(
            "POST", "/v1/account/code",
            buildJsonObject {
                put("email", email)
                put("purpose", purpose)
            }
        )
    }

    suspend fun register(
        email: String, code: String, salt: String, authKey: String, device: String?,
    ): Session {
        // Unlike login, a null device is not omitted. JsonPrimitive(null) puts an explicit JSON
        // null under "device". The fixed KDF keys come first, and the map addition lets a later
        // key with the same name replace an earlier one.
        val resp = request(
            "POST", "/v1/account/register",
            JsonObject(
                kdfParams(salt, authKey) + mapOf(
                    "email" to JsonPrimitive(email),
                    "code" to JsonPrimitive(code),
                    "device" to JsonPrimitive(device),
                )
            )
        )
        return parseSession(resp)
    }

    /** authKey login. [device] is sent only when set. */
    suspend fun login(email: String, authKey: String, device: String?): Session {
        val resp = request(
            "POST", "/v1/account/login",
            buildJsonObject {
                put("email", email)
                put("authKey", authKey)
                if (device != null) put("device", device)
            }
        )
        return parseSession(resp)
    }

    /** Exchange a one-time email code for a session. [device] is sent only when set. */
    suspend fun loginWithCode(email: String, code: String, device: String?): Session {
        val resp = request(
            "POST", "/v1/account/login-code",
            buildJsonObject {
                put("email", email)
                put("code", code)
                if (device != null) put("device", device)
            }
        )
        return parseSession(resp)
    }

    /** Exchange a provider ID token for a session. `idToken`, `state` and `device` are sent
     *  only when set. */
    suspend fun oauthLogin(
        provider: String, idToken: String?, state: String?, nonce: String, device: String?,
    ): Session {
        // The nonce is always sent, while idToken, state and device are skipped when null. The
        // body can therefore carry neither an idToken nor a state.
        val resp = request(
            "POST", "/v1/account/oauth",
            buildJsonObject {
                put("provider", provider)
                idToken?.let { put("idToken", it) }
                state?.let { put("state", it) }
                put("nonce", nonce)
                device?.let { put("device", it) }
            }
        )
        return parseSession(resp)
    }

    suspend fun logout(token: String) {
        // An empty JSON object is sent as the body here, whereas deleteLink sends no body at all.
        request("POST", "/v1/account/logout", JsonObject(emptyMap()), token)
    }

    /** Reset the password with an emailed code: sends the new KDF params and returns a new session. */
    suspend fun resetPassword(
        email: String, code: String, salt: String, authKey: String, device: String?,
    ): Session {
        // As in register, a null device is sent as JSON null rather than left out.
        val resp = request(
            "POST", "/v1/account/reset",
            JsonObject(
                kdfParams(salt, authKey) + mapOf(
                    "email" to JsonPrimitive(email),
                    "code" to JsonPrimitive(code),
                    "device" to JsonPrimitive(device),
                )
            )
        )
        return parseSession(resp)
    }

    /**
     * Change the password of the signed-in account: sends the new KDF params, the old authKey
     * and the re-sealed [bundle] (JSON null when absent). Returns the new session token.
     */
    suspend fun changePassword(
        token: String, oldAuthKey: String, salt: String, authKey: String, bundle: String?,
    ): String {
        val resp = request(
            "POST", "/v1/account/password",
            JsonObject(
                kdfParams(salt, authKey) + mapOf(
                    "oldAuthKey" to JsonPrimitive(oldAuthKey),
                    "bundle" to JsonPrimitive(bundle),
                )
            ),
            token,
        )
        // Only the new token is returned, with no account view. A caller that keeps the old token
        // for later calls goes on using the session it held before the change.
        return resp.getValue("token").jsonPrimitive.content
    }

    /** PUT the bundle for `expectedRev`; returns the new bundle revision. */
    suspend fun putBundle(
        token: String, bundle: String, expectedRev: Int,
    ): Int {
        // The request carries the revision the caller last saw. The reply's bundleRev is the one
        // to pass as expectedRev next time.
        val obj = request(
            "PUT", "/v1/account/bundle",
            buildJsonObject {
                put("bundle", bundle)
                put("expectedRev", expectedRev)
            },
            token = token,
        )
        return obj.getValue("bundleRev").jsonPrimitive.int
    }

    /** PUT /v1/account/family: the account's family as this device's session carries it (FamilyMembership.follow). */
    suspend fun putFamily(token: String, fields: JsonObject) {
        request("PUT", "/v1/account/family", fields, token)
    }

    /** POST /v1/account/family/leave: the account leaves the family whose key is [familyKey] (FamilyMembership.leave). */
    suspend fun leaveFamily(token: String, familyKey: String) {
        request("POST", "/v1/account/family/leave", buildJsonObject { put("familyKey", familyKey) }, token)
    }

    /**
     * The KDF cost is fixed here: every register, reset and password change sends ops 3 and mem
     * 67108864 (64 × 1024 × 1024), whatever preLogin returned for the account. Only the salt and
     * authKey come from the caller.
     */
    private fun kdfParams(salt: String, authKey: String): Map<String, JsonElement> = mapOf(
        "salt" to JsonPrimitive(salt),
        "ops" to JsonPrimitive(3),
        "mem" to JsonPrimitive(67108864),
        "authKey" to JsonPrimitive(authKey),
    )

    /** Run an HTTP request on the IO dispatcher and return the decoded JSON object. */
    private suspend fun request(
        method: String,
        path: String,
        body: JsonObject? = null,
        token: String? = null,
    ): JsonObject = withContext(Dispatchers.IO) {
        val response = client.request(method, clientId + path, body = body, token = token)
        val conflict = response.body
        when {
            // A 409 with a JSON body carries the account as the service holds it (a stale bundle
            // revision); one without JSON falls through to the generic error.
            response.code == 409 && conflict != null ->
                throw ConflictException(parseAccount(conflict.getValue("account").jsonObject))
            // Any other status outside 200..299 becomes the exception from responseError. Callers
            // therefore only ever see a decoded body from a successful reply.
            response.code !in 200..299 -> throw responseError(response)
            else -> response.json
        }
    }

    /**
     * A missing or null "created" leaves isFirstDevice false. Token and account are required, and
     * getValue throws if either is absent.
     */
    private fun parseSession(obj: JsonObject): Session = Session(
        token = obj.getValue("token").jsonPrimitive.content,
        account = parseAccount(obj.getValue("account").jsonObject),
        isFirstDevice = obj["created"]?.jsonPrimitive?.contentOrNull == "true",
    )

    /** Parse an account view (email, optional bundle, bundleRev, optional methods). */
    fun parseAccount(obj: JsonObject): Account = Account(
        email = obj.getValue("email").jsonPrimitive.content,
        bundle = obj["bundle"]?.takeIf { it !is JsonNull }?.jsonPrimitive?.contentOrNull,
        bundleRev = obj.getValue("bundleRev").jsonPrimitive.int,
        // Absent or null `methods` → empty list.
        methods = obj["methods"]?.takeIf { it !is JsonNull }?.jsonArray?.map { it.jsonPrimitive.content }
            ?: emptyList(),
        expired = obj["subscription"]?.jsonPrimitive?.contentOrNull == "expired",
    )

    /** Fetch the current account view. */
    suspend fun getAccount(token: String): Account {
        val obj = request("GET", "/v1/account", token = token)
        return parseAccount(obj)
    }

    /** Delete the account, proving it with the account's [authKey] in the DELETE body. */
    suspend fun deleteAccount(token: String, authKey: String) {
        request(
            "DELETE", "/v1/account",
            buildJsonObject { put("authKey", authKey) },
            token = token,
        )
    }

    /** Delete the account with an empty body (no authKey proof). */
    suspend fun deleteAccountWithoutAuthKey(token: String) {
        request("DELETE", "/v1/account", JsonObject(emptyMap()), token)
    }

    // --- Links (session-scoped) -------------------------------------------------------------

    /** DELETE /v1/account/links/{id}. */
    suspend fun deleteLink(token: String, linkId: String) {
        request("DELETE", "/v1/account/links/$linkId", token = token)
    }

    /** PUT /v1/account/links/{id} with body {"sealed": blob}. */
    suspend fun updateLink(token: String, linkId: String, sealed: String) {
        request(
            "PUT", "/v1/account/links/$linkId",
            buildJsonObject { put("sealed", sealed) },
            token = token,
        )
    }

    /** GET /v1/account/links/{id} → the `"sealed"` field, or null when absent or JSON null. */
    suspend fun getSecret(token: String, linkId: String): String? {
        val obj = request("GET", "/v1/account/links/$linkId", token = token)
        // JsonNull is itself a JsonPrimitive whose contentOrNull is null, so an explicit null and
        // a missing field both return null.
        return obj["sealed"]?.jsonPrimitive?.contentOrNull
    }

    /** GET /v1/account/links → the `requests` rows, each `{id, epk, name, platform}`. */
    suspend fun listLinks(token: String): List<CloudLinkAsk> {
        val obj = request("GET", "/v1/account/links", token = token)
        // Every row must hold all four fields as primitives. A single incomplete row makes
        // getValue throw and the whole list is lost.
        return obj.getValue("requests").jsonArray.map {
            val row = it.jsonObject
            CloudLinkAsk(
                row.getValue("id").jsonPrimitive.content,
                row.getValue("epk").jsonPrimitive.content,
                row.getValue("name").jsonPrimitive.content,
                row.getValue("platform").jsonPrimitive.content,
            )
        }
    }

    /** POST /v1/account/links with `{epk, name, platform}`. Returns `(id, expiresAt)`. */
    suspend fun createLink(token: String, epk: String, name: String, platform: String): Pair<String, Long> {
        val resp = request(
            "POST", "/v1/account/links",
            buildJsonObject {
                put("epk", epk)
                put("name", name)
                put("platform", platform)
            },
            token = token,
        )
        // expiresAt is read as a Long, and a non-integer value throws.
        return resp.getValue("id").jsonPrimitive.content to resp.getValue("expiresAt").jsonPrimitive.long
    }

    /** POST /v1/account/devices/revoke with `{device, before}` (before is a timestamp cutoff). */
    suspend fun revokeDevices(token: String, device: String, before: Long) {
        request(
            "POST", "/v1/account/devices/revoke",
            buildJsonObject {
                put("device", device)
                put("before", before)
            },
            token = token,
        )
    }

    /** GET /v1/ai/usage → the account's AI usage counters and limits. */
    suspend fun getAiUsage(token: String): CloudUsage {
        val obj = request("GET", "/v1/ai/usage", token = token)
        return CloudUsage(
            obj.getValue("requests").jsonPrimitive.int,
            obj.getValue("tokens").jsonPrimitive.int,
            obj.getValue("requestLimit").jsonPrimitive.int,
            obj.getValue("tokenLimit").jsonPrimitive.int,
        )
    }

    companion object {
        @JvmField val JSON_MEDIA_TYPE = "application/json".toMediaType()
    }
}
