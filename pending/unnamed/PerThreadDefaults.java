/*
 * Gives each thread its own lazily built default object, chosen by the kind byte passed to the
 * constructor. Kind 0 gives a UI dispatcher context, 1 a strict GMT date format, 2 a Random, 3 an
 * executor for the thread's looper, 4 Boolean.FALSE, and any other kind the long 0. ThreadLocal
 * builds the value on a thread's first get, so objects that are not thread-safe, such as
 * SimpleDateFormat, are not shared between threads.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class PerThreadDefaults extends ThreadLocal {
   public final byte kind;

   public PerThreadDefaults(byte kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final Object initialValue() {
      byte kind = this.kind;
      Object value = null;
      switch (kind) {
         case 0: {
            Object companion = UiDispatcher.COMPANION;
            Choreographer choreographer = Choreographer.getInstance();
            Looper looper = Looper.myLooper();
            // The dispatcher's asynchronous handler needs the current thread's looper; without
            // one, the illegal-state helper is called and null is returned.
            if (looper != null) {
               Handler handler = Handlers.createAsync(looper);
               UiDispatcher dispatcher = new UiDispatcher(choreographer, handler);
               value = ContextUtils.combine(dispatcher, dispatcher.frameClock);
            } else {
               StateErrors.illegalState("no Looper on this thread");
            }
            return value;
         }
         case 1: {
            Locale locale = Locale.US;
            DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", locale);
            // Non-lenient parsing rejects out-of-range fields, such as day 32, instead of rolling
            // them into the next month.
            format.setLenient(false);
            format.setTimeZone(TimeZones.GMT);
            return format;
         }
         case 2:
            return new Random();
         case 3:
            // A thread with a looper other than the main one gets a Handler-backed executor; a
            // thread with no looper gets null.
            if (Looper.myLooper() == Looper.getMainLooper()) {
               value = StatementInserter.mainLooperExecutor();
            } else if (Looper.myLooper() != null) {
               Looper looper = Looper.myLooper();
               Handler handler = new Handler(looper);
               value = new HandlerExecutor(handler);
            }
            return value;
         case 4:
            return Boolean.FALSE;
         default:
            return 0L;
      }
   }
}
