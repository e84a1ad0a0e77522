/*
 * Runs one database read or delete, or one other call, picked by a byte and always keyed by a
 * single long. The constructor fixes both values, and each call to l switches on operation. Each
 * SQL branch prepares a statement through Database.query, binds key to every placeholder, and then
 * either maps the rows into entity objects or steps once for a delete. It closes the cursor in a
 * finally block. Reads return an ArrayList, possibly empty, or one entity or null; deletes and
 * case 24 return Unit2.instance. Whatever is thrown inside l leaves it unchanged through rethrow.
 */
package unnamed;

import ai.welneren.data.db.AssetEntity;
import ai.welneren.data.db.AssetFieldEntity;
import ai.welneren.data.db.ConversationEntity;
import ai.welneren.data.db.DocumentEntity;
import ai.welneren.data.db.ExpenseEntity;
import ai.welneren.data.db.GoalEntity;
import ai.welneren.data.db.GoalStepEntity;
import ai.welneren.data.db.MessageEntity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Runs one of several operations keyed by a single id: database queries and deletes plus a few UI callbacks. */
public final class DaoTask implements ef2 {
   /**
    * Selects the branch taken in l. Values 1 to 28 but 8 and 16 each have their own case (0, 8 and 16
    * are in DaoTaskCopies); any other byte, negative ones included, runs the default goal-steps query.
    */
   public final byte operation;
   /**
    * The one argument of every operation. It is bound to each ? placeholder in the SQL branches,
    * and passed on to the xo1 call in case 24.
    */
   public final long key;


   /**
    * The object later given to l must match the operation: a Database for the SQL cases and the
    * default, and an xo1 for case 24. A mismatched type fails with ClassCastException inside l.
    */
   public DaoTask(byte operation, long key) {
      // Both fields are final and set only here, so one instance always runs the same branch with
      // the same bound value; calling l again simply reruns that operation against whatever object
      // is passed in.
      this.operation = operation;
      this.key = key;
   }

   /**
    * Returns every documents row whose personId equals key as DocumentEntity objects in an
    * ArrayList, with dated documents first; case 17 of l is the only caller shown.
    */
   private final Object loadDocumentsSorted(Object dbObj) throws Exception {
      Database db = (Database) dbObj;
      // The CASE gives a NULL expiry the sort value 1 and any set expiry 0, so dated rows come
      // first and undated ones last. For expiries 200, NULL and 100 the order is 100, 200, NULL.
      Cursor2 _stmt = db.query("SELECT * FROM documents WHERE personId = ? ORDER BY CASE WHEN expiry IS NULL THEN 1 ELSE 0 END, expiry");

      ArrayList rows;
      try {
         // Placeholders are numbered from 1; key fills the only ? before the first step, so every
         // returned row has personId equal to key.
         _stmt.bindLong(1, key);
         // The column positions are looked up by name once, before any row is read. The mapping
         // therefore does not depend on the order in which SELECT * yields the columns, and the
         // loop below only does indexed reads.
         int _idx = AppUiUtils.getColumnIndexOrThrow(_stmt, "id");
         int _idx2 = AppUiUtils.getColumnIndexOrThrow(_stmt, "type");
         int _idx3 = AppUiUtils.getColumnIndexOrThrow(_stmt, "name");
         int _idx4 = AppUiUtils.getColumnIndexOrThrow(_stmt, "number");
         int _idx5 = AppUiUtils.getColumnIndexOrThrow(_stmt, "holder");
         int _idx6 = AppUiUtils.getColumnIndexOrThrow(_stmt, "issuedAt");
         int _idx7 = AppUiUtils.getColumnIndexOrThrow(_stmt, "expiry");
         int _idx8 = AppUiUtils.getColumnIndexOrThrow(_stmt, "note");
         int _idx9 = AppUiUtils.getColumnIndexOrThrow(_stmt, "imagePath");
         int _idx10 = AppUiUtils.getColumnIndexOrThrow(_stmt, "createdAt");
         int _idx11 = AppUiUtils.getColumnIndexOrThrow(_stmt, "updatedAt");
         int _idx12 = AppUiUtils.getColumnIndexOrThrow(_stmt, "personId");
         int _idx13 = AppUiUtils.getColumnIndexOrThrow(_stmt, "uid");
         int _idx14 = AppUiUtils.getColumnIndexOrThrow(_stmt, "extraImages");
         // The list starts empty and is only appended to, so a key that matches no row gives an
         // empty list, never null.
         ArrayList _result = new ArrayList();

         // Each moveToNext advances one row and returns false once the rows run out, which ends
         // the loop; rows are added in the order the query yields them.
         while(_stmt.moveToNext()) {
            long _tmpId;
            _tmpId = _stmt.getLong(_idx);
            String _tmpType;
            _tmpType = _stmt.getString(_idx2);
            String _tmpName;
            _tmpName = _stmt.getString(_idx3);
            String _tmpNumber;
            _tmpNumber = _stmt.getString(_idx4);
            String _tmpHolder;
            _tmpHolder = _stmt.getString(_idx5);
            // issuedAt may be NULL. The isNull test keeps it a null Long rather than reading a
            // number, and that Long, null or not, is handed to fromEpochDayOrNull to build the
            // LocalDate.
            Long _tmp;
            if (_stmt.isNull(_idx6)) {
               _tmp = null;
            } else {
               _tmp = _stmt.getLong(_idx6);
            }

            LocalDate _tmpIssuedAt = CredentialHelper.fromEpochDayOrNull(_tmp);
            // expiry is handled like issuedAt: a NULL column becomes a null Long before
            // conversion, so an undated document gets whatever fromEpochDayOrNull returns for
            // null.
            Long _tmp_1;
            if (_stmt.isNull(_idx7)) {
               _tmp_1 = null;
            } else {
               _tmp_1 = _stmt.getLong(_idx7);
            }

            LocalDate _tmpExpiry = CredentialHelper.fromEpochDayOrNull(_tmp_1);
            String _tmpNote;
            _tmpNote = _stmt.getString(_idx8);
            String _tmpImagePath;
            // imagePath is the only string column here given an isNull check; type, name, number,
            // holder, note and uid are read with getString directly.
            if (_stmt.isNull(_idx9)) {
               _tmpImagePath = null;
            } else {
               _tmpImagePath = _stmt.getString(_idx9);
            }

            long _tmpCreatedAt;
            _tmpCreatedAt = _stmt.getLong(_idx10);
            long _tmpUpdatedAt;
            _tmpUpdatedAt = _stmt.getLong(_idx11);
            Long _tmpPersonId;
            // The WHERE clause compares personId with key, and a NULL never equals a bound value
            // in SQL, so in this query the null branch is not taken and the Long carries key's
            // value.
            if (_stmt.isNull(_idx12)) {
               _tmpPersonId = null;
            } else {
               _tmpPersonId = _stmt.getLong(_idx12);
            }

            String _tmpUid;
            _tmpUid = _stmt.getString(_idx13);
            // The raw extraImages text goes to fromJson with no isNull check, so what a NULL
            // column turns into is decided entirely by fromJson.
            List __listExtraImagesConverter = CredentialHelper.fromJson(_stmt.getString(_idx14));
            // The fourteen values are passed in the order the DocumentEntity constructor takes
            // them; reordering the columns above does not matter, but the argument order here must
            // keep matching the constructor.
            DocumentEntity _item = new DocumentEntity(_tmpId, _tmpType, _tmpName, _tmpNumber, _tmpHolder, _tmpIssuedAt, _tmpExpiry, _tmpNote, _tmpImagePath, _tmpCreatedAt, _tmpUpdatedAt, _tmpPersonId, _tmpUid, __listExtraImagesConverter);
            _result.add(_item);
         }

         // rows is assigned only after the loop completes, so if a read or a conversion throws,
         // nothing partial is returned; the exception leaves after the finally block runs.
         rows = _result;
      } finally {
         // Closing in finally releases the cursor on every path, whether the loop ends normally or
         // an exception is thrown by a read, a lookup or an entity constructor.
         _stmt.close();
      }

      return rows;
   }

