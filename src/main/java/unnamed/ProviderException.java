/*
 * An exception for a failed model-provider call. It carries an error type and a provider name and
 * turns them into a message for the user in English or another language. getUserMessage first
 * checks whether the provider is the one found under a fixed lookup id, by name or alias, and for
 * three error types returns account-specific text. Otherwise it picks a message by the error
 * type's ordinal. The language code "en" selects English, and any other code selects the other set
 * of texts.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ProviderException extends Exception {
    public final ProviderErrorType errorType;
    public final String providerName;

    /**
     * The message, type and provider name must be non-null, or Objects.requireNonNull throws
     * NullPointerException. The cause may be null.
     */
    public ProviderException(ProviderErrorType errorType, String str, Throwable errorDetails, String str2) {
        super(Objects.requireNonNull(str), errorDetails);
        this.errorType = (ProviderErrorType) Objects.requireNonNull(errorType);
        this.providerName = (String) Objects.requireNonNull(str2);
    }

    // Mask bit 4 leaves out the cause, bit 8 leaves the provider name empty.
    public ProviderException(ProviderErrorType errorType, String str, Throwable errorDetails, String str2, int i) {
        // Example: a mask of 12 sets both bits, so the exception has no cause and an empty
        // provider name. getUserMessage then skips the provider lookup and uses the generic text
        // for ordinal 2.
        this(errorType, str, (i & 4) != 0 ? null : errorDetails, (i & 8) != 0 ? "" : str2);
    }

    public final String getUserMessage(String str) {
        String str2 = this.providerName;
        // An empty provider name skips the lookup, and a null result from findProvider also falls
        // through to the generic messages.
        if (str2.length() > 0) {
            RemoteConfigEntry findProvider = ModelProviders.findProvider("welneren_cloud");
            if (findProvider != null && (str2.equals(findProvider.name) || str2.equals(findProvider.alias))) {
                ProviderErrorType[] cloudTypes = {ProviderErrorType.NO_KEY, ProviderErrorType.AUTH, ProviderErrorType.RATE_LIMIT};
                if (kotlin.collections.CollectionsKt.listOf(cloudTypes).contains(this.errorType)) {
                    // RATE_LIMIT gets a quota message, while NO_KEY and AUTH both get a sign-in
                    // hint.
                    switch (this.errorType) {
                        case RATE_LIMIT: {
                            List languages = LanguageOptions.LANGUAGES;
                            // The language code is compared with equals, so a null code throws
                            // NullPointerException.
                            if (str.equals("en")) {
                                return "Today's Examplo Cloud quota is used up, or the service is busy. Try again tomorrow.";
                            }
                            return "\u4eca\u5929\u7684Examplo\u4e91\u7aef\u989d\u5ea6\u7528\u5b8c\u4e86\uff0c\u6216\u8005\u670d\u52a1\u7e41\u5fd9\uff0c\u660e\u5929\u518d\u8bd5\u3002";
                        }
                        default: {
                            List languages = LanguageOptions.LANGUAGES;
                            if (str.equals("en")) {
                                return "Sign in to your Examplo account in Me \u2192 Settings \u2192 Account.";
                            }
                            return "\u8bf7\u5230\u300c\u6211\u7684 \u2192 \u8bbe\u7f6e \u2192 Examplo\u8d26\u53f7\u300d\u767b\u5f55\u3002";
                        }
                    }
                }
            }
        }
        List languages = LanguageOptions.LANGUAGES;
        if (str.equals("en")) {
            // The cases follow the enum's declaration order. Ordinal 2 names the provider when one
            // is known, and ordinal 4 appends this exception's own message.
            switch (this.errorType.ordinal()) {
                case 0:
                    return "No API key yet. Add one in Me \u2192 AI models.";
                case 1:
                    return "No model selected yet. Pick one in Me \u2192 AI models.";
                case 2:
                    if (str2.length() > 0) {
                        return ThreeWayConcat.concat("The ", str2,
                                " API key is invalid or expired. Check Me \u2192 AI models.");
                    }
                    return "The API key is invalid or expired. Check Me \u2192 AI models.";
                case 3:
                    return "Too many requests or out of quota. Try again later.";
                case 4:
                    return Concatenator.concat("Request rejected: ", getMessage());
                case 5:
                    return "The model service is unavailable right now. Try again later.";
                case 6:
                    return "Network connection failed. Check your network.";
                case 7:
                    return "This model can't understand images.";
                default:
                    // An ordinal past 7 is logged as unreachable and yields null.
                    Logger2.logUnreachable();
                    return null;
            }
        }
        switch (this.errorType.ordinal()) {
            case 0:
                return "\u8fd8\u6ca1\u6709\u914d\u7f6e API Key\uff0c\u8bf7\u5230\u300c\u6211\u7684 \u2192 AI \u6a21\u578b\u300d\u586b\u5199\u3002";
            case 1:
                return "\u8fd8\u6ca1\u6709\u9009\u62e9\u6a21\u578b\uff0c\u8bf7\u5230\u300c\u6211\u7684 \u2192 AI \u6a21\u578b\u300d\u9009\u62e9\u3002";
            case 2:
                if (str2.length() > 0) {
                    return str2.concat(" \u7684 API Key \u65e0\u6548\u6216\u5df2\u8fc7\u671f\uff0c\u8bf7\u68c0\u67e5\u300c\u6211\u7684 \u2192 AI \u6a21\u578b\u300d\u3002");
                }
                return "API Key \u65e0\u6548\u6216\u5df2\u8fc7\u671f\uff0c\u8bf7\u68c0\u67e5\u300c\u6211\u7684 \u2192 AI \u6a21\u578b\u300d\u3002";
            case 3:
                return "\u8bf7\u6c42\u592a\u9891\u7e41\u6216\u989d\u5ea6\u5df2\u7528\u5b8c\uff0c\u7a0d\u540e\u518d\u8bd5\u3002";
            case 4:
                return Concatenator.concat("\u8bf7\u6c42\u88ab\u62d2\u7edd\uff1a", getMessage());
            case 5:
                return "\u6a21\u578b\u670d\u52a1\u6682\u65f6\u4e0d\u53ef\u7528\uff0c\u7a0d\u540e\u518d\u8bd5\u3002";
            case 6:
                return "\u7f51\u7edc\u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u3002";
            case 7:
                return "\u5f53\u524d\u6a21\u578b\u4e0d\u652f\u6301\u56fe\u7247\u7406\u89e3\u3002";
            default:
                Logger2.logUnreachable();
                return null;
        }
    }
}
