package ai.welneren.data.settings;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared Caps serializer instance for callers.
 */
public final class CapsCompanion {
   public final KSerializer serializer() {
      return Caps.$serializer.INSTANCE;
   }
}