   /**
    * Same mapping as loadDocumentsSorted, but the query has no ORDER BY. Case 18 therefore gets
    * the documents of person key in whatever order the database returns them.
    */
   private final Object loadDocuments(Object dbObj) throws Exception {
      Database db = (Database) dbObj;
      // Without ORDER BY the row order is left to the database, so callers must not rely on any
      // order in the returned list.
      Cursor2 _stmt = db.query("SELECT * FROM documents WHERE personId = ?");

      ArrayList rows;
      try {
         _stmt.bindLong(1, key);
         int _idx = AppUiUtils.getColumnIndexOrThrow(_stmt, "id");
         int _idx2 = AppUiUtils.getColumnIndexOrThrow(_stmt, "type");
         int _idx3 = AppUiUtils.getColumnIndexOrThrow(_stmt, "name");
         int _idx4 = AppUiUtils.getColumnIndexOrThrow(_stmt, "number");
         int _idx5 = AppUiUtils.getColumnIndexOrThrow(_stmt, "holder");
         int _idx6 = AppUiUtils.getColumnIndexOrThrow(_stmt, "issuedAt");
         int _idx7 = AppUiUtils.getColumnIndexOrThrow(_stmt, "expiry");
         int _idx8 = AppUiUtils.getColumnIndexOrThrow(_stmt, "note");
         int _idx9 = AppUiUtils.getColumnIndexOrThrow(_stmt, "imagePath");
         int _idx10 = AppUiUtils.getColumnIndexOrThrow(_stmt, "createdAt");
         int _idx11 = AppUiUtils.getColumnIndexOrThrow(_stmt, "updatedAt");
         int _idx12 = AppUiUtils.getColumnIndexOrThrow(_stmt, "personId");
         int _idx13 = AppUiUtils.getColumnIndexOrThrow(_stmt, "uid");
         int _idx14 = AppUiUtils.getColumnIndexOrThrow(_stmt, "extraImages");
         ArrayList _result = new ArrayList();

         while(_stmt.moveToNext()) {
            long _tmpId;
            _tmpId = _stmt.getLong(_idx);
            String _tmpType;
            _tmpType = _stmt.getString(_idx2);
            String _tmpName;
            _tmpName = _stmt.getString(_idx3);
            String _tmpNumber;
            _tmpNumber = _stmt.getString(_idx4);
            String _tmpHolder;
            _tmpHolder = _stmt.getString(_idx5);
            Long _tmp;
            if (_stmt.isNull(_idx6)) {
               _tmp = null;
            } else {
               _tmp = _stmt.getLong(_idx6);
            }

            LocalDate _tmpIssuedAt = CredentialHelper.fromEpochDayOrNull(_tmp);
            Long _tmp_1;
            if (_stmt.isNull(_idx7)) {
               _tmp_1 = null;
            } else {
               _tmp_1 = _stmt.getLong(_idx7);
            }

            LocalDate _tmpExpiry = CredentialHelper.fromEpochDayOrNull(_tmp_1);
            String _tmpNote;
            _tmpNote = _stmt.getString(_idx8);
            String _tmpImagePath;
            if (_stmt.isNull(_idx9)) {
               _tmpImagePath = null;
            } else {
               _tmpImagePath = _stmt.getString(_idx9);
            }

            long _tmpCreatedAt;
            _tmpCreatedAt = _stmt.getLong(_idx10);
            long _tmpUpdatedAt;
            _tmpUpdatedAt = _stmt.getLong(_idx11);
            Long _tmpPersonId;
            if (_stmt.isNull(_idx12)) {
               _tmpPersonId = null;
            } else {
               _tmpPersonId = _stmt.getLong(_idx12);
            }

            String _tmpUid;
            _tmpUid = _stmt.getString(_idx13);
            List __listExtraImagesConverter = CredentialHelper.fromJson(_stmt.getString(_idx14));
            DocumentEntity _item = new DocumentEntity(_tmpId, _tmpType, _tmpName, _tmpNumber, _tmpHolder, _tmpIssuedAt, _tmpExpiry, _tmpNote, _tmpImagePath, _tmpCreatedAt, _tmpUpdatedAt, _tmpPersonId, _tmpUid, __listExtraImagesConverter);
            _result.add(_item);
         }

         rows = _result;
      } finally {
         _stmt.close();
      }

      return rows;
   }

   /**
    * Looks up the documents row whose id is key and returns it as a DocumentEntity, or null when
    * there is none; case 21 uses it.
    */
   private final Object loadDocumentById(Object dbObj) throws Exception {
      Database db = (Database) dbObj;
      Cursor2 _stmt = db.query("SELECT * FROM documents WHERE id = ?");

      Object _result;
      try {
         _stmt.bindLong(1, key);
         int _idx = AppUiUtils.getColumnIndexOrThrow(_stmt, "id");
         int _idx2 = AppUiUtils.getColumnIndexOrThrow(_stmt, "type");
         int _idx3 = AppUiUtils.getColumnIndexOrThrow(_stmt, "name");
         int _idx4 = AppUiUtils.getColumnIndexOrThrow(_stmt, "number");
         int _idx5 = AppUiUtils.getColumnIndexOrThrow(_stmt, "holder");
         int _idx6 = AppUiUtils.getColumnIndexOrThrow(_stmt, "issuedAt");
         int _idx7 = AppUiUtils.getColumnIndexOrThrow(_stmt, "expiry");
         int _idx8 = AppUiUtils.getColumnIndexOrThrow(_stmt, "note");
         int _idx9 = AppUiUtils.getColumnIndexOrThrow(_stmt, "imagePath");
         int _idx10 = AppUiUtils.getColumnIndexOrThrow(_stmt, "createdAt");
         int _idx11 = AppUiUtils.getColumnIndexOrThrow(_stmt, "updatedAt");
         int _idx12 = AppUiUtils.getColumnIndexOrThrow(_stmt, "personId");
         int _idx13 = AppUiUtils.getColumnIndexOrThrow(_stmt, "uid");
         int _idx14 = AppUiUtils.getColumnIndexOrThrow(_stmt, "extraImages");
         // Only one step is taken, so just the first matching row is mapped. Any further row with
         // the same id is ignored, and none at all leads to the null result.
         boolean hasRow = _stmt.moveToNext();
         Object found;
         if (hasRow) {
            long _tmpId;
            _tmpId = _stmt.getLong(_idx);
            String _tmpType;
            _tmpType = _stmt.getString(_idx2);
            String _tmpName;
            _tmpName = _stmt.getString(_idx3);
            String _tmpNumber;
            _tmpNumber = _stmt.getString(_idx4);
            String _tmpHolder;
            _tmpHolder = _stmt.getString(_idx5);
            Long _tmp;
            if (_stmt.isNull(_idx6)) {
               _tmp = null;
            } else {
               _tmp = _stmt.getLong(_idx6);
            }

            LocalDate _tmpIssuedAt = CredentialHelper.fromEpochDayOrNull(_tmp);
            Long _tmp_1;
            if (_stmt.isNull(_idx7)) {
               _tmp_1 = null;
            } else {
               _tmp_1 = _stmt.getLong(_idx7);
            }

            LocalDate _tmpExpiry = CredentialHelper.fromEpochDayOrNull(_tmp_1);
            String _tmpNote;
            _tmpNote = _stmt.getString(_idx8);
            String _tmpImagePath;
            if (_stmt.isNull(_idx9)) {
               _tmpImagePath = null;
            } else {
               _tmpImagePath = _stmt.getString(_idx9);
            }

            long _tmpCreatedAt;
            _tmpCreatedAt = _stmt.getLong(_idx10);
            long _tmpUpdatedAt;
            _tmpUpdatedAt = _stmt.getLong(_idx11);
            Long _tmpPersonId;
            if (_stmt.isNull(_idx12)) {
               _tmpPersonId = null;
            } else {
               _tmpPersonId = _stmt.getLong(_idx12);
            }

            String _tmpUid;
            _tmpUid = _stmt.getString(_idx13);
            List __listExtraImagesConverter = CredentialHelper.fromJson(_stmt.getString(_idx14));
            DocumentEntity _entity = new DocumentEntity(_tmpId, _tmpType, _tmpName, _tmpNumber, _tmpHolder, _tmpIssuedAt, _tmpExpiry, _tmpNote, _tmpImagePath, _tmpCreatedAt, _tmpUpdatedAt, _tmpPersonId, _tmpUid, __listExtraImagesConverter);
            found = _entity;
         } else {
            // A missing document is reported as null, not as an exception, so callers of case 21
            // must check for null.
            found = null;
         }

         _result = found;
      } finally {
         _stmt.close();
      }

      return _result;
   }

