/*
 * Pairs a bounds source with a continuation. toString renders both, adding the name from the
 * continuation context's NamedElement when one is present.
 */
package unnamed;

public final class RequestWrapper {
    public final BoundsSource bounds;
    public final CancellableContinuation2 continuation;

    public RequestWrapper(BoundsSource boundsSource, CancellableContinuation2 cancellableContinuation2) {
        this.bounds = boundsSource;
        this.continuation = cancellableContinuation2;
    }

    @Override
    public String toString() {
        CancellableContinuation2 continuation = this.continuation;
        NamedElement z = (NamedElement) continuation.context.get(NamedElement.KEY);
        String str = null;
        if (z != null) {
            str = z.name;
        }
        int hashCode = hashCode();
        RadixCheck.checkRadix(16);
        // Hex form of the inherited identity hash, e.g. 255 becomes "ff", while a negative hash
        // keeps its sign, so -1 gives "-1".
        String s1 = Integer.toString(hashCode, 16);
        s1.getClass();
        return "Request@" + s1 + (str != null ? HashUtils.format("[", str, "](") : "(") + "currentBounds()=" + bounds.currentBounds() + ", continuation=" + continuation + ")";
    }
}
