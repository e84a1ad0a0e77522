/*
 * A three-argument composable content callback that captures a document, an index, a date and a
 * ChatNavigator. Both kind branches run identical code. invoke null-checks the layout scope, then
 * either emits documentCard or skips the group, depending on the changed mask in the third
 * argument.
 */
package unnamed;

import ai.welneren.data.db.DocumentEntity;

import java.time.LocalDate;

public final class DocumentCardLambda implements TriFunction {
    public final byte kind;
    public final DocumentEntity document;
    public final ChatNavigator callback;
    public final LocalDate date;
    public final int index;

    public DocumentCardLambda(DocumentEntity documentEntity, int i, LocalDate localDate, ChatNavigator chatNavigator, byte b) {
        this.kind = b;
        this.document = documentEntity;
        this.index = i;
        this.date = localDate;
        this.callback = chatNavigator;
    }

    @Override // unnamed.TriFunction
    public final Object apply(Object obj, Object obj2, Object obj3) {
        byte b = kind;
        Unit2 unit = Unit2.INSTANCE;
        boolean defaultFlag = false;
        ChatNavigator chatNavigator = callback;
        LocalDate localDate = date;
        int i = index;
        DocumentEntity documentEntity = document;
        LayoutScope layoutScope = (LayoutScope) obj;
        ComposerHandle composer = (ComposerHandle) obj2;
        // Unboxing here throws a NullPointerException if the third argument is null.
        int changed = (Integer) obj3;
        switch (b) {
            case 0:
                layoutScope.getClass();
                // The second argument is false only when bits 1 and 16 of the mask (17 together)
                // read exactly 16; e.g. changed 16 gives false, while 0 or 17 gives true. The low
                // bit is passed as the first argument.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16 ? true : defaultFlag)) {
                    DocumentComposables.documentCard(localDate, chatNavigator, documentEntity, i, composer);
                } else {
                    // Nothing is emitted; the composer moves past this group.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                layoutScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16 ? true : defaultFlag)) {
                    DocumentComposables.documentCard(localDate, chatNavigator, documentEntity, i, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
