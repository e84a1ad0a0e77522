package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

/**
 * Schedules tasks from RunnerQueues. A queue sits in readyQueues while it has future tasks and no
 * active task, and in busyQueues while its active task runs. Callers of takeNextTask and
 * kickCoordinator must hold this monitor, because both use wait or notify.
 */
public final class TaskRunner3 {

    public static final TaskRunner3 INSTANCE;
    public static final Logger LOGGER;
    public boolean coordinatorWaiting;
    public long nextExecuteNanoTime;
    public final RunnerBackend backend;
    public int nextQueueName;
    public final ArrayList busyQueues;
    public final ArrayList readyQueues;
    public final IndexedRunnable runnable;

    static {
        String threadName = HashUtils.append(new StringBuilder(), CommonUtil.clientName, " TaskRunner");
        NamedThreadFactory threadFactory = new NamedThreadFactory(threadName, true);
        RunnerBackend backend = new RunnerBackend(threadFactory);
        INSTANCE = new TaskRunner3(backend);
        Logger logger = Logger.getLogger(TaskRunner3.class.getName());
        logger.getClass();
        LOGGER = logger;
    }

    public TaskRunner3(RunnerBackend backend) {
        this.backend = backend;
        // Queue numbers start at 10000 and grow by one with each newQueue call.
        this.nextQueueName = 10000;
        this.busyQueues = new ArrayList();
        this.readyQueues = new ArrayList();
        this.runnable = new IndexedRunnable(this, (byte) 15);
    }

    /**
     * Must run under this monitor, and only for the queue's current active task; any other task
     * fails the check. An elapseNanos of -1 means the task threw, and then it is not rescheduled.
     */
    public final void endRun(QueuedTask task, long elapseNanos) {
        byte[] bytes = CommonUtil.emptyBytes;
        RunnerQueue queue = task.queue;
        queue.getClass();
        if (queue.activeTask == task) {
            boolean cancelActiveTask = queue.cancelActiveTask;
            queue.cancelActiveTask = false;
            queue.activeTask = null;
            this.busyQueues.remove(queue);
            if (elapseNanos != -1 && !cancelActiveTask && !queue.shutdown) {
                queue.scheduleAndDecide(task, elapseNanos, true);
            }
            // A queue with no future tasks left is in neither list until kickCoordinator adds it
            // again.
            if (!queue.futureTasks.isEmpty()) {
                this.readyQueues.add(queue);
                return;
            }
            return;
        }
        Logger2.throwIllegalState("Check failed.");
    }

