/*
 * c calls target with the new value as a dz2 only when dz2.a says it differs from offset, then
 * stores it. Repeating the same value sends no call. I0 always returns true.
 */
package unnamed;

public final class TimeOffsetNode extends jq3 implements rl3 {
	public ef2 target;
	public long offset;

	@Override
	public final boolean I0() {
		return true;
	}

	@Override
	public final void c(long value) {
		if (!dz2.a(this.offset, value)) {
			ef2 callback = this.target;
			dz2 boxed = new dz2(value);
			callback.l(boxed);
			this.offset = value;
		}
	}
}
