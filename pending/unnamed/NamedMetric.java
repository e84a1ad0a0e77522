/*
 * Pairs two gauges under one label: one named by the label itself and one by the label plus "
 * maximum", so "cpu" also yields "cpu maximum". toString returns the bare label.
 */
package unnamed;

public final class NamedMetric implements MetricSource {
    public final Gauge maximumMetric;
    public final Gauge normalMetric;
    public final String label;

    public NamedMetric(String string) {
        this.label = string;
        this.normalMetric = new Gauge(string);
        String string2 = string.concat(" maximum");
        this.maximumMetric = new Gauge(string2);
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
