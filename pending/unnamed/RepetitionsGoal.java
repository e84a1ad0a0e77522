/*
 * Value type for a goal counted in repetitions; two goals are equal exactly when their repetition
 * counts match.
 */
package unnamed;

public final class RepetitionsGoal extends AppUtil {
    public final int repetitions;

    public RepetitionsGoal(int repetitions) {
        this.repetitions = repetitions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RepetitionsGoal)) {
            return false;
        } else {
            // Any other object, including a subclass-free mismatch or null, is already rejected
            // above, so this cast cannot fail.
            int that = ((RepetitionsGoal)other).repetitions;
            return this.repetitions == that;
        }
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing only the repetition count.
        return Integer.hashCode(this.repetitions);
    }

    @Override
    public final String toString() {
        return FloatHashing.appendAndClose(new StringBuilder("RepetitionsGoal(repetitions="), this.repetitions, ')');
    }
}
