/*
 * Implements ef2's single-argument l() as a switch on a byte fixed at construction, so one class
 * serves many unrelated callbacks. The bodies fall into five groups: guarded calls on an o63 node;
 * readers that turn the people, plans and plan_entries query results into entity lists; getters
 * for PlanEntryEntity fields; a formatter for one ScheduleRow; and bodies that declare named,
 * typed and described properties and enums on a SchemaBuilder. l() casts its argument to whatever
 * the chosen body expects, so a mismatched argument fails with ClassCastException. Every throwable
 * raised inside l() leaves it unchanged through rethrow, and instances hold no state beyond the
 * byte.
 */
package unnamed;

import ai.welneren.data.db.PersonEntity;
import ai.welneren.data.db.PlanEntity;
import ai.welneren.data.db.PlanEntryEntity;

import android.content.Context;

import java.time.LocalDate;
import java.util.ArrayList;

/**
 * Packs many unrelated one-argument callbacks into one ef2. Each instance is fixed to a single
 * body by its variant byte. Variants 0, 8, those above 28 and negative ones are in PlanDispatcherCopies,
 * 18 in PlanDispatcherUnreached.
 */
public final class PlanDispatcher implements ef2 {
   // Selects which body l() runs.
   public final byte variant;

   /**
    * The byte is the only input that picks behaviour, so one instance runs the same body on every
    * call; a value with no case in l() is accepted here and only fails when l() is first called.
    */
   public PlanDispatcher(byte variant) {
      this.variant = variant;
   }

   /**
    * Builds the widest plan schema: the fields for loan, card and iou plans go into one builder,
    * and only kind is passed with the final flag set to true. Returns the same o66.a value that
    * the other schema bodies return, so variant 26 behaves like them to its caller.
    */
   private final Object buildPlanSchema(Object o) {
      SchemaBuilder builder = (SchemaBuilder) o;
      // The enum values come from a String array passed through ti3.P. The same three values for
      // kind appear again in variant 24.
      builder.addEnum("kind", "种类", ti3.P(new String[]{"loan", "card", "iou"}), true);
      SchemaBuilder.addProperty(builder, "id", "integer", "要修改的计划编号；新建不填", false);
      SchemaBuilder.addProperty(builder, "title", "string", "名称，如 房贷 / 招行信用卡 / 借给小王", false);
      SchemaBuilder.addProperty(builder, "amount", "string", "金额（元），可写 \"100万\"", false);
      SchemaBuilder.addProperty(builder, "years", "number", "贷款年限", false);
      SchemaBuilder.addProperty(builder, "months", "integer", "贷款期数（月）", false);
      SchemaBuilder.addProperty(builder, "rate", "string", "年利率百分数", false);
      // This list adds once to the four methods that variant 23 offers. Its description ties once
      // to the loan-or-lend kind rather than to loans.
      builder.addEnum("method", "还款方式；借贷另有 once（到期一次还）", ti3.P(new String[]{"equal_payment", "equal_principal", "interest_only", "equal_principal_fee", "once"}), false);
      SchemaBuilder.addProperty(builder, "firstDate", "string", "首期还款日 yyyy-MM-dd", false);
      SchemaBuilder.addProperty(builder, "day", "integer", "每月还款日", false);
      SchemaBuilder.addProperty(builder, "feeRate", "string", "等本等费的每期费率百分数", false);
      SchemaBuilder.addProperty(builder, "autoDebit", "boolean", "是否自动扣款 / 自动还款", false);
      SchemaBuilder.addProperty(builder, "statementDay", "integer", "账单日", false);
      SchemaBuilder.addProperty(builder, "dueDay", "integer", "还款日", false);
      SchemaBuilder.addProperty(builder, "dueAfter", "integer", "账单日后几天还款", false);
      SchemaBuilder.addProperty(builder, "issuer", "string", "发卡行或平台", false);
      // The description limits this field: it is for a new card whose first statement month is
      // earlier than usual, and it cannot change on a card that already has paid or statement
      // records.
      SchemaBuilder.addProperty(builder, "startMonth", "string", "信用卡第 1 期账单月 yyyy-MM；主要用于新建一张第一期账单在更早月份的卡，平时不用填；已有已还 / 账单记录的卡不能改", false);
      builder.addEnum("direction", "借贷方向", ti3.P(new String[]{"lend", "borrow"}), false);
      SchemaBuilder.addProperty(builder, "startDate", "string", "借款日期 yyyy-MM-dd", false);
      SchemaBuilder.addProperty(builder, "dueDate", "string", "约定还款日 yyyy-MM-dd", false);
      // The description gives two forms for the counterparty, a plain name or a hash followed by a
      // number, and says an empty string on update removes the link.
      SchemaBuilder.addProperty(builder, "person", "string", "借贷对方的名字或 \"#亲友编号\"（与亲友里的人对上时会关联）；修改时填空字符串 = 取消关联", false);
      // The description gives false as the default when this field is left out.
      SchemaBuilder.addProperty(builder, "logExpense", "boolean", "标记已还时是否同时记一笔支出，默认 false", false);
      return o66.a;
   }

