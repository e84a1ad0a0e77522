/*
 * Renders one row of the chat list inside a lazy list. The constructor captures the row items,
 * streaming text, view model, message list, typing status, card map, navigator and long-press
 * flag. invoke then gets the list scope, the row index, the composer and change flags, wraps the
 * row in a column node with animated placement, and picks its content from the item: a streaming
 * bubble, an assistant reply bubble, a per-role message view, or a typing indicator. Callbacks
 * passed to child views are remembered in the composer and rebuilt only when an object they
 * capture changes.
 */
package unnamed;

import ai.welneren.agent.ChatCard;
import ai.welneren.data.db.MessageEntity;
import ai.welneren.data.db.MessageEntityCompanion;

import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public final class ChatMessageComposable implements Callback4 {
    /**
     * Selects the branch in invoke; the constructor shown always sets 0.
     */
    public final byte kind;
    /**
     * The arg fields keep constructor arguments by position, and invoke casts them back to their
     * types.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;

    /**
     * arg0 holds the row items and arg1 the messages, while arg6 is the long-press state and arg7
     * the navigator; the assignments do not follow the field numbering.
     */
    public ChatMessageComposable(List items, String streamingText, ChatViewModel viewModel, List messages, MutableState2 typingStatus, MutableState2 cards, ChatNavigator navigator, MutableState2 canLongPress) {
        this.kind = (byte) 0;
        this.arg0 = items;
        this.arg2 = streamingText;
        this.arg3 = viewModel;
        this.arg1 = messages;
        this.arg4 = typingStatus;
        this.arg5 = cards;
        this.arg7 = navigator;
        this.arg6 = canLongPress;
    }

    // kind 0 renders one entry of the chat list, any other kind one page of the calendar
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit2 unit = Unit2.INSTANCE;
        NodeFactory nodeFactory = ComposeNodeDefaults.LAYOUT_NODE_FACTORY;
        switch (this.kind) {
            case 0: {
                LayoutScope $this$items = (LayoutScope) obj;
                int index = ((Number) obj2).intValue();
                UiComposer $composer = (UiComposer) obj3;
                int $changed = ((Number) obj4).intValue();
                MutableState2 cards = (MutableState2) this.arg5;
                List messages = (List) this.arg1;
                MutableState2 canLongPress = (MutableState2) this.arg6;
                ChatNavigator navigator = (ChatNavigator) this.arg7;
                ChatViewModel viewModel = (ChatViewModel) this.arg3;
                // With no change info from the caller for the scope (both bits of 6 clear), the
                // composer is asked: 4 means changed, 2 unchanged; index gets the same treatment
                // with 32 and 16.
                if (($changed & 6) == 0) {
                    $changed |= $composer.changed($this$items) ? 4 : 2;
                }
                if (($changed & 48) == 0) {
                    $changed |= $composer.changedInt(index) ? 32 : 16;
                }
                // The second argument is false only when the bits under mask 147 equal 146: scope
                // unchanged (2), index unchanged (16), bit 128 set and bit 0 clear. When
                // shouldExecute returns false, skipToGroupEnd keeps the earlier output.
                if ($composer.shouldExecute($changed & 1, ($changed & 147) != 146)) {
                    // index must lie within the items list; otherwise get throws.
                    ChatListItem item = (ChatListItem) ((List) this.arg0).get(index);
                    $composer.startReplaceGroup(83174238);
                    String typingText = null;
                    // Springs for appearance, placement and disappearance, combined into the row's
                    // item animation modifier.
                    SpringConfig fadeInSpec = StatementInserter.createSpring(0.0f, 400.0f, null, 5);
                    SpringConfig placementSpec = StatementInserter.createSpring(0.8f, 400.0f, null, 4);
                    SpringConfig fadeOutSpec = StatementInserter.createSpring(0.0f, 400.0f, null, 5);
                    $this$items.getClass();
                    ComposeModifier itemModifier = LoadingAnimations.withOffset(new ItemAnimationSpecs(fadeInSpec, placementSpec, fadeOutSpec), 0, 1);
                    ColumnLayout measurePolicy = ColumnLayouts.create(ActivityLifecycleState.DEFAULT_ALIGNMENT, false);
                    // The composer's compound key hash, folded to an int, is set on the node as
                    // its composite key.
                    int keyHash = Long.hashCode($composer.getCompoundKeyHash());
                    LocalValueMap localMap = $composer.currentLocalMap();
                    ComposeModifier modifier = LayoutBuilder.materialize($composer, itemModifier);
                    NodeSetters.INSTANCE.getClass();
                    // A new layout node is made only while the composer is inserting; on
                    // recomposition the existing node is reused, and the setters that follow apply
                    // the measure policy, locals, key hash and modifier to it.
                    $composer.startNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    ComposerSetters.set(ActivityLifecycleState.SET_MEASURE_POLICY, $composer, measurePolicy);
                    ComposerSetters.set(ActivityLifecycleState.SET_RESOLVED_LOCALS, $composer, localMap);
                    Integer keyHashValue = keyHash;
                    ComposerSetters.set(ActivityLifecycleState.SET_COMPOSITE_KEY_HASH, $composer, keyHashValue);
                    ComposerSetters.finishSetters($composer);
                    ComposerSetters.set(ActivityLifecycleState.SET_MODIFIER, $composer, modifier);
                    MessageItem messageItem;
                    // Only a MessageItem carries an entity; for every other item entity stays
                    // null.
                    if (item instanceof MessageItem) {
                        messageItem = (MessageItem) item;
                    } else {
                        messageItem = null;
                    }
                    MessageEntity entity = messageItem != null ? messageItem.message : null;
                    String text;
                    // A StreamingItem shows the live text, but empty text becomes null, so the row
                    // then falls to the no-text branch below.
                    if (item instanceof StreamingItem) {
                        text = (String) this.arg2;
                        if (text.length() <= 0) {
                            text = null;
                        }
                    } else if (entity != null && LocaleOps.areEqual(entity.role, "assistant") && entity.error == null) {
                        RegexPattern regexPattern = CardText.OPENED_FROM_PATTERN;
                        String stop = entity.content;
                        String t = LocaleProvider.currentLanguage();
                        // Throws NullPointerException if the content is null.
                        stop.getClass();
                        List internalName = DateFormats.TAGS;
                        if (t.equals("en")) {
                            if (stop.equals("这件事的步骤有点多，我先停在这里。你可以告诉我接下来要怎么做。")) {
                                stop = "This is taking a lot of steps, so I'll stop here. Tell me what you'd like to do next.";
                            } else {
                                String zhMarker = "\n\n（已停止）";
                                if (StringExtensions.endsWith(stop, zhMarker, false)) {
                                    stop = StringUtils.removeSuffix(stop, zhMarker).concat("\n\n(Stopped)");
                                } else {
                                    String zhTimeout = "\n\n（回复中断）";
                                    if (StringExtensions.endsWith(stop, zhTimeout, false)) {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append(StringUtils.removeSuffix(stop, zhTimeout));
                                        sb.append("\n\n(Reply interrupted)");
                                        stop = sb.toString();
                                    }
                                }
                            }
                        }
                        text = stop;
                    } else {
                        text = null;
                    }
                    // Compared with each rememberedValue result below: a slot holding this value,
                    // or a change in a captured object, makes the code build and store a new
                    // callback.
                    Object empty = RememberDefaults.EMPTY;
                    // With no text, an entity is drawn according to its role; with neither text
                    // nor entity the row is a typing indicator.
                    if (text == null) {
                        if (entity != null) {
                            long id = entity.id;
                            String content = entity.content;
                            $composer.startReplaceGroup(1471428583);
                            String role = entity.role;
                            roleSwitch: {
                                // Switches on the role's hash and confirms with equals; a string
                                // that does not match breaks out of the switch to the plain
                                // message row after it, as any other role does.
                                switch (role.hashCode()) {
                                    case -1183762788: {
                                        if (!role.equals("intent")) {
                                            break;
                                        }
                                        $composer.startReplaceGroup(1017314974);
                                        ChatCardViews.intentRow(content, $composer, 0);
                                        $composer.endGroup(false);
                                        break roleSwitch;
                                    }
                                    case 3046160: {
                                        if (!role.equals("card")) {
                                            break;
                                        }
                                        $composer.startReplaceGroup(1472097997);
                                        // Card rows look up the card by message id; with no card
                                        // the row renders only an empty group.
                                        ChatCard card = (ChatCard) ((Map) cards.getValue()).get(id);
                                        if (card == null) {
                                            $composer.startReplaceGroup(1472097996);
                                            $composer.endGroup(false);
                                        } else {
                                            $composer.startReplaceGroup(1472097997);
                                            boolean canLongPressValue = (Boolean) canLongPress.getValue();
                                            boolean changed = $composer.changedInstance(viewModel);
                                            Object it = $composer.rememberedValue();
                                            if (changed || it == empty) {
                                                // docSecret reference bound to viewModel, rebuilt
                                                // only when viewModel is a different instance.
                                                Fetcher reference = new Fetcher(2, viewModel, ChatViewModel.class, "docSecret",
                                                        "docSecret(Lai/welneren/agent/ChatCard;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                                        0, (byte) 2);
                                                $composer.updateRememberedValue(reference);
                                                it = reference;
                                            }
                                            FunctionReferenceBase docSecret = (FunctionReferenceBase) it;
                                            // Each callback is rebuilt when any object it captures
                                            // is a different instance, e.g. the long-press
                                            // callback when either viewModel or entity changes.
                                            boolean changed2 = $composer.changedInstance(viewModel) | $composer.changedInstance(entity);
                                            Object it2 = $composer.rememberedValue();
                                            if (changed2 || it2 == empty) {
                                                it2 = new EntityCallback(viewModel, entity, (byte) 2);
                                                $composer.updateRememberedValue(it2);
                                            }
                                            Callback1 onLongPress = (Callback1) it2;
                                            boolean changed3 = $composer.changedInstance(viewModel) | $composer.changedInstance(navigator);
                                            Object MutablePropertyReference = $composer.rememberedValue();
                                            if (changed3 || MutablePropertyReference == empty) {
                                                MutablePropertyReference = new NavigatorCallback(viewModel, navigator, (byte) 1);
                                                $composer.updateRememberedValue(MutablePropertyReference);
                                            }
                                            Callback1 onAction = (Callback1) MutablePropertyReference;
                                            boolean changed4 = $composer.changedInstance(viewModel) | $composer.changedInstance(entity) | $composer.changedInstance(navigator);
                                            Object it4 = $composer.rememberedValue();
                                            if (changed4 || it4 == empty) {
                                                it4 = new EntityNavigatorCallback(viewModel, entity, navigator, (byte) 0);
                                                $composer.updateRememberedValue(it4);
                                            }
                                            Callback1 onEdit = (Callback1) it4;
                                            Callback2 onDocSecret = (Callback2) docSecret;
                                            ChatCardCompanion companion = ChatCard.Companion;
                                            // The card role passes every callback, including
                                            // onEdit; the tool role below passes null for onEdit.
                                            ChatCardViews.cardView(card, canLongPressValue, onLongPress, onAction, onEdit, onDocSecret, $composer, 8, 0);
                                            $composer.endGroup(false);
                                        }
                                        $composer.endGroup(false);
                                        break roleSwitch;
                                    }
                                    case 3565976: {
                                        if (!role.equals("tool")) {
                                            break;
                                        }
                                        $composer.startReplaceGroup(1471539377);
                                        // Tool rows show a card when one is stored under the
                                        // message id; otherwise cardShown stays false and the
                                        // message is drawn as a plain tool message.
                                        boolean cardShown = false;
                                        ChatCard card = (ChatCard) ((Map) cards.getValue()).get(id);
                                        if (card == null) {
                                            $composer.startReplaceGroup(1471549854);
                                            $composer.endGroup(false);
                                        } else {
                                            $composer.startReplaceGroup(1471549855);
                                            boolean canLongPressValue = (Boolean) canLongPress.getValue();
                                            boolean changed = $composer.changedInstance(viewModel) | $composer.changedInstance(entity);
                                            Object it = $composer.rememberedValue();
                                            if (changed || it == empty) {
                                                it = new EntityCallback(viewModel, entity, (byte) 0);
                                                $composer.updateRememberedValue(it);
                                            }
                                            Callback1 onLongPress = (Callback1) it;
                                            boolean changed2 = $composer.changedInstance(viewModel) | $composer.changedInstance(navigator);
                                            Object it2 = $composer.rememberedValue();
                                            if (changed2 || it2 == empty) {
                                                it2 = new NavigatorCallback(viewModel, navigator, (byte) 0);
                                                $composer.updateRememberedValue(it2);
                                            }
                                            Callback1 onAction = (Callback1) it2;
                                            boolean changed3 = $composer.changedInstance(viewModel);
                                            Object MutablePropertyReference = $composer.rememberedValue();
                                            if (changed3 || MutablePropertyReference == empty) {
                                                MutablePropertyReference = new Fetcher(2, viewModel, ChatViewModel.class, "docSecret",
                                                        "docSecret(Lai/welneren/agent/ChatCard;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                                        0, (byte) 1);
                                                $composer.updateRememberedValue(MutablePropertyReference);
                                            }
                                            Callback2 onDocSecret = (Callback2) (FunctionReferenceBase) MutablePropertyReference;
                                            ChatCardCompanion companion = ChatCard.Companion;
                                            ChatCardViews.cardView(card, canLongPressValue, onLongPress, onAction, null, onDocSecret, $composer, 8, 16);
                                            $composer.endGroup(false);
                                            cardShown = true;
                                        }
                                        // Both branches open a group, so the two endGroup calls
                                        // that follow close it and the tool group in turn.
                                        if (!cardShown) {
                                            $composer.startReplaceGroup(1017307622);
                                            boolean canLongPressValue = (Boolean) canLongPress.getValue();
                                            boolean changed = $composer.changedInstance(viewModel) | $composer.changedInstance(entity);
                                            Object it = $composer.rememberedValue();
                                            if (changed || it == empty) {
                                                it = new EntityCallback(viewModel, entity, (byte) 1);
                                                $composer.updateRememberedValue(it);
                                            }
                                            Callback1 onLongPress = (Callback1) it;
                                            MessageEntityCompanion companion = MessageEntity.Companion;
                                            ChatComposables.ToolMessage(entity, canLongPressValue, onLongPress, $composer, 8);
                                        } else {
                                            $composer.startReplaceGroup(1017300337);
                                        }
                                        $composer.endGroup(false);
                                        $composer.endGroup(false);
                                        break roleSwitch;
                                    }
                                    case 3599307: {
                                        if (!role.equals("user")) {
                                            break;
                                        }
                                        $composer.startReplaceGroup(1017296630);
                                        MessageEntityCompanion companion = MessageEntity.Companion;
                                        ChatComposables.UserMessage(entity, $composer, 8);
                                        $composer.endGroup(false);
                                        break roleSwitch;
                                    }
                                    case 96891546: {
                                        if (!role.equals("event")) {
                                            break;
                                        }
                                        $composer.startReplaceGroup(1017310817);
                                        ChatCardViews.eventRow(content, $composer, 0);
                                        $composer.endGroup(false);
                                        break roleSwitch;
                                    }
                                    default:
                                        break;
                                }
                                // any other role falls back to the plain message row
                                $composer.startReplaceGroup(1017352692);
                                // The plain row's action is remembered on viewModel alone.
                                boolean changed = $composer.changedInstance(viewModel);
                                Object it = $composer.rememberedValue();
                                if (changed || it == empty) {
                                    it = new ViewModelCallback(viewModel, (byte) 0);
                                    $composer.updateRememberedValue(it);
                                }
                                Action onAction = (Action) it;
                                MessageEntityCompanion companion = MessageEntity.Companion;
                                ChatComposables.MessageRow(entity, onAction, $composer, 8);
                                $composer.endGroup(false);
                            }
                            // Closes the role group opened before the switch.
                            $composer.endGroup(false);
                        } else {
                            $composer.startReplaceGroup(1471057017);
                            // Scans messages from the end for the newest message with role user;
                            // found is null when there is none.
                            ListIterator iterator = messages.listIterator(messages.size());
                            Object found;
                            do {
                                if (!iterator.hasPrevious()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.previous();
                            } while (!LocaleOps.areEqual(((MessageEntity) found).role, "user"));
                            MessageEntity lastUserMessage = (MessageEntity) found;
                            boolean hasAttachment;
                            // An attachment counts only when that user message has an image path
                            // or extra images and is also the last message, so no reply follows
                            // it; e.g. a user message with an image followed by an assistant reply
                            // gives false.
                            if (lastUserMessage != null && !CollectionUtils.plus(StatementInserter.listOfNullable(lastUserMessage.imagePath), lastUserMessage.extraImages).isEmpty()) {
                                MessageEntity lastMessage = (MessageEntity) CollectionUtils.lastOrNull(messages);
                                hasAttachment = LocaleOps.areEqual(lastMessage != null ? lastMessage.role : null, "user");
                            } else {
                                hasAttachment = false;
                            }
                            // A non-null typing status wins; otherwise an attachment selects a
                            // string resource, and with no attachment typingText stays null.
                            String status = (String) ((MutableState2) this.arg4).getValue();
                            if (status == null) {
                                if (hasAttachment) {
                                    typingText = Concatenator.groupedString($composer, 1017292180, 2131689893, $composer, false);
                                } else {
                                    $composer.startReplaceGroup(1471333908);
                                    $composer.endGroup(false);
                                }
                            } else {
                                typingText = status;
                            }
                            // Drawn in every no-entity case, with null text when neither a status
                            // nor an attachment applies.
                            ChatComposables.TypingIndicator(typingText, $composer, 0);
                            $composer.endGroup(false);
                        }
                    } else {
                        // Any non-null text becomes a bubble; hasEntity is false when the text has
                        // no stored message, as with streaming text.
                        $composer.startReplaceGroup(1017280103);
                        boolean hasEntity = entity != null;
                        boolean changed = $composer.changedInstance(entity) | $composer.changedInstance(viewModel);
                        Object it = $composer.rememberedValue();
                        if (changed || it == empty) {
                            // Click callback remembered on the entity and viewModel pair; entity
                            // may be null here.
                            it = new EntityClickCallback(entity, viewModel, (byte) 0);
                            $composer.updateRememberedValue(it);
                        }
                        ChatComposables.ChatBubble(text, hasEntity, (Action) it, $composer, 0);
                        $composer.endGroup(false);
                    }
                    // The first close, with true, pairs with startNode, and the second with the
                    // replace group opened before it.
                    $composer.endGroup(true);
                    $composer.endGroup(false);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                // Kind 1 (a calendar month page), which nothing creates, is in ChatMessageComposableUnreached.
                throw new IllegalStateException("kind " + this.kind + " of ChatMessageComposable is in ChatMessageComposableUnreached");
        }
    }
}
