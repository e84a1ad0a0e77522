/*
 * A single ef2 whose kind byte selects one of several unrelated functions. target and argument are
 * the captured values, and l receives the call's input. Case 11 emits account sections into a da3
 * scope. Cases 5 to 8 and 21 call DAO fields with a qz4 handle. Case 10 toggles an expanded id,
 * case 20 tests a repayment period against a date, and case 25 reacts to a boolean. Any other kind
 * formats a person into one line of Chinese text, using a captured date and a map of document
 * counts.
 */
package unnamed;

import ai.welneren.data.db.AssetEntity;
import ai.welneren.data.db.AssetFieldEntity;
import ai.welneren.data.db.AssetRelationEntity;
import ai.welneren.data.db.AssetVaultEntity;
import ai.welneren.data.db.ConversationEntity;
import ai.welneren.data.db.PersonEntity;
import ai.welneren.sync.Op;

import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class DispatchLambda4 implements ef2 {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public DispatchLambda4(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object l(Object input) {
        switch (kind) {
            case 11: {
                final AccountGroups grouped = (AccountGroups) target;
                final ChatNavigator renderContent = (ChatNavigator) argument;
                da3 renderContentInput = (da3) input;
                // When grouped.a() is 0, an extra item built from Hashes.l is added first. The
                // sections below are emitted in either case.
                if (grouped.a() == 0) {
                    da3.b0(renderContentInput, null, Hashes.l, 3);
                }
                ComposeSwitchFunction function1 = new ComposeSwitchFunction((byte) 19);
                // Each mapped section presizes its list with CollectionFunctions.h0(list, 10). It
                // then converts every AccountEntry through ti3.O in list order and hands the list
                // to StatementInserter.f under a ComposeSwitchFunction of its own kind, here 19
                // and below 14 and 16.
                int capacity = CollectionFunctions.h0(grouped.a, 10);
                ArrayList items = new ArrayList(capacity);
                ArrayList arrayList = grouped.a;
                int size = arrayList.size();
                int index2 = 0;
                while (index2 < size) {
                    Object obj = arrayList.get(index2);
                    index2++;
                    items.add(ti3.O((AccountEntry) obj));
                }
                StatementInserter.f(renderContentInput, renderContent, function1, items);
                // grouped.b is passed on as it is, without going through ti3.
                StatementInserter.f(renderContentInput, renderContent, new ComposeSwitchFunction((byte) 20), grouped.b);
                ComposeSwitchFunction function11 = new ComposeSwitchFunction((byte) 14);
                int capacity2 = CollectionFunctions.h0(grouped.c, 10);
                ArrayList items1 = new ArrayList(capacity2);
                ArrayList arrayList1 = grouped.c;
                int size1 = arrayList1.size();
                int index3 = 0;
                while (index3 < size1) {
                    Object obj2 = arrayList1.get(index3);
                    index3++;
                    items1.add(ti3.O((AccountEntry) obj2));
                }
                StatementInserter.f(renderContentInput, renderContent, function11, items1);
                ComposeSwitchFunction function12 = new ComposeSwitchFunction((byte) 15);
                ArrayList arrayList2 = grouped.d;
                int capacity3 = CollectionFunctions.h0(arrayList2, 10);
                ArrayList items2 = new ArrayList(capacity3);
                int size2 = arrayList2.size();
                int index4 = 0;
                while (index4 < size2) {
                    Object obj3 = arrayList2.get(index4);
                    index4++;
                    // Each g74 in grouped.d holds two AccountEntry values in U and V. Both go to
                    // ti3.P as one array, so each pair becomes a single item rather than two.
                    g74 pair = (g74) obj3;
                    items2.add(ti3.P(new AccountEntry[]{(AccountEntry) pair.U, (AccountEntry) pair.V}));
                }
                StatementInserter.f(renderContentInput, renderContent, function12, items2);
                ComposeSwitchFunction function13 = new ComposeSwitchFunction((byte) 16);
                int capacity4 = CollectionFunctions.h0(grouped.e, 10);
                ArrayList items3 = new ArrayList(capacity4);
                ArrayList arrayList3 = grouped.e;
                int size3 = arrayList3.size();
                int index5 = 0;
                while (index5 < size3) {
                    Object obj4 = arrayList3.get(index5);
                    index5++;
                    items3.add(ti3.O((AccountEntry) obj4));
                }
                StatementInserter.f(renderContentInput, renderContent, function13, items3);
                // The trailing items appear only for a positive grouped.f and a positive
                // grouped.a(). Each wraps its lambda in a qy0 with a constant integer and true,
                // and every da3.b0 call here passes null and 3.
                if (grouped.f > 0) {
                    GroupsContentLambda groupsContent = new GroupsContentLambda(grouped, (byte) 0);
                    da3.b0(renderContentInput, null, new qy0(547122438, true, groupsContent), 3);
                }
                if (grouped.a() > 0) {
                    NavigatorContentLambda navigatorContent = new NavigatorContentLambda(renderContent, (byte) 0);
                    da3.b0(renderContentInput, null, new qy0(-346812473, true, navigatorContent), 3);
                }
                return o66.a;
            }
            // Cases 5 to 8 and 21 forward the captured entity and the qz4 input to a DAO field of
            // the target. Cases 5, 6, 7 and 21 return that call's result, while case 8 ignores it
            // and returns o66.a.
            case 5: {
                TransactionResult transactionResult = (TransactionResult) target;
                final AssetEntity renderQueryResults = (AssetEntity) argument;
                qz4 database = (qz4) input;
                return transactionResult.c.Z(database, renderQueryResults);
            }
            case 6: {
                TransactionResult transactionResult2 = (TransactionResult) target;
                final AssetRelationEntity renderQueryResults2 = (AssetRelationEntity) argument;
                qz4 database2 = (qz4) input;
                return transactionResult2.b.insertAndReturnId(database2, renderQueryResults2);
            }
            case 7: {
                TransactionResult transactionResult3 = (TransactionResult) target;
                final AssetFieldEntity renderQueryResults3 = (AssetFieldEntity) argument;
                qz4 database3 = (qz4) input;
                return transactionResult3.d.Z(database3, renderQueryResults3);
            }
            case 8: {
                TransactionResult transactionResult4 = (TransactionResult) target;
                final AssetVaultEntity renderQueryResults4 = (AssetVaultEntity) argument;
                qz4 database4 = (qz4) input;
                transactionResult4.e.insert(database4, renderQueryResults4);
                return o66.a;
            }
            case 10: {
                // This toggles the stored id. If the stored id equals accountEntry.id, it stores
                // null; in every other case, including no stored id, it stores this entry's id.
                // For example, stored 7 and entry 7 give null, while stored 7 and entry 9 give 9.
                // The k04 input is not used.
                boolean isEnabled2 = false;
                final AccountEntry accountEntry = (AccountEntry) target;
                rt3 expandedId$delegate = (rt3) argument;
                k04 it2 = (k04) input;
                Long l = (Long) expandedId$delegate.getValue();
                long j = accountEntry.id;
                if (l == null || l.longValue() != j) {
                    isEnabled2 = true;
                }
                Long longValue = null;
                if (isEnabled2) {
                    longValue = Long.valueOf(j);
                }
                expandedId$delegate.setValue(longValue);
                return o66.a;
            }
            case 20: {
                DebtRecord inst = (DebtRecord) target;
                LocalDate year = (LocalDate) argument;
                // The input n is a period number. The result is true only while the first element
                // of RepaymentType.buildPeriod(inst.data, n), read as a date, is not after the
                // captured date and n is at most 1000. For example, n = 1001 gives false whatever
                // the date.
                int n = ((Integer) input).intValue();
                LocalDate planBalance = (LocalDate) RepaymentType.buildPeriod(inst.data, n).first;
                return !(planBalance.isAfter(year) || n > 1000);
            }
            case 21: {
                MessageDao messageDao = (MessageDao) target;
                final ConversationEntity conversation = (ConversationEntity) argument;
                qz4 db = (qz4) input;
                return messageDao.b.insertAndReturnId(db, conversation);
            }
            case 25: {
                ConnectorSettings this_CompositionLocalProvider = (ConnectorSettings) target;
                rt3 isScrollInProgress = (rt3) argument;
                // True only sets the rt3 to TRUE. False calls c(false) on the ConnectorSettings
                // and leaves the rt3 untouched.
                boolean it6 = ((Boolean) input).booleanValue();
                if (it6) {
                    isScrollInProgress.setValue(Boolean.TRUE);
                } else {
                    this_CompositionLocalProvider.c(false);
                }
                return o66.a;
            }
            default: {
                // One-line text summary of a person, including birthday and document count.
                LocalDate today = (LocalDate) target;
                Map h0Counts = (Map) argument;
                PersonEntity person = (PersonEntity) input;
                // Several locals do not match the fields they read: sb holds note, n eyesight,
                // personDay birthMonth, year2 birthDay, interval lunarBirthday and map the name.
                // The appends below depend on these pairings.
                long pid = person.id;
                String sb = person.note;
                String n = person.eyesight;
                String chronic = person.conditions;
                String longTermMeds = person.medications;
                String allergies = person.allergies;
                String blood = person.bloodType;
                String occupation = person.occupation;
                String address = person.address;
                String city = person.city;
                String phone = person.phone;
                String gender = person.gender;
                Integer personDay = person.birthMonth;
                Integer year2 = person.birthDay;
                String realName = person.realName;
                boolean interval = person.lunarBirthday;
                String map = person.name;
                // The output starts with a hash, the id and the name. For example, id 12 and name
                // A give "#12 A".
                StringBuilder sb5 = new StringBuilder("#" + pid + " " + map);
                String text = person.relation;
                if (text.length() > 0) {
                    // A non-empty relation is added in full-width parentheses after the name.
                    sb5.append("（" + text + "）");
                }
                // The real name is shown only when it is non-empty and differs from the name.
                if (realName.length() > 0 && !i03.s(realName, map)) {
                    sb5.append(" 真实姓名 " + realName);
                }
                // The birthday part needs both birth month and day. If either is null, it is skipped entirely.
                if (personDay != null && year2 != null) {
                    // The date from LongPacker.G, computed from today, month, day and the lunar
                    // flag, drives the lunar echo, the day count and the age below. The birthday
                    // text itself comes from LongPacker.q with the locale code zh.
                    LocalDate nextBirthday = LongPacker.G(today, personDay, year2, interval);
                    sb5.append(" 生日 " + LongPacker.q(personDay.intValue(), year2.intValue(), "zh", interval));
                    // For a lunar birthday, the month and day of the next occurrence are added as well.
                    if (interval) {
                        sb5.append(Concatenator.j(nextBirthday.getMonthValue(), nextBirthday.getDayOfMonth(), "（今年是公历 ", "月", "日）"));
                    }
                    // ChronoUnit.DAYS.between counts whole days from today. A date ten days ahead
                    // prints 10, and a date equal to today prints 0.
                    sb5.append("，还有 " + ChronoUnit.DAYS.between(today, nextBirthday) + " 天");
                    // The age part is added only when LongPacker.p, given birthYear, the computed
                    // date and the lunar flag, returns a non-null number. Its int value is
                    // printed.
                    Number ageOnBirthday = LongPacker.p(person.birthYear, nextBirthday, interval);
                    if (ageOnBirthday != null) {
                        sb5.append("，将满 " + ageOnBirthday.intValue() + " 岁");
                    }
                }
                // The remaining text fields are appended only when non-empty, in this fixed order
                // and each with its own label. length() is called on each, so a null field throws
                // a NullPointerException instead of being skipped.
                if (gender.length() > 0) {
                    sb5.append(" 性别" + gender);
                }
                if (phone.length() > 0) {
                    sb5.append(" 电话 " + phone);
                }
                if (city.length() > 0) {
                    sb5.append(" 常住城市 " + city);
                }
                if (address.length() > 0) {
                    sb5.append(" 住址：" + address);
                }
                if (occupation.length() > 0) {
                    sb5.append(" 职业 " + occupation);
                }
                Number heightCm = person.heightCm;
                if (heightCm != null) {
                    // Height is the only nullable number here. It is formatted by
                    // CardFormatsKt.formatNumber and suffixed with cm.
                    sb5.append(" 身高 " + CardFormatsKt.formatNumber(heightCm.doubleValue()) + "cm");
                }
                if (blood.length() > 0) {
                    sb5.append(" 血型" + blood);
                }
                if (allergies.length() > 0) {
                    sb5.append(" 过敏：" + allergies);
                }
                if (longTermMeds.length() > 0) {
                    sb5.append(" 长期用药：" + longTermMeds);
                }
                if (chronic.length() > 0) {
                    sb5.append(" 慢性病/既往史：" + chronic);
                }
                if (n.length() > 0) {
                    sb5.append(" 视力：" + n);
                }
                if (sb.length() > 0) {
                    sb5.append(" 备注：" + sb);
                }
                // The count is looked up by the boxed person id, and the value is cast to Integer.
                // A person missing from the map gets no count part, while a stored 0 still prints
                // as 0 documents.
                Number count = (Integer) h0Counts.get(Long.valueOf(person.id));
                if (count != null) {
                    sb5.append(" 名下证件 " + count.intValue() + " 份");
                }
                return sb5.toString();
            }
        }
    }
}
