/*
 * Abstract base whose getScope yields null unless a subclass overrides it.
 */
package unnamed;

public abstract class ScopeProvider {
	public Scope2 getScope() {
		return null;
	}
}
