/*
 * Value holder whose k may be called from any thread; k stores the value in f under the lock on a
 * and posts j through delegate.a0.
 */
package unnamed;

import android.os.Looper;

public class MainThreadValue extends jf3 {
   public MainThreadValue(Object value) {
      super(value);
   }

   public MainThreadValue() {
   }

   // Stores the pending value and, if none was pending, posts the update to the main thread.
   public final void k(Object value) {
      boolean wasUnset;
      synchronized(this.a) {
         // Only a call that finds f equal to the jf3.k sentinel posts; later calls just replace f.
         if (this.f == jf3.k) {
            wasUnset = true;
         } else {
            wasUnset = false;
         }

         this.f = value;
      }

      if (!wasUnset) {
         return;
      }

      kr executor = kr.Y();
      jd runnable = this.j;
      xg1 delegate = executor.Y;
      // The check is repeated under the lock on delegate.Y, so a0 is built from
      // Looper.getMainLooper() at most once.
      if (delegate.a0 == null) {
         synchronized(delegate.Y) {
            if (delegate.a0 == null) {
               delegate.a0 = xg1.Y(Looper.getMainLooper());
            }
         }
      }

      delegate.a0.post(runnable);
   }
}
