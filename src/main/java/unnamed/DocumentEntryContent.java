/*
 * Renders one document card per lazy-list index. invoke reads the document at that index, reuses
 * or rebuilds a click action from the navigator and that document, and draws the card with the
 * captured date, or skips the group when its inputs are unchanged.
 */
package unnamed;

import ai.welneren.data.db.CheckHelper;
import ai.welneren.data.db.DocumentEntity;

import java.time.LocalDate;
import java.util.List;

public final class DocumentEntryContent implements Lambda4 {
    public final ChatNavigator handler;
    public final LocalDate date;
    public final List documents;

    public DocumentEntryContent(List docs, LocalDate date, ChatNavigator handler) {
        documents = docs;
        this.date = date;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object scope, Object indexObj, Object composerObj, Object flagsObj) {
        LayoutScope layoutScope = (LayoutScope) scope;
        int index = ((Number) indexObj).intValue();
        Composer composer = (Composer) composerObj;
        int flags = ((Number) flagsObj).intValue();
        int resolvedFlags = flags;
        // Bits 2 and 4 mark the scope as unchanged or changed, and bits 16 and 32 do the same for
        // the index. Each pair is worked out from the composer only when the caller left both bits
        // clear.
        if ((flags & 6) == 0) {
            resolvedFlags = flags | (composer.changed(layoutScope) ? 4 : 2);
        }
        if ((flags & 48) == 0) {
            resolvedFlags |= composer.changedInt(index) ? 32 : 16;
        }

        // Mask 147 keeps bits 1, 2, 16 and 128, and execution is requested unless the result is
        // exactly 146. Example: incoming 128 with scope and index unchanged gives 128|2|16 = 146,
        // so false is passed; incoming 0 gives 18, so true is passed.
        if (composer.shouldExecute(resolvedFlags & 1, (resolvedFlags & 147) != 146)) {
            DocumentEntity doc = (DocumentEntity) documents.get(index);
            composer.startReplaceableGroup(-116531054);
            LocalDate cardDate = date;
            cardDate.getClass();
            ChatNavigator clickHandler = handler;
            boolean needsNewAction = composer.changedObject(clickHandler) | composer.changedObject(doc);
            Object action = composer.rememberedValue();
            // The remembered action is rebuilt when the navigator or document changed, or when the
            // slot still holds EmptyMarker.VALUE.
            if (needsNewAction || action == EmptyMarker.VALUE) {
                action = new DocumentCardAction(clickHandler, doc, (byte) 1);
                composer.updateRememberedValue(action);
            }
            Action cardAction = (Action) action;

            CheckHelper checkHelper = DocumentEntity.Companion;
            DocumentCardComponents.documentCard(doc, cardDate, cardAction, composer, 8);
            composer.endReplaceableGroup(false);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit2.INSTANCE;
    }
}
