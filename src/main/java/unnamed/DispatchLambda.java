package unnamed;

import ai.welneren.MainActivity;

/**
 * Composable bodies chosen by kind. Kind 1 is the "chat" destination: the chat screen of the view
 * model. Kind 14 is the app's root, which MainActivity sets as its content (ContentFactory 14).
 */
public final class DispatchLambda implements sf2, uf2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchLambda(Object first, byte kind) {
        this(first, null, null, kind);
    }

    public DispatchLambda(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** The root: services, theme choice and activity as MainActivity gave them (ContentFactory 14). */
    @Override
    public Object h(Object composer, Object changed) {
        return new ContentFactory(first, second, third, (byte) 14).invoke(composer, changed);
    }

    /**
     * A destination's content: its animated scope and back stack entry come first. The chat screen gets
     * the flags 8 (with 0 its first pass skipped the
     * changedInstance(viewModel) reads that every recomposition makes, and its slots slid).
     */
    @Override
    public Object r(Object scope, Object entry, Object composer, Object changed) {
        ChatComposables.ChatScreen((ChatViewModel) first, (ug2) composer, 8);
        return Unit2.INSTANCE;
    }
}
