/*
 * Base for components that own releasable resources: objects registered in closeables and a list
 * of ChildResource children. close() releases each registered object in the way its runtime type
 * needs, then releases and drops every child. setEnabled pushes this holder's flag down to its
 * children. Subclasses supply onRefresh and may override the empty lifecycle hooks.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ResourceHolder {
    /**
     * Written by setEnabled; children see it only through that method, not through direct writes.
     */
    public boolean enabled;
    /**
     * Objects that close() releases. Its element types are checked only when close() runs.
     * Iteration is over a copy-on-write snapshot, so objects added while close() runs are not
     * visited in that pass.
     */
    public final CopyOnWriteArrayList closeables;
    /**
     * Every element is cast to ChildResource by close() and setEnabled, so nothing else may be
     * stored here.
     */
    public final ArrayList children = new ArrayList();

    public ResourceHolder(boolean enabled) {
        this.enabled = enabled;
        this.closeables = new CopyOnWriteArrayList();
    }

    public void onStart() {
    }

    public void onShow(Owner owner) {
    }

    public void onHide(Owner owner) {
    }

    public abstract void onRefresh();

    /**
     * Works in two phases: first it releases every registered object, matching the first type test
     * that fits, then it releases children in list order. Both lists are cleared only after their
     * loop finishes.
     */
    public final void close() {
        try {
            Iterator iterator = this.closeables.iterator();
            while (iterator.hasNext()) {
                Object autoCloseable = iterator.next();
                if (autoCloseable instanceof AutoCloseable) {
                    ((AutoCloseable) autoCloseable).close();
                } else if (autoCloseable instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) autoCloseable;
                    // The common pool is shared, so it is left running.
                    if (executorService != ForkJoinPool.commonPool()) {
                        boolean terminated = executorService.isTerminated();
                        if (!terminated) {
                            executorService.shutdown();
                            boolean interrupted = false;
                            // Waits in one-day steps until the executor reports termination. The
                            // first interrupt escalates to shutdownNow, and later interrupts only
                            // keep the wait going.
                            while (!terminated) {
                                try {
                                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException unused) {
                                    if (!interrupted) {
                                        executorService.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            // Puts back the interrupt flag that the catch consumed, so callers can
                            // still see the interrupt.
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else if (autoCloseable instanceof TypedArray) {
                    ((TypedArray) autoCloseable).recycle();
                } else if (autoCloseable instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) autoCloseable).release();
                } else {
                    // For a type not handled above it calls UnhandledType.raise() and returns, so
                    // neither list is cleared and no child is released.
                    if (!(autoCloseable instanceof MediaDrm)) {
                        UnhandledType.raise();
                        return;
                    }
                    ((MediaDrm) autoCloseable).release();
                }
            }
            this.closeables.clear();
            ArrayList children = this.children;
            int size = children.size();
            int i = 0;
            while (i < size) {
                Object child = children.get(i);
                i++;
                ((ChildResource) child).release();
            }
            children.clear();
        } catch (Throwable thrown) {
            // Checked exceptions thrown by close() calls pass through unchanged, with no wrapping.
            throw sneakyThrow(thrown);
        }
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        ArrayList children = this.children;
        int size = children.size();
        int i = 0;
        while (i < size) {
            ChildResource child = (ChildResource) children.get(i);
            i++;
            // A child ends up enabled only if it asked to be and this holder is enabled. For
            // example, enabledRequested=true with holder false gives false.
            child.setEnabled(child.enabledRequested && enabled);
        }
    }

    // Rethrows checked exceptions from close() without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased and T is inferred as RuntimeException at the call site, so any
        // Throwable propagates without a throws clause.
        throw (T) thrown;
    }
}
