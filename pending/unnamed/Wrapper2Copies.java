package unnamed;

import android.view.ActionMode;

/** Copies of library internals that were Wrapper2 kinds 0-5, 7 and 9-15 (the dispose steps of an activity-result launcher, dialogs,
 * popups, a text toolbar, lazy-layout pins and sheets); only other copies create them. */
public final class Wrapper2Copies implements DisposeAction {
   public final byte kind;
   public final Object target;

   public Wrapper2Copies(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void dispose() {
      byte kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0: {
         // An uninitialized launcher only logs a warning. Nothing is thrown.
         ActivityResultLauncher launcher = ((LauncherHolder)target).launcher;
         if (launcher != null) {
            launcher.unregister();
         } else {
            Logger2.warn("Launcher has not been initialized");
         }
         return;
      }
      case 1: {
         SheetDialog dialog = (SheetDialog)target;
         dialog.dismiss();
         dialog.binding.release();
         return;
      }
      case 2: {
         OverlayView view = (OverlayView)target;
         view.dispose();
         view.setTag(2131296483, null);
         view.windowManager.removeViewImmediate(view);
         return;
      }
      case 3: {
         SessionController controller = (SessionController)target;
         MenuState menuState = controller.menuState;
         MenuCallback callback = menuState.callback;
         if (callback != null) {
            callback.cancel();
         }
         menuState.reset();
         ActionMode actionMode = controller.actionMode;
         if (actionMode != null) {
            actionMode.finish();
         }
         // The field is cleared even if it was already null, so a repeated dispose skips finish().
         controller.actionMode = null;
         return;
      }
      case 4: {
         ResourceHandle handle = (ResourceHandle)((LazyHolder)target).handle.getValue();
         if (handle != null) {
            handle.close();
         }
         return;
      }
      case 5: {
         JobHandle job = ((CoroutineScope2)target).job;
         if (job != null) {
            job.cancel(null);
         }
         return;
      }
      case 7:
         ((SessionTask)target).stop();
         return;
      case 9:
         ((SheetState)target).setValue(Boolean.FALSE);
         return;
      case 10:
         ((ListenerHolder)target).listener = null;
         return;
      case 11: {
         TrackerHolder holder = (TrackerHolder)target;
         Tracker tracker = holder.tracker;
         if (tracker != null) {
            tracker.active = false;
         }
         holder.tracker = null;
         return;
      }
      case 12: {
         ChildTask task = (ChildTask)target;
         // The task is flagged and its count zeroed before it leaves the owner's list and its
         // child is cancelled.
         task.disposed = true;
         task.count = 0;
         task.owner.tasks.remove(task);
         ChildTask child = task.child;
         if (child != null) {
            child.cancel();
         }
         task.child = null;
         return;
      }
      case 13: {
         OverlayDialog dialog = (OverlayDialog)target;
         dialog.dismiss();
         dialog.binding.release();
         return;
      }
      case 14:
         ((SelectionState)target).dispose();
         return;
      case 15: {
         SheetController sheet = (SheetController)target;
         sheet.close();
         sheet.visible.setValue(Boolean.FALSE);
         return;
      }
      default:
         throw new IllegalStateException("kind " + kind);
      }
   }
}
