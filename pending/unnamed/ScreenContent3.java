/*
 * Fills a lazy item list for one screen: invoke takes the list scope and appends, in a fixed
 * order, spacers, a header, two separators, a footer and three composable sections built from the
 * values this object captured. The constructor only stores those values, and invoke splits them
 * among the form section, the details toggle and the import section. The same title, context,
 * session and inner function instances are shared between those sections. invoke returns
 * Unit2.INSTANCE and changes no field.
 */
package unnamed;

import android.content.Context;

public final class ScreenContent3 implements OneArgFunction {
    public final AvailabilityStatus scope;
    public final MutableState2 title;
    public final MutableState2 subtitle;
    public final LazyHolder people;
    public final Context context;
    public final AppServices session;
    public final ViewState viewModel;
    public final OneArgFunction inner;
    public final MutableState2 leftRow;
    public final MutableState2 rightRow;
    public final TaskScope dateSource;
    public final MutableState2 selected;
    public final Counter navState;
    /**
     * Final, so a different expanded value for the details toggle needs a new instance of this
     * class.
     */
    public final boolean showDetails;
    public final ViewState onSelect;
    public final ViewState onBack;

    public ScreenContent3(AvailabilityStatus scope, MutableState2 title, MutableState2 subtitle, LazyHolder people, Context context, AppServices session, ViewState viewModel, OneArgFunction inner, MutableState2 leftRow, MutableState2 rightRow, TaskScope dateSource, MutableState2 selected, Counter navState, boolean showDetails, ViewState onSelect, ViewState onBack) {
        this.scope = scope;
        this.title = title;
        this.subtitle = subtitle;
        this.people = people;
        this.context = context;
        this.session = session;
        this.viewModel = viewModel;
        this.inner = inner;
        this.leftRow = leftRow;
        this.rightRow = rightRow;
        this.dateSource = dateSource;
        this.selected = selected;
        this.navState = navState;
        this.showDetails = showDetails;
        this.onSelect = onSelect;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object arg) {
        ItemListScope listScope = (ItemListScope) arg;
        // getClass() throws NullPointerException on a null argument, so a missing scope fails
        // before any item is added.
        listScope.getClass();
        // Items are added in display order
        ItemListScope.addItem(listScope, null, ListSections.leadingSpacer, 3);
        ItemListScope.addItem(listScope, null, ListSections.headerItem, 3);
        MutableState2 title;
        Context context;
        AppServices session;
        OneArgFunction inner;
        // title, context, session and inner are copied into locals inline here so the toggle and
        // import sections below get exactly the values the form section received.
        FormSectionContent formContent = new FormSectionContent(this.scope, title = this.title, this.subtitle, this.people, context = this.context, session = this.session, this.viewModel, inner = this.inner, this.leftRow, this.rightRow, this.dateSource, this.selected, this.navState);
        ItemListScope.addItem(listScope, null, new ComposableContent(-935151053, true, formContent), 3);
        ItemListScope.addItem(listScope, null, ListSections.detailsSeparator, 3);
        boolean expanded = this.showDetails;
        // The toggle gets the same title state object as the form section, plus the expanded flag
        // and the onSelect callback.
        DetailsToggleContent toggleContent = new DetailsToggleContent(expanded, context, session, this.onSelect, title, (byte) 0);
        ItemListScope.addItem(listScope, null, new ComposableContent(-596863503, true, toggleContent), 3);
        ItemListScope.addItem(listScope, null, ListSections.actionsSeparator, 3);
        ViewState onBackCopy = this.onBack;
        ImportBillContentLambda importContent = new ImportBillContentLambda(onBackCopy, inner, (byte) 0);
        ItemListScope.addItem(listScope, null, new ComposableContent(-258575953, true, importContent), 3);
        ItemListScope.addItem(listScope, null, ListSections.trailingSpacer, 3);
        ItemListScope.addItem(listScope, null, ListSections.footerItem, 3);
        // The return carries no data; callers always get the shared Unit2 instance.
        return Unit2.INSTANCE;
    }
}
