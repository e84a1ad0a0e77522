/*
 * Deferred action that, when invoked, loads items from the source and hands them with the family
 * id to the list config's filter, returning whatever buildItems produces.
 */
package unnamed;

public final class FamilyInvokeLambda extends LambdaBase implements Action {
    public final ListConfig repository;
    public final ItemSource source;
    public final FamilyArgs context;

    public FamilyInvokeLambda(ListConfig listConfig, ItemSource itemSource, FamilyArgs familyArgs) {
        super(0);
        this.repository = listConfig;
        this.source = itemSource;
        this.context = familyArgs;
    }

    @Override
    public final Object invoke() {
        return this.repository.filter.buildItems(this.context.holder.familyId, this.source.load());
    }
}
