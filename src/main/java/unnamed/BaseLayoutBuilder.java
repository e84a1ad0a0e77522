/*
 * Abstract subtype of LayoutBuilder that adds no members of its own.
 */
package unnamed;

public abstract class BaseLayoutBuilder extends LayoutBuilder
{
}
