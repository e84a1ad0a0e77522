/*
 * Capture callback that resolves a torch state tracker through a lazy value on each completed
 * capture. The quirk flag is computed once, when the class loads. The constructor rejects null
 * arguments. It builds two LazyValue instances but keeps only the one built from this controller.
 */
package unnamed;

// A copy of CameraX camera2's torch state recovery: no job reaches it and the real library stands
// in, so it waits here.

import androidx.camera.camera2.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;

public final class TorchRecoveryController implements CaptureCallback {

    public final LazyValue torchState;
    public final StateRepository repository;
    public static final boolean hasTorchQuirk;

    static {
        // Looked up once at class load; true only when the registry finds
        // TorchIsClosedAfterImageCapturingQuirk.
        hasTorchQuirk = QuirkRegistry.getInstance().find(TorchIsClosedAfterImageCapturingQuirk.class) != null;
    }

    public TorchRecoveryController(CameraContext context,
                                   StateRepository repository,
                                   MainDispatchScope scope,
                                   WorkHandler handler) {
        // Each getClass call throws NullPointerException for a null argument, before any field is
        // assigned.
        context.getClass();
        repository.getClass();
        scope.getClass();
        handler.getClass();

        this.repository = repository;

        ContextInitializer torchLambda = new ContextInitializer(context, (byte) 1);
        new LazyValue(torchLambda);

        ScopedContext scopedContext = new ScopedContext(this, (byte) 16);
        this.torchState = new LazyValue(scopedContext);
    }

    /**
     * Each completed capture forces torchState's lazy value and casts it to TorchStateTracker; a
     * value of another type throws ClassCastException.
     */
    @Override
    public final void onCaptureComplete(int captureId) {
        ((TorchStateTracker) this.torchState.getValue())
                .getClass();
    }
}
