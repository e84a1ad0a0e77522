/*
 * Holds an epoch second and a nanosecond count and converts them into a TimeInstant, carrying
 * nanoseconds that are negative or a second or more into the seconds field. An epoch second
 * outside TimeInstant's MIN..MAX range throws InstantRangeException. A result that crosses the
 * fixed second limits after the carry saturates to MAX or MIN instead.
 */
package unnamed;

public final class EpochTime implements InstantConvertible {
    public final int nanos;
    public final long epochSecond;

    public EpochTime(int i, long j) {
        this.epochSecond = j;
        this.nanos = i;
    }

    @Override // unnamed.InstantConvertible
    public final TimeInstant toInstant() {
        TimeInstant lowest = TimeInstant.MIN;
        TimeInstant minInstant = TimeInstant.MIN;
        long minSeconds = minInstant.epochSeconds;
        if (this.epochSecond >= minSeconds) {
            TimeInstant maxInstant = TimeInstant.MAX;
            if (this.epochSecond <= maxInstant.epochSeconds) {
                long nanosValue = this.nanos;
                // floor division of the nanoseconds into whole seconds
                long carrySeconds = nanosValue / 1000000000;
                // Java division truncates toward zero, so a negative, inexact nanos value needs
                // one more step down to get a floor; e.g. nanos -1 gives 0, then -1. XOR with the
                // positive constant is negative only when nanos is.
                if ((nanosValue ^ 1000000000) < 0 && carrySeconds * 1000000000 != nanosValue) {
                    carrySeconds--;
                }
                long seconds = this.epochSecond + carrySeconds;
                // Overflow test: the sum's sign differs from epochSecond's while the carry has
                // epochSecond's sign, which adding two same-signed longs can only do by wrapping.
                if ((this.epochSecond ^ seconds) < 0 && (carrySeconds ^ this.epochSecond) >= 0) {
                    // the addition overflowed
                    if (this.epochSecond > 0L) {
                        return maxInstant;
                    }
                } else if (seconds >= -31557014167219200L) {
                    if (seconds > 31556889864403199L) {
                        return maxInstant;
                    }
                    long nanosOfSecond = nanosValue % 1000000000;
                    // Floor modulus: % keeps the sign of nanos, and the mask adds 1000000000 only
                    // for a negative nonzero remainder; e.g. nanos -1 gives remainder -1, which
                    // becomes 999999999 next to the second carried down above.
                    return new TimeInstant((int) (nanosOfSecond + (((nanosOfSecond ^ 1000000000) & (-nanosOfSecond | nanosOfSecond)) >> 63 & 1000000000)), seconds);
                }
                return minInstant;
            }
        }
        throw new InstantRangeException("The parsed date is outside the range representable by Instant (Unix epoch second " + this.epochSecond + ")");
    }
}
