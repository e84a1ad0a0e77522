package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The click actions that kind picks. 8 is the bottom bar's round
 * assistant button (NavBarContents.BottomNavBar): a tap feedback, then the chat, as the tabs open
 * their routes (PerformTask 1). 12 selects an entry by its id (EntryEditorContent's option rows,
 * which check the entry whose id the state holds). 13 selects a category (ProfileScreenLambda's
 * radio rows, which mark the category the state holds).
 */
public final class ResultWrapper implements Action {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ResultWrapper(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object perform() {
        switch (kind) {
            case 8: {
                ChatNavigator navigator = (ChatNavigator) second;
                ScreenJoins.performHaptic(first, 26);
                navigator.controller.navigate(new ActionDispatcher((byte) 21), "chat");
                return kotlin.Unit.INSTANCE;
            }
            case 12:
                ((MutableState) second).setValue(((AccountEntry) first).id);
                return kotlin.Unit.INSTANCE;
            default:
                ((MutableState) second).setValue(first);
                return kotlin.Unit.INSTANCE;
        }
    }
}
