package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Kinds 6, 17 and 20 of DispatchTask2: nothing in the project creates them; they wait here until their creators exist. */
public final class DispatchTask2Unreached implements Action {
    public final Object first;
    public final Object second;
    public final byte kind;

    @Override
    public final Object execute() {
        switch (kind) {
            case 6:
                return new SourceBinding((SourceSpec) first, EmptyMapValue.INSTANCE, (SourceHandle) second);
            case 17:
                ((ValueSink) first).accept(((OptionItem) second).value);
                return Unit2.INSTANCE;
            case 20: {
                ArrayList sections = (ArrayList) first;
                Callback callback2 = (Callback) second;
                // Uses the id of the first item of the first section. A null or empty list at any
                // level does nothing.
                Section section = (Section) CollectionUtils.firstOrNull(sections);
                if (section != null) {
                    List items = (List) section.items;
                    if (items != null) {
                        RemoteConfigEntry entry = (RemoteConfigEntry) CollectionUtils.firstOrNull(items);
                        if (entry != null) {
                            callback2.invoke(entry.id);
                        }
                    }
                }
                return Unit2.INSTANCE;
            }
            default:
                throw new IllegalStateException("No branch of kind " + kind);
        }
    }

    public DispatchTask2Unreached(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
