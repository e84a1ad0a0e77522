package unnamed;

/**
 * Kotlin's Pair under another name; g74 is one too (the export's confirm stores a ValuePair that
 * OwnerSyncLambda 7 reads as a g74).
 */
public final class ValuePair extends g74 {

    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
