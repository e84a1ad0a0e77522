package unnamed;

import java.time.YearMonth;

/**
 * A card form field's change (RepaymentFormContent): the content state takes a copy of plan with that field set.
 * kind: 0 amount (statement day), 1 option, 2 note (due day), 3 month, 4 switchedOn.
 */
public final class AdvanceFieldHandler implements Callback {
    public final Advance plan;
    public final androidx.compose.runtime.MutableState state;
    public final byte kind;

    public AdvanceFieldHandler(Advance plan, androidx.compose.runtime.MutableState state, byte kind) {
        this.plan = plan;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Advance p = plan;
        switch (kind) {
            case 0: state.setValue(Advance.copy(p, (String) value, false, null, false, null, 0x1e)); break;
            case 1: state.setValue(Advance.copy(p, null, (Boolean) value, null, false, null, 0x1d)); break;
            case 2: state.setValue(Advance.copy(p, null, false, (String) value, false, null, 0x1b)); break;
            case 3: state.setValue(Advance.copy(p, null, false, null, false, (YearMonth) value, 0x0f)); break;
            default: state.setValue(Advance.copy(p, null, false, null, (Boolean) value, null, 0x17)); break;
        }
        return Unit2.INSTANCE;
    }
}
