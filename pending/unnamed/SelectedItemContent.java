/*
 * Renders the target item of an animated content transition through ItemPresenter, or an empty
 * group when no item is left. Unless allowFallback is set, a target that differs from the scope's
 * current value is swapped for the matching entry in itemsState's list.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class SelectedItemContent implements uf2 {
    public final SetScope scope;

    public final ItemState item;
    public final boolean allowFallback;
    public final ShapeHolder shape;
    public final LazyHolder itemsState;

    public SelectedItemContent(SetScope scope, ItemState item, boolean allowFallback, ShapeProvider shape, LazyHolder itemsState) {
        this.scope = scope;
        this.item = item;
        this.allowFallback = allowFallback;
        this.shape = shape;
        this.itemsState = itemsState;
    }

    @Override
    public Object r(Object contentScope, Object targetItem, Object composerArg, Object changedArg) {
        hk animatedScope = (hk)contentScope;
        ItemState current = (ItemState)targetItem;
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // isSelected compares the scope's current value with the item captured at construction,
        // not with the incoming target.
        boolean isSelected = LocaleOps.equalsSafe(this.scope.value.getValue(), this.item);
        if (!this.allowFallback && !isSelected) {
            List items = (List)this.itemsState.getValue();
            // The iterator starts past the end so the loop walks backwards; if no entry matches,
            // current becomes null and nothing is presented.
            ListIterator iterator = items.listIterator(items.size());

            // Look up the last list entry equal to the target item, or null if there is none
            while(true) {
               Object candidate;
               if (iterator.hasPrevious()) {
                  candidate = iterator.previous();
                  if (!LocaleOps.equalsSafe(current, (ItemState)candidate)) {
                     continue;
                  }
               } else {
                  candidate = null;
               }

               current = (ItemState)candidate;
               break;
            }
        }

        if (current == null) {
            composer.a0(872360807);
            composer.p(false);
        } else {
            composer.a0(-1218785318);
            // The lambda content captures the resolved item and the animated scope, and
            // ItemPresenter.present gets the item together with shape and that content.
            ComposableContent content = ComposeLambdas.composableLambda(-1138044367, new ComposeLambdaBlockCopies(current, animatedScope, (byte)29), composer);
            ItemPresenter.present(current, this.shape, content, composer, 384);
            composer.p(false);
        }

        return Unit2.INSTANCE;
    }
}