   /**
    * Looks up the expenses row whose id is key and returns it as an ExpenseEntity, or null when no
    * row matches; case 23 uses it.
    */
   private final Object loadExpenseById(Object dbObj) throws Exception {
      Database db = (Database) dbObj;
      Cursor2 _stmt = db.query("SELECT * FROM expenses WHERE id = ?");

      Object _result;
      try {
         _stmt.bindLong(1, key);
         int _idx = AppUiUtils.getColumnIndexOrThrow(_stmt, "id");
         int _idx2 = AppUiUtils.getColumnIndexOrThrow(_stmt, "amount");
         int _idx3 = AppUiUtils.getColumnIndexOrThrow(_stmt, "category");
         int _idx4 = AppUiUtils.getColumnIndexOrThrow(_stmt, "note");
         int _idx5 = AppUiUtils.getColumnIndexOrThrow(_stmt, "date");
         int _idx6 = AppUiUtils.getColumnIndexOrThrow(_stmt, "createdAt");
         int _idx7 = AppUiUtils.getColumnIndexOrThrow(_stmt, "uid");
         boolean hasRow = _stmt.moveToNext();
         Object found;
         if (hasRow) {
            long _tmpId;
            _tmpId = _stmt.getLong(_idx);
            double _tmpAmount;
            // amount is read as a double and note and category as plain strings, with no NULL
            // handling for any of them.
            _tmpAmount = _stmt.getDouble(_idx2);
            String _tmpCategory;
            _tmpCategory = _stmt.getString(_idx3);
            String _tmpNote;
            _tmpNote = _stmt.getString(_idx4);
            Long _tmp;
            if (_stmt.isNull(_idx5)) {
               _tmp = null;
            } else {
               _tmp = _stmt.getLong(_idx5);
            }

            LocalDate _tmpDate = CredentialHelper.fromEpochDayOrNull(_tmp);
            // Unlike the goal and document dates, an expense date is required. If the column is
            // NULL, or the conversion yields null, an IllegalStateException is thrown. It passes
            // through the finally block, which closes the cursor, and then leaves l unchanged
            // through rethrow.
            if (_tmpDate == null) {
               throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.".toString());
            }

            long _tmpCreatedAt;
            _tmpCreatedAt = _stmt.getLong(_idx6);
            String _tmpUid;
            _tmpUid = _stmt.getString(_idx7);
            ExpenseEntity _entity = new ExpenseEntity(_tmpId, _tmpAmount, _tmpCategory, _tmpNote, _tmpDate, _tmpCreatedAt, _tmpUid);
            found = _entity;
         } else {
            found = null;
         }

         _result = found;
      } finally {
         _stmt.close();
      }

      return _result;
   }

   /**
    * Returns the goals row with id key as a GoalEntity, or null when none matches; case 25 uses
    * it. targetDate may be NULL and then reaches the entity as whatever fromEpochDayOrNull gives
    * for null.
    */
   private final Object loadGoalById(Object dbObj) throws Exception {
      Database db = (Database) dbObj;
      Cursor2 _stmt = db.query("SELECT * FROM goals WHERE id = ?");

      Object _result;
      try {
         _stmt.bindLong(1, key);
         int _idx = AppUiUtils.getColumnIndexOrThrow(_stmt, "id");
         int _idx2 = AppUiUtils.getColumnIndexOrThrow(_stmt, "title");
         int _idx3 = AppUiUtils.getColumnIndexOrThrow(_stmt, "why");
         int _idx4 = AppUiUtils.getColumnIndexOrThrow(_stmt, "status");
         int _idx5 = AppUiUtils.getColumnIndexOrThrow(_stmt, "targetDate");
         int _idx6 = AppUiUtils.getColumnIndexOrThrow(_stmt, "createdAt");
         int _idx7 = AppUiUtils.getColumnIndexOrThrow(_stmt, "uid");
         boolean hasRow = _stmt.moveToNext();
         Object found;
         if (hasRow) {
            long _tmpId;
            _tmpId = _stmt.getLong(_idx);
            String _tmpTitle;
            _tmpTitle = _stmt.getString(_idx2);
            String _tmpWhy;
            _tmpWhy = _stmt.getString(_idx3);
            String _tmpStatus;
            _tmpStatus = _stmt.getString(_idx4);
            Long _tmp;
            // The isNull check keeps an unset target date a null Long rather than reading it as a
            // number.
            if (_stmt.isNull(_idx5)) {
               _tmp = null;
            } else {
               _tmp = _stmt.getLong(_idx5);
            }

            LocalDate _tmpTargetDate = CredentialHelper.fromEpochDayOrNull(_tmp);
            long _tmpCreatedAt;
            _tmpCreatedAt = _stmt.getLong(_idx6);
            String _tmpUid;
            _tmpUid = _stmt.getString(_idx7);
            GoalEntity _entity = new GoalEntity(_tmpId, _tmpTitle, _tmpWhy, _tmpStatus, _tmpTargetDate, _tmpCreatedAt, _tmpUid);
            found = _entity;
         } else {
            found = null;
         }

         _result = found;
      } finally {
         _stmt.close();
      }

      return _result;
   }

   /**
    * Runs the same query and builds the GoalEntity exactly as loadGoalById does; case 27 calls
    * this one while case 25 calls the other, so the two results have the same shape.
    */
   private final Object loadGoalRecord(Object dbObj) throws Exception {
      Database db = (Database) dbObj;
      Cursor2 _stmt = db.query("SELECT * FROM goals WHERE id = ?");

      Object _result;
      try {
         _stmt.bindLong(1, key);
         int _idx = AppUiUtils.getColumnIndexOrThrow(_stmt, "id");
         int _idx2 = AppUiUtils.getColumnIndexOrThrow(_stmt, "title");
         int _idx3 = AppUiUtils.getColumnIndexOrThrow(_stmt, "why");
         int _idx4 = AppUiUtils.getColumnIndexOrThrow(_stmt, "status");
         int _idx5 = AppUiUtils.getColumnIndexOrThrow(_stmt, "targetDate");
         int _idx6 = AppUiUtils.getColumnIndexOrThrow(_stmt, "createdAt");
         int _idx7 = AppUiUtils.getColumnIndexOrThrow(_stmt, "uid");
         // As in the other single-row lookups, only the first row is mapped and no row leads to
         // null.
         boolean hasRow = _stmt.moveToNext();
         Object found;
         if (hasRow) {
            long _tmpId;
            _tmpId = _stmt.getLong(_idx);
            String _tmpTitle;
            _tmpTitle = _stmt.getString(_idx2);
            String _tmpWhy;
            _tmpWhy = _stmt.getString(_idx3);
            String _tmpStatus;
            _tmpStatus = _stmt.getString(_idx4);
            Long _tmp;
            if (_stmt.isNull(_idx5)) {
               _tmp = null;
            } else {
               _tmp = _stmt.getLong(_idx5);
            }

            LocalDate _tmpTargetDate = CredentialHelper.fromEpochDayOrNull(_tmp);
            long _tmpCreatedAt;
            _tmpCreatedAt = _stmt.getLong(_idx6);
            String _tmpUid;
            _tmpUid = _stmt.getString(_idx7);
            GoalEntity _entity = new GoalEntity(_tmpId, _tmpTitle, _tmpWhy, _tmpStatus, _tmpTargetDate, _tmpCreatedAt, _tmpUid);
            found = _entity;
         } else {
            found = null;
         }

         _result = found;
      } finally {
         _stmt.close();
      }

      return _result;
   }

