package unnamed;

import ai.welneren.agent.ChatCard;
import ai.welneren.agent.Suggestion;

/**
 * A card's suggestion callback (ChatMessageComposable builds it with the view model and the navigator): a
 * suggestion the card offers (its chip hands the card with it) is applied to the card's message
 * (ChatViewModel.applySuggestion); its edit opens the card's page as the card's edit does.
 */
public final class NavigatorCallback implements Callback1 {
    public final ChatViewModel viewModel;
    public final ChatNavigator navigator;
    public final byte kind;

    public NavigatorCallback(ChatViewModel viewModel, ChatNavigator navigator, byte kind) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object tapped) {
        kotlin.Pair<?, ?> chip = (kotlin.Pair<?, ?>) tapped;
        viewModel.applySuggestion((ChatCard) chip.getFirst(), (Suggestion) chip.getSecond(),
                new EntityNavigatorCallback(viewModel, null, navigator, (byte) 0)::invoke);
        return Unit2.INSTANCE;
    }
}
