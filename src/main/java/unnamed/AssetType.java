package unnamed;

/**
 * A known platform (PlatformRegistry): its key, Chinese and English names, the kind of account,
 * its brand colour (0xRRGGBB) and sign-in url (empty when it has none; template is the same url, as
 * the kind picker reads it).
 */
public final class AssetType {
    public final String key;
    public final String name;
    public final String nameEn;
    public final AssetKind kind;
    public final long brandColor;
    public final String url;
    public final String template;
    /** The platform's name as the assistant's tools list it (its Chinese name). */
    public final String label;

    public AssetType(String key, String name, String nameEn, AssetKind kind, long brandColor, String url) {
        this.key = key;
        this.name = name;
        this.nameEn = nameEn;
        this.kind = kind;
        this.brandColor = brandColor;
        this.url = url;
        this.template = url;
        this.label = name;
    }

    /** The platform's name in the app's language: English only for "en". */
    public static String displayName(AssetType type) {
        return LocaleProvider.currentLanguage().equals("en") ? type.nameEn : type.name;
    }
}
