/*
 * Runs one Compose lambda body chosen by the id byte: invoke casts the two captured objects and
 * the two call arguments to the types that id expects. It then either forwards to a composable
 * with fixed changed flags or runs the body inline behind the composer's skip check. Remembered
 * callbacks and holders depend on the composer's rememberedValue and updateRememberedValue calls
 * coming in the same order on every pass, so the call order inside a branch must stay fixed. Id 2
 * takes an index and a record in place of a composer, and any id without a case throws
 * IllegalStateException.
 */
package unnamed;

import ai.welneren.agent.BriefingGenerator;
import ai.welneren.data.db.MessageEntity;
import ai.welneren.data.db.PersonEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** Kinds 0, 2, 3, 8, 9, 11 (created only by ContentSlotUnreached), 14, 15, 18, 19, 20, 22, 23, 28 of ComposeLambdaBlock: nothing in the project creates them; they wait here until their creators exist. */
public final class ComposeLambdaBlockUnreached implements SuspendFunction2 {
    /**
     * Picks the branch in invoke. It is final, so an instance runs the same body on every call.
     */
    public final byte id;
    /**
     * The first captured value. Its type depends on id, and a mismatch shows up only as a
     * ClassCastException at the cast in invoke.
     */
    public final Object first;
    /**
     * The second captured value, cast per id in the same way as first.
     */
    public final Object second;

