/*
 * Provides the contacts connector's search tool. ToolSpec describes a tool, and ProviderLambda
 * supplies both its parameter schema (the no-argument invoke) and its per-call label (the
 * one-argument invoke). ToolHandler maps a call back to its spec and runs that spec's action.
 * ContactSearchAction reads the system contacts in two passes: the first collects matching contact
 * ids, and the second gathers phones, e-mails and birthdays for exactly those ids, returned as one
 * text line per contact.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.provider.ContactsContract
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

// The contacts connector's pieces (ConnectorStore kind 11, its "search_contacts" tool): the connector's context,
// its tools' specs and the handler each tool name maps to.

class ToolContext(@JvmField val context: Context, @JvmField val prefs: SharedPreferences)

/** A connector's tool: its name, title, reach, what the model is told, its parameters (built once), the line one call shows, and what runs it. */
class ToolSpec(
    val name: String,
    val title: String,
    val access: AccessLevel,
    val description: String,
    val parameters: kotlin.Lazy<*>,
    val callLabel: Any?,
    val action: suspend (JsonObject, ResultHolder) -> Any?,
)

object ToolSpecs {
    fun create(
        name: String, title: String, access: AccessLevel, description: String, parameters: kotlin.Lazy<*>, callLabel: Any?,
        action: suspend (JsonObject, ResultHolder) -> Any?, mask: Int,
    ): ToolSpec = ToolSpec(name, title, access, description, parameters, callLabel, action)
}

/** Kind 25: the contacts search's parameters (a query); kind 26: the line one search shows (its query). */
class ProviderLambda(private val kind: Int) : () -> Any?, (Any?) -> Any? {
    /**
     * The schema declares a single required string property, query.
     */
    override fun invoke(): Any? = buildJsonObject {
        put("type", "object")
        putJsonObject("properties") { putJsonObject("query") { put("type", "string") } }
        putJsonArray("required") { add(JsonPrimitive("query")) }
    }

    /**
     * A query that is absent or not a primitive leaves only the fixed prefix, since orEmpty
     * replaces the null.
     */
    override fun invoke(args: Any?): Any? = "查通讯录：" + ((args as JsonObject)["query"] as? JsonPrimitive)?.content.orEmpty()
}

/** Runs the connector's tool stored under this handler's name (kind 22). */
class ToolHandler(private val store: ConnectorStore, kind: Int) : suspend (JsonObject, ResultHolder) -> Any? {
    override suspend fun invoke(args: JsonObject, holder: ResultHolder): Any? {
        // The handler finds its own name by identity, taking the map entry whose value is this
        // very instance; first throws NoSuchElementException if there is none.
        val name = (store.tertiary as Map<*, *>).entries.first { it.value === this }.key
        // It picks the first spec with that name and passes the arguments and holder to its
        // action.
        val spec = (store.secondary as Iterable<*>).map { it as ToolSpec }.first { it.name == name }
        return spec.action(args, holder)
    }
}

/** The system contacts whose name, nickname or company holds the query: each with its phones, e-mails and birthday. */
class ContactSearchAction(private val tools: ToolContext) : suspend (JsonObject, ResultHolder) -> Any? {
    override suspend fun invoke(args: JsonObject, holder: ResultHolder): Any? {
        val context = tools.context
        if (context.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ErrorReporter.report("没有读取通讯录的权限")
        }
        val query = requireString(args, "query")
        val found = LinkedHashMap<Long, MutableMap<String, MutableList<String>>>()
        val names = HashMap<Long, String>()
        val data = ContactsContract.Data.CONTENT_URI
        val columns = arrayOf(ContactsContract.Data.CONTACT_ID, ContactsContract.Data.DISPLAY_NAME, ContactsContract.Data.MIMETYPE,
            ContactsContract.Data.DATA1, ContactsContract.Data.DATA2)
        // A contact matches when its display name contains the query, or when one of its nickname
        // or organization rows has DATA1 containing it. One contact can match on several rows.
        context.contentResolver.query(data, columns, "${ContactsContract.Data.DISPLAY_NAME} LIKE ? OR (${ContactsContract.Data.MIMETYPE} IN (?, ?) AND ${ContactsContract.Data.DATA1} LIKE ?)",
            arrayOf("%$query%", ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE, "%$query%"), null)?.use { c ->
            while (c.moveToNext()) {
                val id = c.getLong(0)
                names[id] = c.getString(1) ?: ""
                // Keyed by id, so a contact matched by several rows keeps a single entry, in
                // first-seen order.
                found.getOrPut(id) { LinkedHashMap() }
            }
        }
        // With no match, the search returns a not-found message naming the query and never runs
        // the second query.
        if (found.isEmpty()) return "通讯录里没有找到「$query」"
        // The ids come from getLong, so the IN list holds only digits and commas, for example
        // 3,17.
        val ids = found.keys.joinToString(",")
        context.contentResolver.query(data, columns, "${ContactsContract.Data.CONTACT_ID} IN ($ids)", null, null)?.use { c ->
            while (c.moveToNext()) {
                // Indexes follow the columns array: 2 is MIMETYPE, 3 is DATA1 and 4 is DATA2. Only
                // phone rows, e-mail rows and events of the birthday type get a label; continue
                // skips every other row.
                val field = when (c.getString(2)) {
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE -> "电话"
                    ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE -> "邮箱"
                    ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE ->
                        if (c.getInt(4) == ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY) "生日" else null
                    else -> null
                } ?: continue
                val value = c.getString(3) ?: continue
                // getValue cannot miss, because the second query selects only ids already in
                // found.
                found.getValue(c.getLong(0)).getOrPut(field) { ArrayList() }.add(value)
            }
        }
        // Each contact gets one line: its name, then each label with its values. distinct drops
        // repeats, so phones 123, 123 and 456 print as 123、456.
        return found.entries.joinToString("\n") { (id, fields) ->
            names[id] + fields.entries.joinToString("") { (field, values) -> "，$field：" + values.distinct().joinToString("、") }
        }
    }
}
