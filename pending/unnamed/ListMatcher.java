/*
 * A two-argument function whose behaviour is chosen by kind. Kinds 0 to 2 treat the arguments as a
 * ug2 and an Integer, emit the stored items through it and return o66.a. Every other kind searches
 * a CharSequence for the earliest occurrence of any listed string. The constructor that takes an
 * int ignores it and always sets kind 0.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ListMatcher implements sf2 {

    public final byte kind;
    public final List items;

    public ListMatcher(int unused, List items) {
        this.kind = 0;
        this.items = items;
    }

    @Override
    public final Object h(Object first, Object second) {
        byte mode = this.kind;
        o66 unit = o66.a;
        List list = this.items;
        switch (mode) {
            case 0: {
                ug2 composer = (ug2) first;
                ((Integer) second).getClass();
                c42.b(list, composer, uy1.U(1));
                return unit;
            }
            case 1: {
                ug2 composer = (ug2) first;
                int changed = (Integer) second;
                // The items are emitted only when R returns true, given the low bit of changed and
                // whether its two low bits differ from 2; otherwise U is called and nothing is
                // emitted.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        sf2 content = (sf2) list.get(i);

                        // Each item gets its own node: e0 opens it, then k runs with the u6.A0
                        // factory when S() is true and n0 runs otherwise. The hash of T() is
                        // written under u6.E0, and the item's content runs before p(true) closes
                        // the node.
                        int hashCode = Long.hashCode(composer.T());
                        ComposeUiNodeCompanion.j.getClass();
                        cn0 factory = u6.A0;
                        composer.e0();
                        if (composer.S()) {
                            composer.k(factory);
                        } else {
                            composer.n0();
                        }
                        Integer integer = hashCode;
                        sj3.S(u6.E0, composer, integer);
                        content.h(composer, 0);
                        composer.p(true);
                    }
                } else {
                    composer.U();
                }
                return unit;
            }
            case 2: {
                ug2 composer = (ug2) first;
                int changed = (Integer) second;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    c42.b(list, composer, 0);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                // Finds the first listed string at or after the start index; returns (index, length) or null.
                CharSequence sequence = (CharSequence) first;
                int intValue = (Integer) second;
                sequence.getClass();

                // A single string goes straight to dm5.H0 from the given start. The result pairs
                // the index with the string's length, or is null when H0 gives a negative index.
                if (list.size() == 1) {
                    String s = (String) fv0.U0(list);
                    int n = dm5.H0(sequence, s, intValue, false, 4);
                    return n >= 0 ? new g74(Integer.valueOf(n), s.length()) : null;
                } else {
                    // With several strings, a negative start is clamped to 0 and each position up
                    // to the range end is tried in turn, checking the list in order at each one.
                    // The first listed string wins, not the longest: with items ["ab", "abc"],
                    // sequence "xabc" and start 0, position 0 fails and position 1 returns (1, 2).
                    if (intValue < 0) {
                        intValue = 0;
                    }

                    wy2 range = new yy2(intValue, sequence.length(), 1);


                    boolean isString = sequence instanceof String;
                    int step = range.W;
                    int last = range.V;

                    // String inputs use String.regionMatches, which is case sensitive; other
                    // CharSequences go through dm5.Q0 with the same offsets and length.
                    if (isString) {
                        if ((step > 0 && intValue <= last) || (step < 0 && last <= intValue)) {
                            while (true) {
                                Iterator iterator = list.iterator();
                                Object match = null;
                                while (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    if (((String) next).regionMatches(0, (String) sequence, intValue, ((String) next).length())) {
                                        match = next;
                                        break;
                                    }
                                }
                                String found = (String) match;
                                if (found != null) {
                                    Object index = Integer.valueOf(intValue);
                                    return new g74(index, found.length());
                                }
                                if (intValue == last) {
                                    break;
                                }
                                intValue += step;
                            }
                        }
                    } else {
                        if ((step > 0 && intValue <= last) || (step < 0 && last <= intValue)) {
                            while (true) {
                                Iterator iterator = list.iterator();
                                Object match = null;
                                while (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    if (dm5.Q0((String) next, 0, sequence, intValue, ((String) next).length(), false)) {
                                        match = next;
                                        break;
                                    }
                                }
                                String found = (String) match;
                                if (found != null) {
                                    Object index = Integer.valueOf(intValue);
                                    return new g74(index, found.length());
                                }
                                if (intValue == last) {
                                    break;
                                }
                                intValue += step;
                            }
                        }
                    }

                    // Reached when no position matched, which includes an empty list and a start
                    // beyond the range's last position.
                    return null;
                }
            }
        }
    }

    public ListMatcher(List items, byte kind) {
        this.kind = kind;
        this.items = items;
    }
}
