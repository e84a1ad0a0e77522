/*
 * Composable content for the family people list, chosen by kind. The default kind lays out a
 * container tagged "family-people" whose content is a new kind-0 instance sharing the same people
 * list, id map and document state. Kind 0 draws one entry per person slot, with a count for each.
 * Both kinds skip their work when the composer says the group can be skipped.
 */
package unnamed;

import ai.welneren.data.db.DocumentEntity;
import ai.welneren.data.db.PersonEntity;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FamilyPeopleContent implements TriFunction {
    public final byte kind;
    public final List people;
    public final Map ids;
    public final MutableState2 state;

    public FamilyPeopleContent(List list, Map map, MutableState2 rt, byte b) {
        this.kind = b;
        this.people = list;
        this.ids = map;
        this.state = rt;
    }

    @Override
    public final Object apply(Object p0, Object p1, Object p2) {
        byte kind = this.kind;
        Unit2 unit = Unit2.a;
        MutableState2 rt = this.state;
        Map map = this.ids;
        List list = this.people;
        switch (kind) {
            case 0:
                ItemsScope fw = (ItemsScope) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                fw.getClass();
                // The second argument to R is false only when bit 16 is set and bit 1 is clear:
                // intValue 16 gives false and 17 gives true. When R returns false, U skips the
                // group.
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    Iterator it = list.iterator();
                    int i2 = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i3 = i2 + 1;
                        Integer count = null;
                        // i2 goes negative only after integer overflow, which is reported instead
                        // of continuing.
                        if (i2 < 0) {
                            StatementInserter.throwIndexOverflow();
                            throw null;
                        }
                        PersonSlot personSlot = (PersonSlot) next;
                        // Every slot after the first gets a 68-unit spacer. The two group keys
                        // keep the spacer and no-spacer branches apart, and p(false) closes
                        // whichever group was opened.
                        if (i2 > 0) {
                            composer.a0(813287384);
                            CoroutineLauncher.spacer(null, 68.0f, composer, 0, 1);
                        } else {
                            composer.a0(-557864118);
                        }
                        composer.p(false);
                        PersonEntity personEntity = personSlot.b;
                        // A slot with a person takes its count from ids, keyed by that person's a.
                        if (personEntity != null) {
                            count = (Integer) map.get(personEntity.a);
                        } else if (personSlot.c) {
                            // Documents that have no l value yet.
                            List list3 = (List) rt.getValue();
                            int i4 = 0;
                            // An empty document list leaves i4 at 0. Three documents with two
                            // lacking l give 2.
                            if (list3 == null || !list3.isEmpty()) {
                                Iterator it2 = list3.iterator();
                                int i5 = 0;
                                while (it2.hasNext()) {
                                    if (((DocumentEntity) it2.next()).l == null) {
                                        i5++;
                                        if (i5 < 0) {
                                            StatementInserter.throwCountOverflow();
                                            throw null;
                                        }
                                    }
                                }
                                i4 = i5;
                            }
                            // A zero count stays null, so PeopleScreens.g receives null rather
                            // than 0. A slot with no person and c false also receives null.
                            if (i4 > 0) {
                                count = Integer.valueOf(i4);
                            }
                        }
                        PeopleScreens.g(personSlot, count, composer, 8);
                        i2 = i3;
                    }
                } else {
                    composer.U();
                }
                break;
            default:
                LayoutScope i6 = (LayoutScope) p0;
                Composer composer2 = (Composer) p1;
                int intValue2 = (Integer) p2;
                i6.getClass();
                if (composer2.R(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Tags ModifierCompanion.U, after withOffset(…, 1, 2), as family-people and
                    // builds the content under lambda key 1609461991.
                    CoroutineLauncher.m(LocaleResolver.Q(LoadingAnimations.withOffset(ModifierCompanion.U, 1, 2), "family-people"), ComposableLambdas.E(1609461991, new FamilyPeopleContent(list, map, rt, (byte) 0), composer2), composer2, 48, 0);
                } else {
                    composer2.U();
                }
                break;
        }
        return unit;
    }
}
