package unnamed;

/** One field of the user's profile (ProfileFields): its stored key, its label and an input hint. */
public final class ProfileField {
    public final String key;
    public final String label;
    public final String hint;

    public ProfileField(String key, String label, String hint) {
        this.key = key;
        this.label = label;
        this.hint = hint;
    }
}
