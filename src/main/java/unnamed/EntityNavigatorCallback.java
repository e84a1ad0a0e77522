package unnamed;

import ai.welneren.agent.ChatCard;
import ai.welneren.data.db.MessageEntity;

/**
 * A card's edit callback (ChatMessageComposable builds it with the view model, the card's message and the
 * navigator): the card's item opens on its page (a person's person/{id}, a plan's plan/{id}, a document's
 * doc/{id}, as the vault's rows open it).
 */
public final class EntityNavigatorCallback implements Callback1 {
    public final ChatViewModel viewModel;
    public final MessageEntity entity;
    public final ChatNavigator navigator;
    public final byte kind;

    public EntityNavigatorCallback(ChatViewModel viewModel, MessageEntity entity, ChatNavigator navigator, byte kind) {
        this.viewModel = viewModel;
        this.entity = entity;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object card) {
        ChatCard chatCard = (ChatCard) card;
        switch (chatCard.type) {
            case "person":
                navigator.navigateTo(Routes.personRoute(chatCard.id));
                break;
            case "plan":
                navigator.navigateTo(Routes.planDetail(chatCard.id));
                break;
            default:
                navigator.navigateTo("doc/" + chatCard.id);
                break;
        }
        return Unit2.INSTANCE;
    }
}
