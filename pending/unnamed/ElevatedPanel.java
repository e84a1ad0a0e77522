/*
 * Panel node that keeps the event source, bounded flag, radius and color source given at
 * construction, plus a mutable delegate that the constructor leaves null. onStart and onStop both
 * register the same observeReads callback: a PanelUpdate with tag 0 over this node.
 */
package unnamed;

public final class ElevatedPanel extends PanelNode implements DrawNode, ObserverNode {
    public PanelDelegate delegate;
    public final EventSource source;
    public final boolean bounded;
    public final float radius;
    public final ColorSource colorSource;

    public ElevatedPanel(EventSource source, boolean bounded, float radius, ColorSource colorSource) {
        this.source = source;
        this.bounded = bounded;
        this.radius = radius;
        this.colorSource = colorSource;
    }

    @Override
    public final void onStart() {
        NodeObserver.observeReads(this, new PanelUpdate(this, (byte) 0));
    }

    @Override
    public final void onStop() {
        NodeObserver.observeReads(this, new PanelUpdate(this, (byte) 0));
    }
}
