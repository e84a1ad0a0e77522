package unnamed;

/** The password generator's option row under the name ContentLambda4 calls it by (VaultItemForms.showGeneratorOption). */
public final class Backups {
    private Backups() {
    }

    public static void toggleRow(ProgressState length, MutableState first, MutableState second, MutableState third,
            MutableState preview, String label, boolean checked, Function1 onCheckedChange, Composer composer) {
        VaultItemForms.showGeneratorOption((FloatHolder) length, (MutableState2) first, (MutableState2) second,
                (MutableState2) third, (MutableState2) preview, label, checked, onCheckedChange, composer);
    }
}
