/*
 * FeatureState value recording the use cases a feature requires but lacks, with value equality
 * over both fields.
 */
package unnamed;

public final class UseCaseMissing implements FeatureState {
    public final FeatureSpec featureRequiring;
    public final String requiredUseCases;

    /**
     * Arguments arrive in the reverse of field declaration order: the use-case text first, then
     * the feature.
     */
    public UseCaseMissing(String requiredUseCases, FeatureSpec featureSpec) {
        this.requiredUseCases = requiredUseCases;
        this.featureRequiring = featureSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UseCaseMissing) {
                UseCaseMissing that = (UseCaseMissing) other;
                // The use-case strings are compared with String.equals and the features through
                // LocaleOps.equal.
                if (requiredUseCases.equals(that.requiredUseCases) && LocaleOps.equal(featureRequiring, that.featureRequiring)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a use-case hash of 2 and a feature hash of 5 give 5 + 2 * 31 = 67.
        return featureRequiring.hashCode() + (requiredUseCases.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UseCaseMissing(requiredUseCases=" + requiredUseCases + ", featureRequiring=" + featureRequiring + ")";
    }
}
