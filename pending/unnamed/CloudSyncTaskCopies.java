package unnamed;

import java.util.List;
import kotlin.Unit;

// CloudSyncTask's stage 1 (its create branch and its body, over the holder's fields and shared constructor), verbatim: a copy of navigation-compose's NavHost internals (once the transition has settled, every visible entry is told its transition is complete and every z-index but the target's is dropped from the ObjectFloatMap), whose internal classes no public API stands in for; nothing creates stage 1. It waits here so that the holder's own stages compile.
abstract class CloudSyncTaskCopies extends SuspendLambda2 implements SuspendFunction2 {
    public final byte stage;
    public Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    public CloudSyncTaskCopies(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Continuation2 $completion, byte stage) {
        super(2, $completion);
        this.stage = stage;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.arg3 = fourth;
        this.arg4 = fifth;
        this.arg5 = sixth;
    }

    public final Continuation2 create(Continuation2 continuation, Object obj) {
        switch (stage) {
            case 1:
                return new CloudSyncTask((AccountSession) this.arg0, (ProfileSource) arg1, (OfferState) arg2, (Sink) arg3, (LazyHolder) arg4, (ProfileCollector) arg5, continuation, (byte) 1);
        }
        throw new IllegalStateException("stage not copied here");
    }

    public final Object invokeSuspend(Object output) {
            Unit unit = Unit.INSTANCE;
            switch (stage) {
                case 1: {
                    ResultKt.throwOnFailure(output);
                    AccountSession auth = (AccountSession) this.arg0;
                    // Runs only when the current state has settled on the target and either no
                    // store transition is pending or the target equals arg2.
                    if (LocaleOps.equal(auth.state.currentValue(), auth.targetState.getValue()) && (((OfferState) ((ProfileSource) this.arg1).store.transition.targetValue()) == null || LocaleOps.equal(auth.targetState.getValue(), (OfferState) this.arg2))) {
                        List accounts = (List) ((LazyHolder) this.arg4).getValue();
                        ProfileCollector scope = (ProfileCollector) this.arg5;
                        for (Object element : accounts) {
                            scope.state().markComplete((OfferState) element);
                        }

                        Sink pending = (Sink) this.arg3;
                        long[] metaData = pending.metadata;
                        // Index of the last control word; a negative value means the table has no
                        // slots.
                        int capacity = metaData.length - 2;
                        // Walk the hash table's control words; a byte below 0x80 marks a used slot.
                        if (capacity >= 0) {
                            int i = 0;
                            while (true) {
                                long word = metaData[i];
                                // Skips the word when all eight bytes have the high bit set and
                                // the low bit clear, i.e. every slot is empty or deleted.
                                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                    // Eight slots per word, but only seven in the last word: with
                                    // i equal to capacity the shift is 7.
                                    int shift = 8 - (~(i - capacity) >>> 31);
                                    int i2 = 0;
                                    while (i2 < shift) {
                                        if ((255 & word) < 128) {
                                            int index = (i << 3) + i2;
                                            Object key = pending.keys[index];
                                            float value = pending.values[index];
                                            // Only the entry keyed by the target's id survives;
                                            // every other used slot is removed.
                                            if (!LocaleOps.equal((String) key, ((OfferState) auth.targetState.getValue()).id)) {
                                                // Mark the slot as deleted in both the control word and its mirrored copy.
                                                pending.size--;
                                                long base = metaData[index >> 3];
                                                int bitOffset = (index & 7) << 3;
                                                long newState = (base & ~(255L << bitOffset)) | (254L << bitOffset);
                                                int index2 = index >> 3;
                                                int capacity2 = pending.capacity;
                                                metaData[index2] = newState;
                                                // For slots 0 to 6 this finds the cloned byte near
                                                // the end; e.g. capacity2 15 and index 3 gives
                                                // ((3-7)&15)+7 = 19, word 2. For index 10 it gives
                                                // word 1, the same word.
                                                int mirrored = (((index - 7) & capacity2) + (capacity2 & 7)) >> 3;
                                                metaData[mirrored] = newState;
                                                pending.keys[index] = null;
                                            }
                                        }
                                        i2++;
                                        word >>= 8;
                                    }
                                    // A short group means the last word was just scanned.
                                    if (shift != 8) {
                                        return unit;
                                    }
                                }
                                if (i != capacity) {
                                    i++;
                                } else {
                                    return unit;
                                }
                            }
                        } else {
                            return unit;
                        }
                    } else {
                        return unit;
                    }
                }
            }
            throw new IllegalStateException("stage not copied here");
    }
}
