/*
 * Helpers for person and document records. They build the user's own PersonEntity from a map of
 * trimmed answers, filter people and documents against a given user id and sets of deleted or
 * alive ids, find a document's owner, and read pending uids from the database. Every person-id
 * check treats a person or document whose id equals leftUserId as absent.
 */
package unnamed;

import ai.welneren.data.db.DocumentEntity;
import ai.welneren.data.db.PersonEntity;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PersonEntityFactory {
   public static final PersonEntityFactory INSTANCE = new PersonEntityFactory();

   public static PersonEntity createPersonEntity(LinkedHashMap filters) {
      String nickname = getString(filters, "self_nickname");
      String realName = getString(filters, "self_real_name");
      BirthdayUtils birthdayUtils = BirthdayUtils.INSTANCE;
      BirthdayInfo birth = BirthdayUtils.parseBirthday(filters);
      // getString turns missing keys into "", so the name falls back from nickname to real name to
      // the fixed "我" whenever a field is absent or blank.
      String displayName = StringUtils.isEmpty(nickname) ? (StringUtils.isEmpty(realName) ? "我" : realName) : nickname;
      String sex = getString(filters, "sex");
      // Without a parsed birthday, year, month and day are null and lunar is false.
      Integer year = birth != null ? birth.year : null;
      Integer month = birth != null ? birth.month : null;
      Integer day = birth != null ? birth.day : null;
      boolean lunar = birth != null ? birth.lunar : false;
      String phone = getString(filters, "self_phone");
      String city = getString(filters, "city");
      String address = getString(filters, "self_address");
      String profession = getString(filters, "occupation");
      String rawHeight = getString(filters, "height_cm");
      // Height keeps only a leading number, for example 175.5 from "175.5cm"; text without leading
      // digits gives null, and "0" parses to 0.0 but is rejected for not being above 0.
      Pattern pattern = Pattern.compile("^\\d+(?:\\.\\d+)?");
      Matcher matcher = pattern.matcher(rawHeight);
      RegexMatch match = JsonParser.find(matcher, 0, rawHeight);
      Double heightCm;
      if (match != null) {
         String heightText = match.matcher.group();
         heightCm = NumberUtils.toDoubleOrNull(heightText);
         if (heightCm == null || !(heightCm.doubleValue() > 0.0)) {
            heightCm = null;
         }
      } else {
         heightCm = null;
      }

      String bloodType = getString(filters, "blood_type");
      String allergies = getString(filters, "allergies");
      String medications = getString(filters, "medications");
      String conditions = getString(filters, "conditions");
      String visionLeft = getString(filters, "eyesight");
      return new PersonEntity(displayName, null, month, day, year, phone, sex, bloodType, allergies, address, lunar, realName, null, city, profession, heightCm, medications, conditions, visionLeft, 74117);
   }

   /**
    * Missing keys become the empty string and present values are trimmed, so callers never receive
    * null; the cast expects every stored value to be a String.
    */
   public static final String getString(LinkedHashMap map, String key) {
      String value = (String)map.get(key);
      return value == null ? "" : StringUtils.trim(value).toString();
   }

   /**
    * A document with no personId is kept only if its uid is in alivePersonIds; one with a personId
    * is dropped when that id equals leftUserId or is in locallyDeletedPersonIds, for example
    * personId 5 with leftUserId 5 returns false.
    */
   public static boolean shouldIncludeDocument(DocumentEntity document, Set locallyDeletedPersonIds, Long leftUserId, Set alivePersonIds) {
      Long personId = document.personId;
      if (personId == null) {
         return alivePersonIds.contains(document.uid);
      }
      long personIdValue = personId;
      return (leftUserId == null || personIdValue != leftUserId.longValue()) && !locallyDeletedPersonIds.contains(personId);
   }

   /**
    * A null leftUserId returns the same list object; otherwise a new list keeps the order and
    * drops every entry with that id, for example ids 1, 2, 1 without 1 give 2.
    */
   public static List excludePerson(List persons, Long leftUserId) {
      if (leftUserId == null) {
         return persons;
      }
      ArrayList remaining = new ArrayList<>();
      Iterator iterator = persons.iterator();
      while (iterator.hasNext()) {
         Object person = iterator.next();
         if (((PersonEntity)person).id != leftUserId.longValue()) {
            remaining.add(person);
         }
      }
      return remaining;
   }

   /** The people the lists and tools show: excludePerson under their names, typed for the Kotlin callers. */
   public static List<PersonEntity> visiblePeople(List<PersonEntity> persons, Long selfId) {
      return excludePerson(persons, selfId);
   }

   /**
    * Gives the same result as visiblePeople and candidates.
    */
   public static List<PersonEntity> arrange(List<PersonEntity> persons, Long selfId) {
      return excludePerson(persons, selfId);
   }

   public static List<PersonEntity> candidates(List<PersonEntity> persons, Long selfId) {
      return excludePerson(persons, selfId);
   }

   /**
    * Returns null for an unassigned document or one owned by leftUserId; otherwise it looks up the
    * id in personsById, which gives null when the id has no entry.
    */
   public static PersonEntity findDocumentOwner(DocumentEntity document, Map personsById, Long leftUserId) {
      Long personId = document.personId;
      if (personId != null) {
         long personIdValue = personId.longValue();
         if (leftUserId != null && personIdValue == leftUserId.longValue()) {
            personId = null;
         }
         if (personId != null) {
            return (PersonEntity)personsById.get(personId.longValue());
         }
      }

      return null;
   }

   /**
    * Queries the pending table of DOCUMENTS and then PERSONS, keeping rows whose entity is
    * 'documents', and merges the uids; a uid found in both collapses to one entry in the HashSet.
    */
   public static HashSet loadPendingUids(SupportSQLiteDatabase database) {
      Iterable sources = StatementInserter.listOf(new PendingSource[]{PendingSource.DOCUMENTS, PendingSource.PERSONS});
      HashSet uids = new HashSet<>();
      Iterator iterator = sources.iterator();

      while (iterator.hasNext()) {
         Cursor cursor = database.query("SELECT uid FROM " + ((PendingSource)iterator.next()).tableName("pending") + " WHERE entity = 'documents'");
         SetBuilder uidsForSource;

         try {
            SetBuilder builder = StatementInserter.newSetBuilder();
            while (cursor.moveToNext()) {
               String uid = cursor.getString(0);
               builder.add(uid);
            }
            uidsForSource = StatementInserter.buildSet(builder);
         } catch (Throwable e) {
            try {
               throw e;
            } finally {
               RoomTransactions.closeFinally(cursor, e);
            }
         }

         cursor.close();
         CollectionUtils.addAll(uids, uidsForSource);
      }

      return uids;
   }
}
