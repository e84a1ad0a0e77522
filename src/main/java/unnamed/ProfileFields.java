/*
 * A fixed catalogue of profile fields: each key comes with a label and an input hint. The
 * catalogue is indexed by key in declaration order and split into two named groups.
 * buildProfileLines turns a key-to-value map into "label：value" lines. It drops the birthday and
 * hidden keys and adds a single formatted birthday line when parseBirthday finds one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ProfileFields {
    public static final List allFields;
    public static final LinkedHashMap fieldsByKey;
    public static final List groups;
    public static final Set birthdayKeys;
    public static final Set hiddenKeys;
    /** The profile table's keys that are no profile fields (hiddenKeys), which the profile tool refuses to set. */
    public static final Set reservedKeys;

    static {
        allFields = IterableUtil.listOf(new ProfileField[]{new ProfileField("self_nickname", "昵称", "安布布平时怎么叫你，如：阿明"), new ProfileField("self_real_name", "真实姓名", "填写后用于证件、表单速填"), new ProfileField("sex", "性别", "男 / 女"), new ProfileField("self_birthday", "生日", "如 1992-05-01，不填年份写 --05-01"), new ProfileField("self_birthday_lunar", "农历生日", "按农历过生日时为 1"), new ProfileField("birth_year", "出生年份", "如 1992"), new ProfileField("self_phone", "电话", "填表、寄件时用"), new ProfileField("city", "常住城市", ""), new ProfileField("self_address", "住址", "寄件、填表时用"), new ProfileField("occupation", "职业", ""), new ProfileField("height_cm", "身高", "cm"), new ProfileField("blood_type", "血型", "A / B / AB / O"), new ProfileField("allergies", "过敏", "药物或食物过敏"), new ProfileField("medications", "长期用药", "药名与剂量"), new ProfileField("conditions", "慢性病/既往史", ""), new ProfileField("eyesight", "视力/眼镜度数", "如 左 -3.5 右 -3.0"), new ProfileField("family", "家庭成员", "如 配偶、孩子年龄"), new ProfileField("calorie_target", "每日热量目标", "kcal，留空自动估算")});
        int capacity = HashTableUtil.roundToInt(CollectionSizes.collectionSizeOrDefault(allFields, 10));
        // The map is sized from the field count with a floor of 16 buckets, so it holds all
        // eighteen entries without resizing.
        fieldsByKey = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object next : allFields) {
            // LinkedHashMap keeps the list order for iteration; a repeated key would replace the
            // earlier field.
            fieldsByKey.put(((ProfileField) next).key, next);
        }
        // Only some keys are grouped: self_birthday_lunar, birth_year, family and calorie_target
        // appear in neither group.
        groups = IterableUtil.listOf(new g74[]{new g74("基本信息", IterableUtil.listOf(new String[]{"self_nickname", "self_real_name", "sex", "self_birthday", "self_phone", "city", "self_address", "occupation"})), new g74("健康", IterableUtil.listOf(new String[]{"height_cm", "blood_type", "allergies", "medications", "conditions", "eyesight"}))});
        // These keys never get their own line; buildProfileLines turns them into at most one
        // birthday line.
        birthdayKeys = ArrayFunctions.n0(new String[]{"self_birthday", "self_birthday_lunar", "birth_year"});
        // Keys in this set are never printed, even when the values map contains them.
        hiddenKeys = ArrayFunctions.n0(new String[]{"app_region", "family_merge_no", "assistant_name"});
        reservedKeys = hiddenKeys;
    }

    /** The fields and the fields by key under the names the profile form (renderProfileFields) reads. */
    public static final List ALL = allFields;
    public static final LinkedHashMap BY_KEY = fieldsByKey;

    public static ArrayList buildProfileLines(LinkedHashMap values) {
        LinkedHashMap visible = new LinkedHashMap();
        // Input order is kept, because visible is also a LinkedHashMap.
        for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
            String key = (String) entry.getKey();
            if (!birthdayKeys.contains(key) && !hiddenKeys.contains(key)) {
                visible.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList lines = new ArrayList(visible.size());
        for (Map.Entry entry : (Set<Map.Entry>) visible.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // Each line joins the label and the value with the full-width colon U+FF1A. For
            // example, sex=男 gives "性别：男", and an unknown key foo=bar gives "foo：bar".
            lines.add(labelFor(key) + (char) 65306 + value);
        }
        // parseBirthday reads from the full values map, not from the filtered one. When it returns
        // null, listOfNotNull yields an empty list and no birthday line is made.
        BirthdayInfo birthday = BirthdayUtils.parseBirthday(values);
        return fv0.P0(lines, IterableUtil.listOfNotNull(birthday != null ? "生日：".concat(BirthdayUtils.formatBirthday(birthday)) : null));
    }

    public static String labelFor(String str) {
        ProfileField profileField = (ProfileField) fieldsByKey.get(str);
        // Keys that are not in the catalogue fall back to the raw key as their label.
        return profileField != null ? profileField.label : str;
    }
}
