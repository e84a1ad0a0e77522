/*
 * Decodes a tool's input string into a ChatCard with JsonCodec.DEFAULT and returns null when the
 * input is null or decoding throws. It also hands out the ChatCard serializer instance.
 */
package ai.welneren.agent;

import kotlinx.serialization.KSerializer;

import unnamed.JsonCodec;

public final class ChatCardParser implements unnamed.ChatCardCompanion {
    public static ChatCard parseChatCard(String toolInput) {
        if (toolInput == null) {
            return null;
        }
        ChatCard card = null;
        try {
            card = (ChatCard) JsonCodec.DEFAULT.decode(
                    toolInput,
                    ChatCard.Companion.serializer());
        }
        catch (Throwable ignored) {
            // Malformed input yields no card.
        }
        return card;
    }

    public final KSerializer serializer() {
        return ChatCard.$serializer.INSTANCE;
    }
}
