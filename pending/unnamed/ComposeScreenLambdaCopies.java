package unnamed;

import ai.welneren.data.db.InboxEntity;
import ai.welneren.data.db.PersonEntity;
import ai.welneren.data.db.UserCardEntity;

import android.content.Context;
import android.text.format.Formatter;

import java.math.MathContext;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** The kind of ComposeScreenLambda that copies a library internal (a channel's undelivered-element callback for select clauses): nothing creates it and no public API stands in for it; it waits here, out of ComposeScreenLambda, so that its screen kinds compile. */
public final class ComposeScreenLambdaCopies implements TriFunction {
    /**
     * The type and meaning of the three captured values depend on id. Every body casts them
     * unchecked, so pairing an id with values of other types fails with ClassCastException only
     * when apply runs.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final byte id;

    /**
     * The arguments map in order to captured1, captured2 and captured3, and the trailing byte
     * becomes id.
     */
    public ComposeScreenLambdaCopies(Object o, Object o1, Object o2, byte b) {
        this.id = b;
        this.captured1 = o;
        this.captured2 = o1;
        this.captured3 = o2;
    }

    @Override
    public final Object apply(Object first, Object second, Object third) {
        // Ids 13 to 25 delegate to the named render methods. Every other id, including negative
        // values and ids above 25, runs the default body, so a new body needs its own case before
        // default.
        byte b = this.id;
        Alignments2 top = ScreenLambdas.ARRANGE_TOP;
        SpacingArrangement start = ScreenLambdas.ARRANGE_START;
        NodeFactory factory = ComposeNodeDefaults.CONSTRUCTOR;
        int sameFlag = 2;
        EmptyModifier base = EmptyModifier.INSTANCE;
        Object empty = ComposerCompanion.EmptyMarker;
        Unit2 unit = Unit2.INSTANCE;
        int index = 0;
        Object held3 = this.captured3;
        Object held2 = this.captured2;
        Object held1 = this.captured1;
        switch (b) {
            case 3:
                {
                    ChannelBuffer buffer = (ChannelBuffer) held2;
                    SelectClause clause = (SelectClause) held3;
                    Throwable cause = (Throwable) first;
                    ContextElement context = (ContextElement) third;
                    // NO_VALUE marks an empty slot. Only a real element is passed to the buffer's
                    // undelivered-element callback, together with the clause's context. This body
                    // is not composable and returns without touching a composer.
                    if (held1 != ComposeStateKt.NO_VALUE) {
                        LocaleResolver.callUndelivered(buffer.onUndelivered, held1, clause.context);
                    }
                    return unit;
                }

        }
        return unit;
    }
}