   /**
    * Returns every goal_steps row whose goalId is key as GoalStepEntity objects, ordered by
    * position ascending; case 28 uses it. An unknown goal gives an empty list.
    */
   private final Object loadGoalSteps(Object dbObj) throws Exception {
      Database db = (Database) dbObj;
      // ORDER BY position makes the list follow the stored step order. Steps with positions 3, 1
      // and 2 come back as 1, 2, 3; the order among equal positions is not fixed by the query.
      Cursor2 _stmt = db.query("SELECT * FROM goal_steps WHERE goalId = ? ORDER BY position");

      ArrayList rows;
      try {
         _stmt.bindLong(1, key);
         int _idx = AppUiUtils.getColumnIndexOrThrow(_stmt, "id");
         int _idx2 = AppUiUtils.getColumnIndexOrThrow(_stmt, "goalId");
         int _idx3 = AppUiUtils.getColumnIndexOrThrow(_stmt, "position");
         int _idx4 = AppUiUtils.getColumnIndexOrThrow(_stmt, "title");
         int _idx5 = AppUiUtils.getColumnIndexOrThrow(_stmt, "detail");
         int _idx6 = AppUiUtils.getColumnIndexOrThrow(_stmt, "dueDate");
         int _idx7 = AppUiUtils.getColumnIndexOrThrow(_stmt, "done");
         int _idx8 = AppUiUtils.getColumnIndexOrThrow(_stmt, "uid");
         ArrayList _result = new ArrayList();

         while(_stmt.moveToNext()) {
            long _tmpId;
            _tmpId = _stmt.getLong(_idx);
            long _tmpGoalId;
            _tmpGoalId = _stmt.getLong(_idx2);
            int _tmpPosition;
            // position is read as a long and narrowed to int, so only its low 32 bits reach the
            // entity.
            _tmpPosition = (int)_stmt.getLong(_idx3);
            String _tmpTitle;
            _tmpTitle = _stmt.getString(_idx4);
            String _tmpDetail;
            _tmpDetail = _stmt.getString(_idx5);
            Long _tmp;
            if (_stmt.isNull(_idx6)) {
               _tmp = null;
            } else {
               _tmp = _stmt.getLong(_idx6);
            }

            // dueDate may be NULL; the nullable Long keeps an unset date apart from any stored
            // number before conversion.
            LocalDate _tmpDueDate = CredentialHelper.fromEpochDayOrNull(_tmp);
            boolean _tmpDone;
            // done is stored as a number: it is narrowed to int and any non-zero value counts as
            // true, so 1 gives true and 0 false. Only the low 32 bits count, so 4294967296 narrows
            // to 0 and gives false.
            _tmpDone = (int)_stmt.getLong(_idx7) != 0;
            String _tmpUid;
            _tmpUid = _stmt.getString(_idx8);
            GoalStepEntity _item = new GoalStepEntity(_tmpId, _tmpGoalId, _tmpPosition, _tmpTitle, _tmpDetail, _tmpDueDate, _tmpDone, _tmpUid);
            _result.add(_item);
         }

         rows = _result;
      } finally {
         _stmt.close();
      }

      return rows;
   }

