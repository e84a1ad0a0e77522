/*
 * Resume frame for FamilySync.syncOnce. u stores the value it resumes with in result, sets the top
 * bit of label, and calls syncOnce(false, this) again, passing this same frame.
 */
package unnamed;

public final class SuspendInvocation extends Continuation3 {
		public Object result;
		public int label;
		public final FamilySync owner;

		public SuspendInvocation(FamilySync owner, Continuation2 completion) {
			super(completion);
			this.owner = owner;
		}

		@Override
		public final Object u(Object value) {
			this.result = value;
			this.label |= Integer.MIN_VALUE;
			return this.owner.syncOnce(false, this);
		}
	}
