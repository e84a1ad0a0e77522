/*
 * Delivers the latest value of an AtomicReference to a listener on an executor, folding bursts of
 * updates into one running drain. Callers report a new version number through scheduleDelivery;
 * only a rising version is kept, and at most one run is queued while draining is set. run reads
 * the reference, skips values equal to the last one delivered, and loops until no newer version
 * came in meanwhile.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class LatestValueDispatcher implements Runnable {
   public final AtomicReference source;
   public final Executor executor;
   public final ValueListener listener;
   public final AtomicBoolean running;
   public Object lastValue;
   public int lastVersion;
   public boolean draining;
   /**
    * Private sentinel that equals no other object, so the first value read is always delivered.
    */
   public static final Object UNSET = new Object();

   public LatestValueDispatcher(AtomicReference source, Executor executor, ValueListener listener) {
      this.source = source;
      this.executor = executor;
      this.listener = listener;
      this.running = new AtomicBoolean(true);
      this.lastValue = UNSET;
      this.lastVersion = -1;
      this.draining = false;
   }

   /**
    * Versions at or below the last one seen are dropped; while a drain is active the new version
    * is only recorded and picked up by the running loop, e.g. 3 arriving during the drain of 2.
    */
   public final void scheduleDelivery(int version) {
      synchronized (this) {
         if (!this.running.get()) {
            return;
         }

         if (version <= this.lastVersion) {
            return;
         }

         this.lastVersion = version;
         if (this.draining) {
            return;
         }

         this.draining = true;
      }

      try {
         this.executor.execute(this);
      } catch (Throwable e) {
         synchronized (this) {
            this.draining = false;
         }
      }
   }

   @Override
   public final void run() {
      Object value;
      int version;
      synchronized (this) {
         if (!this.running.get()) {
            this.draining = false;
            return;
         }

         value = this.source.get();
         version = this.lastVersion;
      }

      // Keep delivering until no newer version arrived while delivering.
      while (true) {
         if (!Objects.equals(this.lastValue, value)) {
            this.lastValue = value;
            if (value instanceof ErrorSignal) {
               // Error values reach the listener as onError with a null argument rather than as a
               // value.
               this.listener.onError(null);
            } else {
               this.listener.onValue(value);
            }
         }

         synchronized (this) {
            if (version == this.lastVersion || !this.running.get()) {
               this.draining = false;
               return;
            }

            value = this.source.get();
            version = this.lastVersion;
         }
      }
   }
}