    /**
     * Returns a task that is due now, or null. When nothing is due and no other thread is
     * coordinating, this thread coordinates and sleeps until the earliest due time, then scans
     * again.
     */
    public final QueuedTask takeNextTask() {
        byte[] bytes = CommonUtil.emptyBytes;
        boolean multipleReadyTasks;
        QueuedTask readyTask;
        while (true) {
            ArrayList readyQueues = this.readyQueues;
            if (readyQueues.isEmpty()) {
                return null;
            }
            long nanoTime = System.nanoTime();
            int size = readyQueues.size();
            long minDelayNanos = Long.MAX_VALUE;
            multipleReadyTasks = false;
            readyTask = null;
            int index = 0;
            while (true) {
                if (index >= size) {
                    break;
                } else {
                    RunnerQueue queue = (RunnerQueue) readyQueues.get(index);
                    QueuedTask currentTask = (QueuedTask) queue.futureTasks.get(0);
                    // The delay is clamped at zero, so overdue tasks count as ready.
                    long delayNanos = Math.max(0L, currentTask.nextExecuteNanoTime - nanoTime);
                    if (delayNanos > 0) {
                        minDelayNanos = Math.min(delayNanos, minDelayNanos);
                    } else if (readyTask != null) {
                        multipleReadyTasks = true;
                        break;
                    } else {
                        readyTask = currentTask;
                    }
                    index++;
                }
            }
            ArrayList busyQueues = this.busyQueues;
            if (readyTask != null) {
                byte[] lockBytes = CommonUtil.emptyBytes;
                readyTask.nextExecuteNanoTime = -1L;
                RunnerQueue queue = readyTask.queue;
                queue.getClass();
                queue.futureTasks.remove(readyTask);
                readyQueues.remove(queue);
                queue.activeTask = readyTask;
                busyQueues.add(queue);
                // Another worker is started when a second task is already due, or when queues
                // remain and no coordinator is waiting to watch them.
                if (multipleReadyTasks || (!this.coordinatorWaiting && !readyQueues.isEmpty())) {
                    ((ThreadPoolExecutor) this.backend.executor).execute(this.runnable);
                }
                return readyTask;
            }
            // Another thread is already coordinating. It is woken only if this scan found a
            // deadline earlier than the one it sleeps toward.
            if (this.coordinatorWaiting) {
                if (minDelayNanos < this.nextExecuteNanoTime - nanoTime) {
                    notify();
                }
                return null;
            }
            this.coordinatorWaiting = true;
            this.nextExecuteNanoTime = nanoTime + minDelayNanos;
            try {
                // Object.wait takes millis plus nanos. For example, 2,500,000 ns waits 2 ms plus
                // 500,000 ns.
                long waitMillis = minDelayNanos / 1000000;
                long waitNanos = minDelayNanos - (1000000 * waitMillis);
                // A zero delay skips the wait, because wait(0, 0) would block until notified.
                if (waitMillis > 0 || minDelayNanos > 0) {
                    wait(waitMillis, (int) waitNanos);
                }
            } catch (InterruptedException interrupted) {
                // An interrupt cancels every busy and ready queue. The loops run backwards so that
                // removing by index skips no entries.
                for (int busyIndex = busyQueues.size() - 1; -1 < busyIndex; busyIndex--) {
                    ((RunnerQueue) busyQueues.get(busyIndex)).cancelAllAndDecide();
                }
                for (int readyIndex = readyQueues.size() - 1; -1 < readyIndex; readyIndex--) {
                    RunnerQueue readyQueue = (RunnerQueue) readyQueues.get(readyIndex);
                    readyQueue.cancelAllAndDecide();
                    if (readyQueue.futureTasks.isEmpty()) {
                        readyQueues.remove(readyIndex);
                    }
                }
            } finally {
                // The flag is cleared on every path so a later caller can coordinate again.
                this.coordinatorWaiting = false;
            }
        }
    }

    public final void kickCoordinator(RunnerQueue taskQueue) {
        taskQueue.getClass();
        byte[] bytes = CommonUtil.emptyBytes;
        // A queue with a running task is left alone; endRun re-adds it when the task finishes.
        if (taskQueue.activeTask == null) {
            if (!taskQueue.futureTasks.isEmpty()) {
                ArrayList readyQueues = this.readyQueues;
                if (!readyQueues.contains(taskQueue)) {
                    readyQueues.add(taskQueue);
                }
            } else {
                this.readyQueues.remove(taskQueue);
            }
        }
        // Wakes the sleeping coordinator; if there is none, a worker is started to run
        // takeNextTask.
        if (this.coordinatorWaiting) {
            notify();
        } else {
            ((ThreadPoolExecutor) this.backend.executor).execute(this.runnable);
        }
    }

    public final RunnerQueue newQueue() {
        int nextName;
        // Only the counter is locked; the queue itself is built outside the monitor.
        synchronized (this) {
            nextName = this.nextQueueName;
            this.nextQueueName = nextName + 1;
        }
        return new RunnerQueue(this, FloatHashing.join("Q", nextName));
    }

    /**
     * Renames the thread to the task name while it runs and restores the name on both paths. A
     * throwing task is ended with -1, so it is not rescheduled, and the throwable is rethrown.
     */
    public final void runTask(QueuedTask task) {
        byte[] bytes = CommonUtil.emptyBytes;
        Thread currentThread = Thread.currentThread();
        String threadName = currentThread.getName();
        currentThread.setName(task.name);
        long elapseNanos;
        try {
            elapseNanos = task.runOnce();
        } catch (Throwable th) {
            synchronized (this) {
                endRun(task, -1L);
            }
            currentThread.setName(threadName);
            throw th;
        }
        synchronized (this) {
            endRun(task, elapseNanos);
        }
        currentThread.setName(threadName);
    }
}
