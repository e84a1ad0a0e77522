/*
 * Runs one of three connection jobs picked by kind: 1 gives a new stream to the session listener,
 * 0 passes merged settings to that listener, and any other value applies a peer settings frame.
 * The settings path merges and installs the settings, queues a kind-0 task that reads the same
 * ValueRef, and has the writer apply them. It then shifts each open stream's write limit by the
 * change in window size.
 */
package unnamed;

import java.io.IOException;

public final class ConnectionTask extends ScheduledTask {
    public final Object argument;
    public final Object owner;
    public final byte kind;

    @Override
    public final long runTask() {
        switch (kind) {
            case 1:
                try {
                    ((Http2Session) this.owner).listener.onStream((StreamHandle) this.argument);
                } catch (IOException e) {
                    PlatformLogger logger = PlatformLogger.instance;
                    PlatformLogger.instance.getClass();
                    // A listener failure is logged at level 4 and the stream is closed with code
                    // 2; an IOException from that close is dropped.
                    PlatformLogger.log(4, "Http2Connection.Listener failure for " + ((Http2Session) this.owner).name, e);
                    try {
                        ((StreamHandle) this.argument).close(2, e);
                    } catch (IOException e2) {
                    }
                }
                return -1L;
            case 0:
                Http2Session session = (Http2Session) this.owner;
                session.listener.onSettings(session, (SettingsSet) ((ValueRef) this.argument).value);
                return -1L;
            default:
                SettingsReader reader = (SettingsReader) this.owner;
                SettingsSet incoming = (SettingsSet) this.argument;
                ValueRef mergedRef = new ValueRef();
                Http2Session connection = (Http2Session) reader.connection;
                long delta;
                StreamHandle[] streamsToUpdate;
                // The writer lock is taken first, then the connection lock. The writer lock spans
                // everything from installing peerSettings through applySettings, so no other write
                // under it falls between them.
                synchronized (connection.writer) {
                    synchronized (connection) {
                        SettingsSet current = connection.peerSettings;
                        SettingsSet merged = new SettingsSet();
                        current.getClass();
                        // For ids 0 to 9, each id set in current.mask is copied, then incoming
                        // overrides the ids it carries; ids set in neither stay unset.
                        for (int i = 0; i < 10; i++) {
                            if ((1 << i & current.mask) != 0) {
                                merged.set(i, current.values[i]);
                            }
                        }
                        for (int i2 = 0; i2 < 10; i2++) {
                            if ((1 << i2 & incoming.mask) != 0) {
                                merged.set(i2, incoming.values[i2]);
                            }
                        }
                        mergedRef.value = merged;
                        // Example: a window of 65535 raised to 100000 gives delta 34465; lowered
                        // to 16384 it gives -49151.
                        delta = (long) merged.windowSize() - current.windowSize();
                        streamsToUpdate = null;
                        if (delta != 0 && !connection.streams.isEmpty()) {
                            // The snapshot is taken under the lock so the streams can be updated
                            // after both locks are released.
                            streamsToUpdate = (StreamHandle[]) connection.streams.values().toArray(new StreamHandle[0]);
                        }
                        SettingsSet applied = (SettingsSet) mergedRef.value;
                        applied.getClass();
                        connection.peerSettings = applied;
                        connection.taskQueue.schedule(new ConnectionTask((byte) 0, connection, mergedRef, connection.name + " onSettings"), 0L);
                    }
                    try {
                        connection.writer.applySettings((SettingsSet) mergedRef.value);
                    } catch (IOException e3) {
                        connection.fail(2, 2, e3);
                    }
                }
                if (streamsToUpdate != null) {
                    for (StreamHandle stream : streamsToUpdate) {
                        // Each stream changes under its own monitor; waiters are woken only when
                        // delta is positive.
                        synchronized (stream) {
                            stream.writeLimit += delta;
                            if (delta > 0) {
                                stream.notifyAll();
                            }
                        }
                    }
                }
                return -1L;
        }
    }

    public ConnectionTask(byte b, Object obj, Object obj2, String str) {
        super(str, true);
        this.kind = b;
        this.owner = obj;
        this.argument = obj2;
    }
}
