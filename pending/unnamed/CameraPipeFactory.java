package unnamed;

// A copy of CameraX's camera-pipe factory: no job reaches it and the real library stands in, so it
// waits here.

import android.os.Trace;

public abstract class CameraPipeFactory {
    public static final RefCount initialValue;

    static {
        initialValue = Builders.refCount(0);
    }

    public static final Pipeline createPipeline(PipeConfig config) {
        PipeComponent component;
        try {
            // endSection in finally keeps the trace section balanced if building the component
            // throws; the Pipeline itself is built outside the section.
            Trace.beginSection("CameraPipe");
            TaggedSupplier supplier = new TaggedSupplier(config, (byte) 8);
            ConfigHandle handle = new ConfigHandle(config.context);
            component = new PipeComponent(supplier, handle);
        }
        finally {
            Trace.endSection();
        }
        return new Pipeline(component);
    }
}
