/*
 * Sends a web search query to a provider and returns the answer as one text. The ordinal of the
 * type chooses between two dedicated search endpoints and a Responses-style endpoint. searchWeb
 * builds the URL and JSON body, and postRequest runs the POST on the IO dispatcher through a
 * client with a 30-second call timeout. Companion helpers either format a result list or pull the
 * message text out of Responses output. Empty results, empty text or a missing web_search_call all
 * become ProviderException.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/**
 * 联网搜索客户端 — 按服务商协议发起搜索请求，整理并返回结果文本。
 */
class WebSearchTool(client: u04) {

    // 调用超时 30 秒
    val client: u04 = u04(client.newBuilder().callTimeout(30L, TimeUnit.SECONDS))

    /**
     * 在 IO 线程向 [url] POST [body]，返回响应的 JSON 对象。
     */
    suspend fun postRequest(
        url: String,
        provider: ProviderConnection,
        body: JsonObject,
    ): JsonObject = withContext(Dispatchers.IO) {
        // withContext keeps the network call off the caller's dispatcher; any exception from the
        // client propagates to the caller.
        client.postRequest(url, body, provider)
    }

    /**
     * 测试 provider 是否支持联网搜索。
     * @return true = 搜索成功；false = 服务商返回的错误类型表示不支持联网搜索。
     * 其余错误继续抛出。
     */
    suspend fun testConnection(provider: ProviderConnection): Boolean =
        try {
            // The probe always goes through the ARK_RESPONSES branch with a fixed question,
            // whatever type the provider is configured with.
            searchWeb(ProviderType.ARK_RESPONSES, provider, "今天几号")
            true
        } catch (e: CancellationException) {
            // Cancellation is rethrown first so that a cancelled coroutine is never reported as a
            // provider result.
            throw e
        } catch (e: ProviderException) {
            // Only the error types with ordinals 4 and 7 give false; any other ProviderException
            // reaches the caller.
            when (e.errorType.ordinal) {
                4, 7 -> false
                else -> throw e
            }
        }

    // ==================== 联网搜索 ====================

    /**
     * 联网搜索 — 把服务商能力当"搜索工具"用，返回摘要字符串。
     *
     * 部分服务商走专用搜索接口：
     *   /tools/search
     *   /web_search
     * 其余服务商走 OpenAI Responses API：
     *   URL → {节点}/v3/responses 或 {节点}/responses，开 web_search 工具
     *
     * 不支持联网或没有结果时抛 [ProviderException]。
     */
    suspend fun searchWeb(
        type: ProviderType,
        provider: ProviderConnection,
        query: String,
    ): String = when (type.ordinal) {
        // 专用 /tools/search，参数为 text_query / limit
        1 -> {
            // trimEnd stops a double slash: a base of "x/" gives "x/tools/search", not
            // "x//tools/search".
            val url = "${provider.baseUrl.trimEnd('/')}/tools/search"
            val body = buildJsonObject {
                put("text_query", query)
                put("limit", 6)
            }
            val resp = postRequest(url, provider, body)
            // A missing key or a non-array value becomes an empty list, and non-object elements
            // are dropped, so both cases end in the throw below.
            val results = (resp["search_result"]?.let { it as? JsonArray } ?: emptyList())
                .mapNotNull { it as? JsonObject }
            if (results.isEmpty()) throw ProviderException(ErrorKind.SERVER, "搜索没有返回结果", null, provider.name)
            // This provider's field names are mapped onto the shared format: media as source,
            // publish_date as date, content as snippet, link as URL.
            formatSearchResults(results, "media", "publish_date", "content", "link")
        }
        // 专用 /web_search，参数为 search_query / search_engine / count
        2 -> {
            val url = "${provider.baseUrl.trimEnd('/')}/web_search"
            val body = buildJsonObject {
                put("search_query", query)
                put("search_engine", "search_std")
                put("count", 6)
            }
            val resp = postRequest(url, provider, body)
            val results = (resp["search_results"]?.let { it as? JsonArray } ?: emptyList())
                .mapNotNull { it as? JsonObject }
            if (results.isEmpty()) throw ProviderException(ErrorKind.SERVER, "搜索没有返回结果", null, provider.name)
            formatSearchResults(results, "site_name", "date", "snippet", "url")
        }
        // OpenAI Responses。
        // URL 拼接：base 已含 /v3|/v1/ai → 直接 +/responses；否则 → +/v3/responses。
        0, 3 -> {
            val base = ProviderUrls.normalize(provider.baseUrl)
            // Example: a normalized base ending in "/v3" gets "/responses" appended directly; any
            // other base is resolved against ProviderUrls.root and gets "/v3/responses".
            val hasVersion = base.endsWith("/v3") || base.endsWith("/v1/ai")
            val responsesUrl =
                if (hasVersion) "$base/responses" else ProviderUrls.root.resolve(base) + "/v3/responses"

            // 先带 thinking=disabled 请求；服务端返回 BAD_REQUEST 时去掉 thinking 字段重试。
            val resp = try {
                postRequest(responsesUrl, provider, buildRequestBody(provider, query, true))
            } catch (e: ProviderException) {
                // Only BAD_REQUEST triggers the second request, so at most two calls are made, and
                // an error from the retry propagates unchanged.
                if (e.errorType != ErrorKind.BAD_REQUEST) throw e
                postRequest(responsesUrl, provider, buildRequestBody(provider, query, false))
            }
            extractOutput(resp, provider)
        }
        // Ordinal 4 is rejected up front without any network call.
        4 -> throw ProviderException(ErrorKind.BAD_REQUEST, "该服务不支持联网搜索", null, provider.name)
        else -> throw NoWhenBranchMatchedException()
    }

