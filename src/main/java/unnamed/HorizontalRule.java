/*
 * One shared instance serves for every break, as it holds no state.
 */
package unnamed;

/** A Markdown thematic break ("---", "***", "___"). */
public final class HorizontalRule implements TextContent {
    public static final HorizontalRule INSTANCE = new HorizontalRule();

    private HorizontalRule() {
    }
}
