package unnamed;

/** Sentinel node at the tail of a node chain. */
public final class TailNode extends ModifierNode {
    /**
     * This flag is set and cleared only by activate and deactivate.
     */
    public boolean active;

    @Override
    public final void activate() {
        this.active = true;
    }

    @Override
    public final void deactivate() {
        this.active = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