    companion object {

        /**
         * A missing key, a non-primitive value or JSON null all yield an empty string, so callers
         * can test with isEmpty.
         */
        fun readString(obj: JsonObject, key: String): String =
            (obj[key] as? JsonPrimitive)?.contentOrNull?.trim().orEmpty()

        /**
         * With disableThinking set, the body also carries thinking {type: disabled}; without it
         * the field is omitted entirely.
         */
        fun buildRequestBody(provider: ProviderConnection, q: String, disableThinking: Boolean): JsonObject = buildJsonObject {
            put("model", provider.model)
            put(
                "input",
                "请联网搜索并简洁回答（给出关键事实、数字和日期，注明信息来源网站名）。\n" +
                    "用搜索问题的语言回答。\n" + q
            )
            put("tools", JsonArray(listOf(buildJsonObject { put("type", "web_search") })))
            put("stream", false)
            if (disableThinking) {
                put("thinking", buildJsonObject { put("type", "disabled") })
            }
        }

        /** 解析 Responses 输出：拼接所有 message 块中的 output_text，并确认执行过联网搜索。 */
        private fun extractOutput(
            resp: JsonObject,
            provider: ProviderConnection,
        ): String {
            // Non-object output entries are skipped, and a missing or non-array "output" counts as
            // empty.
            val output = (resp["output"]?.let { it as? JsonArray } ?: emptyList()).mapNotNull { it as? JsonObject }

            // 只取 type == "message" 块中的 output_text。
            val texts = output.filter { readString(it, "type") == "message" }
                .flatMap { (it["content"]?.let { c -> c as? JsonArray } ?: emptyList()).mapNotNull { m -> m as? JsonObject } }
                .filter { readString(it, "type") == "output_text" }
                .map { readString(it, "text") }
            // Texts from several message blocks are joined with newlines; a whitespace-only result
            // trims to empty and is rejected below.
            val text = texts.joinToString("\n").trim()

            if (text.isEmpty()) {
                throw ProviderException(ErrorKind.SERVER, "搜索没有返回结果", null, provider.name)
            }
            // Any web_search_call whose status is not "failed", including one with no status,
            // counts as a search. This check runs after the text check, so missing text is
            // reported before a missing search.
            val hasWebSearchCall =
                (resp["output"]?.let { it as? JsonArray } ?: emptyList()).mapNotNull { it as? JsonObject }.any { it["type"]?.let { e -> (e as? JsonPrimitive)?.contentOrNull } == "web_search_call" && it["status"]?.let { e -> (e as? JsonPrimitive)?.contentOrNull } != "failed" }

            if (!hasWebSearchCall) {
                throw ProviderException(ErrorKind.BAD_REQUEST, "没有执行联网搜索（服务商可能没开通联网插件）", null, provider.name)
            }
            return text
        }

        /**
         * 统一格式化联网搜索结果（最多 6 条）：
         *   `1. 标题（来源 日期）\n摘要\n地址`
         */
        fun formatSearchResults(
            results: List<JsonObject>,
            sourceKey: String,
            dateKey: String,
            snippetKey: String,
            urlKey: String,
        ): String = results.take(6).mapIndexed { i, item ->
            val meta = listOf(readString(item, sourceKey), readString(item, dateKey))
                .filter { it.isNotEmpty() }.joinToString(" ")
            // Example: title "A", source "S", no date, snippet "x", URL "u" gives "1. A（S）\nx\nu".
            // Entries are joined by a blank line.
            buildString {
                // Numbering starts at 1; a missing title leaves just "1. ".
                append("${i + 1}. ${readString(item, "title")}")
                if (meta.isNotEmpty()) append("（$meta）")
                if (readString(item, snippetKey).isNotEmpty()) append("\n${readString(item, snippetKey)}")
                if (readString(item, urlKey).isNotEmpty()) append("\n${readString(item, urlKey)}")
            }
        }.joinToString("\n\n")
    }
}
