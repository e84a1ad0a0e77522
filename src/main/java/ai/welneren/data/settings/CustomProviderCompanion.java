package ai.welneren.data.settings;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared CustomProvider serializer instance for callers.
 */
public final class CustomProviderCompanion {
   public final KSerializer serializer() {
      return CustomProvider.$serializer.INSTANCE;
   }
}
