/*
 * Builds a sheet's content. When invoked with a column scope and a Composer, it draws the budget
 * form from the captured amount and open states, the services' model service and the scope.
 */
package unnamed;

/** The expenses screen's budget sheet body (kind 0): ComposeSupportJoins.budgetForm over the app's settings. */
public final class BudgetSheetContent implements tf2 {
    public final d61 scope;
    public final AppServices services;
    public final rt3 amount;
    public final rt3 open;

    /**
     * kind is accepted but not stored, so every instance draws the same form.
     */
    public BudgetSheetContent(d61 scope, AppServices services, rt3 amount, rt3 open, byte kind) {
        this.scope = scope;
        this.services = services;
        this.amount = amount;
        this.open = open;
    }

    @Override
    public Object g(Object columnScope, Object composer, Object changed) {
        ComposeSupportJoins.budgetForm(amount, services.modelService, scope, open, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
