package unnamed;

/**
 * The asset detail screen (route assets/detail/{id}) and its two sheets (ComposeScreenContent kinds 2 and 3): the
 * screen runs kind 2 in the screen's box as VaultItemForms.showIdBadge runs the editor, and restarts as kind 3.
 */
public final class ItemSheets {
    private ItemSheets() {
    }

    public static final void itemSheetScreen(long id, ComposeContext composer, int changed) {
        composer.startRestartGroup(-1402518147);
        int dirty = (composer.changedLong(id) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            CoroutineLauncher.wrapContent(ComposableLambdas.create(-473239934, new ComposeScreenContent((byte) 2, id), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block(new ComposeScreenContent(id, changed, (byte) 3));
        }
    }

    public static final void infoSheet(AccountEntry entry, Callback0 onDismiss, ComposeContext composer, int changed) {
        AssetDetailPartsKt.AssetInfoSheet(entry, onDismiss, composer, changed & 0x7e);
    }

    public static final void optionsSheet(AccountEntry entry, Callback0 onDismiss, ComposeContext composer, int changed) {
        AssetDetailPartsKt.AssetOptionsSheet(entry, onDismiss, composer, changed & 0x7e);
    }
}
