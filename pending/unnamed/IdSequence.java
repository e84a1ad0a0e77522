/*
 * Hands out ids from the AtomicLong counter of the IdGenerator it holds. nextId takes values with
 * getAndIncrement and loops until it gets a nonzero one, and every kind goes through the same
 * steps.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class IdSequence implements Action {
    public final byte kind;
    public final IdGenerator owner;

    public IdSequence(IdGenerator owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object nextId() {

        byte b = this.kind;
        IdGenerator handle = this.owner;
        // Zero is never handed out as an id.
        switch (b) {
            case 0:
                AtomicLong generator = handle.counter;
                do {
                    long seed = 0L;
                    // Example: with the counter at 0, the 0 is taken and skipped, 1 is returned
                    // and the counter is left at 2.
                    for (; seed == 0; ) {
                        seed = generator.getAndIncrement();
                    }
                    return seed;
                } while (true);
            default:
                AtomicLong generator2 = handle.counter;
                long seed2 = 0L;
                for (; seed2 == 0; ) {
                    seed2 = generator2.getAndIncrement();
                }
                return seed2;
        }
    }
}
