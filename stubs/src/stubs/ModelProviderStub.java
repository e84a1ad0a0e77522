// Stand-in for a model provider (stubs/, not part of the app): POST .../chat/completions in the
// chat-completions protocol the app sends. It answers in the language the user writes in (Chinese when the user's last
// message holds Chinese characters, else English), as a model does, with a plain reply that quotes the last message; after a
// tool ran, "Done: " and the tool's result, or the tool's name where the result is in the other language (it translates
// nothing); or, when the request offers tools and the last message is the user's, with a call of
// the tool whose name the user's text holds (the first tool when it names none), its arguments the text's key=value pairs
// (a required one it lacks gets the text itself); "stream": true
// sends the same as server-sent chunks ending in "data: [DONE]". A request for a briefing in JSON (the user's text holds
// "headline") is answered in that JSON: a headline and one item per line of the system message; one for a care reminder
// (its text asks for {"title":"","body":""}) with the title "Stub care" and the text's first line as its body. A test, or
// the start's `answer` step, may set [answer]: what the model then says to every request that gets no tool call (a plan, an estimate, a reading it asks for).
// POST .../web_search {"search_query", "count"} answers with one result naming the query; GET .../models lists "stub-model".
package stubs;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class ModelProviderStub {
    private int nextId;
    /** What the model says, as a test sets it, to each request answered without a tool call; null: the replies above. */
    public volatile String answer;

    /** Answers one chat-completions request; returns the tokens it counted (0 when it failed). */
    int handle(StubExchange ex) throws IOException {
        if (!ex.method.equals("POST")) {
            providerError(ex, 405, "method not allowed");
            return 0;
        }
        if (ex.bearer() == null) {
            providerError(ex, 401, "invalid api key");
            return 0;
        }
        JsonObject request = ex.json();
        JsonArray messages = StubJson.array(request, "messages");
        if (messages == null || messages.isEmpty()) {
            providerError(ex, 400, "messages must not be empty");
            return 0;
        }
        String model = StubJson.str(request, "model");
        JsonObject last = StubJson.object(messages.get(messages.size() - 1));
        String role = StubJson.str(last, "role");
        JsonArray tools = StubJson.array(request, "tools");
        String id;
        synchronized (this) {
            id = "chatcmpl-stub-" + (++nextId);
        }

        String content = null;
        JsonObject toolCall = null;
        if (tools != null && !tools.isEmpty() && "user".equals(role)) {
            JsonObject function = StubJson.object(StubJson.object(tools.get(0)).get("function"));
            String named = "";
            for (JsonElement tool : tools) {
                JsonObject offered = StubJson.object(StubJson.object(tool).get("function"));
                String name = StubJson.str(offered, "name");
                // The longest name the text holds (unlink_accounts, not link_accounts).
                if (text(last).contains(name) && name.length() > named.length()) {
                    function = offered;
                    named = name;
                }
            }
            toolCall = StubJson.obj("id", "call_" + id, "type", "function", "function",
                    StubJson.obj("name", StubJson.str(function, "name"), "arguments", arguments(function, text(last)).toString()));
        } else if (answer != null) {
            content = answer;
        } else if (text(last).contains("\"headline\"")) {
            content = briefing(messages);
        } else if (text(last).contains("{\"title\":\"\",\"body\":\"\"}")) {
            content = StubJson.obj("title", "Stub care", "body", text(last).lines().findFirst().orElse("")).toString();
        } else if ("tool".equals(role)) {
            boolean chinese = chinese(userText(messages));
            String result = chinese(text(last)) == chinese ? text(last) : toolName(messages, StubJson.str(last, "tool_call_id"));
            content = (chinese ? "完成：" : "Done: ") + result;
        } else {
            content = (chinese(userText(messages)) ? "收到：" : "Stub reply: ") + text(last);
        }
        String finish = toolCall != null ? "tool_calls" : "stop";
        int promptTokens = tokens(messages.toString());
        int completionTokens = tokens(content != null ? content : toolCall.toString());
        int total = promptTokens + completionTokens;

        if (Boolean.parseBoolean(StubJson.str(request, "stream"))) {
            stream(ex, id, model, content, toolCall, finish);
        } else {
            JsonObject message = StubJson.obj("role", "assistant", "content", content,
                    "tool_calls", toolCall == null ? null : List.of(toolCall));
            ex.json(200, StubJson.obj("id", id, "object", "chat.completion", "created", System.currentTimeMillis() / 1000,
                    "model", model,
                    "choices", List.of(StubJson.obj("index", 0, "message", message, "finish_reason", finish)),
                    "usage", StubJson.obj("prompt_tokens", promptTokens, "completion_tokens", completionTokens,
                            "total_tokens", total)));
        }
        return total;
    }

    private void stream(StubExchange ex, String id, String model, String content, JsonObject toolCall, String finish)
            throws IOException {
        List<JsonObject> deltas = new ArrayList<>();
        deltas.add(StubJson.obj("role", "assistant", "content", ""));
        if (content != null) {
            // A few characters per chunk, as a provider streams tokens.
            for (int i = 0; i < content.length(); i += 6) {
                deltas.add(StubJson.obj("content", content.substring(i, Math.min(content.length(), i + 6))));
            }
        } else {
            JsonObject function = StubJson.object(toolCall.get("function"));
            String arguments = StubJson.str(function, "arguments");
            int half = arguments.length() / 2;
            deltas.add(StubJson.obj("tool_calls", List.of(StubJson.obj("index", 0, "id", StubJson.str(toolCall, "id"),
                    "type", "function", "function", StubJson.obj("name", StubJson.str(function, "name"), "arguments", "")))));
            deltas.add(StubJson.obj("tool_calls", List.of(StubJson.obj("index", 0, "function",
                    StubJson.obj("arguments", arguments.substring(0, half))))));
            deltas.add(StubJson.obj("tool_calls", List.of(StubJson.obj("index", 0, "function",
                    StubJson.obj("arguments", arguments.substring(half))))));
        }
        ex.exchange.getResponseHeaders().set("Content-Type", "text/event-stream");
        ex.exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = ex.exchange.getResponseBody()) {
            long created = System.currentTimeMillis() / 1000;
            for (int i = 0; i <= deltas.size(); i++) {
                boolean end = i == deltas.size();
                JsonObject choice = StubJson.obj("index", 0, "delta", end ? StubJson.obj() : deltas.get(i),
                        "finish_reason", end ? finish : null);
                JsonObject chunk = StubJson.obj("id", id, "object", "chat.completion.chunk", "created", created,
                        "model", model, "choices", List.of(choice));
                out.write(("data: " + chunk + "\n\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
            out.write("data: [DONE]\n\n".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A briefing in the JSON the app asks for: a headline and one item per line of the system message (what the app told the model). */
    private static String briefing(JsonArray messages) {
        List<JsonObject> items = new ArrayList<>();
        for (String line : text(StubJson.object(messages.get(0))).split("\n")) {
            if (!line.isBlank()) {
                items.add(StubJson.obj("title", line, "detail", line, "prompt", line));
            }
        }
        return StubJson.obj("headline", "Stub briefing", "items", items).toString();
    }

    /** Answers a web search: one result whose title and snippet name the query; none for an empty query. */
    void search(StubExchange ex) throws IOException {
        if (ex.bearer() == null) {
            providerError(ex, 401, "invalid api key");
            return;
        }
        String query = StubJson.str(ex.json(), "search_query");
        List<JsonObject> results = query == null || query.isEmpty() ? List.of()
                : List.of(StubJson.obj("title", "About " + query, "site_name", "stub.example", "date", "2026-01-01",
                        "snippet", "Results for " + query, "url", "https://stub.example/" + query.length()));
        ex.json(200, StubJson.obj("search_results", results));
    }

    /** Lists the models it answers as (GET .../models): the model it names in its replies. */
    void models(StubExchange ex) throws IOException {
        if (ex.bearer() == null) {
            providerError(ex, 401, "invalid api key");
            return;
        }
        ex.json(200, StubJson.obj("object", "list", "data", List.of(StubJson.obj("id", "stub-model", "object", "model"))));
    }

    /** The tool's required parameters filled from the user's text: strings get the text (one of an enum's values: the one the text names, else the first), lists the text as their one item, numbers 1, booleans true. */
    private static JsonObject arguments(JsonObject function, String text) {
        JsonObject parameters = StubJson.object(function.get("parameters"));
        JsonObject properties = StubJson.object(parameters == null ? null : parameters.get("properties"));
        JsonArray required = StubJson.array(parameters, "required");
        Map<String, JsonElement> args = new LinkedHashMap<>();
        if (properties != null && required != null) {
            for (JsonElement name : required) {
                String key = ((JsonPrimitive) name).getContent();
                String type = StubJson.str(StubJson.object(properties.get(key)), "type");
                JsonArray choices = StubJson.array(StubJson.object(properties.get(key)), "enum");
                Object value = "integer".equals(type) || "number".equals(type) ? (Object) 1
                        : "boolean".equals(type) ? (Object) Boolean.TRUE : "array".equals(type) ? (Object) List.of(text)
                        : choices != null ? choice(choices, text) : text;
                args.put(key, StubJson.element(value));
            }
        }
        // A parameter the user's text gives as key=value takes that value (a number stays a number).
        java.util.regex.Matcher given = java.util.regex.Pattern.compile("(\\w+)=(\\S+)").matcher(text);
        while (properties != null && given.find()) {
            if (properties.containsKey(given.group(1))) {
                String type = StubJson.str(StubJson.object(properties.get(given.group(1))), "type");
                args.put(given.group(1), StubJson.element("integer".equals(type) ? (Object) Long.valueOf(given.group(2))
                        : "number".equals(type) ? (Object) Double.valueOf(given.group(2))
                        : "array".equals(type) ? (Object) List.of(given.group(2)) : given.group(2)));
            }
        }
        return new JsonObject(args);
    }

    private static String choice(JsonArray values, String text) {
        for (JsonElement value : values) {
            if (text.contains(((JsonPrimitive) value).getContent())) {
                return ((JsonPrimitive) value).getContent();
            }
        }
        return ((JsonPrimitive) values.get(0)).getContent();
    }

    /** A message's text: its string content, or the text parts of a multi-part content. */
    private static String text(JsonObject message) {
        JsonElement content = message == null ? null : message.get("content");
        if (content instanceof JsonArray) {
            StringBuilder text = new StringBuilder();
            for (JsonElement part : (JsonArray) content) {
                String piece = StubJson.str(StubJson.object(part), "text");
                if (piece != null) {
                    text.append(piece);
                }
            }
            return text.toString();
        }
        String text = StubJson.str(message, "content");
        return text == null ? "" : text;
    }

    /** The text of the user's last message (the language the reply follows). */
    private static String userText(JsonArray messages) {
        for (int i = messages.size() - 1; i >= 0; i--) {
            if ("user".equals(StubJson.str(StubJson.object(messages.get(i)), "role"))) {
                return text(StubJson.object(messages.get(i)));
            }
        }
        return "";
    }

    private static boolean chinese(String text) {
        return text.codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN);
    }

    /** The name of the tool the assistant's call [callId] named. */
    private static String toolName(JsonArray messages, String callId) {
        for (JsonElement message : messages) {
            JsonArray calls = StubJson.array(StubJson.object(message), "tool_calls");
            for (JsonElement call : calls == null ? List.<JsonElement>of() : calls) {
                if (java.util.Objects.equals(callId, StubJson.str(StubJson.object(call), "id"))) {
                    return StubJson.str(StubJson.object(StubJson.object(call).get("function")), "name");
                }
            }
        }
        return "";
    }

    /** About four characters a token. */
    private static int tokens(String text) {
        return Math.max(1, text.length() / 4);
    }

    /** A failure in the providers' form: {"error": {"message": ...}}. */
    static void providerError(StubExchange ex, int status, String message) throws IOException {
        ex.json(status, StubJson.obj("error", StubJson.obj("message", message)));
    }
}
