/*
 * Declares two ConfigOption constants, for a target name typed String and a target class typed
 * Class.
 */
package unnamed;

public interface TargetConfig extends ReadableOptions {

    public static final ConfigOption OPTION_TARGET_NAME = new ConfigOption("camerax.core.target.name", String.class, null);

    public static final ConfigOption OPTION_TARGET_CLASS = new ConfigOption("camerax.core.target.class", Class.class, null);

}
