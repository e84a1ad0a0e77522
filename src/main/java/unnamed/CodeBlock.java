package unnamed;

import java.util.Objects;

/** A fenced Markdown code block: its text and the language named after the fence. */
public final class CodeBlock implements TextContent {
    public final String code;
    public final String language;

    public CodeBlock(String code, String language) {
        this.code = code;
        this.language = language;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CodeBlock && code.equals(((CodeBlock) other).code)
                && Objects.equals(language, ((CodeBlock) other).language);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, language);
    }
}
