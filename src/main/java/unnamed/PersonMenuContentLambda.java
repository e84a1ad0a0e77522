/*
 * Renders the person screen's overflow menu by passing the captured family flag and the menu-open
 * and prompt state holders to ConfirmDialogs.personMenu, then returns Unit.
 */
package unnamed;

/** The person screen's overflow menu content (AppUtils.renderPersonDetails): ConfirmDialogs.personMenu. */
public final class PersonMenuContentLambda implements tf2 {
    public final boolean isFamily;
    public final StateHolder menuOpen;
    public final StateHolder prompt;

    public PersonMenuContentLambda(boolean isFamily, StateHolder menuOpen, StateHolder prompt) {
        this.isFamily = isFamily;
        this.menuOpen = menuOpen;
        this.prompt = prompt;
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        // The scope and changed arguments are ignored; the menu always gets 0 as its changed
        // flags.
        ConfirmDialogs.personMenu(isFamily, menuOpen, prompt, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
