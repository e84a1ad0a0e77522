/*
 * Lookup from document type keys to the icon and theme color shown for them, plus helpers that
 * turn a type key into a display name. documentTypes is built once as a constant map, with one
 * IconStyle per key. label defers to IdDocumentTypes for the name in a given language. expiryLabel
 * does the same for the current locale.
 */
package unnamed;

import java.util.Map;

public abstract class DocumentTypes {
   /**
    * Each IconStyle pairs an icon name with a ThemeColor. Several keys share a style: id_card,
    * us_state_id and national_id all map to "badge" in teal. "other" maps to "description" in
    * gray. Lookups for keys not listed here get nothing from this map.
    */
   public static final Map documentTypes = ComposerSetters.mapOfPairs(new Pair[]{new Pair("id_card", new IconStyle("badge", ThemeColor.TEAL)), new Pair("passport", new IconStyle("public", ThemeColor.BLUE)), new Pair("visa", new IconStyle("flight", ThemeColor.BLUE)), new Pair("hk_macau_permit", new IconStyle("confirmation_number", ThemeColor.BLUE)), new Pair("driver_license", new IconStyle("directions_car", ThemeColor.ORANGE)), new Pair("social_security", new IconStyle("medical_services", ThemeColor.TEAL)), new Pair("marriage", new IconStyle("favorite", ThemeColor.ROSE)), new Pair("hukou", new IconStyle("menu_book", ThemeColor.ROSE)), new Pair("id_photo", new IconStyle("portrait", ThemeColor.TEAL)), new Pair("vehicle_license", new IconStyle("directions_car_filled", ThemeColor.ORANGE)), new Pair("vehicle_insurance", new IconStyle("car_crash", ThemeColor.ORANGE)), new Pair("property", new IconStyle("home_work", ThemeColor.BROWN)), new Pair("insurance", new IconStyle("umbrella", ThemeColor.PURPLE)), new Pair("us_state_id", new IconStyle("badge", ThemeColor.TEAL)), new Pair("ssn_card", new IconStyle("medical_services", ThemeColor.TEAL)), new Pair("green_card", new IconStyle("badge", ThemeColor.BLUE)), new Pair("health_insurance_card", new IconStyle("health_and_safety", ThemeColor.PURPLE)), new Pair("national_id", new IconStyle("badge", ThemeColor.TEAL)), new Pair("other", new IconStyle("description", ThemeColor.GRAY))});

   /** The document type's name in language lang (IdDocumentTypes.getDisplayName). */
   public static String label(String type, String lang) {
      return IdDocumentTypes.getDisplayName(type, lang);
   }

   /** The name the home screen gives a document's expiry line: its type's name in the app's language. */
   public static String expiryLabel(String type) {
      return label(type, LocaleProvider.current());
   }
}
