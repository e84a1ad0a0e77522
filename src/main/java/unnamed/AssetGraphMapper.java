/*
 * Turns database rows into domain objects. The buildGraph method groups field rows by asset and
 * converts each asset through toAsset. It also drops every relation whose endpoints are not both
 * among the given assets, and returns everything together. The toAsset method sorts an asset's
 * fields, hides the values of sensitive or encrypted fields, and parses the optional quota JSON
 * into a PlanUsage. It falls back to null when that parsing throws. Both methods are static and
 * keep no state.
 */
package unnamed;

import ai.welneren.data.db.AssetEntity;
import ai.welneren.data.db.AssetFieldEntity;
import ai.welneren.data.db.AssetRelationEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlinx.serialization.json.JsonObject;

public final class AssetGraphMapper {

    public static final AssetGraphMapper INSTANCE = new AssetGraphMapper();

    public static AccountEntry toAsset(AssetEntity entity, List<AssetFieldEntity> fieldEntities) {
        // Fields are sorted by two keys, the second breaking ties on the first, so field order
        // does not depend on database row order.
        Iterable sortedFields = ListJoiner.sorted(fieldEntities, ListUtils.compareBy(new SafeList((byte) 19), new SafeList((byte) 20)));
        ArrayList fields = new ArrayList(ListsKt__IterablesKt.sizeOrDefault(sortedFields, 10));
        for (AssetFieldEntity field : (Iterable<AssetFieldEntity>) sortedFields) {
            String value = field.value;
            FieldType type = FieldTypeParser.parse(field.type);
            // Sensitive types and encrypted ("pp1:") values are exposed as an empty string
            boolean hidden = type.isSensitive() || StringChecks.startsWith(value, "pp1:", false);
            // The non-empty flag is taken from the original value, so a hidden field still reports
            // that it holds data even though its value is blanked.
            fields.add(new AssetField(field.recordId, field.uid, field.label, type, hidden ? "" : value, value.length() > 0, FieldFormatParser.parse(field.meta)));
        }
        long j = entity.recordId;
        String str = entity.uid;
        String str2 = entity.title;
        String str3 = entity.serviceId;
        List listInvoke = LocaleOps.parseList(entity.tags);
        String str4 = entity.notes;
        boolean z = entity.favorite;
        String str5 = entity.quota;
        PlanUsage planUsageB = null;
        // A null quota column leaves planUsageB null without any parsing.
        if (str5 != null) {
            Object objL;
            try {
                JsonObject json = JsonCasts.asObject(JsonCodec.DEFAULT.parseElement(str5));
                String plan = PlanUsageParser.getString(json, "plan");
                Double used = PlanUsageParser.getDouble(json, "used");
                Double limit = PlanUsageParser.getDouble(json, "limit");
                String unit = PlanUsageParser.getString(json, "unit");
                Double resetAt = PlanUsageParser.getDouble(json, "resetAt");
                Double renewAt = PlanUsageParser.getDouble(json, "renewAt");
                String monthlyCost = PlanUsageParser.getString(json, "monthlyCost");
                Double updatedAt = PlanUsageParser.getDouble(json, "updatedAt");
                String source = PlanUsageParser.getString(json, "source");
                // Missing strings become empty strings and a missing source becomes "manual". A
                // missing updatedAt becomes 0. Timestamps are truncated toward zero, so a resetAt
                // of 1700000000.9 becomes 1700000000.
                objL = new PlanUsage(
                        plan == null ? "" : plan,
                        used,
                        limit,
                        unit == null ? "" : unit,
                        resetAt != null ? Long.valueOf((long) resetAt.doubleValue()) : null,
                        renewAt != null ? Long.valueOf((long) renewAt.doubleValue()) : null,
                        monthlyCost == null ? "" : monthlyCost,
                        updatedAt != null ? (long) updatedAt.doubleValue() : 0L,
                        source == null ? "manual" : source);
            } catch (Throwable e) {
                // Any failure, including malformed JSON or a quota that is not an object, is
                // caught here, and the check below then leaves planUsageB null instead of failing
                // the whole asset.
                objL = new ow4(e);
            }
            if (!(objL instanceof ow4)) {
                planUsageB = (PlanUsage) objL;
            }
        }
        return new AccountEntry(j, str, AssetKindParser.parse(entity.kind), str2, str3, fields, listInvoke, str4, z, planUsageB, entity.createdAt, entity.updatedAt, entity.ext);
    }

    /**
     * Field rows whose assetId matches no asset are never used. Assets with no fields get an empty
     * field list.
     */
    public static AssetLibrary buildGraph(List<AssetEntity> list, List<AssetFieldEntity> list2, List<AssetRelationEntity> list3) {
        // Group fields by the asset they belong to, keeping encounter order
        LinkedHashMap<Long, List<AssetFieldEntity>> mapJ0 = new LinkedHashMap<>();
        for (AssetFieldEntity field : list2) {
            Long assetId = field.assetId;
            List<AssetFieldEntity> group = mapJ0.get(assetId);
            if (group == null) {
                group = new ArrayList<>();
                mapJ0.put(assetId, group);
            }
            group.add(field);
        }
        List<AssetEntity> list5 = list;
        int iH0 = ListsKt__IterablesKt.sizeOrDefault(list5, 10);
        ArrayList arrayList = new ArrayList(iH0);
        Iterator it = list5.iterator();
        while (it.hasNext()) {
            arrayList.add(Long.valueOf(((AssetEntity) it.next()).recordId));
        }
        // The set of asset ids makes the relation filter below a membership lookup instead of a
        // scan of the asset list.
        Set setH12 = ListJoiner.toSet(arrayList);
        int iH02 = ListsKt__IterablesKt.sizeOrDefault(list5, 10);
        ArrayList arrayList2 = new ArrayList(iH02);
        for (AssetEntity assetEntity : list5) {
            // The lookup boxes the primitive recordId to match the map's Long keys.
            List list6 = mapJ0.get(Long.valueOf(assetEntity.recordId));
            if (list6 == null) {
                list6 = xs1.U;
            }
            arrayList2.add(toAsset(assetEntity, list6));
        }
        // Keep only relations whose both ends are among the given assets
        ArrayList arrayList3 = new ArrayList();
        for (AssetRelationEntity assetRelationEntity : list3) {
            long j = assetRelationEntity.getFromId();
            if (setH12.contains(Long.valueOf(j)) && setH12.contains(Long.valueOf(assetRelationEntity.getToId()))) {
                arrayList3.add(assetRelationEntity);
            }
        }
        int iH03 = ListsKt__IterablesKt.sizeOrDefault(arrayList3, 10);
        ArrayList arrayList4 = new ArrayList(iH03);
        Iterator it2 = arrayList3.iterator();
        while (it2.hasNext()) {
            AssetRelationEntity element = (AssetRelationEntity) it2.next();
            arrayList4.add(new AssetRelation(element.getId(), element.getUid(), element.getFromId(), element.getToId(), CategoryTypeParser.parse(element.getType()), element.getNote()));
        }
        // Assets keep the order of the input list, and relations keep the order of list3.
        return new AssetLibrary(arrayList2, arrayList4);
    }
}
