/*
 * Builds ChatMessage values for the system, user and assistant roles, and hands out the
 * ChatMessage serializer. Plain text content goes through u23.c. A user message with image URLs
 * carries a JsonArray of parts instead. assistantMessage turns an empty tool-call list or empty
 * reasoning text into null before building the message.
 */
package ai.welneren.llm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.serialization.KSerializer;

import unnamed.HashUtils;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import unnamed.u23;
import unnamed.xs1;

public final class ChatMessageCompanion {

    public final KSerializer serializer() {
        return ChatMessage.$serializer.INSTANCE;
    }

    public static ChatMessage systemMessage(String content) {
        // The getClass call makes a null content fail at once with a NullPointerException.
        content.getClass();
        return new ChatMessage("system", u23.c(content), (List) null, (String) null, (String) null, 28);
    }

    public static ChatMessage userTextMessage(ChatMessageCompanion companion, String content) {
        companion.getClass();
        content.getClass();
        // Delegates to userMessage with xs1.U as the image list; the companion argument is only
        // null-checked.
        return userMessage(content, xs1.U);
    }

    public static ChatMessage userMessage(String content, List imageUrls) {
        content.getClass();
        imageUrls.getClass();
        // With no image URLs the message carries the text alone, the same shape systemMessage
        // builds but with role user.
        if (imageUrls.isEmpty()) {
            return new ChatMessage("user", u23.c(content), (List) null, (String) null, (String) null, 28);
        }
        // With images the content becomes an array of typed parts: the images first, then the text.
        ArrayList parts = new ArrayList();
        Iterator it = imageUrls.iterator();
        while (it.hasNext()) {
            String url = (String) it.next();
            LinkedHashMap imagePart = new LinkedHashMap();
            HashUtils.putString("image_url", imagePart, "type");
            LinkedHashMap imageUrl = new LinkedHashMap();
            HashUtils.putString(url, imageUrl, "url");
            imagePart.put("image_url", new JsonObject(imageUrl));
            parts.add(new JsonObject(imagePart));
        }
        LinkedHashMap textPart = new LinkedHashMap();
        HashUtils.putString("text", textPart, "type");
        HashUtils.putString(content, textPart, "text");
        // Example: two URLs give an array of three objects. Each of the first two has type
        // image_url and wraps its url in a nested object, and the last has type text and holds the
        // content.
        parts.add(new JsonObject(textPart));
        JsonArray partArray = new JsonArray(parts);
        return new ChatMessage("user", partArray, (List) null, (String) null, (String) null, 28);
    }

    public static ChatMessage assistantMessage(String content, List toolCalls, String reasoningContent) {
        content.getClass();
        JsonPrimitive contentElement = u23.c(content);
        List calls = null;
        if (toolCalls != null) {
            // An empty list becomes null, so toolCalls of [] and null both end up passing null as
            // the calls argument.
            if (!(!toolCalls.isEmpty())) {
                toolCalls = null;
            }
            calls = toolCalls;
        }
        String reasoning = null;
        // Null and empty reasoning text both become null; any non-empty string, even whitespace,
        // is kept.
        if (reasoningContent == null || (reasoningContent.length() <= 0 ? reasoningContent.isEmpty() : false)) {
            reasoningContent = null;
        }
        if (reasoningContent != null) {
            reasoning = reasoningContent;
        }
        return new ChatMessage("assistant", contentElement, calls, (String) null, reasoning, 8);
    }
}
