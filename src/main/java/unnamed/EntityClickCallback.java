package unnamed;

import ai.welneren.data.db.MessageEntity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * The reply bubble's copy (ChatMessageComposable hands it to ChatComposables.ChatBubble, whose button copies
 * the reply): the message's text goes to the clipboard.
 */
public final class EntityClickCallback implements Action {
    public final MessageEntity entity;
    public final ChatViewModel viewModel;
    public final byte kind;

    public EntityClickCallback(MessageEntity entity, ChatViewModel viewModel, byte kind) {
        this.entity = entity;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ClipboardManager manager = (ClipboardManager) viewModel.getApp().context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("reply", entity.content));
        return Unit2.INSTANCE;
    }
}
