/*
 * Handler bound to a ViewHost. Kind 0 asks the host view's parent to send an accessibility event
 * for the view and returns the parent's boolean answer. Any other kind registers snapshot read
 * observation for a list item again, using the host's commit handler as the change callback and a
 * PendingUpdate as the observed block.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class ViewEventHandler implements Function1 {
   public final byte kind;
   public final ViewHost owner;

   public ViewEventHandler(ViewHost owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object arg) {
      byte kind = this.kind;
      ViewHost owner = this.owner;
      switch(kind) {
      case 0: {
         AccessibilityEvent event = (AccessibilityEvent)arg;
         View view = owner.view;
         return view.getParent().requestSendAccessibilityEvent(view, event);
      }
      default: {
         ListItemState item = (ListItemState)arg;
         // Only items still attached to their group are observed again
         if (item.group.contains(item)) {
            SnapshotObserverHolder snapshotObserver = owner.view.getSnapshotObserver();
            ViewEventHandler handler = owner.commitHandler;
            PendingUpdate update = new PendingUpdate(item, owner, (byte)4);
            snapshotObserver.observer.observeReads(item, handler, update);
         }

         return Unit2.INSTANCE;
      }
      }
   }
}
