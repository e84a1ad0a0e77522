package unnamed;

import java.util.List;

/**
 * Click handlers of the settings dialogs; kind picks the body. 0: the model picker's search action
 * takes the first model listed (models, onSelect, onDismiss). 2: the backup export button hands on
 * the image choice and the password (onExport, selectionState, passwordState).
 */
public final class ClickLambda implements Action {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ClickLambda(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            List models = (List) first;
            if (!models.isEmpty()) {
                ((Function1) second).invoke(((ModelInfo) models.get(0)).id);
                ((Action) third).invoke();
            }
        } else {
            ExportHandler onExport = (ExportHandler) first;
            onExport.invoke(((MutableState) second).getValue(), ((MutableState) third).getValue());
        }
        return Unit2.INSTANCE;
    }
}
