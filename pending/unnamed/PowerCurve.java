/*
 * Power curve on inputs clamped at zero: $id 0 takes the exponent-th root and other ids raise to
 * the exponent; with exponent 2, 9 maps to 3 and 3 maps to 9 respectively.
 */
package unnamed;

public final class PowerCurve implements Curve {
	public final byte $id;
	public final double exponent;

	public PowerCurve(double d, byte i) {
		$id = i;
		exponent = d;
	}

	@Override
	public final double apply(double x) {
		switch ($id) {
			case 0:
				if (x < 0.0d) {
					x = 0.0d;
				}
				double pow = Math.pow(x, 1.0d / exponent);
				return pow;
			default:
				if (x < 0.0d) {
					x = 0.0d;
				}
				double pow2 = Math.pow(x, exponent);
				return pow2;
		}
	}
}
