/*
 * Wraps a route navigator and the chat view model so callers can move between screens and open
 * chat with prepared content. Plain navigation goes through navigateTo and goBack, and the other
 * names forward to them. sendMessage, sendDraft and resetChat first prepare the chat view model,
 * launching background work for the first two, and then navigate to the "chat" route. The static
 * methods take a defaults bitmask in which a set bit replaces that argument with its default
 * value.
 */
package unnamed;

import java.util.List;

public final class ChatNavigator implements Navigator, pw3 {
    public final RouteNavigator navigator;
    public final RouteNavigator controller;
    public final ChatViewModel viewModel;

    public ChatNavigator(RouteNavigator navigator, ChatViewModel viewModel) {
        // getClass here throws NullPointerException on a null argument, acting as a null check;
        // the same pattern appears in the methods below.
        navigator.getClass();
        viewModel.getClass();
        this.navigator = navigator;
        // navigator and controller always refer to the same object.
        this.controller = navigator;
        this.viewModel = viewModel;
    }

    public final void navigateTo(String route) {
        ActionDispatcher options = new ActionDispatcher((byte) 19);
        this.navigator.navigate(options, route);
    }

    public final void navigate(String route) {
        navigateTo(route);
    }

    public final void goBack() {
        this.navigator.back();
    }

    public final void back() {
        goBack();
    }

    /** goBack under the name the profile entries' save calls. */
    public final void navigateBack() {
        goBack();
    }

    /** goBack under the name the account screen calls once sync is turned on (LambdaDispatcher 1: the screen closes). */
    public final void finish() {
        goBack();
    }

    /** ComposeUtils.startJoin under the name FamilyMemberCreator2 (the join screen's wait for an answer) calls once the circle key came. */
    public static void checkDatabaseOpen(AppServices services, MutableState2 loadingState, MutableState2 statusState, Navigator navigator,
            ValueState activeFlag, MutableState2 codeState, CircleKeys keys, String familyName) {
        ComposeUtils.startJoin(services, loadingState, statusState, navigator, activeFlag, codeState, keys, familyName);
    }

    public static void sendMessage(ChatNavigator navigator, String text, Long checkpointId, boolean showTimeSeparator, int defaults) {
        // Bit 1 nulls text, bit 2 nulls checkpointId and bit 4 forces showTimeSeparator false; for
        // example, defaults 13 clears text and the separator but keeps checkpointId.
        String text2 = (defaults & 1) != 0 ? null : text;
        Long checkpointId2 = (defaults & 2) != 0 ? null : checkpointId;
        boolean showTimeSeparator2 = (defaults & 4) != 0 ? false : showTimeSeparator;
        ChatViewModel viewModel = navigator.viewModel;
        viewModel.getClass();
        // The conversation is opened in the view-model scope, and navigation to chat follows
        // without waiting for it.
        TaskLauncher.launch(ViewModelScopes.of(viewModel), null, null, new ConversationOpenCoroutine(text2, viewModel, checkpointId2, showTimeSeparator2, null), 3);
        RouteNavigator navigator2 = navigator.navigator;
        String route = "chat";
        ActionDispatcher options = new ActionDispatcher((byte) 20);
        navigator2.navigate(options, route);
    }

    /**
     * Bit 2 of defaults sets checkpoint to 0 and bit 16 sets type to an empty string; text,
     * ledgerId and mode are always passed unchanged.
     */
    public static void openHome(ChatNavigator navigator, String text, long checkpoint, String ledgerId, String mode, String type, int defaults) {
        long checkpoint2 = (defaults & 2) != 0 ? 0L : checkpoint;
        String type2 = (defaults & 16) != 0 ? "" : type;
        String origin = "首页";
        navigator.sendDraft(checkpoint2, text, ledgerId, mode, type2, origin);
    }

    public final void sendDraft(long checkpoint, String text, String ledgerId, String mode, String type, String origin) {
        text.getClass();
        ledgerId.getClass();
        mode.getClass();
        type.getClass();
        ChatViewModel viewModel = this.viewModel;
        viewModel.getClass();
        // An active speaking session is finished before the new job starts, so the two do not
        // overlap.
        if ((Boolean) viewModel.isSpeaking.getValue()) {
            viewModel.finishSession();
        }
        TaskLauncher.launch(ViewModelScopes.of(viewModel), null, null, new ReminderSuggestionJob(text, viewModel, checkpoint, ledgerId, origin, mode, type, null), 3);
        String route = "chat";
        ActionDispatcher options = new ActionDispatcher((byte) 20);
        this.navigator.navigate(options, route);
    }

    public final void resetChat(String text, String promptText) {
        ChatViewModel viewModel = this.viewModel;
        viewModel.resetSession();
        // The view model is reset first, so the prompt flag, suggestion list and input text set
        // next are not wiped by the reset.
        viewModel.promptPending = true;
        StateCell suggestions = viewModel.suggestions;
        // The suggestions are replaced by a list whose only item is promptText.
        List list = ListBuilders.of(promptText);
        suggestions.getClass();
        suggestions.update(null, list);
        viewModel.input.setText(text);
        ActionDispatcher options = new ActionDispatcher((byte) 20);
        String route = "chat";
        this.navigator.navigate(options, route);
    }
}
