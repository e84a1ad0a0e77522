package unnamed;

import ai.welneren.llm.ChatMessage;
import ai.welneren.llm.ChatMessageCompanion;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Kind 28 of the lambdas of {@link ToolSchemaDispatcher} (which hands that kind here): a chat
 * message content part's text, joined by ChatMessage. No other kind is created under this name.
 */
public final class MappingLambdas implements ef2 {
    public final byte id;

    public MappingLambdas(byte id) {
        this.id = id;
    }

    @Override
    public Object l(Object obj) {
        // Returns a part's text only when the element is a JSON object whose type is
        // "text" and which has a text primitive. Otherwise it returns "".
        JsonElement element = (JsonElement) obj;
        ChatMessageCompanion chatMessageCompanion = ChatMessage.Companion;
        JsonObject jsonObject2 = element instanceof JsonObject ? (JsonObject) element : null;
        JsonElement typeElement;
        String str = (jsonObject2 != null && (typeElement = (JsonElement) jsonObject2.get("type")) != null) ? JsonFactory.contentOrNull(JsonFactory.jsonPrimitive(typeElement)) : null;
        String str2 = "";
        if (LocaleOps.areEqual(str, "text")) {
            // jsonObject2 cannot be null here, because str is null whenever it is.
            JsonElement textElement = (JsonElement) jsonObject2.get("text");
            if (textElement != null) {
                String str3 = JsonFactory.contentOrNull(JsonFactory.jsonPrimitive(textElement));
                if (str3 != null) {
                    str2 = str3;
                }
            }
        }
        return str2;
    }
}
