package unnamed;

/** Static helpers the files call under this name. */
public final class SharedHelpers {
    /** Where the files keep the outlined PeopleOutline icon they build once. */
    public static Arrangement2 peopleOutline;

    /** Where the files keep the outlined MedicalServices icon they build once. */
    public static Arrangement2 cachedIconZ;

    private SharedHelpers() {
    }

    /** A person's round avatar (PersonAvatar.avatar; FieldLambda draws it again). */
    public static void PersonAvatar(String name, String sex, boolean highlight, float size, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        unnamed.PersonAvatar.avatar(name, sex, highlight, size, modifier, composer, changed, defaults);
    }

    /** A state starting at initial that producer sets, run again when key changes (the real produceState). */
    public static MutableState2 rememberValueState(Object initial, Object key, SuspendFunction2 producer, androidx.compose.runtime.Composer composer) {
        return MutableState2.of(androidx.compose.runtime.SnapshotStateKt.produceState(initial, key, producer, composer, 0));
    }

    /** A titled choice among options (DocumentEditorParts' ListSection): each option drawn by optionContent, selected's chosen. */
    public static void ListSection(String title, java.util.List options, Object selected, kotlin.jvm.functions.Function1 onSelect, androidx.compose.ui.Modifier modifier,
            Object optionContent, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        DocumentEditorPartsKt.ListSection(title, options, selected, onSelect, optionContent, composer, 0);
    }

    /** The material filled MoreHoriz icon. */
    public static su2 getMoreHorizIcon() {
        return new su2(androidx.compose.material.icons.filled.MoreHorizKt.getMoreHoriz(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** A plan's name in the plan detail's header when it has no schedule: its kind's name (loan, card, IOU). */
    public static String displayName(DebtInfo item, androidx.compose.runtime.Composer composer) {
        return RepaymentText.typeLabel(item.record.kind, LocaleProvider.language());
    }

    /** Days until a date as the plan detail's header shows them ("3 days"; past dates overdue). */
    public static String formatRelativeDays(long days, androidx.compose.runtime.Composer composer) {
        return LoanDetailPartsKt.relativeDays(days, composer, 0);
    }

    /**
     * ScreenContent2's round badge of a document type (its default kind, which nothing creates): the
     * app's round avatar (ComposeAvatars.drawAvatar) of the text, on the palette's first colour, size across.
     */
    public static void badge(String text, float size, ComposeModifier modifier, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        long color = ComposeAvatars.toComposeColor(((Number) ComposeAvatars.avatarColorPalette.get(0)).longValue());
        ComposeAvatars.drawAvatar(text, color, size, modifier == null ? ModifierCompanion.INSTANCE : modifier, null,
                ComposerAdapter.of(composer), 0, 0);
    }
}
