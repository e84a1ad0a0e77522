package unnamed;

/**
 * Copies of library internals that were LogMessageFormatter kinds 10, 22 and 23 (Compose's
 * nested-scroll target node, the deactivated-node check, a composition-local provider filter);
 * nothing creates these kinds, and their types exist in no file, so they wait here.
 */
public final class LogMessageFormatterCopies implements ef2 {
    public final byte kind;

    public LogMessageFormatterCopies(byte b) {
        kind = b;
    }

    @Override
    public Object l(Object obj) {
        ComposeNodeDefaults node = null;
        switch (kind) {
            case 10: {
                // Turns the scroll target off and invalidates its layout. It always answers false.
                ScrollTargetNode target = (ScrollTargetNode) ((NestedScrollTarget) obj);
                target.active = false;
                AppUtilsCopies.invalidateLayout(target);
                return Boolean.FALSE;
            }
            case 22: {
                ComposeUiNode composeUiNode = (ComposeUiNode) obj;
                // Only ComposeNodeDefaults nodes can fail this check. Any other node passes
                // through unchanged.
                if (composeUiNode instanceof ComposeNodeDefaults) {
                    node = (ComposeNodeDefaults) composeUiNode;
                }
                if (node != null && node.deactivated) {
                    ErrorReporter.fail("Apply is called on deactivated node " + composeUiNode);
                }
                return Unit2.INSTANCE;
            }
            case 23:
                // True for every provider except ExcludedProvider.
                return !(((ComposeProvider) obj) instanceof ExcludedProvider);
            default:
                throw new IllegalStateException("kind not copied here");
        }
    }
}
