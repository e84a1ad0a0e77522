/*
 * Holds one shared mt3 built from 0, created once when the class initializes.
 */
package unnamed;

	public abstract class ConstantsHolder {
		public static final mt3 ZERO;

		static {
			ZERO = new mt3(0);
		}
	}
