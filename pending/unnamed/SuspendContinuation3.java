/*
 * Continuation that resumes ChatContextBuilder.buildSystemPrompt. invokeSuspend stores the resumed
 * value, sets the sign bit of label, which is the Kotlin marker for a resumed call, and re-enters
 * the builder with this object. The other fields are storage that nothing in this class reads.
 */
package unnamed;

import java.time.LocalDateTime;
import java.util.List;

public final class SuspendContinuation3 extends Continuation3 {
    public String text;
    public ContextSource source;
    public ContextRecord record;
    public ContextEntry entry;
    public List items;
    public LocalDateTime timestamp;
    public Object result;
    public int label;
    public final ChatContextBuilder builder;

    public SuspendContinuation3(final ChatContextBuilder builder, final Continuation3 continuation3) {
        super(continuation3);
        this.builder = builder;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return builder.buildSystemPrompt(null, this);
    }
}
