package unnamed;

import java.util.Collections;

/**
 * The document editor's saveable form states (PersonListLoader mode 0 remembers one per kind), as DocumentSaveLambda
 * reads them: 12 the type key (a String; the catalogue's first type),
 * 6 the custom name, 7 the number, 8 the holder, 9 the note, 10 the text checked against the type (Strings, empty),
 * 11 the pages (an empty list).
 */
public final class StateInitializer implements Action {
    public final byte kind;

    public StateInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 11:
                return AppUiUtils.createStateHolder(Collections.emptyList());
            case 12:
                return AppUiUtils.createStateHolder(IdDocumentTypes.allKeys.get(0));
            default:
                return AppUiUtils.createStateHolder("");
        }
    }
}