   /**
    * Each case ends in a return or a throw, so no case falls through to the next. The try around
    * the switch exists only to route every throwable through rethrow.
    */
   @Override
   public final Object l(Object o) {
      try {
         // Shared by every body that only acts on its argument, so those variants all return this
         // same object.
         o66 unit = o66.a;
         switch (this.variant) {
            // Variants 1 through 7 all cast to o63 and call nothing when I() returns false. In
            // either case they return unit, so a caller cannot tell from the result whether the
            // call ran.
            case 1: {
               o63 node = (o63) o;
               if (node.I()) {
                  // Variant 2 differs from this one only in calling o63.W instead of o63.U, with
                  // the same false and 7 arguments.
                  o63.U(node, false, 7);
               }
               return unit;
            }
            case 2: {
               o63 node = (o63) o;
               if (node.I()) {
                  o63.W(node, false, 7);
               }
               return unit;
            }
            case 3: {
               o63 node = (o63) o;
               if (node.I()) {
                  node.G();
               }
               return unit;
            }
            // Variants 4 and 5 run the same body. Variants 6 and 7 also match each other, calling
            // T(false) where these call V(false).
            case 4: {
               o63 node = (o63) o;
               if (node.I()) {
                  node.V(false);
               }
               return unit;
            }
            case 5: {
               o63 node = (o63) o;
               if (node.I()) {
                  node.V(false);
               }
               return unit;
            }
            case 6: {
               o63 node = (o63) o;
               if (node.I()) {
                  node.T(false);
               }
               return unit;
            }
            case 7: {
               o63 node = (o63) o;
               if (node.I()) {
                  node.T(false);
               }
               return unit;
            }
            // Ignores its argument and returns unit, as variant 13 does.
            case 9:
               return unit;
            // Reads every row of people into a new list. Column names are resolved to indexes once
            // before the loop, and those indexes are then passed to the getters for each row.
            // Without ORDER BY the row order is whatever the database yields; variant 11 is the
            // sorted form of this same mapping.
            case 10: {
               qz4 connection = (qz4) o;
               sz4 statement = connection.m0("SELECT * FROM people");
               ArrayList<PersonEntity> list;
               // The finally closes the statement whether the loop ends normally or throws. A
               // failed column lookup or a bad row still releases it before the exception reaches
               // rethrow.
               try {
                  int idxId = jx1.D(statement, "id");
                  int idxName = jx1.D(statement, "name");
                  int idxRelation = jx1.D(statement, "relation");
                  int idxBirthMonth = jx1.D(statement, "birthMonth");
                  int idxBirthDay = jx1.D(statement, "birthDay");
                  int idxBirthYear = jx1.D(statement, "birthYear");
                  int idxPhone = jx1.D(statement, "phone");
                  int idxNote = jx1.D(statement, "note");
                  int idxCreatedAt = jx1.D(statement, "createdAt");
                  int idxGender = jx1.D(statement, "gender");
                  int idxBloodType = jx1.D(statement, "bloodType");
                  int idxAllergies = jx1.D(statement, "allergies");
                  int idxAddress = jx1.D(statement, "address");
                  int idxUid = jx1.D(statement, "uid");
                  int idxLunarBirthday = jx1.D(statement, "lunarBirthday");
                  int idxRealName = jx1.D(statement, "realName");
                  int idxScope = jx1.D(statement, "scope");
                  int idxCity = jx1.D(statement, "city");
                  int idxOccupation = jx1.D(statement, "occupation");
                  int idxHeightCm = jx1.D(statement, "heightCm");
                  int idxMedications = jx1.D(statement, "medications");
                  int idxConditions = jx1.D(statement, "conditions");
                  int idxEyesight = jx1.D(statement, "eyesight");
                  list = new ArrayList<>();

                  // Loops while d0() returns true. If d0() returns false at once, the result is an
                  // empty list, never null.
                  while (statement.d0()) {
                     long id = statement.getLong(idxId);
                     String name = statement.q(idxName);
                     String relation = statement.q(idxRelation);
                     // birthMonth, birthDay, birthYear and heightCm are checked with isNull before
                     // they are read, so a SQL NULL becomes a Java null in the entity. The string
                     // columns are read through q() with no such check.
                     Integer birthMonth;
                     if (statement.isNull(idxBirthMonth)) {
                        birthMonth = null;
                     } else {
                        birthMonth = (int) statement.getLong(idxBirthMonth);
                     }

                     Integer birthDay = statement.isNull(idxBirthDay) ? null : Integer.valueOf((int) statement.getLong(idxBirthDay));
                     Integer birthYear = statement.isNull(idxBirthYear) ? null : Integer.valueOf((int) statement.getLong(idxBirthYear));
                     String phone = statement.q(idxPhone);
                     String note = statement.q(idxNote);
                     long createdAt = statement.getLong(idxCreatedAt);
                     String gender = statement.q(idxGender);
                     String bloodType = statement.q(idxBloodType);
                     String allergies = statement.q(idxAllergies);
                     String address = statement.q(idxAddress);
                     String uid = statement.q(idxUid);
                     // Any nonzero value counts as true. For example, 1 gives true and 0 gives
                     // false. The long is cast to int first, so a stored 4294967296 truncates to 0
                     // and reads as false.
                     boolean lunarBirthday = (int) statement.getLong(idxLunarBirthday) != 0;
                     String realName = statement.q(idxRealName);
                     String scope = statement.q(idxScope);
                     String city = statement.q(idxCity);
                     String occupation = statement.q(idxOccupation);
                     Double heightCm = statement.isNull(idxHeightCm) ? null : Double.valueOf(statement.getDouble(idxHeightCm));
                     String medications = statement.q(idxMedications);
                     String conditions = statement.q(idxConditions);
                     String eyesight = statement.q(idxEyesight);
                     // The 23 values go into the constructor in the same order the indexes were
                     // resolved above. A new column therefore needs a lookup, a read and a
                     // constructor argument in matching positions.
                     list.add(new PersonEntity(id, name, relation, birthMonth, birthDay, birthYear, phone, note, createdAt, gender, bloodType, allergies, address, uid, lunarBirthday, realName, scope, city, occupation, heightCm, medications, conditions, eyesight));
                  }
               } finally {
                  statement.close();
               }
               // Returned only after the finally has closed the statement. The list is new on each
               // call and is not shared.
               return list;
            }
            // Same 23-column mapping as variant 10, but the query sorts rows by name, so the list
            // comes back in that order.
            case 11: {
               qz4 connection = (qz4) o;
               sz4 statement = connection.m0("SELECT * FROM people ORDER BY name");
               ArrayList<PersonEntity> list;
               try {
                  int idxId = jx1.D(statement, "id");
                  int idxName = jx1.D(statement, "name");
                  int idxRelation = jx1.D(statement, "relation");
                  int idxBirthMonth = jx1.D(statement, "birthMonth");
                  int idxBirthDay = jx1.D(statement, "birthDay");
                  int idxBirthYear = jx1.D(statement, "birthYear");
                  int idxPhone = jx1.D(statement, "phone");
                  int idxNote = jx1.D(statement, "note");
                  int idxCreatedAt = jx1.D(statement, "createdAt");
                  int idxGender = jx1.D(statement, "gender");
                  int idxBloodType = jx1.D(statement, "bloodType");
                  int idxAllergies = jx1.D(statement, "allergies");
                  int idxAddress = jx1.D(statement, "address");
                  int idxUid = jx1.D(statement, "uid");
                  int idxLunarBirthday = jx1.D(statement, "lunarBirthday");
                  int idxRealName = jx1.D(statement, "realName");
                  int idxScope = jx1.D(statement, "scope");
                  int idxCity = jx1.D(statement, "city");
                  int idxOccupation = jx1.D(statement, "occupation");
                  int idxHeightCm = jx1.D(statement, "heightCm");
                  int idxMedications = jx1.D(statement, "medications");
                  int idxConditions = jx1.D(statement, "conditions");
                  int idxEyesight = jx1.D(statement, "eyesight");
                  list = new ArrayList<>();

                  while (statement.d0()) {
                     long id = statement.getLong(idxId);
                     String name = statement.q(idxName);
                     String relation = statement.q(idxRelation);
                     Integer birthMonth;
                     if (statement.isNull(idxBirthMonth)) {
                        birthMonth = null;
                     } else {
                        birthMonth = (int) statement.getLong(idxBirthMonth);
                     }

                     Integer birthDay = statement.isNull(idxBirthDay) ? null : Integer.valueOf((int) statement.getLong(idxBirthDay));
                     Integer birthYear = statement.isNull(idxBirthYear) ? null : Integer.valueOf((int) statement.getLong(idxBirthYear));
                     String phone = statement.q(idxPhone);
                     String note = statement.q(idxNote);
                     long createdAt = statement.getLong(idxCreatedAt);
                     String gender = statement.q(idxGender);
                     String bloodType = statement.q(idxBloodType);
                     String allergies = statement.q(idxAllergies);
                     String address = statement.q(idxAddress);
                     String uid = statement.q(idxUid);
                     boolean lunarBirthday = (int) statement.getLong(idxLunarBirthday) != 0;
                     String realName = statement.q(idxRealName);
                     String scope = statement.q(idxScope);
                     String city = statement.q(idxCity);
                     String occupation = statement.q(idxOccupation);
                     Double heightCm = statement.isNull(idxHeightCm) ? null : Double.valueOf(statement.getDouble(idxHeightCm));
                     String medications = statement.q(idxMedications);
                     String conditions = statement.q(idxConditions);
                     String eyesight = statement.q(idxEyesight);
                     list.add(new PersonEntity(id, name, relation, birthMonth, birthDay, birthYear, phone, note, createdAt, gender, bloodType, allergies, address, uid, lunarBirthday, realName, scope, city, occupation, heightCm, medications, conditions, eyesight));
                  }
               } finally {
                  statement.close();
               }
               return list;
            }
            case 12: {
               String text = (String) o;
               // Passes the string and the constant 1 to dm5.d1 and returns its result unchanged.
               return dm5.d1(text, 1);
            }
            case 13:
               return unit;
            // Reads all plan_entries rows, sorted by date, then createdAt, then uid, so rows with
            // the same date keep a fixed order. Variant 17 runs the identical query and mapping.
            case 14: {
               qz4 connection = (qz4) o;
               sz4 statement = connection.m0("SELECT * FROM plan_entries ORDER BY date, createdAt, uid");
               ArrayList<PlanEntryEntity> list;
               try {
                  int idxId = jx1.D(statement, "id");
                  int idxPlanId = jx1.D(statement, "planId");
                  int idxType = jx1.D(statement, "type");
                  int idxPeriod = jx1.D(statement, "period");
                  int idxDate = jx1.D(statement, "date");
                  int idxAmount = jx1.D(statement, "amount");
                  int idxData = jx1.D(statement, "data");
                  int idxCreatedAt = jx1.D(statement, "createdAt");
                  int idxUid = jx1.D(statement, "uid");
                  list = new ArrayList<>();

                  while (statement.d0()) {
                     long id = statement.getLong(idxId);
                     long planId = statement.getLong(idxPlanId);
                     String type = statement.q(idxType);
                     // period and amount may be NULL and become Java nulls. date may not, as the
                     // check below enforces.
                     Integer period = statement.isNull(idxPeriod) ? null : Integer.valueOf((int) statement.getLong(idxPeriod));
                     // The stored long, or null for a SQL NULL, goes through
                     // CredentialHelper.toLocalDate. A null result stops the whole read.
                     LocalDate date = CredentialHelper.toLocalDate(statement.isNull(idxDate) ? null : Long.valueOf(statement.getLong(idxDate)));
                     // Throws on the first row whose date comes back null, so no partial list is
                     // returned. The finally closes the statement before the exception reaches
                     // rethrow.
                     if (date == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                     }

                     Long amount = statement.isNull(idxAmount) ? null : Long.valueOf(statement.getLong(idxAmount));
                     String data = statement.q(idxData);
                     long createdAt = statement.getLong(idxCreatedAt);
                     String uid = statement.q(idxUid);
                     // Nine values go in, in the same order as the nine column lookups above.
                     list.add(new PlanEntryEntity(id, planId, type, period, date, amount, data, createdAt, uid));
                  }
               } finally {
                  statement.close();
               }
               return list;
            }
            // Reads every row of plans sorted by createdAt and then id, so plans created at the
            // same moment still come out in id order. Variant 16 runs the same query and mapping.
            case 15: {
               qz4 connection = (qz4) o;
               sz4 statement = connection.m0("SELECT * FROM plans ORDER BY createdAt, id");
               ArrayList<PlanEntity> list;
               try {
                  int idxId = jx1.D(statement, "id");
                  int idxKind = jx1.D(statement, "kind");
                  int idxTitle = jx1.D(statement, "title");
                  int idxParams = jx1.D(statement, "params");
                  int idxStatus = jx1.D(statement, "status");
                  int idxRemindTime = jx1.D(statement, "remindTime");
                  int idxLogExpense = jx1.D(statement, "logExpense");
                  int idxPersonId = jx1.D(statement, "personId");
                  int idxNote = jx1.D(statement, "note");
                  int idxCreatedAt = jx1.D(statement, "createdAt");
                  int idxUpdatedAt = jx1.D(statement, "updatedAt");
                  int idxUid = jx1.D(statement, "uid");
                  list = new ArrayList<>();

                  while (statement.d0()) {
                     long id = statement.getLong(idxId);
                     String kind = statement.q(idxKind);
                     String title = statement.q(idxTitle);
                     String params = statement.q(idxParams);
                     String status = statement.q(idxStatus);
                     // remindTime and personId keep SQL NULL as Java null. personId stays null for
                     // a plan with no linked person.
                     Integer remindTime = statement.isNull(idxRemindTime) ? null : Integer.valueOf((int) statement.getLong(idxRemindTime));
                     // Nonzero means true, with the same int truncation of the long as
                     // lunarBirthday in the people readers.
                     boolean logExpense = (int) statement.getLong(idxLogExpense) != 0;
                     Long personId = statement.isNull(idxPersonId) ? null : Long.valueOf(statement.getLong(idxPersonId));
                     String note = statement.q(idxNote);
                     long createdAt = statement.getLong(idxCreatedAt);
                     long updatedAt = statement.getLong(idxUpdatedAt);
                     String uid = statement.q(idxUid);
                     list.add(new PlanEntity(id, kind, title, params, status, remindTime, logExpense, personId, note, createdAt, updatedAt, uid));
                  }
               } finally {
                  statement.close();
               }
               return list;
            }
            case 16: {
               qz4 connection = (qz4) o;
               sz4 statement = connection.m0("SELECT * FROM plans ORDER BY createdAt, id");
               ArrayList<PlanEntity> list;
               try {
                  int idxId = jx1.D(statement, "id");
                  int idxKind = jx1.D(statement, "kind");
                  int idxTitle = jx1.D(statement, "title");
                  int idxParams = jx1.D(statement, "params");
                  int idxStatus = jx1.D(statement, "status");
                  int idxRemindTime = jx1.D(statement, "remindTime");
                  int idxLogExpense = jx1.D(statement, "logExpense");
                  int idxPersonId = jx1.D(statement, "personId");
                  int idxNote = jx1.D(statement, "note");
                  int idxCreatedAt = jx1.D(statement, "createdAt");
                  int idxUpdatedAt = jx1.D(statement, "updatedAt");
                  int idxUid = jx1.D(statement, "uid");
                  list = new ArrayList<>();

                  while (statement.d0()) {
                     long entityId = statement.getLong(idxId);
                     String kind = statement.q(idxKind);
                     String title = statement.q(idxTitle);
                     String params = statement.q(idxParams);
                     String status = statement.q(idxStatus);
                     Integer remindTime = statement.isNull(idxRemindTime) ? null : Integer.valueOf((int) statement.getLong(idxRemindTime));
                     boolean logExpense = (int) statement.getLong(idxLogExpense) != 0;
                     Long personId = statement.isNull(idxPersonId) ? null : Long.valueOf(statement.getLong(idxPersonId));
                     String note = statement.q(idxNote);
                     long createdAt = statement.getLong(idxCreatedAt);
                     long updatedAt = statement.getLong(idxUpdatedAt);
                     String uid = statement.q(idxUid);
                     list.add(new PlanEntity(entityId, kind, title, params, status, remindTime, logExpense, personId, note, createdAt, updatedAt, uid));
                  }
               } finally {
                  statement.close();
               }
               return list;
            }
            // Identical to variant 14. Only the local variable name for the id differs.
            case 17: {
               qz4 connection = (qz4) o;
               sz4 statement = connection.m0("SELECT * FROM plan_entries ORDER BY date, createdAt, uid");
               ArrayList<PlanEntryEntity> list;
               try {
                  int idxId = jx1.D(statement, "id");
                  int idxPlanId = jx1.D(statement, "planId");
                  int idxType = jx1.D(statement, "type");
                  int idxPeriod = jx1.D(statement, "period");
                  int idxDate = jx1.D(statement, "date");
                  int idxAmount = jx1.D(statement, "amount");
                  int idxData = jx1.D(statement, "data");
                  int idxCreatedAt = jx1.D(statement, "createdAt");
                  int idxUid = jx1.D(statement, "uid");
                  list = new ArrayList<>();

                  while (statement.d0()) {
                     long entityId = statement.getLong(idxId);
                     long planId = statement.getLong(idxPlanId);
                     String type = statement.q(idxType);
                     Integer period = statement.isNull(idxPeriod) ? null : Integer.valueOf((int) statement.getLong(idxPeriod));
                     LocalDate date = CredentialHelper.toLocalDate(statement.isNull(idxDate) ? null : Long.valueOf(statement.getLong(idxDate)));
                     if (date == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                     }

                     Long amount = statement.isNull(idxAmount) ? null : Long.valueOf(statement.getLong(idxAmount));
                     String data = statement.q(idxData);
                     long createdAt = statement.getLong(idxCreatedAt);
                     String uid = statement.q(idxUid);
                     list.add(new PlanEntryEntity(entityId, planId, type, period, date, amount, data, createdAt, uid));
                  }
               } finally {
                  statement.close();
               }
               return list;
            }
            // Variants 19 to 21 each return one field of a PlanEntryEntity. They return date,
            // createdAt and uid, the same three keys, in the same order, that the plan_entries
            // queries sort by. createdAt is a long and is returned boxed.
            case 19:
               return ((PlanEntryEntity) o).date;
            case 20:
               return ((PlanEntryEntity) o).createdAt;
            case 21:
               return ((PlanEntryEntity) o).uid;
            // Builds one text line for a schedule row from its due date, payment, principal and
            // interest. The three amounts each go through RepaymentText.formatYuan, while the date
            // is appended through its own toString.
            case 22: {
               ScheduleRow row = (ScheduleRow) o;
               LocalDate date = row.dueDate;
               long payment = row.payment;
               // The instance is assigned but never read in this body, and all formatting goes
               // through the static formatYuan calls.
               RepaymentText formatter = RepaymentText.INSTANCE;
               String paymentText = RepaymentText.formatYuan(payment);
               String principalText = RepaymentText.formatYuan(row.principal);
               String interestText = RepaymentText.formatYuan(row.interest);
               // The builder already holds the date, a space, the payment, an opening full-width
               // bracket with the principal label and the principal. StringSteps.q gets that
               // builder together with the interest separator, the interest text and the closing
               // bracket.
               return StringSteps.q(new StringBuilder().append(date).append(" ").append(paymentText).append("（本金 ").append(principalText), " / 利息 ", interestText, "）");
            }
            // Schema with the flag set to true only for amount and rate. The descriptions ask for
            // exactly one of years or months and give equal_payment and a date one month ahead as
            // the defaults.
            case 23: {
               SchemaBuilder builder = (SchemaBuilder) o;
               SchemaBuilder.addProperty(builder, "amount", "string", "贷款金额（元），如 \"100万\"、\"350000\"", true);
               SchemaBuilder.addProperty(builder, "years", "number", "年限，如 30；与 months 二选一", false);
               SchemaBuilder.addProperty(builder, "months", "integer", "期数（月）；与 years 二选一", false);
               SchemaBuilder.addProperty(builder, "rate", "string", "年利率百分数，如 \"3.1\"", true);
               // These are four of the five method values in buildPlanSchema; once is absent here.
               builder.addEnum("method", "还款方式，默认 equal_payment", ti3.P(new String[]{"equal_payment", "equal_principal", "interest_only", "equal_principal_fee"}), false);
               SchemaBuilder.addProperty(builder, "firstDate", "string", "首期还款日 yyyy-MM-dd，默认一个月后", false);
               SchemaBuilder.addProperty(builder, "feeRate", "string", "等本等费的每期费率百分数", false);
               return unit;
            }
            // Schema of two optional filters: one kind from the same three values as
            // buildPlanSchema, and includeClosed, which the description says defaults to false.
            case 24: {
               SchemaBuilder builder = (SchemaBuilder) o;
               builder.addEnum("kind", "只看某一种", ti3.P(new String[]{"loan", "card", "iou"}), false);
               SchemaBuilder.addProperty(builder, "includeClosed", "boolean", "是否包含已结清的，默认 false", false);
               return unit;
            }
            // A single property, id, with the flag set to true.
            case 25: {
               SchemaBuilder builder = (SchemaBuilder) o;
               SchemaBuilder.addProperty(builder, "id", "integer", "计划编号", true);
               return unit;
            }
            // Delegates so that this one large schema lives in its own method. It returns the same
            // unit value as the other schema variants.
            case 26:
               return this.buildPlanSchema(o);
            // Schema for adding a record to a plan. id and type carry the flag true, and type
            // takes one of five values. The remaining fields are optional, and their descriptions
            // give today as the default date.
            case 27: {
               SchemaBuilder builder = (SchemaBuilder) o;
               SchemaBuilder.addProperty(builder, "id", "integer", "计划编号", true);
               builder.addEnum("type", "类型", ti3.P(new String[]{"paid", "repay", "statement", "prepay", "rate"}), true);
               SchemaBuilder.addProperty(builder, "period", "integer", "第几期", false);
               SchemaBuilder.addProperty(builder, "date", "string", "日期 yyyy-MM-dd，默认今天", false);
               SchemaBuilder.addProperty(builder, "amount", "string", "金额（元）", false);
               builder.addEnum("mode", "提前还款方式", ti3.P(new String[]{"shorten", "reduce"}), false);
               SchemaBuilder.addProperty(builder, "rate", "string", "新的年利率百分数", false);
               return unit;
            }
            // A narrower form of variant 27 that allows only the prepay and rate types. Its
            // descriptions give the next period and reduce as the defaults.
            case 28: {
               SchemaBuilder builder = (SchemaBuilder) o;
               SchemaBuilder.addProperty(builder, "id", "integer", "计划编号", true);
               builder.addEnum("type", "类型", ti3.P(new String[]{"prepay", "rate"}), true);
               SchemaBuilder.addProperty(builder, "period", "integer", "第几期之后提前还款 / 从第几期起调整；默认下一期", false);
               SchemaBuilder.addProperty(builder, "amount", "string", "提前还款金额（元）", false);
               builder.addEnum("mode", "提前还款方式，默认 reduce", ti3.P(new String[]{"shorten", "reduce"}), false);
               SchemaBuilder.addProperty(builder, "rate", "string", "新的年利率百分数", false);
               return unit;
            }
            // Reached for 0, 8 and 18 and for any byte outside 1 to 28. The exception is caught
            // just below and passes through rethrow unchanged.
            default:
               throw new IllegalStateException("variant " + variant + " is in PlanDispatcherCopies or PlanDispatcherUnreached");
         }
      } catch (Throwable thrown) {
         // rethrow always throws, so this throw is never carried out. It is there only so that the
         // compiler sees l() end without returning.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is erased at runtime, so the cast does nothing and the original throwable is thrown as
      // it is. Checked exceptions from any body therefore escape l() without being declared or
      // wrapped.
      throw (T) thrown;
   }
}
