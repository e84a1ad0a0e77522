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

/**
 * Kinds 9, 14, 15, 19, 22, 23, 24, 26 and the default (the person summary) of DispatchLambda4: nothing in the project creates them;
 * They wait here until their creators exist.
 */
public final class DispatchLambda4Unreached implements ef2 {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public DispatchLambda4Unreached(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object l(Object input) {
        switch (kind) {
            case 9: {
                MutableItemList ivInput = (MutableItemList) target;
                NoteItem ivNote = (NoteItem) argument;
                NoteItem updatedNote = (NoteItem) input;
                // This finds the index of the first note whose a matches ivNote.a under i03.s, or
                // -1 if none does.
                Iterator iterator = ivInput.iterator();
                int index = 0;
                while (true) {
                    ItemListIterator iv = (ItemListIterator) iterator;
                    if (!iv.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (i03.s(((NoteItem) iv.next()).a, ivNote.a)) {
                        break;
                    }
                    index++;
                }
                // Only that first match is replaced. If nothing matches, the list is left
                // unchanged.
                if (index >= 0) {
                    ivInput.set(index, updatedNote);
                }
                return o66.a;
            }
            case 14: {
                zw5 previous = (zw5) target;
                ef2 onValueChange = (ef2) argument;
                zw5 next = (zw5) input;
                // previous is fixed when this callback is created, so every later value that i03.s
                // judges different is forwarded, not just the first change.
                if (!i03.s(previous, next)) {
                    onValueChange.l(next);
                }
                return o66.a;
            }
            case 15: {
                d61 scope = (d61) target;
                CoroutineScope2 action = (CoroutineScope2) argument;
                LaunchTrigger it4 = (LaunchTrigger) input;
                // Each trigger launches a new RetryJob in the captured scope. Earlier jobs are not
                // cancelled here.
                f24.i0(scope, null, null, new RetryJob(it4, action, null, (byte) 8), 3);
                return o66.a;
            }
            case 19: {
                // The throwable is ignored, and the pending request is handed to the delegate
                // either way.
                TaggedDelegate coordinator = (TaggedDelegate) target;
                RequestWrapper pendingRequest = (RequestWrapper) argument;
                Throwable pendingRequest2 = (Throwable) input;
                ((vt3) coordinator.delegate).k(pendingRequest);
                return o66.a;
            }
            case 22: {
                List cards = (List) target;
                ef2 onClick = (ef2) argument;
                da3 defaultLifecycle = (da3) input;
                ComposeSwitchFunction function14 = new ComposeSwitchFunction((byte) 21);
                // The size is read once here, while key, type and content all index the same
                // captured list.
                int size = cards.size();
                ItemKeyLambda itemKey = new ItemKeyLambda(function14, cards, (byte) 5);
                ItemTypeLambda itemType = new ItemTypeLambda(cards, (byte) 1);
                CardItemLambda itemContent = new CardItemLambda(cards, onClick, (byte) 0);
                defaultLifecycle.c0(size, itemKey, itemType, new qy0(2039820996, true, itemContent));
                return o66.a;
            }
            case 23: {
                Request request = (Request) target;
                ef2 onToggle = (ef2) argument;
                boolean it5 = ((Boolean) input).booleanValue();
                // An accepted toggle runs the request. A rejected one passes a localized message
                // to onToggle instead.
                if (it5) {
                    request.a();
                } else {
                    LocalizedContextHolder localizedContextHolder = LocalizedContextHolder.INSTANCE;
                    String message = LocalizedContextHolder.getString2(2131689894);
                    onToggle.l(message);
                }
                return o66.a;
            }
            case 24: {
                ArrayList rekeyOps = (ArrayList) target;
                OpSink localSink = (OpSink) argument;
                Iterable $this$partition$iv = (List) input;
                // Rekey ops are collected aside; all others go to the local sink and are returned.
                List remoteOps = new ArrayList();
                // Input order is kept in both outputs. rekeyOps is only appended to, so it keeps
                // ops from every earlier call.
                for (Object element$iv : $this$partition$iv) {
                    if (i03.s(((Op) element$iv).b, "rekey")) {
                        rekeyOps.add(element$iv);
                    } else {
                        localSink.c((Op) element$iv);
                        remoteOps.add(element$iv);
                    }
                }
                return remoteOps;
            }
            case 26: {
                final Document requireDocument = (Document) target;
                final k90 redBrush = (k90) argument;
                q63 drawLayout3 = (q63) input;
                drawLayout3.a();
                // The red fill is drawn only while s or t holds true.
                if (((Boolean) requireDocument.s.getValue()).booleanValue() || ((Boolean) requireDocument.t.getValue()).booleanValue()) {
                    xo1.Z(drawLayout3, redBrush, 0L, 0L, 0.0f, null, 126);
                }
                return o66.a;
            }
            default: {
                // One-line text summary of a person, including birthday and document count.
                LocalDate today = (LocalDate) target;
                Map h0Counts = (Map) argument;
                PersonEntity person = (PersonEntity) input;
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
                StringBuilder sb5 = new StringBuilder("#" + pid + " " + map);
                String text = person.relation;
                // Every string field is used through length(), so each must be non-null. Empty
                // values are simply left out.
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
                    LocalDate nextBirthday = LongPacker.G(today, personDay, year2, interval);
                    sb5.append(" 生日 " + LongPacker.q(personDay.intValue(), year2.intValue(), "zh", interval));
                    // For a lunar birthday, the month and day of the next occurrence are added as well.
                    if (interval) {
                        sb5.append(Concatenator.j(nextBirthday.getMonthValue(), nextBirthday.getDayOfMonth(), "（今年是公历 ", "月", "日）"));
                    }
                    sb5.append("，还有 " + ChronoUnit.DAYS.between(today, nextBirthday) + " 天");
                    Number ageOnBirthday = LongPacker.p(person.birthYear, nextBirthday, interval);
                    // If p gives no age, the sentence ends after the day count.
                    if (ageOnBirthday != null) {
                        sb5.append("，将满 " + ageOnBirthday.intValue() + " 岁");
                    }
                }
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
                // The document count is looked up by person id. Ids missing from the map add
                // nothing.
                Number count = (Integer) h0Counts.get(Long.valueOf(person.id));
                if (count != null) {
                    sb5.append(" 名下证件 " + count.intValue() + " 份");
                }
                return sb5.toString();
            }
        }
    }
}
