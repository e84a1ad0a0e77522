/*
 * Compares source.b with the ol found at a.a inside the current px5 value of source.a. Mode 0 and
 * mode 1 behave the same: a null source gives false, and otherwise they run a mode 2 supplier on
 * that source. Any other mode value does the comparison itself.
 */
package unnamed;

public final class MatchingStateSupplier implements Action {
	public final byte mode;
	public final tx5 source;

	public MatchingStateSupplier(tx5 source, byte mode) {
		this.mode = mode;
		this.source = source;
	}

	@Override
	public final Object a() {
		tx5 state;
		boolean matches;
		ox5 layoutInput;
		ol layoutValue;
		boolean fallback = false;
		switch (mode) {
			case 0:
				state = this.source;
				matches = fallback;
				if (state != null) {
					matches = ((Boolean)(new MatchingStateSupplier(state, (byte)2)).a()).booleanValue();
				}

				return matches;
			case 1:
				state = this.source;
				matches = fallback;
				if (state != null) {
					matches = ((Boolean)(new MatchingStateSupplier(state, (byte)2)).a()).booleanValue();
				}

				return matches;
			default:
				// Here source must be non-null. If the px5 value or its field a is null, null is
				// compared with the expected value.
				ol expected = this.source.b;
				px5 result = (px5)this.source.a.getValue();
				if (result != null) {
					layoutInput = result.a;
					if (layoutInput != null) {
						layoutValue = layoutInput.a;
					} else {
						layoutValue = null;
					}
				} else {
					layoutValue = null;
				}

				return LocaleOps.s(expected, layoutValue);
		}
	}
}