    /**
     * Stores the captures without checking them. Nothing is validated until invoke casts them for
     * the chosen id.
     */
    public ComposeLambdaBlockUnreached(Object first, Object second, byte id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.id) {
            case 28: {
                ErrorState errorState = (ErrorState)this.first;
                ComposableContent composableContent = (ComposableContent)this.second;
                // arg2 is not read here, so the caller's changed flags never reach renderActions.
                Composer composer = (Composer)arg1;
                // This branch has no skip check and always forwards, with flags from
                // updateChangedFlags(49).
                int flags = ResultKt.updateChangedFlags(49);
                BriefingComposables.renderActions(errorState, composableContent, composer, flags);
                return Unit2.INSTANCE;
            }
            case 23: {
                SyncState syncState = (SyncState)this.first;
                SuspendFunction2 content = (SuspendFunction2)this.second;
                Composer composer = (Composer)arg1;
                int changed = (Integer)arg2;
                // This skip check recurs in most inline branches. shouldExecute gets bit 0 of
                // changed and whether the low two bits differ from 2. For example, changed = 1
                // passes 1 and true, while changed = 2 passes 0 and false, and then the group is
                // skipped.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit2.INSTANCE;
                }
                // The state value is unboxed, so a null value throws NullPointerException.
                Boolean value = (Boolean)syncState.valueState.getValue();
                boolean active = value;
                // The boxed value is passed with key 207 as the group's data key, so the group is
                // opened with the current flag value.
                composer.startReusableGroup(207, value);
                // changedBoolean stores active and reports whether it differs from the previous
                // pass. Only the deactivate branch uses the result.
                boolean activeChanged = composer.changedBoolean(active);
                if (active) {
                    // The content runs with changed flags 0, and only while active is true.
                    content.invoke(composer, 0);
                } else {
                    // Deactivating requires that no nodes were emitted yet in this group; the
                    // group's nodes are removed and it is skipped.
                    composer.deactivateToEndGroup(activeChanged);
                }
                // This closes the reusable group on both branches, so the group stays balanced
                // whichever way active went.
                composer.endReusableGroup();
                return Unit2.INSTANCE;
            }
            case 22: {
                BriefingGenerator.Briefing briefing = (BriefingGenerator.Briefing)this.first;
                Function1 function1 = (Function1)this.second;
                Composer composer = (Composer)arg1;
                // The flags come from updateChangedFlags(9) whatever arg2 holds, because this
                // branch never reads arg2.
                int flags = ResultKt.updateChangedFlags(9);
                BriefingComposables.BriefingSection(briefing, function1, composer, flags);
                return Unit2.INSTANCE;
            }
            case 20: {
                MutableState mutableState = (MutableState)this.first;
                Function0 action = (Function0)this.second;
                Composer composer = (Composer)arg1;
                int changed = (Integer)arg2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit2.INSTANCE;
                }
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                // The measure policy is rebuilt on each pass from a shared alignment and installed
                // on the node by the first setter below.
                ColumnLayout boxLayout = ColumnLayouts.forAlignment(ActivityLifecycleState.boxAlignment, false);
                // The hash is taken before the node starts and is then stored on the node.
                int hash = Long.hashCode(composer.compoundKeyHash());
                LocalValueMap localMap = composer.currentLocalMap();
                // The modifier is materialized against this composer before startReusableNode, and
                // it is applied by the last setter, after reconcile.
                UiModifier materialized = LayoutBuilder.materialize(composer, modifierCompanion);
                NodeFactory nodeFactory = LayoutNodes.factory;
                composer.startReusableNode();
                // A new node is created only while inserting; otherwise the existing node is
                // reused. The setters below then apply to whichever node is current.
                if (composer.inserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // The setters run in a fixed order: measure policy, local map and compound hash,
                // then reconcile, then the modifier.
                ComposerSetters.set(ActivityLifecycleState.setMeasurePolicy, composer, boxLayout);
                ComposerSetters.set(ActivityLifecycleState.setLocalMap, composer, localMap);
                Integer hashValue = hash;
                ComposerSetters.set(ActivityLifecycleState.setCompoundHash, composer, hashValue);
                ComposerSetters.reconcile(composer);
                ComposerSetters.set(ActivityLifecycleState.setModifier, composer, materialized);
                Arrangement2 icon = SharedHelpers.getMoreHorizIcon();
                // The content description is looked up as a string resource on each pass, so it
                // follows the composer's current resources.
                String description = ComposeSupport.getStringRes(2131689952, composer);
                // This callback is remembered with no key, so the instance made on the first pass,
                // with the first mutableState, is kept from then on.
                Object onClick = composer.rememberedValue();
                Object empty = EmptySlot.EMPTY;
                if (onClick == empty) {
                    onClick = new StateHandler(mutableState, (byte)4);
                    composer.updateRememberedValue(onClick);
                }
                CoroutineLauncher.IconButton(icon, description, (Function0)onClick, Theme.colors(composer).secondary, 0.0f, composer, 384, 16);
                // The switch's checked state is read from mutableState on every pass. Its
                // callback, like onClick, is remembered with no key.
                boolean expanded = (Boolean)mutableState.getValue();
                Object onStateChange = composer.rememberedValue();
                if (onStateChange == empty) {
                    onStateChange = new StateHandler(mutableState, (byte)5);
                    composer.updateRememberedValue(onStateChange);
                }
                // rememberLambda wraps the menu items under a fixed key and captures action and
                // mutableState.
                SwitchHelper.Switch(expanded, (Function0)onStateChange, null, 0L, null, null, null, Theme.colors(composer).accent, 0.0f,
                        LambdaFactory.rememberLambda(1009888274, new MenuItemsLambda(action, mutableState), composer), composer, 48, 1916);
                // end(true) closes the node opened by startReusableNode.
                composer.end(true);
                return Unit2.INSTANCE;
            }
            case 19: {
                PersonState personState = (PersonState)this.first;
                // The second capture is a boxed Integer and is forwarded unchanged, so a null
                // value reaches renderPersonRow as null.
                Integer position = (Integer)this.second;
                Composer composer = (Composer)arg1;
                // As in id 22, the flags come from updateChangedFlags(9) and arg2 is not read.
                int flags = ResultKt.updateChangedFlags(9);
                JsonParser.renderPersonRow(personState, position, composer, flags);
                return Unit2.INSTANCE;
            }
            case 18: {
                PersonState personState = (PersonState)this.first;
                PersonEntity personEntity = (PersonEntity)this.second;
                Composer composer = (Composer)arg1;
                int changed = (Integer)arg2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit2.INSTANCE;
                }
                // Three branches open three distinct replace groups, and the shared end call below
                // closes whichever one was opened. The last branch emits nothing.
                if (personState.loaded) {
                    // loaded takes precedence: when it is true the empty renderer runs whatever
                    // personEntity holds. Only an unloaded state with a non-null entity renders
                    // the headers.
                    composer.startReplaceGroup(198197936);
                    JsonParser.renderEmpty(0, composer);
                } else {
                    if (personEntity != null) {
                        composer.startReplaceGroup(198198838);
                        PersonHeaders.render(0, composer);
                    } else {
                        composer.startReplaceGroup(1849209177);
                    }
                }
                composer.end(false);
                return Unit2.INSTANCE;
            }
            case 15: {
                List list = (List)this.first;
                Collection collection = (Collection)this.second;
                Composer composer = (Composer)arg1;
                // The list and collection are forwarded with flags from updateChangedFlags(1), and
                // arg2 is ignored.
                int flags = ResultKt.updateChangedFlags(1);
                AssetLookup.lookup(list, collection, composer, flags);
                return Unit2.INSTANCE;
            }
            case 14: {
                // first is cast to List but used only through Collection's isEmpty and as input to
                // the join.
                Collection collection = (List)this.first;
                LazyHolder lazyHolder = (LazyHolder)this.second;
                Composer composer = (Composer)arg1;
                int changed = (Integer)arg2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit2.INSTANCE;
                }
                // With an empty collection, this branch opens an empty group so the end call below
                // still matches.
                if (!collection.isEmpty()) {
                    composer.startReplaceGroup(-919247548);
                    // The items are joined with a separator taken from a string resource, and the
                    // joined text fills the single argument of the formatted string.
                    String text = ComposeSupport.getFormattedString(2131691006,
                            new Object[]{CollectionUtils.joinItems(collection, ComposeSupport.getStringRes(2131690427, composer), null, null, null, 62)}, composer);
                    Style2 style = Theme.typography(composer).body;
                    ComposeStateKt.renderText(text, null, Theme.colors(composer).secondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                } else {
                    composer.startReplaceGroup(-919182200);
                }
                composer.end(false);
                // The loading branch nests a second group around the message lookup. It closes
                // that inner group itself and leaves the outer one to the shared end call.
                if (((LoadState)lazyHolder.getValue()).loading) {
                    composer.startReplaceGroup(-919150084);
                    composer.startReplaceGroup(801635691);
                    // The lazy value is read again here instead of reusing the loading check's
                    // read, so the message comes from the value current at this point.
                    String message = ((LoadState)lazyHolder.getValue()).message;
                    // A blank message falls back to a string resource.
                    String shownMessage = StringUtils.isBlank(message) ? ComposeSupport.getStringRes(2131690264, composer) : message;
                    composer.end(false);
                    String text = ComposeSupport.getFormattedString(2131691002, new Object[]{shownMessage}, composer);
                    Style2 style = Theme.typography(composer).body;
                    ComposeStateKt.renderText(text, null, Theme.colors(composer).secondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                } else {
                    composer.startReplaceGroup(-919015544);
                }
                composer.end(false);
                return Unit2.INSTANCE;
            }
            case 9: {
                String string = (String)this.first;
                ComposableContent composableContent = (ComposableContent)this.second;
                Composer composer = (Composer)arg1;
                // The flags come from updateChangedFlags(49), as in id 28, and arg2 is not read.
                int flags = ResultKt.updateChangedFlags(49);
                ChatComposables.ClickableMessageText(string, composableContent, composer, flags);
                return Unit2.INSTANCE;
            }
            case 8: {
                MessageEntity messageEntity = (MessageEntity)this.first;
                Function0 action = (Function0)this.second;
                Composer composer = (Composer)arg1;
                // The message entity and its action are forwarded with flags from
                // updateChangedFlags(9).
                int flags = ResultKt.updateChangedFlags(9);
                ChatComposables.MessageRow(messageEntity, action, composer, flags);
                return Unit2.INSTANCE;
            }
            case 3: {
                UiModifier uiModifier = (UiModifier)this.first;
                SuspendFunction2 content = (SuspendFunction2)this.second;
                Composer composer = (Composer)arg1;
                int flags = ResultKt.updateChangedFlags(1);
                // The modifier and content are forwarded with flags from updateChangedFlags(1),
                // and no skip check runs first.
                BlockingUtils.blockingContent(uiModifier, content, composer, flags);
                return Unit2.INSTANCE;
            }
            case 2: {
                Unit2 unit2 = Unit2.INSTANCE;
                ItemCache itemCache = (ItemCache)this.first;
                ItemStore itemStore = (ItemStore)this.second;
                // arg1 is unboxed to int, so a null index throws NullPointerException before the
                // filter is consulted.
                int index = (Integer)arg1;
                ItemRecord itemRecord = (ItemRecord)arg2;
                // Records whose key is in the filter are skipped. Every other record is emitted
                // and adds one Unit to pending.
                if (!itemCache.filter.contains(itemRecord.key)) {
                    itemStore.emitItem(index, itemRecord);
                    itemStore.pending.add(unit2);
                }
                // unit2 is returned whether or not the record was emitted, so callers cannot tell
                // the two outcomes apart from the return value.
                return unit2;
            }
            case 0: {
            ScreenDescriptor screenDescriptor = (ScreenDescriptor)this.first;
            ChatViewModel chatViewModel = (ChatViewModel)this.second;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                composer.skipToGroupEnd();
                return Unit2.INSTANCE;
            }
            // This is a shared size modifier and is passed to renderScreen unchanged.
            SizedModifier modifier = SizeModifiers.fillMaxSize;
            Object remembered = composer.rememberedValue();
            Object empty = EmptySlot.EMPTY;
            // The four holders are remembered with no key and are created only on the first pass. Each
            // remembered read is followed by its own update, so these steps keep their order.
            if (remembered == empty) {
                remembered = new LambdaHolder((byte)22);
                composer.updateRememberedValue(remembered);
            }
            Function1 function1 = (Function1)remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new LambdaHolder((byte)23);
                composer.updateRememberedValue(remembered);
            }
            Function1 function12 = (Function1)remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new LambdaHolder((byte)24);
                composer.updateRememberedValue(remembered);
            }
            Function1 function13 = (Function1)remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new LambdaHolder((byte)25);
                composer.updateRememberedValue(remembered);
            }
            Function1 function14 = (Function1)remembered;
            // The routes are rebuilt whenever chatViewModel changes, so they always capture the
            // current view model.
            boolean viewModelChanged = composer.changed(chatViewModel);
            Object routes = composer.rememberedValue();
            if (viewModelChanged || routes == empty) {
                routes = new AppNavGraphRoutes(chatViewModel, (byte)0);
                composer.updateRememberedValue(routes);
            }
            // renderScreen receives the four remembered holders in creation order, from type 22 to
            // type 25, then the routes last. The two null pairs are left unset.
            JsonParser.renderScreen(screenDescriptor, modifier, null, function1, function12, function13, function14, null, null, (Function1)routes, composer, 115016112);
            return Unit2.INSTANCE;
            }
            case 11: {
                ContentSlot contentSlot = (ContentSlot)this.first;
                InputDispatcher inputDispatcher = (InputDispatcher)this.second;
                Composer composer = (Composer)arg1;
                int flags = ResultKt.updateChangedFlags(1);
                // The content slot renders itself with the dispatcher and flags from
                // updateChangedFlags(1).
                contentSlot.renderContent(inputDispatcher, composer, flags);
                return Unit2.INSTANCE;
            }
            default:
                // Any id without a case, such as 1, throws here with the id in the message.
                throw new IllegalStateException("ComposeLambdaBlockUnreached id " + this.id);
        }
    }
}
