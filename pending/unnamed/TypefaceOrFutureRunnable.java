/*
 * A Runnable that does one of two jobs, chosen by the constructor used. The TextView constructor
 * makes it apply a typeface and style. The future constructor makes it copy one finished input
 * future's value into slot intArg of a collecting future's values list. It then counts down
 * remaining and completes the collecting future with a copy of the list once every input has
 * reported.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

public final class TypefaceOrFutureRunnable implements Runnable {
    /**
     * 0 for the TextView job, 1 for the future job; run treats any value other than 0 as the
     * future job.
     */
    public final byte mode;
    public final Object payload;
    public final Object target;
    public final int intArg;

    public TypefaceOrFutureRunnable(TextView textView, Typeface typeface, int i) {
        this.mode = 0;
        this.target = textView;
        this.payload = typeface;
        this.intArg = i;
    }

    public TypefaceOrFutureRunnable(CollectingFuture collectingFuture, int i, InputFuture inputFuture) {
        this.mode = 1;
        this.payload = collectingFuture;
        this.intArg = i;
        this.target = inputFuture;
    }

    @Override
    public final void run() {
        byte b = this.mode;
        Object obj = this.target;
        int i = this.intArg;
        Object payload = this.payload;
        switch (b) {
            case 0:
                ((TextView) obj).setTypeface((Typeface) payload, i);
                return;
            default:
                CollectingFuture collecting = (CollectingFuture) payload;
                InputFuture input = (InputFuture) obj;
                boolean z = collecting.propagateFailures;
                AtomicInteger atomicInteger = collecting.remaining;
                ArrayList arrayList = collecting.values;
                // This return comes before the try, so the finally is skipped and remaining is not
                // decremented on this path.
                if (collecting.isDone() || arrayList == null) {
                    AppUtil.checkArgumentOrFail("Future was done before all dependencies completed", z);
                    return;
                }
                try {
                    AppUtil.checkArgumentOrFail("Tried to set value from future which is not done", input.isDone());
                    // ArrayList.set does not grow the list, so intArg must already be a valid
                    // index into values.
                    arrayList.set(i, l46.c0(input));
                } catch (CancellationException e) {
                    // A cancelled input cancels the whole collection only when propagateFailures
                    // is true. An ExecutionException passes on its cause rather than itself.
                    if (z) collecting.cancel(false);
                } catch (ExecutionException e) {
                    if (z) collecting.completer.setException(e.getCause());
                } catch (RuntimeException e) {
                    if (z) collecting.completer.setException(e);
                } catch (Error e) {
                    // Errors are passed to the completer even when propagateFailures is false.
                    collecting.completer.setException(e);
                } finally {
                    // The finally runs after a stored value and after each caught failure. With
                    // three inputs, remaining goes 3, 2, 1, 0, and only the third run completes
                    // the collection.
                    int decrementAndGet = atomicInteger.decrementAndGet();
                    AppUtil.checkArgumentOrFail("Less than 0 remaining futures", decrementAndGet >= 0);
                    if (decrementAndGet == 0) {
                        ArrayList arrayList2 = collecting.values;
                        if (arrayList2 != null) {
                            // A fresh copy is delivered, so later writes to values cannot change
                            // the completed result.
                            collecting.completer.set(new ArrayList(arrayList2));
                        } else {
                            AppUtil.checkArgumentOrFail(null, collecting.isDone());
                        }
                    }
                }
                return;
        }

    }
}
