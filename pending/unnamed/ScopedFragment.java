/*
 * Node subclass holding one public, mutable scope field of type SuspendFunction2.
 */
package unnamed;

public final class ScopedFragment extends NodeBase implements ExtendedBase {
    public SuspendFunction2 scope;
}
