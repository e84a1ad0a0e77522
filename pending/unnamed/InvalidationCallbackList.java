/*
 * Remote callback list tied to a Room multi-instance invalidation service; it clears the service's
 * entry when a callback's process dies.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
   public final MultiInstanceInvalidationService service;

   public InvalidationCallbackList(MultiInstanceInvalidationService service) {
      super();
      this.service = service;
   }

    @Override
    public final void onCallbackDied(IInterface callback, Object cookie) {
        // Casts the cookie to Integer, so any other cookie type fails here.
        this.service.V.remove((Integer) cookie);
    }
}
