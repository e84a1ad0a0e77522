package unnamed;

import ai.welneren.data.db.PersonEntity;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Stateless helpers for matching, merging and parsing people; all methods are static, so INSTANCE
 * carries no state.
 */
public final class PersonMatcher {

    public static final PersonMatcher INSTANCE = new PersonMatcher();

    /**
     * Pairs non-family people with the family members they appear to be, matched either by the
     * normalized realName or by the normalized name together with equal birth year, month, day and lunarBirthday.
     */
    public static List findFamilyPairs(List people, String selfName, Set blocked, Set excluded, Set invitedNames) {
        // Candidates are everyone not tagged "family" whose uid is not in excluded.
        ArrayList arrayList = new ArrayList();
        Iterator it2 = people.iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            PersonEntity personEntity = (PersonEntity) next2;
            if (!LocaleOps.s(personEntity.scope, "family") && !excluded.contains(personEntity.uid)) {
                arrayList.add(next2);
            }
        }
        // Family members exclude the one named selfName. A null invitedNames means no invite
        // filter; a non-null set keeps only the names it contains, so an empty set keeps none.
        ArrayList arrayList2 = new ArrayList();
        Iterator MutablePropertyReference = people.iterator();
        while (MutablePropertyReference.hasNext()) {
            Object next3 = MutablePropertyReference.next();
            PersonEntity personEntity2 = (PersonEntity) next3;
            if (LocaleOps.s(personEntity2.scope, "family") && !LocaleOps.s(personEntity2.uid, selfName) && (invitedNames == null || invitedNames.contains(personEntity2.uid))) {
                arrayList2.add(next3);
            }
        }
        ArrayList arrayList3 = new ArrayList();
        Iterator it4 = arrayList2.iterator();
        while (it4.hasNext()) {
            PersonEntity personEntity3 = (PersonEntity) it4.next();
            ArrayList arrayList4 = new ArrayList();
            Iterator it5 = arrayList.iterator();
            while (it5.hasNext()) {
                Object next4 = it5.next();
                PersonEntity personEntity4 = (PersonEntity) next4;
                Integer num = personEntity4.birthDay;
                Integer num2 = personEntity4.birthMonth;
                String normalized = normalize(personEntity4.realName);
                String otherNormalized = normalize(personEntity3.realName);
                // A non-empty, equal normalized p is enough for a match. Otherwise b must match
                // and be non-empty, and birth year, month, day and lunarBirthday must all agree as well.
                if (normalized.length() <= 0 || !normalized.equals(otherNormalized)) {
                    String normalize2 = normalize(personEntity4.name);
                    String strNormalize = normalize(personEntity3.name);
                    if (normalize2.length() == 0 || !normalize2.equals(strNormalize)) {
                        continue;
                    }
                    Integer num3 = personEntity4.birthYear;
                    // The candidate must have birth year, month and day set. A null on either side never
                    // counts as equal.
                    if (num3 == null || num2 == null || num == null) {
                        continue;
                    }
                    int fValue = num3;
                    Integer otherF = personEntity3.birthYear;
                    if (otherF == null || fValue != otherF.intValue()) {
                        continue;
                    }
                    int dValue = num2;
                    Integer otherD = personEntity3.birthMonth;
                    if (otherD == null || dValue != otherD.intValue()) {
                        continue;
                    }
                    int eValue = num;
                    Integer otherE = personEntity3.birthDay;
                    if (otherE == null || eValue != otherE.intValue() || personEntity4.lunarBirthday != personEntity3.lunarBirthday) {
                        continue;
                    }
                }
                arrayList4.add(next4);
            }
            // One pair per match, holding the candidate's uid first and the family member's uid
            // second. A candidate can pair with several family members.
            ArrayList arrayList5 = new ArrayList(IterableUtil.h0(arrayList4, 10));
            Iterator it6 = arrayList4.iterator();
            while (it6.hasNext()) {
                arrayList5.add(new NamePair(((PersonEntity) it6.next()).uid, personEntity3.uid));
            }
            CollectionOps.l0(arrayList3, arrayList5);
        }
        // Pairs are dropped when the candidate's uid, not the family member's uid, is in
        // blocked.
        ArrayList arrayList6 = new ArrayList();
        Iterator it7 = arrayList3.iterator();
        while (it7.hasNext()) {
            Object next5 = it7.next();
            Set set = blocked;
            if (!set.contains(((NamePair) next5).experimentName)) {
                arrayList6.add(next5);
            }
        }
        return CollectionUtils.W0(arrayList6, ListUtils.L(new DatabaseQueryDispatcher((byte) 13), new DatabaseQueryDispatcher((byte) 14)));
    }

    /**
     * Locale.ROOT keeps lowercasing the same on every device locale; for example, a Turkish locale
     * would otherwise map "I" to a dotless i.
     */
    public static String normalize(String str) {
        return StringUtils.f1(str).toString().toLowerCase(Locale.ROOT);
    }

    /**
     * Copies existing and fills each text field and heightCm from discovered only where existing has
     * nothing. Existing values always win.
     */
    public static PersonEntity mergePersons(PersonEntity existing, PersonEntity discovered) {
        Double mergedValue;
        Integer cardX = existing.birthDay;
        Integer num = discovered.birthMonth;
        Integer num2 = discovered.birthDay;
        String strA = firstNonBlank(existing.realName, discovered.realName);
        String strA2 = firstNonBlank(existing.gender, discovered.gender);
        String strA3 = firstNonBlank(existing.phone, discovered.phone);
        String strA4 = firstNonBlank(existing.address, discovered.address);
        String strA5 = firstNonBlank(existing.city, discovered.city);
        String strA6 = firstNonBlank(existing.occupation, discovered.occupation);
        Double d = existing.heightCm;
        if (d != null) {
            mergedValue = d;
        } else {
            mergedValue = discovered.heightCm;
        }
        PersonEntity personEntityA2 = PersonEntity.copy(existing, null, null, null, null, null, strA3, firstNonBlank(existing.note, discovered.note), strA2, firstNonBlank(existing.bloodType, discovered.bloodType), firstNonBlank(existing.allergies, discovered.allergies), strA4, null, false, strA, null, strA5, strA6, mergedValue, firstNonBlank(existing.medications, discovered.medications), firstNonBlank(existing.conditions, discovered.conditions), firstNonBlank(existing.eyesight, discovered.eyesight), 90431);
        Integer num3 = existing.birthMonth;
        // When existing lacks birth month or day, it takes discovered's birth month, day, year and lunarBirthday together, but only if
        // discovered has both month and day.
        if (num3 == null || cardX == null) {
            return (num == null || num2 == null) ? personEntityA2 : PersonEntity.copy(personEntityA2, null, null, num, num2, discovered.birthYear, null, null, null, null, null, null, null, discovered.lunarBirthday, null, null, null, null, null, null, null, null, 8372167);
        }
        // A birth year that is already set is never overwritten.
        if (existing.birthYear != null || discovered.birthYear == null) {
            return personEntityA2;
        }
        // Discovered's birth year is adopted only when month, day and lunarBirthday agree exactly. In that case no other
        // field is touched.
        if (num == null || num.intValue() != num3.intValue() || num2 == null || num2.intValue() != cardX.intValue() || discovered.lunarBirthday != existing.lunarBirthday) {
            return personEntityA2;
        }
        return PersonEntity.copy(personEntityA2, null, null, null, null, discovered.birthYear, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, 8388575);
    }

    /**
     * Returns str2 when StringUtils.J0 holds for str. str2 is returned without being checked.
     */
    public static final String firstNonBlank(String str, String str2) {
        return StringUtils.J0(str) ? str2 : str;
    }

    /**
     * Any parse failure, including malformed JSON or a non-array root, gives an empty set. So does
     * null input. Elements that are not JsonValue, or for which JsonFactory.f gives null, are
     * skipped.
     */
    public static Set parseNames(String personIds) {
        Object objH;
        EmptySet emptySet = EmptySet.U;
        try {
            JsonCodec jsonFormat = JsonCodec.DEFAULT;
            if (personIds == null) {
                return emptySet;
            }
            JsonArray jsonArray = JsonFactory.i(jsonFormat.parse(personIds));
            ArrayList arrayList = new ArrayList();
            for (JsonElement jsonElement : (List<JsonElement>) jsonArray) {
                JsonPrimitive jsonValue = jsonElement instanceof JsonPrimitive ? (JsonPrimitive) jsonElement : null;
                String strF = jsonValue != null ? JsonFactory.f(jsonValue) : null;
                if (strF != null) {
                    arrayList.add(strF);
                }
            }
            objH = CollectionUtils.h1(arrayList);
        } catch (Throwable th) {
            objH = new Failure(th);
        }
        return (Set) (!(objH instanceof Failure) ? objH : emptySet);
    }
}
