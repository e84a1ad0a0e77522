/*
 * Works out which failure to report for a suspended wait on job: s uses the root cause from a u13
 * state when there is one, then field a of an fx0 state, and otherwise asks the given parent
 * through N.
 */
package unnamed;

public final class AwaitContinuation extends CancellableContinuation2 {

	public final a23 job;

	public AwaitContinuation(Continuation2 uCont, a23 job) {
		super(1, uCont);
		this.job = job;
	}

	@Override
	public final String C() {
		return "AwaitContinuation";
	}

	@Override
	public final Throwable s(a23 parent) {
		Object state = this.job.Q();
		Throwable result;
		if (state instanceof u13) {
			Throwable rootCause = ((u13) state).b();
			if (rootCause != null) {
				result = rootCause;
				return result;
			}
		}

		if (state instanceof fx0) {
			result = ((fx0) state).a;
		} else {
			result = parent.N();
		}

		return result;
	}
}
