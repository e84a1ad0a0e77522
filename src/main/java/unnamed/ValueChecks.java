package unnamed;

/**
 * SyncOps' companion under the type name SyncOps declares it by; for the Markdown renderer, Kotlin's equality
 * (areEqual) and its unchecked box icon, built on first use.
 */
public final class ValueChecks extends SyncOpsCompanion {
    public static ImageVector checkBoxOutlineBlankIcon;

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
