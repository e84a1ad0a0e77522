/*
 * Immutable record tying a stream id to an output surface and a processing graph. Two records are
 * equal when they have the same id, equal surfaces and the very same graph instance. toString
 * prints the id through StreamIds.label.
 */
package unnamed;

public final class ConfiguredOutput {
    public final int streamId;
    public final OutputSurface deferrableSurface;
    public final ProcessingGraph graph;

    public ConfiguredOutput(int streamId, OutputSurface deferrableSurface, ProcessingGraph graph) {
        this.streamId = streamId;
        this.deferrableSurface = deferrableSurface;
        this.graph = graph;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConfiguredOutput)) return false;
        ConfiguredOutput that = (ConfiguredOutput) o;
        // The graph is matched by reference, so two outputs holding equal but distinct graph
        // objects are not equal.
        return streamId == that.streamId
                && LocaleOps.equalsSafe(deferrableSurface, that.deferrableSurface)
                && graph == that.graph;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(streamId);
        // Both the surface and the graph are dereferenced here, so hashing needs them to be
        // non-null.
        result = 31 * result + deferrableSurface.hashCode();
        result = 31 * result + graph.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ConfiguredOutput(" +
                "streamId=" + StreamIds.label(streamId) +
                ", deferrableSurface=" + deferrableSurface +
                ", graph=" + graph + ')';
    }
}
