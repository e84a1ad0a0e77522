/*
 * Access to camera Config options keyed by Config.Option. Covers lookups with and without a
 * default, each option's priority metadata, the set of keys, the values stored for an option, and
 * a pass through an OptionVisitor.
 */
package unnamed;

import androidx.camera.core.impl.Config;
import java.util.Set;

public interface Options2 {
    boolean containsKey(Config.Option key);

    Object getOrDefault(Config.Option key, Object defaultValue);

    Object getValue(Config.Option key);

    Config.OptionPriority getMetadata(Config.Option key);

    void applyTo(OptionVisitor configBuilder);

    Set keys();

    Object putEntry(Config.Option key, Config.OptionPriority metadata);

    Set getValues(Config.Option key);
}
