package unnamed;

import java.util.List;

// The library internals the first build merged into DaoOperation (semantics blocks that set a role, a content
// description, a text or a state from one string, and the default label binding): nothing in the app creates these
// kinds, and they write to a semantics receiver no join reaches; they wait in pending/ (README).
public final class DaoOperationCopies implements ef2 {

    public final byte opKind;
    public final String argument;

    public DaoOperationCopies(String str, byte b) {
        this.opKind = b;
        this.argument = str;
    }

    @Override
    public final Object l(Object arg) {
        switch (opKind) {
            case 1: {
                SqliteGraph receiver = (SqliteGraph) arg;
                // Mode 1 here versus mode 0 in cases 4 and 8 is the only difference between these
                // text and label bindings.
                PreflightRetryScenario.bindMode(receiver, 1);
                PreflightRetryScenario.bindText(receiver, argument);
                return Unit2.INSTANCE;
            }
            case 2: {
                PreflightRetryScenario.bindLabel((SqliteGraph) arg, argument);
                return Unit2.INSTANCE;
            }
            case 4: {
                SqliteGraph receiver = (SqliteGraph) arg;
                PreflightRetryScenario.bindMode(receiver, 0);
                PreflightRetryScenario.bindLabel(receiver, argument);
                return Unit2.INSTANCE;
            }

            case 5: {
                SqliteGraph receiver = (SqliteGraph) arg;
                // The argument is wrapped as the only element of the PARAMS list. Case 6 builds
                // exactly the same binding.
                List list = StatementInserter.singletonList(new Scene(argument));
                receiver.put(ArgKeys.PARAMS, list);
                PreflightRetryScenario.bindKind(receiver, 0);
                return Unit2.INSTANCE;
            }

            case 6: {
                SqliteGraph receiver = (SqliteGraph) arg;
                List list = StatementInserter.singletonList(new Scene(argument));
                receiver.put(ArgKeys.PARAMS, list);
                PreflightRetryScenario.bindKind(receiver, 0);
                return Unit2.INSTANCE;
            }

            case 7: {
                PreflightRetryScenario.bindText((SqliteGraph) arg, argument);
                return Unit2.INSTANCE;
            }
            case 8: {
                SqliteGraph receiver = (SqliteGraph) arg;
                PreflightRetryScenario.bindMode(receiver, 0);
                PreflightRetryScenario.bindLabel(receiver, argument);
                return Unit2.INSTANCE;
            }
            case 9: {
                PreflightRetryScenario.bindText((SqliteGraph) arg, argument);
                return Unit2.INSTANCE;
            }


            case 19: {
                SqliteGraph receiver = (SqliteGraph) arg;
                PreflightRetryScenario.bindLabel(receiver, argument);
                PreflightRetryScenario.bindKind(receiver, 5);
                return Unit2.INSTANCE;
            }
            case 20: {
                SqliteGraph receiver = (SqliteGraph) arg;
                PreflightRetryScenario.bindLabel(receiver, argument);
                PreflightRetryScenario.bindKind(receiver, 5);
                return Unit2.INSTANCE;
            }
            case 25: {
                SqliteGraph receiver = (SqliteGraph) arg;
                PreflightRetryScenario.bindText(receiver, argument);
                // The float is always 0.0 here; only the text comes from the argument.
                PreflightRetryScenario.bindFloat(receiver, 0.0f);
                return Unit2.INSTANCE;
            }
            default: {
                PreflightRetryScenario.bindLabel((SqliteGraph) arg, argument);
                return Unit2.INSTANCE;
            }
        }
    }
}
