/*
 * Base for popup menus shown from an anchor view and fed by a list adapter. Subclasses supply the
 * placement and display settings through the abstract setters. The base class leaves initialize
 * and onMenuChanged empty and reports false for canHandle and isActive. measureContentWidth sizes
 * the popup from its items. onItemClick maps a tapped row back to its menu item and hands it to
 * the menu.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class PopupMenuPresenter implements ShowableMenu, ActionHandler2, AdapterView.OnItemClickListener {
   public Rect popupBounds;

   // Widest measured item view, capped at maxWidth.
   public static int measureContentWidth(ListAdapter adapter, Context context, int maxWidth) {
      // Both specs are size 0 with mode 0 (UNSPECIFIED), so each item reports the width it wants.
      int widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
      int heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
      // An empty adapter skips the loop and returns 0.
      int count = adapter.getCount();
      int position = 0;
      int maxMeasured = 0;
      int itemType = 0;
      FrameLayout parent = null;
      View itemView = null;

      while(position < count) {
         int viewType = adapter.getItemViewType(position);
         // A view is passed back for reuse only when the previous item had the same view type;
         // otherwise the adapter gets null and builds a new one.
         if(viewType != itemType) {
            itemType = viewType;
            itemView = null;
         }

         // One throwaway FrameLayout serves as parent for every item, so the views get layout
         // params without being attached anywhere.
         if(parent == null) {
            parent = new FrameLayout(context);
         }

         View measured = adapter.getView(position, itemView, parent);
         measured.measure(widthSpec, heightSpec);
         int measuredWidth = measured.getMeasuredWidth();
         // Stops at the first item that reaches the cap; with widths 120 and 300 and maxWidth 280,
         // the result is 280 after two items.
         if(measuredWidth >= maxWidth) {
            return maxWidth;
         }

         if(measuredWidth > maxMeasured) {
            maxMeasured = measuredWidth;
         }

         ++position;
         itemView = measured;
      }

      return maxMeasured;
   }

   public abstract void setAnchorView(View anchor);

   public abstract void setForceShowIcon(boolean forceShow);

   public abstract void setHorizontalOffset(int offset);

   public abstract void setVerticalOffset(int offset);

   public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

   @Override
   public final boolean canHandle(MenuEntry entry) {
      return false;
   }

   public abstract void setModal(boolean modal);

   public abstract void setDropDownGravity(int gravity);

   @Override
   public final void initialize(Context context, MenuModel menu) {
   }

   @Override
   public final boolean isActive(MenuEntry entry) {
      return false;
   }

   public void onMenuChanged(MenuModel menu) {
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      ListAdapter adapter = (ListAdapter)parent.getAdapter();
      MenuItemAdapter menuAdapter;
      if(adapter instanceof HeaderViewListAdapter) {
         // The menu adapter may be wrapped when the list has headers or footers; its menu is
         // reached through the inner adapter.
         menuAdapter = (MenuItemAdapter)((HeaderViewListAdapter)adapter).getWrappedAdapter();
      } else {
         menuAdapter = (MenuItemAdapter)adapter;
      }

      // The item is read from the outer adapter, because position counts any header rows.
      MenuItem item = (MenuItem)adapter.getItem(position);
      int flags;
      // Cascading popups pass flag 4 to performItemAction; every other presenter passes 0.
      if(this instanceof CascadingPopup) {
         flags = 4;
      } else {
         flags = 0;
      }

      menuAdapter.menu.performItemAction(item, this, flags);
   }
}
