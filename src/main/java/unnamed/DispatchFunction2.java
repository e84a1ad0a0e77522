/*
 * Runs one of many unrelated one-argument operations on whatever object invoke receives, chosen by
 * a byte fixed at construction, and casts the argument to the type that case expects. Selectors 0
 * to 7 set a navigation argument's type and sometimes its default, 8 and 22 only touch their
 * argument, 9 and 10 format a byte as two hex digits, 11 to 18 read one whole table through a
 * prepared statement into a list of row entities, and the rest pull one value out of a record. The
 * result is either the shared unit value, a string, a boolean, a list or a field value. Any
 * throwable raised inside a case, including a ClassCastException from a wrong argument type,
 * leaves invoke unchanged through rethrow.
 */
package unnamed;

import ai.welneren.data.db.AssetEntity;
import ai.welneren.data.db.AssetFieldEntity;
import ai.welneren.data.db.AssetRelationEntity;
import ai.welneren.data.db.AssetVaultEntity;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import java.util.ArrayList;
import java.util.Arrays;

/** Runs one of several small functions, chosen by {@code selector}. */
public final class DispatchFunction2 implements ObjectFunction {
    /**
     * Chosen once and never changed, so one instance always runs the same case; callers that need
     * another operation need another instance.
     */
    public final byte selector;

    /**
     * Any byte is accepted: values outside 0 to 28, negative ones included, all fall to the
     * default case when invoke runs.
     */
    public DispatchFunction2(byte selector) {
        this.selector = selector;
    }

