/*
 * Registry owner that forwards value and factory calls to delegate, and builds a
 * RegistryController and an OwnerLifecycle only when first needed. Saved state lives in delegate
 * under the "androidx.savedstate.SavedStateRegistry" key. The constructor restores from a Bundle
 * found there, then registers a factory under the same key.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class SavedStateOwnerDelegate implements RestorableRegistry, RegistryOwner {
    public OwnerLifecycle cachedLifecycle;
    public final ValueRegistry delegate;

    public SavedStateOwnerDelegate(ValueRegistry delegate) {
        this.delegate = delegate;
        Object saved = delegate.getValue("androidx.savedstate.SavedStateRegistry");
        Bundle bundle = saved instanceof Bundle ? (Bundle) saved : null;
        // Restoring happens only when the stored value is a Bundle; otherwise building the
        // controller is left to getController.
        if (bundle != null && controller == null) {
            RegistryOwnerAdapter owner = new RegistryOwnerAdapter(this, new RemoteHandler(this, (byte) 1));
            RegistryController controller2 = new RegistryController(owner, (byte) 1);
            controller = controller2;
            controller2.performRestore(bundle);
        }
        // This registration comes after the restore step and uses the same key the constructor
        // just read.
        delegate.registerFactory("androidx.savedstate.SavedStateRegistry", new ValueSupplierCopies(this, (byte) 29));
    }

    public RegistryController controller;

    @Override
    public final RegistryEntry registerFactory(String key, Action factory) {
        return delegate.registerFactory(key, factory);
    }

    /**
     * On the first call, builds a controller and restores it from null, since no Bundle was used.
     * Returns that controller's registry field rather than the controller itself.
     */
    @Override
    public final RegistryController getController() {
        RegistryController controller2 = controller;
        if (controller2 == null) {
            RegistryOwnerAdapter owner = new RegistryOwnerAdapter(this, new RemoteHandler(this, (byte) 1));
            controller2 = new RegistryController(owner, (byte) 1);
            controller = controller2;
            controller2.performRestore(null);
        }
        return (RegistryController) controller2.registry;
    }

    @Override
    public final boolean hasEntry(Object key) {
        return delegate.hasEntry(key);
    }

    @Override
    public final Map getEntries() {
        return delegate.getEntries();
    }

    @Override
    public final Object getValue(String key) {
        return delegate.getValue(key);
    }

    /**
     * One OwnerLifecycle is created on the first call and reused afterwards.
     */
    @Override
    public final ActivityHandle getLifecycle() {
        OwnerLifecycle lifecycle = cachedLifecycle;
        if (lifecycle == null) {
            lifecycle = new OwnerLifecycle(this, false);
            cachedLifecycle = lifecycle;
        }
        return lifecycle;
    }
}
