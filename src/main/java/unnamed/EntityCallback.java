package unnamed;

import ai.welneren.data.db.MessageEntity;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Built by ChatMessageComposable, the chat item, with the view model and one message: kinds 0 and 2 are a
 * card's action callback (the action goes to the view model with the card's message), kind 1 the tool row's
 * toggle (the message's details open or close).
 */
public final class EntityCallback implements Callback1 {
    public final ChatViewModel viewModel;
    public final MessageEntity entity;
    public final byte kind;

    public EntityCallback(ChatViewModel viewModel, MessageEntity entity, byte kind) {
        this.viewModel = viewModel;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 1) {
            Set<Long> open = new LinkedHashSet<>(viewModel.getExpansion().getValue());
            if (!open.remove(entity.id)) {
                open.add(entity.id);
            }
            viewModel.getExpansion().setValue(open);
        } else {
            viewModel.onCardClick(entity, (CardAction) value);
        }
        return Unit2.INSTANCE;
    }
}
