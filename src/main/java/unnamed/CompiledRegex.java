package unnamed;

/** Kotlin's Regex under another name. */
public final class CompiledRegex extends RegexPattern {

    public CompiledRegex(String pattern) {
        super(pattern);
    }
}
