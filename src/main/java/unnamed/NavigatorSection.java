/*
 * Renders one picker row with the empty-documents text, whose tap runs an OpenDocument action for
 * id 0 on the stored navigator. When shouldExecute declines, the group is skipped instead.
 */
package unnamed;

import ai.welneren.R;

/**
 * Kind 5 is the vault's placeholder (OwnerSyncLambda.renderDocuments) when it holds no documents, a row whose tap
 * opens a new document (route doc/0).
 */
public final class NavigatorSection implements TriFunction {
    public final ChatNavigator navigator;
    public final byte kind;

    public NavigatorSection(ChatNavigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope, Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        // The second argument is false only when the 0x11 bits of changed equal 16, so changed 16
        // gives false and 17 gives true.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Object open = composer.rememberedValue();
            // The action is remembered and rebuilt only when the navigator instance changes or
            // nothing has been stored yet.
            if (composer.changedInstance(navigator) || open == RememberSentinel.EMPTY) {
                open = new DocumentComposables.OpenDocument(navigator, 0L);
                composer.updateRememberedValue(open);
            }
            CoroutineLauncher.pickerRow(ComposeSupport.getStringRes(R.string.home_card_documents_empty, composer), null, (Action) open, true, null, composer, 0, 16);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }
}
