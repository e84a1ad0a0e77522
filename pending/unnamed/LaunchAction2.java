/*
 * Runs one of two background launches when invoked, picked by which constructor built the
 * instance. Variant 0 turns the loading flag off and starts a tracked ServiceTask over the result
 * and output states. Variant 1 turns loading on, clears the result and launches a ServiceJob given
 * all three state holders.
 */
package unnamed;

public final class LaunchAction2 implements Action
{
    /**
     * Set only by a constructor: 0 by the one taking loadingState first, 1 by the one taking scope
     * first.
     */
    public final byte variant;
    public final LaunchScope scope;
    public final StateHolder loadingState;
    public final StateHolder resultState;
    public final AppServices services;
    public final StateHolder outputState;
    
    public LaunchAction2(final StateHolder loadingState, final AppServices services, final LaunchScope scope, final StateHolder resultState, final StateHolder outputState) {
        this.variant = 0;
        this.loadingState = loadingState;
        this.services = services;
        this.scope = scope;
        this.resultState = resultState;
        this.outputState = outputState;
    }
    
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                this.loadingState.setValue(Boolean.FALSE);
                final ServiceTask task = new ServiceTask(this.services, null, (byte)0);
                ScopeLaunchers.launchTracked(this.scope, this.resultState, this.outputState, task);
                return UnitValue.INSTANCE;
            }
            default: {
                // Loading is raised and the old result cleared before the launch, so the job
                // starts from an empty result.
                this.loadingState.setValue(Boolean.TRUE);
                this.resultState.setValue(null);
                CoreFunctions.launch(this.scope, null, null, new ServiceJob(this.services, this.outputState, this.resultState, this.loadingState, null), 3);
                return UnitValue.INSTANCE;
            }
        }
    }
    
    /**
     * Both constructors take the same five types in a different order, so the argument order alone
     * selects the variant.
     */
    public LaunchAction2(final LaunchScope scope, final StateHolder loadingState, final StateHolder resultState, final AppServices services, final StateHolder outputState) {
        this.variant = 1;
        this.scope = scope;
        this.loadingState = loadingState;
        this.resultState = resultState;
        this.services = services;
        this.outputState = outputState;
    }
}
