/*
 * Each call runs exactly one branch of l, picked by the kind fixed at construction, and casts the
 * argument to that branch's input type. Schema branches call SchemaBuilder.addField, addEnumField
 * or addListField, and fields are added in the order written. Summary branches read optional
 * values through ComposeSupport and replace each missing one with an empty string, a question mark
 * or another localized string. They then format the result with LocalizedContextHolder.getString2
 * and a fixed resource id.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Function object whose behavior is fixed by kind. Schema kinds add fields to a SchemaBuilder and
 * return the unit value. Summary kinds read a JsonObject and return a localized string. The remaining
 * kinds map one value to another. Any kind not listed, including negative bytes, runs the default
 * branch, which builds the title, content and tags schema.
 */
public final class ToolSchemaMapper implements ef2 {
    // Selects which schema or summary this instance builds.
    public final byte kind;

    public ToolSchemaMapper(byte b) {
        this.kind = b;
    }

    /**
     * A wrong argument type throws ClassCastException at the cast, and each getClass call makes a
     * null argument throw NullPointerException before anything is added or read.
     */
    @Override
    public final Object l(Object m) {
        o66 unit = o66.a;
        // Shared empty fallback for cases 6, 9, 13 and 20; only one branch runs per call, so
        // overwriting it in one branch cannot leak into another.
        String defaultFive = "";
        switch (this.kind) {
            // Returns the quota's reset date, or LocalDate.MAX when the quota or its date is null,
            // so such entries compare after every real date.
            case 0:
                DebtInfo debtInfo = (DebtInfo) m;
                debtInfo.getClass();
                QuotaStatus quotaStatus = debtInfo.quota;
                if (quotaStatus != null) {
                    LocalDate resetDate = quotaStatus.getResetDate();
                    if (resetDate != null) {
                        return resetDate;
                    }
                }
                LocalDate MAX = LocalDate.MAX;
                return MAX;
            // The key is cast to String, so a non-String key throws ClassCastException. An
            // Object[] value goes through Arrays.toString, so key a with {1, 2} gives "a : [1,
            // 2]". Other values, null included, go through string concatenation, so null prints as
            // "null" and a primitive array, not being an Object[], prints its default toString.
            case 4:
                Map.Entry entry = (Map.Entry) m;
                entry.getClass();
                String str = (String) entry.getKey();
                Object value = entry.getValue();
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                    value.getClass();
                }
                return str + " : " + value;
            // Schema of 17 fields in which only name passes true as the last argument; gender is
            // the one enum field, with two options, lunar_birthday the one boolean and height_cm
            // the one number.
            case 5:
                SchemaBuilder buildSchema = (SchemaBuilder) m;
                buildSchema.getClass();
                SchemaBuilder.addField(buildSchema, "name", "string", "昵称，如 小满、妈妈", true);
                SchemaBuilder.addField(buildSchema, "real_name", "string", "真实姓名（证件上的姓名）", false);
                SchemaBuilder.addField(buildSchema, "relation", "string", "关系，如 妈妈、女儿、妻子、同事", false);
                SchemaBuilder.addField(buildSchema, "birthday", "string", "生日", false);
                SchemaBuilder.addField(buildSchema, "lunar_birthday", "boolean", "生日是否按农历过", false);
                SchemaBuilder.addField(buildSchema, "phone", "string", "电话", false);
                buildSchema.addEnumField("gender", "性别", StatementInserter.listOf(new String[]{"男", "女"}), false);
                SchemaBuilder.addField(buildSchema, "blood_type", "string", "血型，如 A、O、AB Rh阴性", false);
                SchemaBuilder.addField(buildSchema, "allergies", "string", "过敏源，如 青霉素、花生", false);
                SchemaBuilder.addField(buildSchema, "address", "string", "住址", false);
                SchemaBuilder.addField(buildSchema, "city", "string", "常住城市", false);
                SchemaBuilder.addField(buildSchema, "occupation", "string", "职业", false);
                SchemaBuilder.addField(buildSchema, "height_cm", "number", "身高（cm）", false);
                SchemaBuilder.addField(buildSchema, "medications", "string", "长期用药", false);
                SchemaBuilder.addField(buildSchema, "conditions", "string", "慢性病 / 既往史", false);
                SchemaBuilder.addField(buildSchema, "eyesight", "string", "视力 / 眼镜度数", false);
                SchemaBuilder.addField(buildSchema, "note", "string", "喜好、礼物记录等", false);
                return unit;
            // A null from optNonBlankString is replaced by the empty string, so getString2 never
            // receives null for the name.
            case 6:
                JsonObject jsonObject = (JsonObject) m;
                jsonObject.getClass();
                LocalizedContextHolder localizedContextHolder = LocalizedContextHolder.INSTANCE;
                String optNonBlankString = ComposeSupport.optNonBlankString(jsonObject, "name");
                if (optNonBlankString != null) {
                    defaultFive = optNonBlankString;
                }
                return LocalizedContextHolder.getString2(2131690072, defaultFive);
            // title and date pass true, while time, repeat and note pass false; repeat accepts
            // only NONE, MONTHLY and YEARLY.
            case 7:
                SchemaBuilder buildSchema2 = (SchemaBuilder) m;
                buildSchema2.getClass();
                SchemaBuilder.addField(buildSchema2, "title", "string", "提醒内容", true);
                SchemaBuilder.addField(buildSchema2, "date", "string", "日期 yyyy-MM-dd", true);
                SchemaBuilder.addField(buildSchema2, "time", "string", "时间 HH:mm（可选）", false);
                buildSchema2.addEnumField("repeat", "重复", StatementInserter.listOf(new String[]{"NONE", "MONTHLY", "YEARLY"}), false);
                SchemaBuilder.addField(buildSchema2, "note", "string", "备注", false);
                return unit;
            // date, time and title fill the format in that order, each replaced by the empty
            // string when absent; with only title present, the first two slots get empty strings.
            case 8:
                JsonObject jsonObject2 = (JsonObject) m;
                jsonObject2.getClass();
                LocalizedContextHolder localizedContextHolder2 = LocalizedContextHolder.INSTANCE;
                String optNonBlankString2 = ComposeSupport.optNonBlankString(jsonObject2, "date");
                if (optNonBlankString2 == null) {
                    optNonBlankString2 = "";
                }
                String optNonBlankString3 = ComposeSupport.optNonBlankString(jsonObject2, "time");
                if (optNonBlankString3 == null) {
                    optNonBlankString3 = "";
                }
                String optNonBlankString4 = ComposeSupport.optNonBlankString(jsonObject2, "title");
                return LocalizedContextHolder.getString2(2131690070, optNonBlankString2, optNonBlankString3, optNonBlankString4 != null ? optNonBlankString4 : "");
            // Same fallback as the name summary, applied to the query value.
            case 9:
                JsonObject jsonObject3 = (JsonObject) m;
                jsonObject3.getClass();
                LocalizedContextHolder localizedContextHolder3 = LocalizedContextHolder.INSTANCE;
                String optNonBlankString5 = ComposeSupport.optNonBlankString(jsonObject3, "query");
                if (optNonBlankString5 != null) {
                    defaultFive = optNonBlankString5;
                }
                return LocalizedContextHolder.getString2(2131690074, defaultFive);
            // The only field, an integer id, passes true.
            case 10:
                SchemaBuilder buildSchema3 = (SchemaBuilder) m;
                buildSchema3.getClass();
                SchemaBuilder.addField(buildSchema3, "id", "integer", "提醒编号", true);
                return unit;
            // The id is read as a Long and rendered with toString, so 42 becomes "42" and a
            // missing id becomes "?".
            case 11:
                JsonObject jsonObject4 = (JsonObject) m;
                jsonObject4.getClass();
                LocalizedContextHolder localizedContextHolder4 = LocalizedContextHolder.INSTANCE;
                Long optLong = ComposeSupport.optLong(jsonObject4, "id");
                return LocalizedContextHolder.getString2(2131690051, (optLong == null ? "?" : optLong).toString());
            // amount (a number) and category pass true; note and date pass false.
            case 12:
                SchemaBuilder buildSchema4 = (SchemaBuilder) m;
                buildSchema4.getClass();
                SchemaBuilder.addField(buildSchema4, "amount", "number", "金额（元，正数）", true);
                SchemaBuilder.addField(buildSchema4, "category", "string", "分类", true);
                SchemaBuilder.addField(buildSchema4, "note", "string", "备注，如“午饭 牛肉面”", false);
                SchemaBuilder.addField(buildSchema4, "date", "string", "日期 yyyy-MM-dd，默认今天", false);
                return unit;
            // Fills the format with category label, formatted amount and note, in that order. An
            // absent category is looked up as the empty string in ExpenseCategories.label, an
            // absent amount shows as "?" and an absent note as empty.
            case 13:
                JsonObject jsonObject5 = (JsonObject) m;
                jsonObject5.getClass();
                LocalizedContextHolder localizedContextHolder5 = LocalizedContextHolder.INSTANCE;
                List list = ExpenseCategories.categories;
                String optNonBlankString6 = ComposeSupport.optNonBlankString(jsonObject5, "category");
                if (optNonBlankString6 == null) {
                    optNonBlankString6 = "";
                }
                String label = ExpenseCategories.label(optNonBlankString6);
                Number optDouble = ComposeSupport.optDouble(jsonObject5, "amount");
                String formatNumber = optDouble != null ? CardFormatsKt.formatNumber(optDouble.doubleValue()) : null;
                if (formatNumber == null) {
                    formatNumber = "?";
                }
                String optNonBlankString7 = ComposeSupport.optNonBlankString(jsonObject5, "note");
                if (optNonBlankString7 != null) {
                    defaultFive = optNonBlankString7;
                }
                return LocalizedContextHolder.getString2(2131690056, label, formatNumber, defaultFive);
            case 14:
                SchemaBuilder buildSchema5 = (SchemaBuilder) m;
                buildSchema5.getClass();
                SchemaBuilder.addField(buildSchema5, "month", "string", "月份 yyyy-MM，默认本月", false);
                return unit;
            // Case 15 adds no fields, so its schema stays empty; the getClass null check is its
            // only work.
            case 15:
                ((SchemaBuilder) m).getClass();
                return unit;
            // Unlike the other summaries, a missing month falls back to a second localized string
            // fetched with no format arguments, not to an empty string.
            case 16:
                JsonObject jsonObject6 = (JsonObject) m;
                jsonObject6.getClass();
                LocalizedContextHolder localizedContextHolder6 = LocalizedContextHolder.INSTANCE;
                String optNonBlankString8 = ComposeSupport.optNonBlankString(jsonObject6, "month");
                if (optNonBlankString8 == null) {
                    optNonBlankString8 = LocalizedContextHolder.getString2(2131690079);
                }
                return LocalizedContextHolder.getString2(2131690057, optNonBlankString8);
            case 17:
                SchemaBuilder buildSchema6 = (SchemaBuilder) m;
                buildSchema6.getClass();
                SchemaBuilder.addField(buildSchema6, "amount", "number", "预算金额", true);
                return unit;
            // A missing amount shows as "?"; otherwise CardFormatsKt.formatNumber decides the
            // text.
            case 18:
                JsonObject jsonObject7 = (JsonObject) m;
                jsonObject7.getClass();
                LocalizedContextHolder localizedContextHolder7 = LocalizedContextHolder.INSTANCE;
                Number optDouble2 = ComposeSupport.optDouble(jsonObject7, "amount");
                String formatNumber2 = optDouble2 != null ? CardFormatsKt.formatNumber(optDouble2.doubleValue()) : null;
                return LocalizedContextHolder.getString2(2131690048, formatNumber2 == null ? "?" : formatNumber2);
            // score (an integer) passes true; note and date pass false.
            case 19:
                SchemaBuilder buildSchema7 = (SchemaBuilder) m;
                buildSchema7.getClass();
                SchemaBuilder.addField(buildSchema7, "score", "integer", "心情 1-5", true);
                SchemaBuilder.addField(buildSchema7, "note", "string", "日记/原因", false);
                SchemaBuilder.addField(buildSchema7, "date", "string", "日期 yyyy-MM-dd，默认今天", false);
                return unit;
            // A missing score defaults to 3 before MoodLabels.label is asked, and a missing note
            // becomes the empty string.
            case 20:
                JsonObject jsonObject8 = (JsonObject) m;
                jsonObject8.getClass();
                LocalizedContextHolder localizedContextHolder8 = LocalizedContextHolder.INSTANCE;
                Map map = MoodLabels.scores;
                Long optLong2 = ComposeSupport.optLong(jsonObject8, "score");
                // Narrowing long to int keeps only the low 32 bits, so a score of 4294967297
                // reaches MoodLabels.label as 1.
                int intValue = (int) (optLong2 != null ? optLong2.longValue() : 3L);
                String label2 = MoodLabels.label(intValue);
                String optNonBlankString9 = ComposeSupport.optNonBlankString(jsonObject8, "note");
                if (optNonBlankString9 != null) {
                    defaultFive = optNonBlankString9;
                }
                return LocalizedContextHolder.getString2(2131690064, label2, defaultFive);
            // content passes true; category is an enum of seven codes and importance an optional
            // integer, and nothing here checks the range named in its description.
            case 21:
                SchemaBuilder buildSchema8 = (SchemaBuilder) m;
                buildSchema8.getClass();
                SchemaBuilder.addField(buildSchema8, "content", "string", "要记住的内容，如“用户不吃香菜”", true);
                buildSchema8.addEnumField("category", "分类", StatementInserter.listOf(new String[]{"preference", "fact", "health", "finance", "relation", "goal", "other"}), false);
                SchemaBuilder.addField(buildSchema8, "importance", "integer", "重要度 1-5", false);
                return unit;
            case 22:
                SchemaBuilder buildSchema9 = (SchemaBuilder) m;
                buildSchema9.getClass();
                SchemaBuilder.addField(buildSchema9, "days", "integer", "天数", false);
                return unit;
            // Neither field passes true; any default or upper bound appears only in the
            // description text, and this code checks no values.
            case 23:
                SchemaBuilder buildSchema10 = (SchemaBuilder) m;
                buildSchema10.getClass();
                SchemaBuilder.addField(buildSchema10, "start", "string", "开始日期 YYYY-MM-DD，默认今天", false);
                SchemaBuilder.addField(buildSchema10, "days", "integer", "天数，默认 7，最多 31", false);
                return unit;
            // HashUtils.joinParts receives code, "(", label, " " and unit, then ")" is appended to
            // close the bracket passed after code.
            case 24:
                IndicatorEntry indicatorEntry = (IndicatorEntry) m;
                indicatorEntry.getClass();
                return HashUtils.joinParts(indicatorEntry.code, "(", indicatorEntry.label, " ", indicatorEntry.unit).append(")").toString();
            case 25:
                // The kind enum lists each IndicatorEntry code from IndicatorTypes.all in
                // iteration order, so a new entry there widens the allowed kinds; kind and value
                // pass true, value2 and note pass false.
                SchemaBuilder buildSchema11 = (SchemaBuilder) m;
                buildSchema11.getClass();
                Iterable iterable = IndicatorTypes.all;
                ArrayList arrayList = new ArrayList(IterableUtil.capacityFor(iterable, 10));
                for (IndicatorEntry indicatorEntry2 : (Iterable<IndicatorEntry>) iterable) {
                    arrayList.add(indicatorEntry2.code);
                }
                buildSchema11.addEnumField("kind", "指标类型", arrayList, true);
                SchemaBuilder.addField(buildSchema11, "value", "number", "数值", true);
                SchemaBuilder.addField(buildSchema11, "value2", "number", "第二数值（舒张压）", false);
                SchemaBuilder.addField(buildSchema11, "note", "string", "备注", false);
                return unit;
            case 26:
                JsonObject jsonObject9 = (JsonObject) m;
                jsonObject9.getClass();
                LocalizedContextHolder localizedContextHolder9 = LocalizedContextHolder.INSTANCE;
                List list2 = IndicatorTypes.all;
                String optNonBlankString10 = ComposeSupport.optNonBlankString(jsonObject9, "kind");
                if (optNonBlankString10 == null) {
                    optNonBlankString10 = "";
                }
                String labelFor = IndicatorTypes.labelFor(optNonBlankString10);
                List list3 = DateFormats.monthAbbreviations;
                // The label is lowercased with Locale.ROOT only when the current language is "en",
                // which keeps casing independent of the device locale; other languages keep the
                // label as labelFor returned it.
                if (LocaleProvider.currentLanguage().equals("en")) {
                    labelFor = labelFor.toLowerCase(Locale.ROOT);
                    labelFor.getClass();
                }
                Number optDouble3 = ComposeSupport.optDouble(jsonObject9, "value");
                String formatNumber3 = optDouble3 != null ? CardFormatsKt.formatNumber(optDouble3.doubleValue()) : null;
                if (formatNumber3 == null) {
                    formatNumber3 = "?";
                }
                Number optDouble4 = ComposeSupport.optDouble(jsonObject9, "value2");
                // Whatever Concatenator.concat builds from "/" and the formatted value2 is
                // appended only when value2 is present, so a missing value2 leaves the text as the
                // value alone, and a missing value still shows "?".
                String concat = formatNumber3.concat(optDouble4 != null ? Concatenator.concat("/", CardFormatsKt.formatNumber(optDouble4.doubleValue())) : "");
                String optNonBlankString11 = ComposeSupport.optNonBlankString(jsonObject9, "kind");
                // The kind is read a second time for unitFor, which also receives the current
                // language; a missing kind is passed as the empty string, the same fallback used
                // for the label.
                return LocalizedContextHolder.getString2(2131690060, labelFor, concat, IndicatorTypes.unitFor(optNonBlankString11 != null ? optNonBlankString11 : "", LocaleProvider.currentLanguage()));
            // description and calories pass true; the meal_type choices are each MealTypes entry's
            // U value cast to String, so a non-String value there throws ClassCastException.
            case 27:
                SchemaBuilder buildSchema12 = (SchemaBuilder) m;
                buildSchema12.getClass();
                SchemaBuilder.addField(buildSchema12, "description", "string", "吃了什么", true);
                SchemaBuilder.addField(buildSchema12, "calories", "integer", "估算热量 kcal", true);
                Iterable iterable2 = MealTypes.entries;
                ArrayList arrayList2 = new ArrayList(IterableUtil.capacityFor(iterable2, 10));
                for (g74 pair : (Iterable<g74>) iterable2) {
                    arrayList2.add((String) pair.U);
                }
                buildSchema12.addEnumField("meal_type", "餐次", arrayList2, false);
                return unit;
            // Uses the same fallbacks as the expense summary: an empty description, and "?" for
            // missing calories, otherwise the Long's decimal text.
            case 28:
                JsonObject jsonObject10 = (JsonObject) m;
                jsonObject10.getClass();
                LocalizedContextHolder localizedContextHolder10 = LocalizedContextHolder.INSTANCE;
                String optNonBlankString12 = ComposeSupport.optNonBlankString(jsonObject10, "description");
                if (optNonBlankString12 == null) {
                    optNonBlankString12 = "";
                }
                Long optLong3 = ComposeSupport.optLong(jsonObject10, "calories");
                return LocalizedContextHolder.getString2(2131690063, optNonBlankString12, (optLong3 == null ? "?" : optLong3).toString());
            // Also reached by kinds 1, 2 and 3, which have no case of their own; title and content
            // pass true, and tags is added through addListField with false.
            default:
                SchemaBuilder buildSchema13 = (SchemaBuilder) m;
                buildSchema13.getClass();
                SchemaBuilder.addField(buildSchema13, "title", "string", "标题", true);
                SchemaBuilder.addField(buildSchema13, "content", "string", "内容", true);
                buildSchema13.addListField("tags", "标签", false);
                return unit;
        }
    }
}
