package unnamed;

/** A list item holding one divider line between two sections of a settings list (AppKit's SectionDivider). */
public final class SectionDividerItem implements TriFunction {
    @Override
    public Object apply(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            CoroutineLauncher.divider(null, 0f, composer, 0, 3);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
