/*
 * Action bound to a ChatNavigator and a name; run sends the name as a message through
 * ChatNavigator.sendMessage and returns Unit.
 */
package unnamed;

public final class RunnableAction implements Action {
    /**
     * Selects a branch in run, but every branch, default included, makes the same sendMessage
     * call, so mode does not change the outcome.
     */
    public final byte mode;
    public final ChatNavigator owner;
    public final String name;

    /**
     * The mode byte is stored as given, and no range is checked; values outside 0-6 fall through
     * to the default branch.
     */
    public RunnableAction(ChatNavigator chatNavigator, String name, byte mode) {
        this.mode = mode;
        this.owner = chatNavigator;
        this.name = name;
    }

    @Override
    public Object run() {
        switch (mode) {
            case 0:
                // null, false and 14 are passed to sendMessage unchanged by every branch.
                ChatNavigator.sendMessage(this.owner, this.name, null, false, 14);
                return Unit2.INSTANCE;
                
            case 1:
                ChatNavigator.sendMessage(this.owner, this.name, null, false, 14);
                return Unit2.INSTANCE;
                
            case 2:
                ChatNavigator.sendMessage(this.owner, this.name, null, false, 14);
                return Unit2.INSTANCE;
                
            case 3:
                ChatNavigator.sendMessage(this.owner, this.name, null, false, 14);
                return Unit2.INSTANCE;
                
            case 4:
                ChatNavigator.sendMessage(this.owner, this.name, null, false, 14);
                return Unit2.INSTANCE;
                
            case 5:
                ChatNavigator.sendMessage(this.owner, this.name, null, false, 14);
                return Unit2.INSTANCE;
                
            case 6:
                ChatNavigator.sendMessage(this.owner, this.name, null, false, 14);
                return Unit2.INSTANCE;
                
            default:
                ChatNavigator.sendMessage(this.owner, this.name, null, false, 14);
                return Unit2.INSTANCE;
        }
    }
}
