/*
 * Decides whether a job needs the network, and gives a stream for watching network state through
 * the ConnectivityManager it holds.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class NetworkConstraintTracker implements ConstraintController {
    public final ConnectivityManager connectivityManager;

    public NetworkConstraintTracker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final boolean isConstrained(JobSpec spec) {
        // A job counts as constrained if it carries an explicit network request or any network
        // type other than NOT_REQUIRED.
        if (spec.constraints.networkRequest() != null || spec.constraints.networkType != NetworkRequirement.NOT_REQUIRED) {
            return true;
        }
        return false;
    }

    @Override
    public final ValueStream observeNetwork(ConstraintSet constraints) {
        return AppUtils.createStream(new ConstraintLambda(constraints, this, null, (byte) 3));
    }
}