    /**
     * Picks the branch by selector on every call. The argument must have the type the branch casts
     * to, or the cast fails and rethrow passes the ClassCastException on. A null argument gives a
     * NullPointerException wherever the branch reads through it.
     */
    @Override
    public final Object invoke(Object obj) {
        // One try covers every branch, so a checked exception from a statement call escapes
        // unchanged without invoke having to declare it.
        try {
            byte i = this.selector;
            // Read before the switch even for branches that never use it, so each type-setting
            // branch below shares this one value.
            NavType standard = Modes.STANDARD;
            // The shared result for branches that only act on their argument and have nothing to
            // return.
            UnitValue unit = UnitValue.INSTANCE;
            // Branches 0, 1, 3, 5 and 6 do exactly the same thing, and so do the pairs 9 and 10,
            // 11 and 16, 12 and 17, 13 and 15, and 14 and 18, and the run from 23 to 27; changing
            // one copy leaves its twin as it was.
            switch (i) {
                // The builder is changed in place; the unit return carries no data, so callers see
                // the effect only on the builder.
                case 0:
                    NavArgumentBuilder scope = (NavArgumentBuilder) obj;
                    scope.setType(standard);
                    return unit;
                case 1:
                    NavArgumentBuilder scope2 = (NavArgumentBuilder) obj;
                    scope2.setType(standard);
                    return unit;
                case 2:
                    NavArgumentBuilder scope3 = (NavArgumentBuilder) obj;
                    scope3.setType(standard);
                    // The zero is boxed as a Long and becomes the argument's default.
                    scope3.setDefaultValue(0L);
                    return unit;
                case 3:
                    NavArgumentBuilder scope4 = (NavArgumentBuilder) obj;
                    scope4.setType(standard);
                    return unit;
                // Uses a different type from every other builder branch and is one of only two
                // branches that also set a default.
                case 4:
                    NavArgumentBuilder scope5 = (NavArgumentBuilder) obj;
                    scope5.setType(Modes.FLAG);
                    // The FLAG type is paired with a Boolean default here, unlike case 2, which
                    // stores a Long.
                    scope5.setDefaultValue(Boolean.FALSE);
                    return unit;
                case 5:
                    NavArgumentBuilder scope6 = (NavArgumentBuilder) obj;
                    scope6.setType(standard);
                    return unit;
                case 6:
                    NavArgumentBuilder scope7 = (NavArgumentBuilder) obj;
                    scope7.setType(standard);
                    return unit;
                // The only builder branch that sets the alternate type, and it sets no default.
                case 7:
                    NavArgumentBuilder scope8 = (NavArgumentBuilder) obj;
                    scope8.setType(Modes.ALTERNATE);
                    return unit;
                // The unboxed value is discarded; the call only forces a NullPointerException on
                // null and a ClassCastException on a non-Boolean before unit is returned.
                case 8:
                    ((Boolean) obj).booleanValue();
                    return unit;
                case 9:
                    // The one-element array becomes the varargs list for format. For a Byte, %x
                    // prints the unsigned form, so 10 gives "0a", 255 stored as -1 gives "ff", and
                    // %02 pads single digits to two.
                    return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
                case 10:
                    return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
                case 11:
                    DbConnection connection = (DbConnection) obj;
                    // Ordering by createdAt and then id gives rows with equal timestamps a fixed
                    // order, so the list comes out the same on every read.
                    DbStatement statement = connection.prepare("SELECT * FROM assets ORDER BY createdAt, id");
                    try {
                        // Columns are looked up by name once, before the loop, so each row reads
                        // by index and does not depend on the table's column order.
                        int idIndex = AppUiUtils.columnIndex(statement, "id");
                        int kindIndex = AppUiUtils.columnIndex(statement, "kind");
                        int titleIndex = AppUiUtils.columnIndex(statement, "title");
                        int serviceIdIndex = AppUiUtils.columnIndex(statement, "serviceId");
                        int tagsIndex = AppUiUtils.columnIndex(statement, "tags");
                        int notesIndex = AppUiUtils.columnIndex(statement, "notes");
                        int favoriteIndex = AppUiUtils.columnIndex(statement, "favorite");
                        int quotaIndex = AppUiUtils.columnIndex(statement, "quota");
                        int extIndex = AppUiUtils.columnIndex(statement, "ext");
                        int createdAtIndex = AppUiUtils.columnIndex(statement, "createdAt");
                        int updatedAtIndex = AppUiUtils.columnIndex(statement, "updatedAt");
                        int uidIndex = AppUiUtils.columnIndex(statement, "uid");
                        // Stays empty when the table has no rows; the method returns the empty
                        // list rather than null.
                        ArrayList arrayList = new ArrayList();
                        // Each step advances one row and returns false after the last, ending the
                        // loop.
                        while (statement.step()) {
                            long j = statement.getLong(idIndex);
                            String kind = statement.getText(kindIndex);
                            String title = statement.getText(titleIndex);
                            // serviceId and quota are the only columns checked for NULL here; a
                            // NULL in either reaches the entity as a Java null instead of being
                            // read as text.
                            String s = statement.isNull(serviceIdIndex) ? null : statement.getText(serviceIdIndex);
                            String tags = statement.getText(tagsIndex);
                            String notes = statement.getText(notesIndex);
                            // Any nonzero stored value counts as true, so 1 and 2 both mark a
                            // favorite and only 0 clears it. The long is cut to an int first, so
                            // 4294967296 becomes 0 and reads as false.
                            boolean z = ((int) statement.getLong(favoriteIndex)) != 0;
                            String s2 = statement.isNull(quotaIndex) ? null : statement.getText(quotaIndex);
                            String ext = statement.getText(extIndex);
                            long j2 = statement.getLong(createdAtIndex);
                            long j3 = statement.getLong(updatedAtIndex);
                            String uid = statement.getText(uidIndex);
                            // Values go to the constructor in the same order the columns were
                            // read, with the two nullable strings in their column slots.
                            arrayList.add(new AssetEntity(j, kind, title, s, tags, notes, z, s2, ext, j2, j3, uid));
                        }
                        // The return value is fixed before finally runs, so closing the statement
                        // does not change the list that is returned.
                        return arrayList;
                    } finally {
                        // Runs on the normal return and when a read throws, so the statement is
                        // released on both paths.
                        statement.close();
                    }
                case 12:
                    DbConnection connection2 = (DbConnection) obj;
                    // Ordered by id alone, so relations come back in id order whatever their
                    // endpoints are.
                    DbStatement statement2 = connection2.prepare("SELECT * FROM asset_relations ORDER BY id");
                    try {
                        int idIndex2 = AppUiUtils.columnIndex(statement2, "id");
                        int fromIdIndex2 = AppUiUtils.columnIndex(statement2, "fromId");
                        int toIdIndex2 = AppUiUtils.columnIndex(statement2, "toId");
                        int typeIndex2 = AppUiUtils.columnIndex(statement2, "type");
                        int noteIndex2 = AppUiUtils.columnIndex(statement2, "note");
                        int uidIndex2 = AppUiUtils.columnIndex(statement2, "uid");
                        ArrayList arrayList2 = new ArrayList();
                        // fromId and toId are copied as plain longs; nothing here checks that they
                        // match any asset id.
                        while (statement2.step()) {
                            long j4 = statement2.getLong(idIndex2);
                            long j5 = statement2.getLong(fromIdIndex2);
                            long j6 = statement2.getLong(toIdIndex2);
                            String type2 = statement2.getText(typeIndex2);
                            String note2 = statement2.getText(noteIndex2);
                            String uid2 = statement2.getText(uidIndex2);
                            arrayList2.add(new AssetRelationEntity(j4, j5, j6, type2, note2, uid2));
                        }
                        return arrayList2;
                    } finally {
                        statement2.close();
                    }
                case 13:
                    DbConnection connection3 = (DbConnection) obj;
                    // The backticks quote key as an identifier in the SQL text, while the column
                    // lookup below uses the bare name.
                    DbStatement statement3 = connection3.prepare("SELECT * FROM asset_vault ORDER BY updatedAt, `key`");
                    try {
                        // Only four columns are read; any other column in the table is ignored.
                        int keyIndex3 = AppUiUtils.columnIndex(statement3, "key");
                        int sealedIndex3 = AppUiUtils.columnIndex(statement3, "sealed");
                        int updatedAtIndex3 = AppUiUtils.columnIndex(statement3, "updatedAt");
                        int uidIndex3 = AppUiUtils.columnIndex(statement3, "uid");
                        ArrayList arrayList3 = new ArrayList();
                        while (statement3.step()) {
                            String key3 = statement3.getText(keyIndex3);
                            String sealed3 = statement3.getText(sealedIndex3);
                            long j7 = statement3.getLong(updatedAtIndex3);
                            String uid3 = statement3.getText(uidIndex3);
                            // The constructor takes updatedAt first, ahead of key and sealed,
                            // unlike the order the values were read.
                            arrayList3.add(new AssetVaultEntity(j7, key3, sealed3, uid3));
                        }
                        return arrayList3;
                    } finally {
                        statement3.close();
                    }
                case 14:
                    DbConnection connection4 = (DbConnection) obj;
                    // Rows are grouped by assetId and ordered within each group by sort, then id,
                    // so fields of one asset come out together and in display order.
                    DbStatement statement4 = connection4.prepare("SELECT * FROM asset_fields ORDER BY assetId, sort, id");
                    try {
                        int idIndex4 = AppUiUtils.columnIndex(statement4, "id");
                        int assetIdIndex4 = AppUiUtils.columnIndex(statement4, "assetId");
                        int labelIndex4 = AppUiUtils.columnIndex(statement4, "label");
                        int valueIndex4 = AppUiUtils.columnIndex(statement4, "value");
                        int typeIndex4 = AppUiUtils.columnIndex(statement4, "type");
                        int sortIndex4 = AppUiUtils.columnIndex(statement4, "sort");
                        int metaIndex4 = AppUiUtils.columnIndex(statement4, "meta");
                        int uidIndex4 = AppUiUtils.columnIndex(statement4, "uid");
                        ArrayList arrayList4 = new ArrayList();
                        while (statement4.step()) {
                            long j8 = statement4.getLong(idIndex4);
                            long j9 = statement4.getLong(assetIdIndex4);
                            String label4 = statement4.getText(labelIndex4);
                            String value4 = statement4.getText(valueIndex4);
                            String type4 = statement4.getText(typeIndex4);
                            // sort is stored as a long and cut to an int, so a value such as
                            // 4294967301 becomes 5.
                            int i4 = (int) statement4.getLong(sortIndex4);
                            String meta4 = statement4.getText(metaIndex4);
                            String uid4 = statement4.getText(uidIndex4);
                            arrayList4.add(new AssetFieldEntity(j8, j9, label4, value4, type4, i4, meta4, uid4));
                        }
                        return arrayList4;
                    } finally {
                        statement4.close();
                    }
                case 15:
                    DbConnection connection5 = (DbConnection) obj;
                    // Same query and mapping as selector 13, giving a separate list each time it
                    // runs.
                    DbStatement statement5 = connection5.prepare("SELECT * FROM asset_vault ORDER BY updatedAt, `key`");
                    try {
                        int keyIndex5 = AppUiUtils.columnIndex(statement5, "key");
                        int sealedIndex5 = AppUiUtils.columnIndex(statement5, "sealed");
                        int updatedAtIndex5 = AppUiUtils.columnIndex(statement5, "updatedAt");
                        int uidIndex5 = AppUiUtils.columnIndex(statement5, "uid");
                        ArrayList arrayList5 = new ArrayList();
                        while (statement5.step()) {
                            String key5 = statement5.getText(keyIndex5);
                            String sealed5 = statement5.getText(sealedIndex5);
                            long j10 = statement5.getLong(updatedAtIndex5);
                            String uid5 = statement5.getText(uidIndex5);
                            arrayList5.add(new AssetVaultEntity(j10, key5, sealed5, uid5));
                        }
                        return arrayList5;
                    } finally {
                        statement5.close();
                    }
                case 16:
                    DbConnection connection6 = (DbConnection) obj;
                    // Same query and mapping as selector 11, including its null handling and its
                    // reading of favorite.
                    DbStatement statement6 = connection6.prepare("SELECT * FROM assets ORDER BY createdAt, id");
                    try {
                        int idIndex6 = AppUiUtils.columnIndex(statement6, "id");
                        int kindIndex6 = AppUiUtils.columnIndex(statement6, "kind");
                        int titleIndex6 = AppUiUtils.columnIndex(statement6, "title");
                        int serviceIdIndex6 = AppUiUtils.columnIndex(statement6, "serviceId");
                        int tagsIndex6 = AppUiUtils.columnIndex(statement6, "tags");
                        int notesIndex6 = AppUiUtils.columnIndex(statement6, "notes");
                        int favoriteIndex6 = AppUiUtils.columnIndex(statement6, "favorite");
                        int quotaIndex6 = AppUiUtils.columnIndex(statement6, "quota");
                        int extIndex6 = AppUiUtils.columnIndex(statement6, "ext");
                        int createdAtIndex6 = AppUiUtils.columnIndex(statement6, "createdAt");
                        int updatedAtIndex6 = AppUiUtils.columnIndex(statement6, "updatedAt");
                        int uidIndex6 = AppUiUtils.columnIndex(statement6, "uid");
                        ArrayList arrayList6 = new ArrayList();
                        while (statement6.step()) {
                            long j11 = statement6.getLong(idIndex6);
                            String kind6 = statement6.getText(kindIndex6);
                            String title6 = statement6.getText(titleIndex6);
                            String s3 = statement6.isNull(serviceIdIndex6) ? null : statement6.getText(serviceIdIndex6);
                            String tags6 = statement6.getText(tagsIndex6);
                            String notes6 = statement6.getText(notesIndex6);
                            boolean z2 = ((int) statement6.getLong(favoriteIndex6)) != 0;
                            String s4 = statement6.isNull(quotaIndex6) ? null : statement6.getText(quotaIndex6);
                            String ext6 = statement6.getText(extIndex6);
                            long j12 = statement6.getLong(createdAtIndex6);
                            long j13 = statement6.getLong(updatedAtIndex6);
                            String uid6 = statement6.getText(uidIndex6);
                            arrayList6.add(new AssetEntity(j11, kind6, title6, s3, tags6, notes6, z2, s4, ext6, j12, j13, uid6));
                        }
                        return arrayList6;
                    } finally {
                        statement6.close();
                    }
                case 17:
                    DbConnection connection7 = (DbConnection) obj;
                    // Same query and mapping as selector 12.
                    DbStatement statement7 = connection7.prepare("SELECT * FROM asset_relations ORDER BY id");
                    try {
                        int idIndex7 = AppUiUtils.columnIndex(statement7, "id");
                        int fromIdIndex7 = AppUiUtils.columnIndex(statement7, "fromId");
                        int toIdIndex7 = AppUiUtils.columnIndex(statement7, "toId");
                        int typeIndex7 = AppUiUtils.columnIndex(statement7, "type");
                        int noteIndex7 = AppUiUtils.columnIndex(statement7, "note");
                        int uidIndex7 = AppUiUtils.columnIndex(statement7, "uid");
                        ArrayList arrayList7 = new ArrayList();
                        while (statement7.step()) {
                            long j14 = statement7.getLong(idIndex7);
                            long j15 = statement7.getLong(fromIdIndex7);
                            long j16 = statement7.getLong(toIdIndex7);
                            String type7 = statement7.getText(typeIndex7);
                            String note7 = statement7.getText(noteIndex7);
                            String uid7 = statement7.getText(uidIndex7);
                            arrayList7.add(new AssetRelationEntity(j14, j15, j16, type7, note7, uid7));
                        }
                        return arrayList7;
                    } finally {
                        statement7.close();
                    }
                case 18:
                    DbConnection connection8 = (DbConnection) obj;
                    // Same query and mapping as selector 14, including the cut of sort to an int.
                    DbStatement statement8 = connection8.prepare("SELECT * FROM asset_fields ORDER BY assetId, sort, id");
                    try {
                        int idIndex8 = AppUiUtils.columnIndex(statement8, "id");
                        int assetIdIndex8 = AppUiUtils.columnIndex(statement8, "assetId");
                        int labelIndex8 = AppUiUtils.columnIndex(statement8, "label");
                        int valueIndex8 = AppUiUtils.columnIndex(statement8, "value");
                        int typeIndex8 = AppUiUtils.columnIndex(statement8, "type");
                        int sortIndex8 = AppUiUtils.columnIndex(statement8, "sort");
                        int metaIndex8 = AppUiUtils.columnIndex(statement8, "meta");
                        int uidIndex8 = AppUiUtils.columnIndex(statement8, "uid");
                        ArrayList arrayList8 = new ArrayList();
                        while (statement8.step()) {
                            long j17 = statement8.getLong(idIndex8);
                            long j18 = statement8.getLong(assetIdIndex8);
                            String label8 = statement8.getText(labelIndex8);
                            String value8 = statement8.getText(valueIndex8);
                            String type8 = statement8.getText(typeIndex8);
                            int i5 = (int) statement8.getLong(sortIndex8);
                            String meta8 = statement8.getText(metaIndex8);
                            String uid8 = statement8.getText(uidIndex8);
                            arrayList8.add(new AssetFieldEntity(j17, j18, label8, value8, type8, i5, meta8, uid8));
                        }
                        return arrayList8;
                    } finally {
                        statement8.close();
                    }
                case 19:
                    AssetFieldEntity sortedField = (AssetFieldEntity) obj;
                    // The field value is returned as an object, so a primitive is boxed on the way
                    // out.
                    return sortedField.sort;
                case 20:
                    AssetFieldEntity keyedField = (AssetFieldEntity) obj;
                    // Reads only this one field and does not touch the database.
                    return keyedField.recordId;
                case 21:
                    AssetField fieldItem = (AssetField) obj;
                    // True only when both parts hold: a url kind with any other label, or a listed
                    // label on a field of another kind, both give false. The && skips the label
                    // lookup when the kind does not match.
                    return fieldItem.kind == FieldKind.url && FieldLabels.URL_LABELS.contains(fieldItem.label);
                // getClass is called only to fail with NullPointerException on a null argument;
                // its result is discarded and unit is returned.
                case 22:
                    ((Signal) obj).getClass();
                    return unit;
                case 23:
                    // Five selectors share this body; each casts to KeyedItem and returns the key
                    // as it is stored.
                    return ((KeyedItem) obj).key;
                case 24:
                    return ((KeyedItem) obj).key;
                case 25:
                    return ((KeyedItem) obj).key;
                case 26:
                    return ((KeyedItem) obj).key;
                case 27:
                    return ((KeyedItem) obj).key;
                case 28:
                    // Joins name and value with an equals sign and no spaces, so a name "mode"
                    // with value "dark" gives "mode=dark".
                    OopCallback oopCallback = (OopCallback) obj;
                    return oopCallback.name + "=" + oopCallback.value;
                // Reached by selector 29 and every other byte not listed above, negative ones
                // included, and returns the name alone, without the value that selector 28 adds.
                default:
                    OopCallback oopCallback2 = (OopCallback) obj;
                    return oopCallback2.name;
            }
        } catch (Throwable th) {
            // rethrow never returns; the throw keyword only lets the compiler see that this path
            // ends here.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is, with
        // its own type and stack trace, and no wrapper is added.
        throw (T) thrown;
    }
}
