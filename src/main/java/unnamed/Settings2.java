/*
 * Immutable snapshot of the app settings: cloud model setup (key flag, base URL, model, providers,
 * custom entries), assistant and user identity, budget, behaviour flags and vision and search
 * fallbacks. It has value equality, a matching hash and a readable dump. isAiReady combines the
 * key flag with consent.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class Settings2 {
   public final String activeProvider;
   /** activeProvider under the name the provider page (SettingsScreen) reads it by. */
   public final String activeId;
   public final boolean aiConsent;
   public final String appearance;
   public final boolean autoSpeak;
   public final int avatar;
   public final String baseUrl;
   public final List customs;
   public final boolean hasApiKey;
   public final String model;
   public final double monthlyBudget;
   public final String assistantName;
   public final boolean onboarded;
   public final String personality;
   public final Map policies;
   public final Map providers;
   public final boolean proactiveCare;
   public final boolean pushBriefing;
   public final String searchFallback;
   /**
    * Nullable; null differs from false in equals and adds 0 to the hash.
    */
   public final Boolean visionSupported;
   public final String visionFallback;
   public final String visionFallbackModel;
   public final boolean vaultLock;
   public final String userName;

   /**
    * Arguments come in the same order that equals, hashCode and toString use, which differs from
    * the field declaration order.
    */
   public Settings2(
      boolean hasApiKey,
      String baseUrl,
      String model,
      String assistantName,
      String userName,
      String personality,
      int avatar,
      double monthlyBudget,
      boolean vaultLock,
      boolean autoSpeak,
      Boolean visionSupported,
      Map policies,
      boolean onboarded,
      boolean pushBriefing,
      boolean proactiveCare,
      boolean aiConsent,
      String appearance,
      String activeProvider,
      Map providers,
      List customs,
      String visionFallback,
      String visionFallbackModel,
      String searchFallback
   ) {
      // These six arguments are dereferenced first, so a null among them fails at construction;
      // the other reference arguments are stored unchecked.
      baseUrl.getClass();
      model.getClass();
      personality.getClass();
      policies.getClass();
      providers.getClass();
      customs.getClass();
      this.hasApiKey = hasApiKey;
      this.baseUrl = baseUrl;
      this.model = model;
      this.assistantName = assistantName;
      this.userName = userName;
      this.personality = personality;
      this.avatar = avatar;
      this.monthlyBudget = monthlyBudget;
      this.vaultLock = vaultLock;
      this.autoSpeak = autoSpeak;
      this.visionSupported = visionSupported;
      this.policies = policies;
      this.onboarded = onboarded;
      this.pushBriefing = pushBriefing;
      this.proactiveCare = proactiveCare;
      this.aiConsent = aiConsent;
      this.appearance = appearance;
      this.activeProvider = activeProvider;
      // activeId is the same reference as activeProvider and is left out of equals, hashCode and
      // toString, which use activeProvider.
      this.activeId = activeProvider;
      this.providers = providers;
      this.customs = customs;
      this.visionFallback = visionFallback;
      this.visionFallbackModel = visionFallbackModel;
      this.searchFallback = searchFallback;
   }

   /** Whether a cloud model is set up (an API key is stored): a message then goes to the cloud. */
   public final boolean getCloudEnabled() {
      return this.hasApiKey;
   }

   /** Whether the user agreed to send data to the cloud model. */
   public final boolean getCloudConsented() {
      return this.aiConsent;
   }

   public final boolean isAiReady() {
      // True only when a key is stored and consent is given; a key without consent gives false.
      return this.hasApiKey && this.aiConsent;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Settings2)) {
         return false;
      } else {
         Settings2 that = (Settings2)other;
         // Covers every field except activeId; monthlyBudget uses Double.compare, so NaN matches
         // NaN and 0.0 differs from -0.0.
         return this.hasApiKey == that.hasApiKey
            && Objects2.areEqual(this.baseUrl, that.baseUrl)
            && Objects2.areEqual(this.model, that.model)
            && this.assistantName.equals(that.assistantName)
            && this.userName.equals(that.userName)
            && Objects2.areEqual(this.personality, that.personality)
            && this.avatar == that.avatar
            && Double.compare(this.monthlyBudget, that.monthlyBudget) == 0
            && this.vaultLock == that.vaultLock
            && this.autoSpeak == that.autoSpeak
            && Objects2.areEqual(this.visionSupported, that.visionSupported)
            && Objects2.areEqual(this.policies, that.policies)
            && this.onboarded == that.onboarded
            && this.pushBriefing == that.pushBriefing
            && this.proactiveCare == that.proactiveCare
            && this.aiConsent == that.aiConsent
            && this.appearance.equals(that.appearance)
            && this.activeProvider.equals(that.activeProvider)
            && Objects2.areEqual(this.providers, that.providers)
            && Objects2.areEqual(this.customs, that.customs)
            && Objects2.areEqual(this.visionFallback, that.visionFallback)
            && this.visionFallbackModel.equals(that.visionFallbackModel)
            && Objects2.areEqual(this.searchFallback, that.searchFallback);
      }
   }

   @Override
   public int hashCode() {
      // Chains hasApiKey, baseUrl, model, assistantName, userName and personality, multiplying by
      // 31 at each step, in the same field order as equals.
      int hash = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(Boolean.hashCode(this.hasApiKey) * 31, 31, this.baseUrl), 31, this.model), 31, this.assistantName), 31, this.userName), 31, this.personality);
      int withAvatar = MessageBuilder.hashInt(this.avatar, hash, 31);
      // Double.hashCode fits the Double.compare test in equals, so budgets that compare equal give
      // the same hash.
      int withFlags = MessageBuilder.hashBoolean(MessageBuilder.hashBoolean((Double.hashCode(this.monthlyBudget) + withAvatar) * 31, 31, this.vaultLock), 31, this.autoSpeak);
      Boolean visionSupported = this.visionSupported;
      // A null visionSupported adds 0; a null visionFallback or searchFallback is handled the same
      // way below.
      int withVision = (withFlags + (visionSupported == null ? 0 : visionSupported.hashCode())) * 31;
      int withProvider = HashUtils.hashString(HashUtils.hashString(MessageBuilder.hashBoolean(MessageBuilder.hashBoolean(MessageBuilder.hashBoolean(MessageBuilder.hashBoolean((this.policies.hashCode() + withVision) * 31, 31, this.onboarded), 31, this.pushBriefing), 31, this.proactiveCare), 31, this.aiConsent), 31, this.appearance), 31, this.activeProvider);
      int withProviders = (this.providers.hashCode() + withProvider) * 31;
      int withCustoms = MessageBuilder.hashObject(this.customs, withProviders, 31);
      String visionFallback = this.visionFallback;
      int withFallbackModel = HashUtils.hashString((withCustoms + (visionFallback == null ? 0 : visionFallback.hashCode())) * 31, 31, this.visionFallbackModel);
      String searchFallback = this.searchFallback;
      // searchFallback is added last with no trailing multiply.
      return withFallbackModel + (searchFallback != null ? searchFallback.hashCode() : 0);
   }

   @Override
   public String toString() {
      // The dump is labelled Settings and lists every field except activeId, in equals order.
      StringBuilder builder = new StringBuilder("Settings(hasApiKey=");
      builder.append(this.hasApiKey);
      builder.append(", baseUrl=");
      builder.append(this.baseUrl);
      builder.append(", model=");
      MessageBuilder.appendAll(builder, this.model, ", assistantName=", this.assistantName, ", userName=");
      MessageBuilder.appendAll(builder, this.userName, ", personality=", this.personality, ", avatar=");
      builder.append(this.avatar);
      builder.append(", monthlyBudget=");
      builder.append(this.monthlyBudget);
      builder.append(", vaultLock=");
      builder.append(this.vaultLock);
      builder.append(", autoSpeak=");
      builder.append(this.autoSpeak);
      builder.append(", visionSupported=");
      builder.append(this.visionSupported);
      builder.append(", policies=");
      builder.append(this.policies);
      builder.append(", onboarded=");
      builder.append(this.onboarded);
      builder.append(", pushBriefing=");
      builder.append(this.pushBriefing);
      builder.append(", proactiveCare=");
      builder.append(this.proactiveCare);
      builder.append(", aiConsent=");
      builder.append(this.aiConsent);
      MessageBuilder.appendAll(builder, ", appearance=", this.appearance, ", activeProvider=", this.activeProvider);
      builder.append(", providers=");
      builder.append(this.providers);
      builder.append(", customs=");
      builder.append(this.customs);
      MessageBuilder.appendAll(builder, ", visionFallback=", this.visionFallback, ", visionFallbackModel=", this.visionFallbackModel);
      // Appends the last label, its value and the closing parenthesis, then returns the finished
      // string.
      return MessageBuilder.appendAndFinish(builder, ", searchFallback=", this.searchFallback, ")");
   }
}
