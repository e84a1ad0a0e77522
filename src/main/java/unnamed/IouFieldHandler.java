package unnamed;

import java.time.LocalDate;

/**
 * An IOU form field's change (RepaymentFormContent): the content state takes the IOU with that
 * field set. kind: 0 option, 1 note (amount), 2 startDate, 3 recurring, 4 method, 5 term, 6 byYears, 7 firstDate,
 * 8 and 10 name, 9 dueDate.
 */
public final class IouFieldHandler implements Callback {
    public final Iou iou;
    public final androidx.compose.runtime.MutableState state;
    public final byte kind;

    public IouFieldHandler(Iou iou, androidx.compose.runtime.MutableState state, byte kind) {
        this.iou = iou;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object v) {
        Iou i = iou;
        state.setValue(new Iou(kind == 0 ? (Boolean) v : i.option, kind == 1 ? (String) v : i.note,
                kind == 2 ? (LocalDate) v : i.startDate, kind == 3 ? (Boolean) v : i.recurring,
                kind == 4 ? (RepaymentMethod) v : i.method, kind == 5 ? (String) v : i.term, kind == 6 ? (Boolean) v : i.byYears,
                kind == 7 ? (LocalDate) v : i.firstDate, kind == 8 || kind == 10 ? (String) v : i.name,
                kind == 9 ? (LocalDate) v : i.dueDate));
        return Unit2.INSTANCE;
    }
}
