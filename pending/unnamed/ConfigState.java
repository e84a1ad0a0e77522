/*
 * Mutable holder for a StateSource plus enabled and pending flags.
 */
package unnamed;

public final class ConfigState extends LocaleUtils {
   public StateSource source;
   public boolean enabledFlag;
   public boolean pendingFlag;
}
