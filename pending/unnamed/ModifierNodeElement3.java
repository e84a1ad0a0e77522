/*
 * Modifier element that pairs a dh1 key with an ef2 callback. g creates a u26 node, and h updates
 * an existing one. Two elements are equal when LocaleOps.s matches their keys and their scope is
 * the same object.
 */
package unnamed;

final class ModifierNodeElement3 extends ModifierNodeElement2 {
	public final dh1 key;
	public final ef2 scope;

	@Override
	public final jq3 g() {
		return new u26(key, scope);
	}

	@Override
	public final int hashCode() {
		int keyHash = key.hashCode();
		// Mixes the key and scope hashes with multiplier 31, passes the result through
		// Concatenator.d with false, and adds Boolean.hashCode(true).
		return Boolean.hashCode(true) + Concatenator.d((31 * keyHash + scope.hashCode()) * 31, 31, false);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (other != null && ModifierNodeElement3.class == other.getClass()) {
			ModifierNodeElement3 element = (ModifierNodeElement3) other;
			if (!LocaleOps.s(this.key, element.key)) {
				return false;
			} else {
				return this.scope == element.scope;
			}
		} else {
			return false;
		}
	}

	public ModifierNodeElement3(dh1 key, ef2 scope) {
		this.key = key;
		this.scope = scope;
	}

	@Override
	public final void h(jq3 jq) {
		u26 node = (u26) jq;
		// scope is always written first, so the node picks up a new callback even when the early
		// return below is taken.
		node.l0 = this.scope;
		dh1 current = node.k0;
		// The update stops here only when the key is unchanged and m0 is already true. Otherwise
		// the key is replaced, m0 is set and q0.V0() is called.
		if (LocaleOps.s(current, this.key) && node.m0) {
			return;
		}
		node.k0 = this.key;
		node.m0 = true;
		node.q0.V0();
	}
}
