/*
 * Static catalogue of identity document types, each with a key, Chinese and English names, a
 * category and the regions it applies to. The static initialiser builds the ordered list once. It
 * then derives a key-to-type map and a key list in the same order, and the lookup methods read
 * only these. Display names use the English name for locale "en" and fall back to the key. Unknown
 * keys count as supported.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class IdDocumentTypes {
   public static final List types;
   public static final LinkedHashMap typesByKey;
   public static final ArrayList allKeys;
   public static final Set specialRegions;

   static {
      // Shared region set for the types offered in all three scopes.
      Set allRegions = ByteArrays.setOf(new AppScope[]{AppScope.CN, AppScope.US, AppScope.OTHER});
      // The trailing int selects which constructor defaults apply
      IdDocumentType[] documentTypes = new IdDocumentType[]{new IdDocumentType("id_card", "身份证", "Resident ID Card", "证件", AppUtil.singleSet(AppScope.CN), 96), new IdDocumentType("passport", "护照", "Passport", "证件", allRegions, 96), new IdDocumentType("visa", "签证", "Visa", "证件", allRegions, 96), new IdDocumentType("hk_macau_permit", "港澳通行证", "HK & Macau Permit", "证件", AppUtil.singleSet(AppScope.CN), 96), new IdDocumentType("driver_license", "驾驶证", "Driver's License", "证件", allRegions, 96), new IdDocumentType("social_security", "社保卡", "Social Insurance Card", "证件", AppUtil.singleSet(AppScope.CN), 96), new IdDocumentType("marriage", "结婚证", "Marriage Certificate", "证件", allRegions, 64), new IdDocumentType("hukou", "户口本", "Household Register", "证件", AppUtil.singleSet(AppScope.CN), 64), new IdDocumentType("id_photo", "标准登记照", "ID Photo", "证件", allRegions, false, false), new IdDocumentType("vehicle_license", "行驶证", "Vehicle Registration", "车辆", ByteArrays.setOf(new AppScope[]{AppScope.CN, AppScope.US}), 96), new IdDocumentType("vehicle_insurance", "车险", "Auto Insurance", "车辆", allRegions, 96), new IdDocumentType("property", "房产证", "Property Deed", "房产", ByteArrays.setOf(new AppScope[]{AppScope.CN, AppScope.US}), 64), new IdDocumentType("insurance", "保险单", "Insurance Policy", "保险", allRegions, 96), new IdDocumentType("us_state_id", "州身份证", "State ID", "证件", AppUtil.singleSet(AppScope.US), 96), new IdDocumentType("ssn_card", "社会安全卡", "Social Security Card", "证件", AppUtil.singleSet(AppScope.US), 64), new IdDocumentType("green_card", "绿卡", "Green Card", "证件", AppUtil.singleSet(AppScope.US), 96), new IdDocumentType("health_insurance_card", "医保卡", "Health Insurance Card", "保险", AppUtil.singleSet(AppScope.US), 96), new IdDocumentType("national_id", "身份证件", "National ID Card", "证件", AppUtil.singleSet(AppScope.OTHER), 96), new IdDocumentType("other", "其他", "Other", "其他", allRegions, 96)};
      types = ListUtil.toListOf(documentTypes);
      // Initial capacity is derived from the number of types and raised to at least 16.
      int capacity = MapUtil.mapCapacity(IterableUtil.sizeOrDefault(types, 10));
      LinkedHashMap destination = new LinkedHashMap(capacity < 16 ? 16 : capacity);

      // Keys must be unique. A repeated key would leave the later type in the map while allKeys
      // listed the key twice.
      for (Object element : types) {
         destination.put(((IdDocumentType)element).key, element);
      }

      typesByKey = destination;
      ArrayList keys = new ArrayList(IterableUtil.sizeOrDefault(types, 10));

      for (Object element : types) {
         keys.add(((IdDocumentType)element).key);
      }

      allKeys = keys;
      specialRegions = ByteArrays.setOf(new String[]{"HK", "Macau"});
   }

   public static String getDisplayName(String key, String locale) {
      IdDocumentType it = (IdDocumentType)typesByKey.get(key);
      if (it != null) {
         // Only the exact tag "en" selects the English name; "en-US" or "EN" get the local name.
         String name = locale.equals("en") ? it.englishName : it.localName;
         if (name != null) {
            return name;
         }
      }

      // Unknown keys and types with a null name both fall back to the key itself, e.g. "foo"
      // returns "foo".
      return key;
   }

   // A custom label is only used for the "other" type
   public static String resolveLabel(String key, String customLabel, String locale) {
      // A blank custom label is ignored, so "other" then falls back to its display name.
      if (key.equals("other") && !TextChecks.isBlank(customLabel)) {
         return customLabel;
      } else {
         return getDisplayName(key, locale);
      }
   }

   public static String resolveLabelForDefaultLocale(String key, String customLabel) {
      return resolveLabel(key, customLabel, LocaleProvider.getLocale());
   }

   public static String getDefaultDisplayName(String key) {
      return getDisplayName(key, LocaleProvider.getLocale());
   }

   /**
    * An unknown key gives true. A known type whose supported field is false gives false unless
    * isSpecialRegion is true.
    */
   public static boolean isSupported(String key, boolean isSpecialRegion) {
      IdDocumentType it = (IdDocumentType)typesByKey.get(key);
      boolean supported;
      if (it != null) {
         supported = it.supported;
      } else {
         supported = true;
      }

      return supported || isSpecialRegion;
   }

   /**
    * Returns a new list in catalogue order. For example, AppScope.US yields 14 of the 19 types,
    * from passport to other.
    */
   public static ArrayList getTypesForRegion(AppScope region) {
      ArrayList destination = new ArrayList();

      for (Object element : types) {
         if (((IdDocumentType)element).regions.contains(region)) {
            destination.add(element);
         }
      }

      return destination;
   }
}