   /**
    * Runs the branch chosen by operation against dbObj and returns its result. Single-row reads
    * may return null, list reads return a possibly empty ArrayList, and deletes and case 24 return
    * Unit2.instance. dbObj is cast inside each branch, so a wrong type surfaces as
    * ClassCastException through the catch below.
    */
   @Override
   public final Object l(Object dbObj) {
      // Catching Throwable here covers casts, SQL errors and the expense date check, and hands
      // each one unchanged to rethrow. No checked exception is declared on l, yet none is wrapped.
      try {
         switch (operation) {
            // Deletes the single asset_relations row whose id is key. Relations are also removed
            // in bulk by case 6.
            case 1: {
               Database db = (Database)dbObj;
               // The delete is prepared through the same query call as the reads; only the SQL
               // text differs.
               Cursor2 _stmt = db.query("DELETE FROM asset_relations WHERE id = ?");

               try {
                  _stmt.bindLong(1, key);
                  // One step is the only action taken on the delete statement. No row is read and
                  // the step's result is not checked, so deleting an id that does not exist still
                  // returns normally.
                  _stmt.moveToNext();
               } finally {
                  _stmt.close();
               }

               // Every delete branch returns this same Unit2.instance, so the result carries no
               // count of removed rows.
               return Unit2.instance;
            }
            // Returns every asset_fields row for asset key, ordered by sort and then by id.
            case 2: {
               Database db = (Database)dbObj;
               // The id tie-break makes the order fully fixed. Rows (sort 1, id 9), (sort 0, id 5)
               // and (sort 1, id 3) come back as (0,5), (1,3), (1,9).
               Cursor2 _stmt = db.query("SELECT * FROM asset_fields WHERE assetId = ? ORDER BY sort, id");

               ArrayList rows;
               try {
                  _stmt.bindLong(1, key);
                  int _idx = AppUiUtils.getColumnIndexOrThrow(_stmt, "id");
                  int _idx2 = AppUiUtils.getColumnIndexOrThrow(_stmt, "assetId");
                  int _idx3 = AppUiUtils.getColumnIndexOrThrow(_stmt, "label");
                  int _idx4 = AppUiUtils.getColumnIndexOrThrow(_stmt, "value");
                  int _idx5 = AppUiUtils.getColumnIndexOrThrow(_stmt, "type");
                  int _idx6 = AppUiUtils.getColumnIndexOrThrow(_stmt, "sort");
                  int _idx7 = AppUiUtils.getColumnIndexOrThrow(_stmt, "meta");
                  int _idx8 = AppUiUtils.getColumnIndexOrThrow(_stmt, "uid");
                  ArrayList _result = new ArrayList();

                  while(_stmt.moveToNext()) {
                     long _tmpId;
                     _tmpId = _stmt.getLong(_idx);
                     long _tmpAssetId;
                     _tmpAssetId = _stmt.getLong(_idx2);
                     String _tmpLabel;
                     _tmpLabel = _stmt.getString(_idx3);
                     String _tmpValue;
                     _tmpValue = _stmt.getString(_idx4);
                     String _tmpType;
                     _tmpType = _stmt.getString(_idx5);
                     int _tmpSort;
                     // sort is narrowed from long to int, keeping only its low 32 bits, as
                     // position is for goal steps.
                     _tmpSort = (int)_stmt.getLong(_idx6);
                     String _tmpMeta;
                     // meta, value, label and type are read with getString directly; none of the
                     // field columns gets an isNull check here.
                     _tmpMeta = _stmt.getString(_idx7);
                     String _tmpUid;
                     _tmpUid = _stmt.getString(_idx8);
                     AssetFieldEntity _item = new AssetFieldEntity(_tmpId, _tmpAssetId, _tmpLabel, _tmpValue, _tmpType, _tmpSort, _tmpMeta, _tmpUid);
                     _result.add(_item);
                  }

                  rows = _result;
               } finally {
                  _stmt.close();
               }

               return rows;
            }
            // Deletes the assets row with id key. This statement touches only the assets table;
            // fields and relations of the asset are removed by the statements of cases 5 and 6,
            // which take the same asset id as key.
            case 3: {
               Database db = (Database)dbObj;
               Cursor2 _stmt = db.query("DELETE FROM assets WHERE id = ?");

               try {
                  _stmt.bindLong(1, key);
                  _stmt.moveToNext();
               } finally {
                  _stmt.close();
               }

               return Unit2.instance;
            }
            // Returns the assets row with id key as an AssetEntity, or null when none matches.
            case 4: {
               Database db = (Database)dbObj;
               Cursor2 _stmt = db.query("SELECT * FROM assets WHERE id = ?");

               // asset stays null unless the single step below finds a row, which is how a missing
               // id becomes a null result.
               Object asset = null;
               try {
                  _stmt.bindLong(1, key);
                  int _idx = AppUiUtils.getColumnIndexOrThrow(_stmt, "id");
                  int _idx2 = AppUiUtils.getColumnIndexOrThrow(_stmt, "kind");
                  int _idx3 = AppUiUtils.getColumnIndexOrThrow(_stmt, "title");
                  int _idx4 = AppUiUtils.getColumnIndexOrThrow(_stmt, "serviceId");
                  int _idx5 = AppUiUtils.getColumnIndexOrThrow(_stmt, "tags");
                  int _idx6 = AppUiUtils.getColumnIndexOrThrow(_stmt, "notes");
                  int _idx7 = AppUiUtils.getColumnIndexOrThrow(_stmt, "favorite");
                  int _idx8 = AppUiUtils.getColumnIndexOrThrow(_stmt, "quota");
                  int _idx9 = AppUiUtils.getColumnIndexOrThrow(_stmt, "ext");
                  int _idx10 = AppUiUtils.getColumnIndexOrThrow(_stmt, "createdAt");
                  int _idx11 = AppUiUtils.getColumnIndexOrThrow(_stmt, "updatedAt");
                  int _idx12 = AppUiUtils.getColumnIndexOrThrow(_stmt, "uid");
                  if (_stmt.moveToNext()) {
                     long _tmpId;
                     _tmpId = _stmt.getLong(_idx);
                     String _tmpKind;
                     _tmpKind = _stmt.getString(_idx2);
                     String _tmpTitle;
                     _tmpTitle = _stmt.getString(_idx3);
                     String _tmpServiceId;
                     // serviceId is nullable, and the isNull check passes that on as a null String
                     // rather than reading the column.
                     if (_stmt.isNull(_idx4)) {
                        _tmpServiceId = null;
                     } else {
                        _tmpServiceId = _stmt.getString(_idx4);
                     }

                     String _tmpTags;
                     _tmpTags = _stmt.getString(_idx5);
                     String _tmpNotes;
                     _tmpNotes = _stmt.getString(_idx6);
                     boolean _tmpFavorite;
                     // favorite uses the same numeric flag rule as done: narrowed to int, and any
                     // non-zero value means true.
                     _tmpFavorite = (int)_stmt.getLong(_idx7) != 0;
                     String _tmpQuota;
                     // quota is the second nullable string in this row; tags, notes and ext are
                     // read directly.
                     if (_stmt.isNull(_idx8)) {
                        _tmpQuota = null;
                     } else {
                        _tmpQuota = _stmt.getString(_idx8);
                     }

                     String _tmpExt;
                     _tmpExt = _stmt.getString(_idx9);
                     long _tmpCreatedAt;
                     _tmpCreatedAt = _stmt.getLong(_idx10);
                     long _tmpUpdatedAt;
                     _tmpUpdatedAt = _stmt.getLong(_idx11);
                     String _tmpUid;
                     _tmpUid = _stmt.getString(_idx12);
                     AssetEntity _entity = new AssetEntity(_tmpId, _tmpKind, _tmpTitle, _tmpServiceId, _tmpTags, _tmpNotes, _tmpFavorite, _tmpQuota, _tmpExt, _tmpCreatedAt, _tmpUpdatedAt, _tmpUid);
                     asset = _entity;
                  }
               } finally {
                  _stmt.close();
               }

               return asset;
            }
            // Deletes every asset_fields row whose assetId is key, unlike case 7, which removes
            // one field by its own id.
            case 5: {
               Database db = (Database)dbObj;
               Cursor2 _stmt = db.query("DELETE FROM asset_fields WHERE assetId = ?");

               try {
                  _stmt.bindLong(1, key);
                  _stmt.moveToNext();
               } finally {
                  _stmt.close();
               }

               return Unit2.instance;
            }
            // Deletes every asset_relations row that has key at either end, whether as fromId or
            // as toId.
            case 6: {
               Database db = (Database)dbObj;
               Cursor2 _stmt = db.query("DELETE FROM asset_relations WHERE fromId = ? OR toId = ?");

               try {
                  _stmt.bindLong(1, key);
                  // The query has two placeholders, and both receive key. If the second bind were
                  // dropped, that placeholder would be left unbound and the OR test would no
                  // longer use key for toId.
                  _stmt.bindLong(2, key);
                  _stmt.moveToNext();
               } finally {
                  _stmt.close();
               }

               return Unit2.instance;
            }
            // Deletes one asset_fields row by its own id. Case 5 removes all of an asset's fields
            // by assetId instead.
            case 7: {
               Database db = (Database)dbObj;
               Cursor2 _stmt = db.query("DELETE FROM asset_fields WHERE id = ?");

               try {
                  _stmt.bindLong(1, key);
                  _stmt.moveToNext();
               } finally {
                  _stmt.close();
               }

               return Unit2.instance;
            }
            // Deletes one messages row by its id and leaves the conversation row untouched.
            case 9: {
               Database db = (Database)dbObj;
               Cursor2 _stmt = db.query("DELETE FROM messages WHERE id = ?");

               try {
                  _stmt.bindLong(1, key);
                  _stmt.moveToNext();
               } finally {
                  _stmt.close();
               }

               return Unit2.instance;
            }
            // Deletes all messages of conversation key. The conversation row itself is removed
            // only by case 11.
            case 10: {
               Database db = (Database)dbObj;
               Cursor2 _stmt = db.query("DELETE FROM messages WHERE conversationId = ?");

               try {
                  _stmt.bindLong(1, key);
                  _stmt.moveToNext();
               } finally {
                  _stmt.close();
               }

               return Unit2.instance;
            }
            // Deletes the conversations row with id key. Only that table is named in the
            // statement, so its messages are removed separately by case 10.
            case 11: {
               Database db = (Database)dbObj;
               Cursor2 _stmt = db.query("DELETE FROM conversations WHERE id = ?");

               try {
                  _stmt.bindLong(1, key);
                  _stmt.moveToNext();
               } finally {
                  _stmt.close();
               }

               return Unit2.instance;
            }
            // Returns the messages row with id key as a MessageEntity, or null when none matches.
            case 12: {
               Database db = (Database)dbObj;
               Cursor2 _stmt = db.query("SELECT * FROM messages WHERE id = ?");

               // message stays null unless a row is found, so a missing id gives null.
               Object message = null;
               try {
                  _stmt.bindLong(1, key);
                  int _idx = AppUiUtils.getColumnIndexOrThrow(_stmt, "id");
                  int _idx2 = AppUiUtils.getColumnIndexOrThrow(_stmt, "conversationId");
                  int _idx3 = AppUiUtils.getColumnIndexOrThrow(_stmt, "role");
                  int _idx4 = AppUiUtils.getColumnIndexOrThrow(_stmt, "content");
                  int _idx5 = AppUiUtils.getColumnIndexOrThrow(_stmt, "imagePath");
                  int _idx6 = AppUiUtils.getColumnIndexOrThrow(_stmt, "toolCallsJson");
                  int _idx7 = AppUiUtils.getColumnIndexOrThrow(_stmt, "toolCallId");
                  int _idx8 = AppUiUtils.getColumnIndexOrThrow(_stmt, "toolName");
                  int _idx9 = AppUiUtils.getColumnIndexOrThrow(_stmt, "toolArgs");
                  int _idx10 = AppUiUtils.getColumnIndexOrThrow(_stmt, "toolTitle");
                  int _idx11 = AppUiUtils.getColumnIndexOrThrow(_stmt, "toolStatus");
                  int _idx12 = AppUiUtils.getColumnIndexOrThrow(_stmt, "error");
                  int _idx13 = AppUiUtils.getColumnIndexOrThrow(_stmt, "createdAt");
                  int _idx14 = AppUiUtils.getColumnIndexOrThrow(_stmt, "cardJson");
                  int _idx15 = AppUiUtils.getColumnIndexOrThrow(_stmt, "uid");
                  int _idx16 = AppUiUtils.getColumnIndexOrThrow(_stmt, "extraImages");
                  // Nine of the sixteen columns are nullable strings (imagePath, the five tool
                  // columns besides toolCallsJson, toolCallsJson itself, error and cardJson); each
                  // is tested with isNull before getString. role, content and uid are read
                  // directly.
                  if (_stmt.moveToNext()) {
                     long _tmpId;
                     _tmpId = _stmt.getLong(_idx);
                     long _tmpConversationId;
                     _tmpConversationId = _stmt.getLong(_idx2);
                     String _tmpRole;
                     _tmpRole = _stmt.getString(_idx3);
                     String _tmpContent;
                     _tmpContent = _stmt.getString(_idx4);
                     String _tmpImagePath;
                     if (_stmt.isNull(_idx5)) {
                        _tmpImagePath = null;
                     } else {
                        _tmpImagePath = _stmt.getString(_idx5);
                     }

                     String _tmpToolCallsJson;
                     if (_stmt.isNull(_idx6)) {
                        _tmpToolCallsJson = null;
                     } else {
                        _tmpToolCallsJson = _stmt.getString(_idx6);
                     }

                     String _tmpToolCallId;
                     if (_stmt.isNull(_idx7)) {
                        _tmpToolCallId = null;
                     } else {
                        _tmpToolCallId = _stmt.getString(_idx7);
                     }

                     String _tmpToolName;
                     if (_stmt.isNull(_idx8)) {
                        _tmpToolName = null;
                     } else {
                        _tmpToolName = _stmt.getString(_idx8);
                     }

                     String _tmpToolArgs;
                     if (_stmt.isNull(_idx9)) {
                        _tmpToolArgs = null;
                     } else {
                        _tmpToolArgs = _stmt.getString(_idx9);
                     }

                     String _tmpToolTitle;
                     if (_stmt.isNull(_idx10)) {
                        _tmpToolTitle = null;
                     } else {
                        _tmpToolTitle = _stmt.getString(_idx10);
                     }

                     String _tmpToolStatus;
                     if (_stmt.isNull(_idx11)) {
                        _tmpToolStatus = null;
                     } else {
                        _tmpToolStatus = _stmt.getString(_idx11);
                     }

                     String _tmpError;
                     if (_stmt.isNull(_idx12)) {
                        _tmpError = null;
                     } else {
                        _tmpError = _stmt.getString(_idx12);
                     }

                     long _tmpCreatedAt;
                     _tmpCreatedAt = _stmt.getLong(_idx13);
                     String _tmpCardJson;
                     if (_stmt.isNull(_idx14)) {
                        _tmpCardJson = null;
                     } else {
                        _tmpCardJson = _stmt.getString(_idx14);
                     }

                     String _tmpUid;
                     _tmpUid = _stmt.getString(_idx15);
                     // extraImages goes to fromJson as raw text, as it does for documents, with no
                     // isNull check beforehand.
                     List _tmpExtraImages = CredentialHelper.fromJson(_stmt.getString(_idx16));
                     // The sixteen values follow the MessageEntity constructor order, which must
                     // stay aligned with it.
                     MessageEntity _entity = new MessageEntity(_tmpId, _tmpConversationId, _tmpRole, _tmpContent, _tmpImagePath, _tmpToolCallsJson, _tmpToolCallId, _tmpToolName, _tmpToolArgs, _tmpToolTitle, _tmpToolStatus, _tmpError, _tmpCreatedAt, _tmpCardJson, _tmpUid, _tmpExtraImages);
                     message = _entity;
                  }
               } finally {
                  _stmt.close();
               }

               return message;
            }
            // Returns the conversations row with id key as a ConversationEntity, or null when none
            // matches. All five columns are read without NULL checks.
            case 13: {
               Database db = (Database)dbObj;
               Cursor2 _stmt = db.query("SELECT * FROM conversations WHERE id = ?");

               Object conversation = null;
               try {
                  _stmt.bindLong(1, key);
                  int _idx = AppUiUtils.getColumnIndexOrThrow(_stmt, "id");
                  int _idx2 = AppUiUtils.getColumnIndexOrThrow(_stmt, "title");
                  int _idx3 = AppUiUtils.getColumnIndexOrThrow(_stmt, "createdAt");
                  int _idx4 = AppUiUtils.getColumnIndexOrThrow(_stmt, "updatedAt");
                  int _idx5 = AppUiUtils.getColumnIndexOrThrow(_stmt, "uid");
                  if (_stmt.moveToNext()) {
                     long _tmpId;
                     _tmpId = _stmt.getLong(_idx);
                     String _tmpTitle;
                     _tmpTitle = _stmt.getString(_idx2);
                     long _tmpCreatedAt;
                     _tmpCreatedAt = _stmt.getLong(_idx3);
                     long _tmpUpdatedAt;
                     _tmpUpdatedAt = _stmt.getLong(_idx4);
                     String _tmpUid;
                     _tmpUid = _stmt.getString(_idx5);
                     ConversationEntity _entity = new ConversationEntity(_tmpId, _tmpTitle, _tmpCreatedAt, _tmpUpdatedAt, _tmpUid);
                     conversation = _entity;
                  }
               } finally {
                  _stmt.close();
               }

               return conversation;
            }
            // Returns every message of conversation key as MessageEntity objects in ascending id
            // order, or an empty list when the conversation has none.
            case 14: {
               Database db = (Database)dbObj;
               // ORDER BY id fixes the list order by message id. Ids 7, 3 and 5 come back as 3, 5,
               // 7.
               Cursor2 _stmt = db.query("SELECT * FROM messages WHERE conversationId = ? ORDER BY id");

               ArrayList rows;
               try {
                  _stmt.bindLong(1, key);
                  int _idx = AppUiUtils.getColumnIndexOrThrow(_stmt, "id");
                  int _idx2 = AppUiUtils.getColumnIndexOrThrow(_stmt, "conversationId");
                  int _idx3 = AppUiUtils.getColumnIndexOrThrow(_stmt, "role");
                  int _idx4 = AppUiUtils.getColumnIndexOrThrow(_stmt, "content");
                  int _idx5 = AppUiUtils.getColumnIndexOrThrow(_stmt, "imagePath");
                  int _idx6 = AppUiUtils.getColumnIndexOrThrow(_stmt, "toolCallsJson");
                  int _idx7 = AppUiUtils.getColumnIndexOrThrow(_stmt, "toolCallId");
                  int _idx8 = AppUiUtils.getColumnIndexOrThrow(_stmt, "toolName");
                  int _idx9 = AppUiUtils.getColumnIndexOrThrow(_stmt, "toolArgs");
                  int _idx10 = AppUiUtils.getColumnIndexOrThrow(_stmt, "toolTitle");
                  int _idx11 = AppUiUtils.getColumnIndexOrThrow(_stmt, "toolStatus");
                  int _idx12 = AppUiUtils.getColumnIndexOrThrow(_stmt, "error");
                  int _idx13 = AppUiUtils.getColumnIndexOrThrow(_stmt, "createdAt");
                  int _idx14 = AppUiUtils.getColumnIndexOrThrow(_stmt, "cardJson");
                  int _idx15 = AppUiUtils.getColumnIndexOrThrow(_stmt, "uid");
                  int _idx16 = AppUiUtils.getColumnIndexOrThrow(_stmt, "extraImages");
                  ArrayList _result = new ArrayList();

                  // Each row is mapped exactly as in case 12, so a message looks the same whether
                  // it is fetched alone or as part of the list.
                  while(_stmt.moveToNext()) {
                     long _tmpId;
                     _tmpId = _stmt.getLong(_idx);
                     long _tmpConversationId;
                     _tmpConversationId = _stmt.getLong(_idx2);
                     String _tmpRole;
                     _tmpRole = _stmt.getString(_idx3);
                     String _tmpContent;
                     _tmpContent = _stmt.getString(_idx4);
                     String _tmpImagePath;
                     if (_stmt.isNull(_idx5)) {
                        _tmpImagePath = null;
                     } else {
                        _tmpImagePath = _stmt.getString(_idx5);
                     }

                     String _tmpToolCallsJson;
                     if (_stmt.isNull(_idx6)) {
                        _tmpToolCallsJson = null;
                     } else {
                        _tmpToolCallsJson = _stmt.getString(_idx6);
                     }

                     String _tmpToolCallId;
                     if (_stmt.isNull(_idx7)) {
                        _tmpToolCallId = null;
                     } else {
                        _tmpToolCallId = _stmt.getString(_idx7);
                     }

                     String _tmpToolName;
                     if (_stmt.isNull(_idx8)) {
                        _tmpToolName = null;
                     } else {
                        _tmpToolName = _stmt.getString(_idx8);
                     }

                     String _tmpToolArgs;
                     if (_stmt.isNull(_idx9)) {
                        _tmpToolArgs = null;
                     } else {
                        _tmpToolArgs = _stmt.getString(_idx9);
                     }

                     String _tmpToolTitle;
                     if (_stmt.isNull(_idx10)) {
                        _tmpToolTitle = null;
                     } else {
                        _tmpToolTitle = _stmt.getString(_idx10);
                     }

                     String _tmpToolStatus;
                     if (_stmt.isNull(_idx11)) {
                        _tmpToolStatus = null;
                     } else {
                        _tmpToolStatus = _stmt.getString(_idx11);
                     }

                     String _tmpError;
                     if (_stmt.isNull(_idx12)) {
                        _tmpError = null;
                     } else {
                        _tmpError = _stmt.getString(_idx12);
                     }

                     long _tmpCreatedAt;
                     _tmpCreatedAt = _stmt.getLong(_idx13);
                     String _tmpCardJson;
                     if (_stmt.isNull(_idx14)) {
                        _tmpCardJson = null;
                     } else {
                        _tmpCardJson = _stmt.getString(_idx14);
                     }

                     String _tmpUid;
                     _tmpUid = _stmt.getString(_idx15);
                     List _tmpExtraImages = CredentialHelper.fromJson(_stmt.getString(_idx16));
                     MessageEntity _item = new MessageEntity(_tmpId, _tmpConversationId, _tmpRole, _tmpContent, _tmpImagePath, _tmpToolCallsJson, _tmpToolCallId, _tmpToolName, _tmpToolArgs, _tmpToolTitle, _tmpToolStatus, _tmpError, _tmpCreatedAt, _tmpCardJson, _tmpUid, _tmpExtraImages);
                     _result.add(_item);
                  }

                  rows = _result;
               } finally {
                  _stmt.close();
               }

               return rows;
            }
            // Runs the same SQL and row mapping as case 14, so both operations return equal lists
            // for the same key. Each call builds a fresh list.
            case 15: {
               Database db = (Database)dbObj;
               Cursor2 _stmt = db.query("SELECT * FROM messages WHERE conversationId = ? ORDER BY id");

               ArrayList rows;
               try {
                  _stmt.bindLong(1, key);
                  int _idx = AppUiUtils.getColumnIndexOrThrow(_stmt, "id");
                  int _idx2 = AppUiUtils.getColumnIndexOrThrow(_stmt, "conversationId");
                  int _idx3 = AppUiUtils.getColumnIndexOrThrow(_stmt, "role");
                  int _idx4 = AppUiUtils.getColumnIndexOrThrow(_stmt, "content");
                  int _idx5 = AppUiUtils.getColumnIndexOrThrow(_stmt, "imagePath");
                  int _idx6 = AppUiUtils.getColumnIndexOrThrow(_stmt, "toolCallsJson");
                  int _idx7 = AppUiUtils.getColumnIndexOrThrow(_stmt, "toolCallId");
                  int _idx8 = AppUiUtils.getColumnIndexOrThrow(_stmt, "toolName");
                  int _idx9 = AppUiUtils.getColumnIndexOrThrow(_stmt, "toolArgs");
                  int _idx10 = AppUiUtils.getColumnIndexOrThrow(_stmt, "toolTitle");
                  int _idx11 = AppUiUtils.getColumnIndexOrThrow(_stmt, "toolStatus");
                  int _idx12 = AppUiUtils.getColumnIndexOrThrow(_stmt, "error");
                  int _idx13 = AppUiUtils.getColumnIndexOrThrow(_stmt, "createdAt");
                  int _idx14 = AppUiUtils.getColumnIndexOrThrow(_stmt, "cardJson");
                  int _idx15 = AppUiUtils.getColumnIndexOrThrow(_stmt, "uid");
                  int _idx16 = AppUiUtils.getColumnIndexOrThrow(_stmt, "extraImages");
                  ArrayList _result = new ArrayList();

                  // The mapping matches case 14 column for column, including the nine isNull
                  // checks and the fromJson call for extraImages.
                  while(_stmt.moveToNext()) {
                     long _tmpId = _stmt.getLong(_idx);
                     long _tmpConversationId = _stmt.getLong(_idx2);
                     String _tmpRole;
                     _tmpRole = _stmt.getString(_idx3);
                     String _tmpContent;
                     _tmpContent = _stmt.getString(_idx4);
                     String _tmpImagePath;
                     if (_stmt.isNull(_idx5)) {
                        _tmpImagePath = null;
                     } else {
                        _tmpImagePath = _stmt.getString(_idx5);
                     }

                     String _tmpToolCallsJson;
                     if (_stmt.isNull(_idx6)) {
                        _tmpToolCallsJson = null;
                     } else {
                        _tmpToolCallsJson = _stmt.getString(_idx6);
                     }

                     String _tmpToolCallId;
                     if (_stmt.isNull(_idx7)) {
                        _tmpToolCallId = null;
                     } else {
                        _tmpToolCallId = _stmt.getString(_idx7);
                     }

                     String _tmpToolName;
                     if (_stmt.isNull(_idx8)) {
                        _tmpToolName = null;
                     } else {
                        _tmpToolName = _stmt.getString(_idx8);
                     }

                     String _tmpToolArgs;
                     if (_stmt.isNull(_idx9)) {
                        _tmpToolArgs = null;
                     } else {
                        _tmpToolArgs = _stmt.getString(_idx9);
                     }

                     String _tmpToolTitle;
                     if (_stmt.isNull(_idx10)) {
                        _tmpToolTitle = null;
                     } else {
                        _tmpToolTitle = _stmt.getString(_idx10);
                     }

                     String _tmpToolStatus;
                     if (_stmt.isNull(_idx11)) {
                        _tmpToolStatus = null;
                     } else {
                        _tmpToolStatus = _stmt.getString(_idx11);
                     }

                     String _tmpError;
                     if (_stmt.isNull(_idx12)) {
                        _tmpError = null;
                     } else {
                        _tmpError = _stmt.getString(_idx12);
                     }

                     long _tmpCreatedAt = _stmt.getLong(_idx13);
                     String _tmpCardJson;
                     if (_stmt.isNull(_idx14)) {
                        _tmpCardJson = null;
                     } else {
                        _tmpCardJson = _stmt.getString(_idx14);
                     }

                     String _tmpUid;
                     _tmpUid = _stmt.getString(_idx15);
                     List _tmpExtraImages = CredentialHelper.fromJson(_stmt.getString(_idx16));
                     MessageEntity _item = new MessageEntity(_tmpId, _tmpConversationId, _tmpRole, _tmpContent, _tmpImagePath, _tmpToolCallsJson, _tmpToolCallId, _tmpToolName, _tmpToolArgs, _tmpToolTitle, _tmpToolStatus, _tmpError, _tmpCreatedAt, _tmpCardJson, _tmpUid, _tmpExtraImages);
                     _result.add(_item);
                  }

                  rows = _result;
               } finally {
                  _stmt.close();
               }

               return rows;
            }
            // The documents of person key, with dated ones first, ordered by expiry.
            case 17:
               return loadDocumentsSorted(dbObj);
            // The documents of person key in the database's own order.
            case 18:
               return loadDocuments(dbObj);
            // Deletes every document whose personId is key; a single document is removed by case
            // 20 instead.
            case 19: {
               Database db = (Database)dbObj;
               Cursor2 _stmt = db.query("DELETE FROM documents WHERE personId = ?");

               try {
                  _stmt.bindLong(1, key);
                  _stmt.moveToNext();
               } finally {
                  _stmt.close();
               }

               return Unit2.instance;
            }
            // Deletes the one documents row with id key.
            case 20: {
               Database db = (Database)dbObj;
               Cursor2 _stmt = db.query("DELETE FROM documents WHERE id = ?");

               try {
                  _stmt.bindLong(1, key);
                  _stmt.moveToNext();
               } finally {
                  _stmt.close();
               }

               return Unit2.instance;
            }
            // The document with id key, or null.
            case 21:
               return loadDocumentById(dbObj);
            // Deletes the expenses row with id key and returns Unit2.instance whether or not such
            // a row existed.
            case 22: {
               Database db = (Database)dbObj;
               Cursor2 _stmt = db.query("DELETE FROM expenses WHERE id = ?");

               try {
                  _stmt.bindLong(1, key);
                  _stmt.moveToNext();
               } finally {
                  _stmt.close();
               }

               return Unit2.instance;
            }
            // The expense with id key, or null; a stored NULL date throws instead of returning.
            case 23:
               return loadExpenseById(dbObj);
            // This is the only branch that casts dbObj to xo1 rather than Database, and it runs no
            // SQL.
            case 24: {
               xo1 scope = (xo1)dbObj;
               // key is passed along with the fixed values 0L, 0.0F and 126; whatever the call
               // returns is dropped, and the branch returns Unit2.instance.
               xo1.g0(scope, key, 0L, 0.0F, 126);
               return Unit2.instance;
            }
            // The goal with id key, through loadGoalById.
            case 25:
               return loadGoalById(dbObj);
            // Deletes the goals row with id key. The statement names only the goals table, so
            // goal_steps rows with goalId key are not removed by it.
            case 26: {
               Database db = (Database)dbObj;
               Cursor2 _stmt = db.query("DELETE FROM goals WHERE id = ?");

               try {
                  _stmt.bindLong(1, key);
                  _stmt.moveToNext();
               } finally {
                  _stmt.close();
               }

               return Unit2.instance;
            }
            // The goal with id key, through loadGoalRecord, which gives the same result as case
            // 25.
            case 27:
               return loadGoalRecord(dbObj);
            // The steps of goal key in position order, through loadGoalSteps.
            case 28:
               return loadGoalSteps(dbObj);
            // Builds the same list as loadGoalSteps with its own inline copy of the mapping, so
            // any change to the goal_steps columns has to be made both here and in that method.
            default: {
               Database db = (Database)dbObj;
               Cursor2 _stmt = db.query("SELECT * FROM goal_steps WHERE goalId = ? ORDER BY position");

               ArrayList rows;
               try {
                  _stmt.bindLong(1, key);
                  int _idx = AppUiUtils.getColumnIndexOrThrow(_stmt, "id");
                  int _idx2 = AppUiUtils.getColumnIndexOrThrow(_stmt, "goalId");
                  int _idx3 = AppUiUtils.getColumnIndexOrThrow(_stmt, "position");
                  int _idx4 = AppUiUtils.getColumnIndexOrThrow(_stmt, "title");
                  int _idx5 = AppUiUtils.getColumnIndexOrThrow(_stmt, "detail");
                  int _idx6 = AppUiUtils.getColumnIndexOrThrow(_stmt, "dueDate");
                  int _idx7 = AppUiUtils.getColumnIndexOrThrow(_stmt, "done");
                  int _idx8 = AppUiUtils.getColumnIndexOrThrow(_stmt, "uid");
                  ArrayList _result = new ArrayList();

                  while(_stmt.moveToNext()) {
                     long _tmpId;
                     _tmpId = _stmt.getLong(_idx);
                     long _tmpGoalId;
                     _tmpGoalId = _stmt.getLong(_idx2);
                     int _tmpPosition;
                     _tmpPosition = (int)_stmt.getLong(_idx3);
                     String _tmpTitle;
                     _tmpTitle = _stmt.getString(_idx4);
                     String _tmpDetail;
                     _tmpDetail = _stmt.getString(_idx5);
                     Long _tmp;
                     if (_stmt.isNull(_idx6)) {
                        _tmp = null;
                     } else {
                        _tmp = _stmt.getLong(_idx6);
                     }

                     LocalDate _tmpDueDate = CredentialHelper.fromEpochDayOrNull(_tmp);
                     boolean _tmpDone;
                     // As in loadGoalSteps, done is narrowed to int and any non-zero value means
                     // true.
                     _tmpDone = (int)_stmt.getLong(_idx7) != 0;
                     String _tmpUid;
                     _tmpUid = _stmt.getString(_idx8);
                     GoalStepEntity _item = new GoalStepEntity(_tmpId, _tmpGoalId, _tmpPosition, _tmpTitle, _tmpDetail, _tmpDueDate, _tmpDone, _tmpUid);
                     _result.add(_item);
                  }

                  rows = _result;
               } finally {
                  _stmt.close();
               }

               return rows;
            }
         }
      } catch (Throwable thrown) {
         // rethrow never returns, because it always throws; the throw keyword is there only so the
         // compiler sees this path ending and does not require a return after the catch.
         throw rethrow(thrown);
      }
   }

   /**
    * The third argument is accepted and ignored; the instance behaves exactly like one made with
    * operation and key alone.
    */
   public DaoTask(byte operation, long key, Object extra) {
      this(operation, key);
   }

   /** Rethrows any throwable, checked ones included, without declaring it. */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at runtime, so the original throwable object leaves
      // unchanged, checked ones included, and keeps its own type and stack trace.
      throw (T) thrown;
   }
}
