package unnamed;

import ai.welneren.agent.BriefingGenerator;
import ai.welneren.data.db.MessageEntity;
import ai.welneren.data.db.PersonEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * A two-argument callback whose body is picked by id. The first and second fields hold the
 * captured values that each branch casts to its own types, so an id paired with values of other
 * types fails with ClassCastException. Ids 6, 7, 12, 13, 16, 24, 25, 27 and the default (29),
 * copies of library internals, are ComposeLambdaBlockCopies; ids 0, 2, 3, 8, 9, 14, 15, 17 to 20,
 * 22, 23 and 28, which nothing creates, are ComposeLambdaBlockUnreached.
 */
public final class ComposeLambdaBlock
implements SuspendFunction2 {
    public final byte id;
    public final Object first;
    public final Object second;

    /**
     * The id is stored as given. An id with a case here picks it; every other value throws.
     */
    public ComposeLambdaBlock(Object first, Object second, byte id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    // The int argument is not used.
    public ComposeLambdaBlock(byte id, int flags, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.id) {
            case 26: {
                ComposableContent composableContent = (ComposableContent)this.first;
                ItemScope itemScope = (ItemScope)this.second;
                Composer composer = (Composer)arg1;
                int changed = (Integer)arg2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit2.INSTANCE;
                }
                composableContent.invoke(itemScope, composer, 0);
                return Unit2.INSTANCE;
            }
            case 21: {
                OpSink opSink = (OpSink)this.first;
                OpStack opStack = (OpStack)this.second;
                int index = (Integer)arg1;
                // arg2 is dispatched by type, in this order. An AppendOp is queued, a SkipMarker
                // is ignored, and a StringSink or RecomposeScope is first cleared from the stack
                // at index before it is used. Any other type is ignored.
                if (arg2 instanceof AppendOp) {
                    AppendOp appendOp = (AppendOp)arg2;
                    ((ObjectList)opSink.list).add(appendOp);
                    return Unit2.INSTANCE;
                }
                if (arg2 instanceof SkipMarker) return Unit2.INSTANCE;
                if (arg2 instanceof StringSink) {
                    ScopeUtils.clearAt(opStack, index, arg2);
                    opSink.appendText((StringSink)arg2);
                    return Unit2.INSTANCE;
                }
                if (!(arg2 instanceof RecomposeScope)) return Unit2.INSTANCE;
                ScopeUtils.clearAt(opStack, index, arg2);
                ((RecomposeScope)arg2).invalidate();
                return Unit2.INSTANCE;
            }
            case 10: {
                ContentGroup contentGroup = (ContentGroup)this.first;
                ContentScope contentSource = (ContentScope)this.second;
                Composer composer = (Composer)arg1;
                int flags = ResultKt.updateChangedFlags(1);
                contentGroup.renderChildren(contentSource, (GroupComposer)composer, flags);
                return Unit2.INSTANCE;
            }
            case 5: {
                AccountEntry accountEntry = (AccountEntry)this.first;
                String detail = (String)this.second;
                Composer composer = (Composer)arg1;
                int changed = (Integer)arg2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit2.INSTANCE;
                }
                String text = ComposeSupport.getFormattedString(2131689663, new Object[]{accountEntry.label, detail}, composer);
                ComposeStateKt.renderText(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return Unit2.INSTANCE;
            }
            case 4: {
                AssistantInput assistantInput = (AssistantInput)this.first;
                Function0 function0 = (Function0)this.second;
                Composer composer = (Composer)arg1;
                int flags = ResultKt.updateChangedFlags(9);
                NavBarContents.MainScreen(assistantInput, (Action) function0, composer, flags);
                return Unit2.INSTANCE;
            }
            case 1: {
                Function0 function0 = (Function0)this.first;
                tf2 triFunction = (tf2)this.second;
                Composer composer = (Composer)arg1;
                int flags = ResultKt.updateChangedFlags(7);
                StatementInserter.ConfirmDialog((cf2) function0, triFunction, composer, flags);
                return Unit2.INSTANCE;
            }
            default:
                throw new IllegalStateException("ComposeLambdaBlock id " + this.id + " is in ComposeLambdaBlockCopies or ComposeLambdaBlockUnreached");
        }
    }
}
