/*
 * Abstract extension of LayoutBuilder that adds no members of its own.
 */
package unnamed;

public abstract class ScopeBase extends LayoutBuilder {
}
