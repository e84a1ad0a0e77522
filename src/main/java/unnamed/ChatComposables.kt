/*
 * Builds the chat screen with Compose: a top bar, a suggestion view or message list, an input
 * area, and optional dialogs and sheets. ChatScreen collects ChatViewModel's flows with tw1.t,
 * derives the visible messages and list items, caches callbacks and effects in composer slots, and
 * passes them to the smaller composables here. Each composable with a body builds a dirty mask
 * from changed and composer change tests, lets composer.R choose between the body and
 * composer.U(), then gives a restart object with the original arguments and changed to the scope
 * from composer.t(). Slot values are read with O(), rebuilt when the slot holds j01.a or an input
 * changed, and stored with k0.
 */
package unnamed

import ai.welneren.data.db.ConversationEntity
import ai.welneren.data.db.MessageEntity
import android.content.Context
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.layout.ContentScale
import java.io.File
import java.util.regex.Pattern

/**
 * The object keeps no state besides labelResIds. The icon vectors built on first use are stored in
 * ey1.d, fy2.H and uy1.b, and every other value lives in composer slots or in ChatViewModel.
 */
object ChatComposables {

    // String resources shown as suggestion chips on the empty chat screen
    @JvmField
    val labelResIds: List<Int> = listOf(2131689909, 2131689910, 2131689911, 2131689912, 2131689913)

    /**
     * Only onDismiss is tested. It adds 4 to dirty when composer.h reports a change and 2
     * otherwise. Example: changed 0 and an unchanged onDismiss give dirty 2, so (dirty and 3)
     * equals 2, R gets false as its second argument, and the else branch calls composer.U().
     */
    @JvmStatic
    fun ChatDialog(onDismiss: ef2, composer: ug2, changed: Int) {
        composer.c0(54436316)
        val dirty = (if (composer.h(onDismiss)) 4 else 2) or changed
        if (composer.R(dirty and 1, (dirty and 3) != 2)) {
            val context = composer.j(be.b) as Context
            // This is true only when the onDismiss slot holds 4. Then FixedValueCallback is rebuilt around the
            // new onDismiss; otherwise the stored action is kept.
            val callbackChanged = (dirty and 0xe) == 4
            // This slot holds the dismiss action between passes. It is replaced only when
            // onDismiss changed or the slot still holds j01.a, so the same FixedValueCallback
            // instance reaches sz1.l on every other pass.
            var dismissAction = composer.O()
            if (callbackChanged || dismissAction === j01.a) {
                dismissAction = FixedValueCallback(onDismiss, 7.toByte())
                composer.k0(dismissAction)
            }
            // dismissAction is the first argument to sz1.l and the title comes from
            // vx1.a0(2131689994). The content lambda uq(context, onDismiss, 9) is wrapped by ae.E
            // under key 793637566 and is built anew on each pass, unlike the cached dismissAction.
            sz1.l(
                dismissAction as cf2, vx1.a0(2131689994, composer),
                ae.E(793637566, uq(context, onDismiss, 9.toByte()), composer), composer, 384, 0
            )
        } else {
            composer.U()
        }
        // When composer.t() yields a scope, en0 gets onDismiss and the original changed, not
        // dirty. A later call therefore runs composer.h(onDismiss) again instead of relying on
        // bits from this pass.
        val scope = composer.t()
        if (scope != null) {
            scope.d(en0(onDismiss, changed, 0.toByte()))
        }
    }

    /**
     * Draws one row from message.error: an icon, the error summary taking the remaining width, and
     * a clickable action text. otherContent is not drawn content. It is the click action handed to
     * ok3.w for the action text.
     */
    @JvmStatic
    fun MessageRow(message: MessageEntity, otherContent: cf2, composer: ug2, changed: Int) {
        composer.c0(1497413026)
        // message adds 4 or 2 and otherContent adds 32 or 16. The mask 0x13 keeps bit 0 and both
        // unchanged markers. Example: changed 0 with neither changed gives 2 | 16 = 18, so the
        // test fails and composer.U() runs.
        val dirty = changed or (if (composer.h(message)) 4 else 2) or (if (composer.h(otherContent)) 32 else 16)
        if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
            val centerVertically = u6.g0
            val rowPolicy = RowMeasurePolicies.a(tr.a, centerVertically, composer, 48)
            val keyHash = composer.T().hashCode()
            val locals = composer.l()
            val base = hq3.U
            val rowModifier = h03.q(composer, base)
            // e0 opens the row node. S() chooses creation with o63.M0 or reuse through n0, then
            // sj3.S sets measure policy, locals and key hash, sj3.M runs, and the modifier is set
            // last. Other nodes in this file follow the same sequence, some with q51.x in place of
            // the key-hash call and sj3.M. The matching p(true) closes the node.
            composer.e0()
            if (composer.S()) {
                composer.k(o63.M0)
            } else {
                composer.n0()
            }
            sj3.S(u6.D0, composer, rowPolicy)
            sj3.S(u6.C0, composer, locals)
            sj3.S(u6.E0, composer, keyHash)
            sj3.M(composer)
            sj3.S(u6.B0, composer, rowModifier)
            val icon = ju3.v()
            val iconTint = qy5.b(composer).l
            ss2.a(icon, null, SizeModifierCalls.l(base, 16.0f), iconTint, composer, 432, 0)
            uy1.c(composer, SizeModifierCalls.l(base, 8.0f))
            // A null error becomes the empty string before ChatFormatter.errorSummary, so the row
            // is still drawn and shows whatever errorSummary returns for that input.
            val error = message.error
            val displayText = ChatFormatter.errorSummary(error ?: "")
            val errorStyle = qy5.c(composer).f
            val errorColor = qy5.b(composer).l
            mx5.b(
                displayText, LayoutWeight(1.0f, true), errorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                errorStyle, composer, 0, 0, 131064
            )
            // The action label comes from vx1.a0(2131689900). Its modifier chains ok3.w with
            // otherContent as the click action, then ks.E with 8.0f, and it is colored with
            // qy5.b(composer).h instead of the .l used for the icon and error text.
            val actionText = vx1.a0(2131689900, composer)
            val actionStyle = qy5.c(composer).f
            val actionColor = qy5.b(composer).h
            mx5.b(
                actionText, ks.E(ok3.w(base, false, null, null, otherContent, 15), 8.0f), actionColor, 0L, null, null,
                0L, null, null, 0L, 0, false, 0, 0, actionStyle, composer, 0, 0, 131064
            )
            // Closes the row node opened at e0. Every child above must sit between e0 and this
            // call.
            composer.p(true)
        } else {
            composer.U()
        }
        val scope = composer.t()
        if (scope != null) {
            // ChatRowRestart is shared with ClickableMessageText. Mode 8 carries message and
            // otherContent here, while mode 9 carries text and modifier there.
            scope.d(ChatRowRestart(8.toByte(), changed, message, otherContent))
        }
    }

    /**
     * Draws a message bubble as a column: the text through ClickableMessageText, then a row
     * holding a copy icon. Replies get the tag "chat-reply", a plain-text version of the Markdown
     * for the long-press path, a content description and a clickable icon. Streaming bubbles get
     * "chat-streaming" and none of these.
     */
    @JvmStatic
    fun ChatBubble(text: String, isReply: Boolean, modifier: cf2, composer: ug2, changed: Int) {
        composer.c0(937212641)
        // text adds 4 or 2, isReply 32 or 16, and modifier 256 or 128. Example: changed 0 with
        // nothing changed gives 2 | 16 | 128 = 146, which equals the 0x93 masked value, so R gets
        // false and composer.U() runs.
        val dirty = (if (composer.f(text)) 4 else 2) or changed or (if (composer.g(isReply)) 32 else 16) or
            (if (composer.h(modifier)) 256 else 128)
        if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
            // The tag is attached to the column through ti6.Q, so it switches as soon as isReply
            // flips on a recomposition.
            val tag = if (isReply) "chat-reply" else "chat-streaming"
            val base = hq3.U
            val tagged = ti6.Q(base, tag)
            val columnPolicy = ColumnMeasurePolicies.a(tr.c, u6.i0, composer, 0)
            val keyHash = composer.T().hashCode()
            val locals = composer.l()
            val columnModifier = h03.q(composer, tagged)
            composer.e0()
            // factory and the u6 setters are kept in locals because the inner row below reuses
            // them for its own node.
            val inserting = composer.S()
            val factory = o63.M0
            if (inserting) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = u6.D0
            sj3.S(setMeasurePolicy, composer, columnPolicy)
            val setLocals = u6.C0
            sj3.S(setLocals, composer, locals)
            val setKeyHash = u6.E0
            sj3.S(setKeyHash, composer, keyHash)
            sj3.M(composer)
            val setModifier = u6.B0
            sj3.S(setModifier, composer, columnModifier)
            // plainText is filled only for replies. Other bubbles pass this initial value, while
            // the raw text still reaches the MessageTextContent lambda.
            var plainText = ""
            if (isReply) {
                // Strip Markdown links, emphasis, headings and code marks to get plain text
                val linkPattern = Pattern.compile("\\[([^\\]]+)]\\([^)]+\\)")
                // Link syntax keeps only its label from group 1. Example: "See [docs](x) now"
                // becomes "See docs now". An unclosed "[docs](x" does not match and stays as it
                // is.
                val withoutLinks = linkPattern.matcher(text).replaceAll("$1")
                // The backreference \1 requires the same marker on both sides, so "**bold**" and
                // "__bold__" lose their markers while "**mixed__" stays. The lazy .+? stops at the
                // first closing marker, and single * or _ are never touched.
                val emphasisPattern = Pattern.compile("(\\*\\*|__)(.+?)\\1")
                val withoutEmphasis = emphasisPattern.matcher(withoutLinks).replaceAll("$2")
                // (?m) lets ^ match at every line start, so "# A\n## B" becomes "A\nB". A line of
                // seven # signs and a space does not match, because \s+ cannot follow the sixth #.
                val headingPattern = Pattern.compile("(?m)^#{1,6}\\s+")
                val withoutHeadings = headingPattern.matcher(withoutEmphasis).replaceAll("")
                val withoutFences = KotlinStrings.s0(withoutHeadings, "```", "")
                // Runs after KotlinStrings.s0 has handled the "```" sequences. Each pair of single
                // backticks around non-empty text keeps only the inner text, so "`x`" becomes "x"
                // and "``" is left.
                val inlineCodePattern = Pattern.compile("`([^`]+)`")
                val withoutInlineCode = inlineCodePattern.matcher(withoutFences).replaceAll("$1")
                plainText = dm5.f1(withoutInlineCode).toString()
            }
            // ClickableMessageText receives plainText as the string for its long-press handler and
            // CopyMenuItem. MessageTextContent receives the raw text and isReply, so what is drawn
            // and what is copied come from different strings.
            ClickableMessageText(plainText, ae.E(-1317375036, MessageTextContent(isReply, text, 2.toByte()), composer), composer, 48)
            // The icon row gets a top padding of 2.0f through ks.I and its own node, built with
            // the same factory and setters as the column.
            val rowPadding = ks.I(base, 0.0f, 2.0f, 0.0f, 0.0f, 13)
            val rowPolicy = RowMeasurePolicies.a(tr.a, u6.f0, composer, 0)
            val rowKeyHash = composer.T().hashCode()
            val rowLocals = composer.l()
            val rowModifier = h03.q(composer, rowPadding)
            composer.e0()
            if (composer.S()) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            sj3.S(setMeasurePolicy, composer, rowPolicy)
            sj3.S(setLocals, composer, rowLocals)
            q51.x(rowKeyHash, composer, setKeyHash, composer)
            sj3.S(setModifier, composer, rowModifier)
            val copyIcon = ContentCopyIcon.a()
            // Replies read the description from 2131689898 inside group 1095860239. Other bubbles
            // open and close group -388026442 with nothing in it and pass null, so the icon has no
            // description.
            val description: String?
            if (isReply) {
                description = StringSteps.l(composer, 1095860239, 2131689898, composer, false)
            } else {
                composer.a0(-388026442)
                composer.p(false)
                description = null
            }
            val tint = qy5.b(composer).g
            // Only replies chain ok3.w with modifier as the click action. u70.e gets 1.0f for
            // replies and 0.0f otherwise, while size 28.0f, shape and 6.0f padding are the same on
            // both branches, so the row takes the same space either way.
            ss2.a(
                copyIcon, description,
                u70.e(
                    ks.E(
                        ks.o(SizeModifierCalls.l(base, 28.0f), RoundedShapes.a)
                            .d(if (isReply) ok3.w(base, false, null, null, modifier, 15) else base),
                        6.0f
                    ),
                    if (isReply) 1.0f else 0.0f
                ),
                tint, composer, 0, 0
            )
            // The first p(true) closes the icon row and the second closes the outer column, in
            // reverse order of their e0 calls.
            composer.p(true)
            composer.p(true)
        } else {
            composer.U()
        }
        // ChatBubbleRestart gets the original text, isReply, modifier and changed.
        val scope = composer.t()
        if (scope != null) {
            scope.d(ChatBubbleRestart(text, isReply, modifier, changed))
        }
    }

    /**
     * Only viewModel is tested against changed. All screen data comes from viewModel flows read
     * through tw1.t and from composition locals, and the derived lists and effect objects are
     * cached in slots keyed on those reads.
     */
    @JvmStatic
    fun ChatScreen(viewModel: ChatViewModel, composer: ug2, changed: Int) {
        val setModifier = u6.B0
        val setKeyHash = u6.E0
        val setLocals = u6.C0
        val setMeasurePolicy = u6.D0
        val centerVertically = u6.g0
        composer.c0(371139026)
        // viewModel adds 4 or 2. With changed 0 and an unchanged viewModel, dirty is 2, (dirty and
        // 3) equals 2, and the else branch only calls composer.U().
        val dirty = changed or (if (composer.h(viewModel)) 4 else 2)
        if (composer.R(dirty and 1, (dirty and 3) != 2)) {
            val environment = composer.j(sz1.a) as ChatEnvironment
            val navController = composer.j(LocalNavigator.KEY) as pw3
            val context = composer.j(be.b) as Context
            val showMessage = sz1.q(composer)
            // The coroutine scope from i03.y is created once, when the slot holds j01.a, and is
            // never replaced. PickedImages and CameraCaptureResult capture it and also test it
            // with composer.h.
            var cachedScope = composer.O()
            val empty = j01.a
            if (cachedScope === empty) {
                cachedScope = i03.y(composer)
                composer.k0(cachedScope)
            }
            val coroutineScope = cachedScope as d61
            // uiState.value is cast to ChatUiState once each for messages, streamingText and
            // isThinking. Later code reads uiState.value again for messageKeys, statusText and the
            // item cache test.
            val uiState = tw1.t(viewModel.uiState, composer)
            val messages = (uiState.value as ChatUiState).messages as Iterable<*>
            val streamingText = (uiState.value as ChatUiState).streamingText
            val isThinking = (uiState.value as ChatUiState).isThinking
            val profile = tw1.t(viewModel.profile, composer)
            val selection = tw1.t(viewModel.pendingAction, composer)
            val playback = tw1.t(viewModel.playback, composer)
            val expansion = tw1.t(viewModel.expansion, composer)
            val attachments = tw1.t(viewModel.attachments, composer)
            val conversationId = tw1.t(viewModel.conversationId, composer)
            val conversations = tw1.t(viewModel.conversations, composer)
            val voiceMode = tw1.t(viewModel.voiceMode, composer)
            // busy drives the ju3.c visibility of SpeechStopContent in the top bar and is read
            // from viewModel.engine.busy through a cast to mj5.
            val busy = tw1.t(viewModel.engine.busy as mj5, composer)
            var inputInit = composer.O()
            if (inputInit === empty) {
                inputInit = InputTextInit(2.toByte())
                composer.k0(inputInit)
            }
            // inputText is created by u22.A0 with an empty key array and the cached InputTextInit.
            // It is captured by ChatInputEffect, by vn0 mode 1 for the new-chat action and by
            // ChatInputArea.
            val inputText = u22.A0(arrayOf<Any?>(), inputInit as cf2, composer, 48) as rt3
            val sharedText = tw1.t(viewModel.sharedText, composer)
            val sharedValue = sharedText.value as String?
            val ownerBits = dirty and 0xe
            // ChatInputEffect mode 0 captures sharedText, viewModel and inputText, and all three
            // are tested here, so a new instance is stored when any of them changes.
            val sharedChanged = (composer.f(sharedText) or composer.f(inputText)) or
                (ownerBits == 4 || composer.h(viewModel))
            var sharedEffect = composer.O()
            if (sharedChanged || sharedEffect === empty) {
                sharedEffect = ChatInputEffect(sharedText, viewModel, inputText, null)
                composer.k0(sharedEffect)
            }
            // sharedValue may be null and is passed to i03.i together with ChatInputEffect.
            i03.i(sharedEffect as sf2, composer, sharedValue)
            // Both flags start false and their slots are never rebuilt, so PopupVisibilityClick,
            // i4 and ImageSourceSheetContent always capture the same two state objects.
            var historyState = composer.O()
            if (historyState === empty) {
                historyState = jx1.N(false)
                composer.k0(historyState)
            }
            val showHistory = historyState as rt3
            var imageSourceState = composer.O()
            if (imageSourceState === empty) {
                imageSourceState = jx1.N(false)
                composer.k0(imageSourceState)
            }
            val showImageSource = imageSourceState as rt3
            // ToastCollector mode 18 captures viewModel and showMessage and is rebuilt when either
            // changes. The key given to i03.i is the constant o66.a, so only the effect object
            // varies.
            val messageEffectChanged = (ownerBits == 4 || composer.h(viewModel)) or composer.f(showMessage)
            var messageEffect = composer.O()
            if (messageEffectChanged || messageEffect === empty) {
                messageEffect = ToastCollector(viewModel, showMessage, null, 18.toByte())
                composer.k0(messageEffect)
            }
            val messageCollector = messageEffect as sf2
            val unit = o66.a
            i03.i(messageCollector, composer, unit)
            // LazyListStates.a is called with 0 and 3 on each pass. listState is then tested with
            // composer.f before the AutoScrollFollowEffect and FollowListEnd objects are rebuilt.
            val listState = LazyListStates.a(0, 3, composer)
            val messagesChanged = composer.f(messages)
            var cachedVisible = composer.O()
            // The filter runs again only when composer.f reports a new messages value. Example: a
            // user message is always kept, and an assistant message with a non-null error is kept
            // whatever dm5.J0 says of its content.
            if (messagesChanged || cachedVisible === empty) {
                val kept = ArrayList<Any?>()
                cachedVisible = kept
                for (item in messages) {
                    val message = item as MessageEntity
                    // Empty assistant placeholders without an error are hidden
                    if (message.role != "assistant" || !dm5.J0(message.content) || message.error != null) {
                        kept.add(item)
                    }
                }
                composer.k0(cachedVisible)
            }
            // visibleMessages feeds the item builder, the empty-state test and ChatListContent, so
            // all three see the same filtered list.
            val visibleMessages = cachedVisible as List<*>
            val currentState = uiState.value as ChatUiState
            val visibleChanged = composer.f(visibleMessages)
            val itemsChanged = composer.f(currentState) or visibleChanged
            var cachedItems = composer.O()
            // The item list depends on the whole ChatUiState, not only on visibleMessages, because
            // messageKeys and statusText come from it. Any new state value therefore rebuilds
            // every MessageListItem.
            if (itemsChanged || cachedItems === empty) {
                val capacity = CollectionFunctions.h0(visibleMessages, 10)
                val messageItems = ArrayList<Any?>(capacity)
                for (item in visibleMessages) {
                    val message = item as MessageEntity
                    val state = uiState.value as ChatUiState
                    val keys = state.messageKeys as Map<*, *>
                    // The list key is the String from messageKeys for this id when one exists.
                    // Otherwise the id itself is used. Example: id 12 without an entry gets key
                    // 12.
                    val id = message.id
                    var key: Any? = keys[id] as String?
                    if (key == null) {
                        key = id
                    }
                    messageItems.add(MessageListItem(message, key))
                }
                val trailing: List<*>
                // A StreamingListItem with the current statusText is passed as trailing only while
                // streamingText is non-empty or isThinking is true. Otherwise xs1.U is passed.
                // Both go to fv0.P0 with messageItems.
                if (streamingText.length > 0 || isThinking) {
                    val status = (uiState.value as ChatUiState).statusText
                    trailing = ti3.O(StreamingListItem(status))
                } else {
                    trailing = xs1.U
                }
                cachedItems = fv0.P0(messageItems, trailing)
                composer.k0(cachedItems)
            }
            val listItems = cachedItems as List<*>
            // autoScroll starts true. Its slot is never rebuilt, so every effect and lambda that
            // captures it shares one state object.
            var autoScrollState = composer.O()
            if (autoScrollState === empty) {
                autoScrollState = jx1.N(true)
                composer.k0(autoScrollState)
            }
            val autoScroll = autoScrollState as rt3
            val currentId = conversationId.value as Long?
            var resetEffect = composer.O()
            // AutoScrollResetEffect is built once. Its key for i03.i is the selected conversation
            // id, which may be null. It needs no rebuild test because autoScroll is never
            // replaced.
            if (resetEffect === empty) {
                resetEffect = AutoScrollResetEffect(autoScroll, null, 2.toByte())
                composer.k0(resetEffect)
            }
            i03.i(resetEffect as sf2, composer, currentId)
            val listStateChanged = composer.f(listState)
            var scrollWatcher = composer.O()
            if (listStateChanged || scrollWatcher === empty) {
                // scrollWatcher and dragWatcher are the same AutoScrollFollowEffect with mode 0 and mode 1. Both
                // capture listState and autoScroll and are rebuilt when f(listState) is true.
                scrollWatcher = AutoScrollFollowEffect(listState, autoScroll, null, 0.toByte())
                composer.k0(scrollWatcher)
            }
            i03.i(scrollWatcher as sf2, composer, listState)
            val listStateChangedAgain = composer.f(listState)
            var dragWatcher = composer.O()
            if (listStateChangedAgain || dragWatcher === empty) {
                dragWatcher = AutoScrollFollowEffect(listState, autoScroll, null, 1.toByte())
                composer.k0(dragWatcher)
            }
            i03.i(dragWatcher as sf2, composer, listState)
            // The key array changes only on the events it lists. Streamed text counts in blocks of
            // 40 characters: lengths 0 to 39 give 0 and 40 to 79 give 1, so the keys passed to
            // i03.l change once per 40 new characters, not on every one.
            val scrollKeys = arrayOfNulls<Any>(5)
            scrollKeys[0] = listItems.size
            scrollKeys[1] = streamingText.length / 40
            scrollKeys[2] = isThinking
            scrollKeys[3] = selection.value as String?
            scrollKeys[4] = autoScroll.value as Boolean
            // FollowListEnd mode 14 captures listItems, listState and autoScroll. The first two
            // are tested here, and autoScroll is never replaced.
            val scrollChanged = composer.h(listItems) or composer.f(listState)
            var scrollEffect = composer.O()
            if (scrollChanged || scrollEffect === empty) {
                scrollEffect = FollowListEnd(listItems, listState, autoScroll, null, 14.toByte())
                composer.k0(scrollEffect)
            }
            i03.l(scrollKeys, scrollEffect as sf2, composer)
            // The recognizer is created from context only while the slot holds j01.a. ChatLeaveDispose and every
            // later pass get this same instance.
            var cachedRecognizer = composer.O()
            if (cachedRecognizer === empty) {
                cachedRecognizer = VoiceRecognizer(context)
                composer.k0(cachedRecognizer)
            }
            val voiceRecognizer = cachedRecognizer as VoiceRecognizer
            val recognizerFlow = voiceRecognizer.state
            val voiceState = tw1.s(recognizerFlow, recognizerFlow.value, composer, 0, 0)
            // ChatLeaveDispose captures the recognizer, viewModel and autoScroll. i03.f takes it
            // with the constant key o66.a.
            val disposeChanged = composer.h(voiceRecognizer) or (ownerBits == 4 || composer.h(viewModel))
            var disposeEffect = composer.O()
            if (disposeChanged || disposeEffect === empty) {
                disposeEffect = ChatLeaveDispose(voiceRecognizer, viewModel, autoScroll, 8.toByte())
                composer.k0(disposeEffect)
            }
            i03.f(unit, disposeEffect as ef2, composer)
            // MicPermissionContract is built fresh on each pass, while the result callback
            // MicPermissionResult is cached and rebuilt when the recognizer or showMessage
            // changes.
            val permissionContract = MicPermissionContract(4.toByte())
            val permissionChanged = composer.h(voiceRecognizer) or composer.f(showMessage)
            var permissionResult = composer.O()
            if (permissionChanged || permissionResult === empty) {
                permissionResult = MicPermissionResult(voiceRecognizer, showMessage, 23.toByte())
                composer.k0(permissionResult)
            }
            // audioPermission goes to VoiceModeEffect and to ChatInputArea. Its identity is part
            // of the voice-mode rebuild test.
            val audioPermission = xp4.w(permissionContract, permissionResult as ef2, composer, 0)
            val voiceModeValue = voiceMode.value as Boolean
            val voiceModeChanged = composer.f(voiceMode) or (ownerBits == 4 || composer.h(viewModel)) or
                composer.h(context) or composer.h(voiceRecognizer) or composer.h(audioPermission)
            var voiceModeEffect = composer.O()
            if (voiceModeChanged || voiceModeEffect === empty) {
                voiceModeEffect = VoiceModeEffect(viewModel, voiceMode, context, voiceRecognizer, audioPermission, null, 1.toByte())
                composer.k0(voiceModeEffect)
            }
            // VoiceModeEffect is rebuilt when any of voiceMode, viewModel, context, recognizer or
            // audioPermission changes. Its i03.i key is the current voiceMode value.
            i03.i(voiceModeEffect as sf2, composer, voiceModeValue)
            val partialText = (voiceState.value as VoiceState).partialText
            val partialChanged = composer.f(voiceState) or composer.f(showMessage) or composer.h(voiceRecognizer)
            var partialEffect = composer.O()
            if (partialChanged || partialEffect === empty) {
                partialEffect = ChatInputEffect(voiceState, showMessage, voiceRecognizer, null, 1.toByte())
                composer.k0(partialEffect)
            }
            // The key is partialText. ChatInputEffect mode 1 captures voiceState, showMessage and the
            // recognizer.
            i03.i(partialEffect as sf2, composer, partialText)
            val ownerChanged = ownerBits == 4 || composer.h(viewModel)
            // PickedImages kind 4 captures viewModel, coroutineScope, environment and showMessage, and all four are
            // tested here. The camera test below covers the same values for CameraCaptureResult.
            val pickerChanged = composer.h(coroutineScope) or ownerChanged or composer.f(showMessage) or
                composer.h(environment)
            var pickerResult = composer.O()
            if (pickerChanged || pickerResult === empty) {
                pickerResult = PickedImages(viewModel, coroutineScope, environment, showMessage, 4.toByte(), 0.toByte())
                composer.k0(pickerResult)
            }
            // PickedImages is rebuilt whenever any of its four captures changes. uy1.O then
            // receives the cached callback with 6 and 0.
            val imagePicker = uy1.O(pickerResult as ef2, composer, 6, 0)
            var captureState = composer.O()
            if (captureState === empty) {
                // captureTarget starts null. It is shared by CameraCaptureResult here and by ImageSourceSheetContent in the image
                // source sheet.
                captureState = jx1.N(null)
                composer.k0(captureState)
            }
            // captureTarget is read and written only through CameraCaptureResult and
            // ImageSourceSheetContent. Both receive the same state object from this slot.
            val captureTarget = captureState as rt3
            val cameraChanged = composer.h(coroutineScope) or composer.f(showMessage) or
                (ownerBits == 4 || composer.h(viewModel)) or composer.h(environment)
            var cameraResult = composer.O()
            if (cameraChanged || cameraResult === empty) {
                val callback = CameraCaptureResult(coroutineScope, captureTarget, environment, showMessage, viewModel, 5.toByte())
                composer.k0(callback)
                cameraResult = callback
            }
            // cameraLauncher and imagePicker are passed only to ImageSourceSheetContent, so the
            // sheet is where either can be started.
            val cameraLauncher = f24.o0(cameraResult as ef2, composer)
            // The screen column combines SizeModifierCalls.c with ti6.w and ti6.v through ti6.T.
            // The top bar adds ti6.u on its own modifier.
            val screenModifier = ti6.T(ti6.T(SizeModifierCalls.c, ti6.w), ti6.v)
            val alignStart = u6.i0
            val columnArrangement = tr.c
            val screenPolicy = ColumnMeasurePolicies.a(columnArrangement, alignStart, composer, 0)
            val screenKeyHash = composer.T().hashCode()
            val screenLocals = composer.l()
            val screenMaterialized = h03.q(composer, screenModifier)
            composer.e0()
            val inserting = composer.S()
            val factory = o63.M0
            if (inserting) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            sj3.S(setMeasurePolicy, composer, screenPolicy)
            sj3.S(setLocals, composer, screenLocals)
            q51.x(screenKeyHash, composer, setKeyHash, composer)
            sj3.S(setModifier, composer, screenMaterialized)
            // base is the starting modifier for every child below. Each child chains its own calls
            // onto it, so no child inherits another's size or padding.
            val base = hq3.U
            val topBarModifier = ks.I(SizeModifierCalls.d(ti6.T(SizeModifierCalls.c(base, 1.0f), ti6.u), 60.0f), 12.0f, 0.0f, 0.0f, 0.0f, 14)
            val rowArrangement = tr.a
            val topBarPolicy = RowMeasurePolicies.a(rowArrangement, centerVertically, composer, 48)
            val topBarKeyHash = composer.T().hashCode()
            val topBarLocals = composer.l()
            val topBarMaterialized = h03.q(composer, topBarModifier)
            composer.e0()
            if (composer.S()) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            sj3.S(setMeasurePolicy, composer, topBarPolicy)
            sj3.S(setLocals, composer, topBarLocals)
            q51.x(topBarKeyHash, composer, setKeyHash, composer)
            sj3.S(setModifier, composer, topBarMaterialized)
            val menuIcon = ef1.h()
            // The menu button opens settings through ChatSettingsNavigation mode 4, rebuilt only
            // when navController changes.
            val menuLabel = vx1.a0(2131689923, composer)
            val navChanged = composer.h(navController)
            var menuAction = composer.O()
            if (navChanged || menuAction === empty) {
                menuAction = ChatSettingsNavigation(navController, 4.toByte())
                composer.k0(menuAction)
            }
            f24.n(menuIcon, menuLabel, menuAction as cf2, 0L, 0.0f, composer, 0, 24)
            uy1.c(composer, SizeModifierCalls.p(base, 10.0f))
            // sz1.a gets the persona name after safeText, its avatar and 30.0f. The same name is
            // read again at 489 for the title text.
            sz1.a(
                safeText((profile.value as PersonaProfile).name, composer), (profile.value as PersonaProfile).avatar,
                30.0f, composer, 384
            )
            val titleModifier = ks.I(LayoutWeight(1.0f, true), 10.0f, 0.0f, 0.0f, 0.0f, 14)
            val titlePolicy = ColumnMeasurePolicies.a(columnArrangement, alignStart, composer, 0)
            val titleKeyHash = composer.T().hashCode()
            val titleLocals = composer.l()
            val titleMaterialized = h03.q(composer, titleModifier)
            composer.e0()
            if (composer.S()) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            sj3.S(setMeasurePolicy, composer, titlePolicy)
            sj3.S(setLocals, composer, titleLocals)
            q51.x(titleKeyHash, composer, setKeyHash, composer)
            sj3.S(setModifier, composer, titleMaterialized)
            val personaName = safeText((profile.value as PersonaProfile).name, composer)
            val nameStyle = qy5.c(composer).e
            mx5.b(
                personaName, null, qy5.b(composer).e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, nameStyle,
                composer, 0, 0, 131066
            )
            // The loop takes the first conversation whose id equals the selected id. A null
            // selected id matches none, so the title stays null and no subtitle is drawn.
            var currentConversation: ConversationEntity? = null
            for (candidate in conversations.value as List<*>) {
                val candidateId = (candidate as ConversationEntity).id
                val selectedId = conversationId.value as Long?
                if (selectedId != null && candidateId == selectedId) {
                    currentConversation = candidate
                    break
                }
            }
            val conversationTitle: String?
            if (currentConversation != null) {
                conversationTitle = currentConversation.title
            } else {
                conversationTitle = null
            }
            // Only show a subtitle once the conversation has a real title
            if (conversationTitle != null && conversationTitle != "\u65b0\u5bf9\u8bdd") {
                // The subtitle goes through ChatFormatter.displayTitle. A null title, or one equal
                // to the string in the test above, takes the else branch with group 2130049056
                // instead.
                composer.a0(2129929892)
                val subtitle = ChatFormatter.displayTitle(conversationTitle)
                val subtitleStyle = qy5.c(composer).f
                mx5.b(
                    subtitle, null, qy5.b(composer).f, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    subtitleStyle, composer, 0, 24960, 110586
                )
            } else {
                composer.a0(2130049056)
            }
            // p(false) ends the subtitle group from either branch, and p(true) closes the title
            // column.
            composer.p(false)
            composer.p(true)
            // SpeechStopContent mode 6 is built anew on each pass under key 823651204. ju3.c shows
            // it while busy.value is true.
            ju3.c(
                busy.value as Boolean, null, SpecFactory.enterScale(null, 0L, 7).a(SpecFactory.enterFade(null, 3)), SpecFactory.exitScale(7).a(SpecFactory.exitFade(null, 3)), null,
                ae.E(823651204, SpeechStopContent(viewModel, 6.toByte()), composer), composer, 1600518
            )
            // The history button and the history sheet title both read 2131689884.
            // PopupVisibilityClick mode 1 opens the sheet, and mode 0 at the sheet closes it.
            val historyIcon = ey1.z()
            val historyLabel = vx1.a0(2131689884, composer)
            var openHistory = composer.O()
            if (openHistory === empty) {
                openHistory = PopupVisibilityClick(showHistory, 1.toByte())
                composer.k0(openHistory)
            }
            f24.n(historyIcon, historyLabel, openHistory as cf2, 0L, 0.0f, composer, 384, 24)
            uy1.c(composer, SizeModifierCalls.p(base, 8.0f))
            val newChatIcon = AddIcon.a.value as su2
            val newChatLabel = vx1.a0(2131689896, composer)
            // vn0 mode 1 captures viewModel and inputText for the new-chat action. vn0 mode 0 with
            // navController is the confirm action of the pending dialog.
            val newChatChanged = (ownerBits == 4 || composer.h(viewModel)) or composer.f(inputText)
            var newChatAction = composer.O()
            if (newChatChanged || newChatAction === empty) {
                newChatAction = vn0(viewModel, inputText, 1.toByte())
                composer.k0(newChatAction)
            }
            f24.n(newChatIcon, newChatLabel, newChatAction as cf2, 0L, 0.0f, composer, 0, 24)
            uy1.c(composer, SizeModifierCalls.p(base, 12.0f))
            composer.p(true)
            // The banner appears only while the profile is not configured. It opens ChatSettingsNavigation mode 5,
            // while the menu button uses mode 4.
            if (!(profile.value as PersonaProfile).isConfigured) {
                // The banner is a full-width row with 16.0f horizontal and 6.0f vertical spacing
                // around it and RoundedShapes.a(999.0f) on both the background and the clip. The
                // whole row is clickable through ok3.w.
                composer.a0(-956173089)
                val bannerShape = ks.o(
                    ChatModifiers.e(
                        SizeModifierCalls.c(ks.F(base, 16.0f, 6.0f), 1.0f), RoundedShapes.a(999.0f), mv0.b(0.7f, qy5.b(composer).i),
                        composer, 6, 28
                    ),
                    RoundedShapes.a(999.0f)
                )
                val bannerNavChanged = composer.h(navController)
                var bannerAction = composer.O()
                if (bannerNavChanged || bannerAction === empty) {
                    bannerAction = ChatSettingsNavigation(navController, 5.toByte())
                    composer.k0(bannerAction)
                }
                val bannerModifier = ks.F(ok3.w(bannerShape, false, null, null, bannerAction as cf2, 15), 16.0f, 12.0f)
                val bannerPolicy = RowMeasurePolicies.a(rowArrangement, centerVertically, composer, 48)
                val bannerKeyHash = composer.T().hashCode()
                val bannerLocals = composer.l()
                val bannerMaterialized = h03.q(composer, bannerModifier)
                composer.e0()
                if (composer.S()) {
                    composer.k(factory)
                } else {
                    composer.n0()
                }
                sj3.S(setMeasurePolicy, composer, bannerPolicy)
                sj3.S(setLocals, composer, bannerLocals)
                q51.x(bannerKeyHash, composer, setKeyHash, composer)
                sj3.S(setModifier, composer, bannerMaterialized)
                val bannerText = vx1.a0(2131689902, composer)
                val bannerStyle = qy5.c(composer).f
                val bannerColor = qy5.b(composer).h
                mx5.b(
                    bannerText, LayoutWeight(1.0f, true), bannerColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    bannerStyle, composer, 0, 0, 131064
                )
                val arrowIcon = fy2.A()
                val arrowTint = qy5.b(composer).h
                ss2.a(arrowIcon, null, SizeModifierCalls.l(base, 16.0f), arrowTint, composer, 432, 0)
                composer.p(true)
                composer.p(false)
            } else {
                composer.a0(-955532102)
                composer.p(false)
            }
            // The content box takes the remaining height through LayoutWeight(1.0f, true), so it
            // sits between the top bar or banner and the input area.
            val contentWeight = LayoutWeight(1.0f, true)
            val contentPolicy = BoxLayoutCalls.c(u6.W, false)
            val contentKeyHash = composer.T().hashCode()
            val contentLocals = composer.l()
            val contentMaterialized = h03.q(composer, contentWeight)
            composer.e0()
            if (composer.S()) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            sj3.S(setMeasurePolicy, composer, contentPolicy)
            sj3.S(setLocals, composer, contentLocals)
            q51.x(contentKeyHash, composer, setKeyHash, composer)
            sj3.S(setModifier, composer, contentMaterialized)
            // The empty state needs all three conditions. A hidden empty assistant placeholder
            // therefore still counts as empty, because visibleMessages is used here and not
            // messages.
            if (visibleMessages.isEmpty() && streamingText.length == 0 && !isThinking) {
                composer.a0(1724617409)
                val emptyName = safeText((profile.value as PersonaProfile).name, composer)
                val emptyAvatar = (profile.value as PersonaProfile).avatar
                // EmptyChatSuggestionSend captures viewModel and autoScroll. Only viewModel is
                // tested, which covers both because autoScroll comes from a slot that is never
                // rebuilt.
                val suggestionChanged = ownerBits == 4 || composer.h(viewModel)
                var onSuggestion = composer.O()
                if (suggestionChanged || onSuggestion === empty) {
                    onSuggestion = EmptyChatSuggestionSend(viewModel, autoScroll, 1.toByte())
                    composer.k0(onSuggestion)
                }
                // The persona name goes in SuggestionList's count parameter and the avatar in
                // sizePx. changed 0 leaves all three of its slots to composer tests.
                SuggestionList(emptyName, emptyAvatar, onSuggestion as ef2, composer, 0)
                composer.p(false)
            } else {
                composer.a0(1724859488)
                // The list carries the tag "chat-list", 20.0f and 16.0f content padding, and 14.0f
                // spacing between items.
                val listModifier = ti6.Q(SizeModifierCalls.c, "chat-list")
                val contentPadding = PaddingDp(20.0f, 16.0f, 20.0f, 16.0f)
                val spacingAlignment = h(2.toByte())
                val spacing = qr(14.0f, true, spacingAlignment)
                // CloudSettingsListContent captures these eight values and every one of them is tested here. A value
                // added to CloudSettingsListContent must also be added to this test, or the old lambda is reused.
                val listContentChanged = composer.h(listItems) or composer.f(streamingText) or
                    (ownerBits == 4 || composer.h(viewModel)) or composer.h(visibleMessages) or
                    composer.f(selection) or composer.f(expansion) or composer.f(playback) or
                    composer.h(navController)
                var listContent = composer.O()
                if (listContentChanged || listContent === empty) {
                    listContent = ChatListContent(
                        listItems, streamingText, viewModel, visibleMessages, selection, expansion, navController,
                        playback
                    )
                    composer.k0(listContent)
                }
                // jx1.h receives listState, the same state the scroll effects above watch and
                // FollowListEnd uses.
                jx1.h(
                    listModifier, listState, contentPadding, spacing, null, null, false, null, listContent as ef2,
                    composer, 24582, 488
                )
                composer.p(false)
            }
            composer.p(true)
            // ok3.b switches its content when listening flips. ContentFadeTransform mode 5 is
            // built once because it captures nothing.
            val listening = (voiceState.value as VoiceState).isListening
            var inputTransition = composer.O()
            if (inputTransition === empty) {
                inputTransition = ContentFadeTransform(5.toByte())
                composer.k0(inputTransition)
            }
            // listening is the target value for ok3.b. ChatInputArea captures twelve values and is passed
            // without any change test.
            ok3.b(
                listening, null, inputTransition as ef2, null, "input", null,
                ae.E(
                    -600174965,
                    ChatInputArea(
                        voiceRecognizer, inputText, viewModel, attachments, showMessage, profile, context,
                        audioPermission, voiceState, playback, showImageSource, autoScroll
                    ),
                    composer
                ),
                composer, 1597824, 42
            )
            composer.p(true)
            // Confirm runs vn0 with navController. The second action and dismiss are HeldSendDialogAction modes 2
            // and 3 on the viewModel.
            if ((tw1.t(viewModel.pendingConfirmation, composer).value as kotlin.Pair<*, *>?) != null) {
                composer.a0(182693365)
                // The three dialog callbacks are each cached separately and rebuilt only on a
                // viewModel change, or on a navController change for the confirm action.
                val confirmOwnerChanged = ownerBits == 4 || composer.h(viewModel)
                val confirmChanged = composer.h(navController) or confirmOwnerChanged
                var onConfirm = composer.O()
                if (confirmChanged || onConfirm === empty) {
                    onConfirm = vn0(viewModel, navController, 0.toByte())
                    composer.k0(onConfirm)
                }
                val confirmAction = onConfirm as cf2
                val secondChanged = ownerBits == 4 || composer.h(viewModel)
                var onSecond = composer.O()
                if (secondChanged || onSecond === empty) {
                    onSecond = HeldSendDialogAction(viewModel, 2.toByte())
                    composer.k0(onSecond)
                }
                val secondAction = onSecond as cf2
                val dismissChanged = ownerBits == 4 || composer.h(viewModel)
                var onDismiss = composer.O()
                if (dismissChanged || onDismiss === empty) {
                    onDismiss = HeldSendDialogAction(viewModel, 3.toByte())
                    composer.k0(onDismiss)
                }
                // Both branches end with composer.s() right away, unlike the notice block below,
                // where one composer.s() follows the if and else.
                i03.m(confirmAction, secondAction, onDismiss as cf2, composer, 0)
                composer.s()
            } else {
                composer.a0(1368775920)
                composer.s()
            }
            // The notice dialog reuses ChatDialog with MailNoticeDismiss mode 1 as its dismiss
            // action. ChatDialog caches its own FixedValueCallback around it.
            if ((tw1.t(viewModel.pendingNotice, composer).value as kotlin.Pair<*, *>?) != null) {
                composer.a0(182704435)
                val noticeChanged = ownerBits == 4 || composer.h(viewModel)
                var onNoticeDismiss = composer.O()
                if (noticeChanged || onNoticeDismiss === empty) {
                    onNoticeDismiss = MailNoticeDismiss(viewModel, 1.toByte())
                    composer.k0(onNoticeDismiss)
                }
                ChatDialog(onNoticeDismiss as ef2, composer, 0)
            } else {
                composer.a0(1368901904)
            }
            // This single s() ends whichever group the notice branch opened.
            composer.s()
            // The image source sheet closes through i4 mode 29. ImageSourceSheetContent gets both launchers and
            // captureTarget.
            if (showImageSource.value as Boolean) {
                composer.a0(1368940840)
                var closeImageSource = composer.O()
                if (closeImageSource === empty) {
                    closeImageSource = i4(showImageSource, 29.toByte())
                    composer.k0(closeImageSource)
                }
                sz1.l(
                    closeImageSource as cf2, null,
                    ae.E(
                        -255219257,
                        ImageSourceSheetContent(environment, cameraLauncher, imagePicker, showImageSource, captureTarget, 0.toByte()),
                        composer
                    ),
                    composer, 390, 2
                )
                composer.s()
            } else {
                composer.a0(1369471312)
                composer.s()
            }
            // The history sheet title comes from the same 2131689884 as the button. HistoryContent
            // mode 2 receives conversations, viewModel, conversationId and showHistory, so it can
            // change the selection and close the sheet.
            if (showHistory.value as Boolean) {
                composer.a0(1369536784)
                var closeHistory = composer.O()
                if (closeHistory === empty) {
                    closeHistory = PopupVisibilityClick(showHistory, 0.toByte())
                    composer.k0(closeHistory)
                }
                sz1.l(
                    closeHistory as cf2, vx1.a0(2131689884, composer),
                    ae.E(-135099384, HistoryContent(2.toByte(), conversations, viewModel, conversationId, showHistory), composer),
                    composer, 390, 0
                )
                composer.s()
            } else {
                composer.a0(1370859120)
                composer.s()
            }
        } else {
            composer.U()
        }
        // j0 mode 6 gets viewModel and the original changed.
        val scope = composer.t()
        if (scope != null) {
            scope.d(j0(viewModel, changed, 6.toByte()))
        }
    }

    /**
     * Appends picked image paths to viewModel.attachments and sends messages through onTooMany.l.
     * Free slots are counted against the literal 9, while maxAttachments is only passed to
     * UiMessages.of. Example: 7 current and 4 picked give 2 free slots and an excess of 2, so the
     * list is updated, the 2131689890 message is sent and the method returns.
     */
    @JvmStatic
    fun addImageAttachments(
        onTooMany: ef2,
        viewModel: ChatViewModel,
        maxAttachments: Int,
        paths: List<String?>,
        scrollToBottom: Boolean
    ) {
        // A null path sends the 2131689887 message first, but the method does not stop. The paths
        // go on to fv0.x0.
        if (paths.any { it == null }) {
            onTooMany.l(UiMessages.of(2131689887))
        }
        // When picked is empty, the attachment list is left alone and control goes straight to the
        // scrollToBottom test.
        val picked = fv0.x0(paths)
        if (!picked.isEmpty()) {
            val attachments = viewModel.attachments
            val current = attachments.value as List<*>
            // A list already above 9 entries gives a negative count, clamped to 0. Example: 10
            // current entries and 3 picked give 0 free slots and an excess of 3.
            var freeSlots = 9 - current.size
            if (freeSlots < 0) {
                freeSlots = 0
            }
            // fv0.X0 receives picked and freeSlots, and its result goes to fv0.P0 after current.
            // attachments.k(null, updated) runs even when nothing overflowed.
            val updated = fv0.P0(current, fv0.X0(picked, freeSlots))
            val excess = picked.size - freeSlots
            val excessCount = if (excess >= 0) excess else 0
            attachments.k(null, updated)
            // The excess message returns at once, so the scrollToBottom message below is not sent
            // as well.
            if (excessCount > 0) {
                onTooMany.l(UiMessages.of(2131689890, maxAttachments))
                return
            }
        }
        // Reached when picked was empty or fit in the free slots. With scrollToBottom true,
        // onTooMany.l gets the same 2131689890 message as the overflow case.
        if (!scrollToBottom) {
            return
        }
        onTooMany.l(UiMessages.of(2131689890, maxAttachments))
    }

    /**
     * Draws one image file cropped to size, with RoundedShapes.a(padding) as its shape and the tag
     * "chat-image". When attachments contains imagePath, the description is replaced and a click
     * with label 2131689888 and role yx4(5) is added, built from pq with onRemove, attachments and
     * imagePath.
     */
    @JvmStatic
    fun ImageAttachment(
        imagePath: String,
        attachments: List<*>,
        contentDescription: String?,
        size: Float,
        padding: Float,
        onRemove: ef2,
        composer: ug2,
        changed: Int
    ) {
        composer.c0(374423135)
        // imagePath adds 4 or 2, attachments 32 or 16, contentDescription 256 or 128, size 2048 or
        // 1024, and onRemove 131072 or 65536.
        val dirtyBase = (if (composer.f(imagePath)) 4 else 2) or changed or (if (composer.f(attachments)) 32 else 16)
        var description = contentDescription
        val dirtyWithDescription = dirtyBase or (if (composer.f(contentDescription)) 256 else 128)
        // size is tested only when changed carries neither 0xc00 bit. MessageContent passes 27648,
        // which includes 2048 and 1024, so size is not tested for single images, and 24576, which
        // includes neither, so size is tested for grid cells.
        val dirty = (if ((changed and 0xc00) == 0) {
            dirtyWithDescription or (if (composer.c(size)) 2048 else 1024)
        } else {
            dirtyWithDescription
        }) or (if (composer.h(onRemove)) 131072 else 65536)
        // The skip value 74898 needs bit 8192, which only changed supplies. Example: changed 27648
        // with nothing changed gives bits 65536, 8192, 1024, 128, 16 and 2, equal to 74898, so
        // composer.U() runs.
        if (composer.R(dirty and 1, (0x12493 and dirty) != 74898)) {
            // MessageContent passes only paths whose File is a file, so availability here means
            // the file exists. Missing files get no click and keep the caller's description.
            val available = attachments.contains(imagePath)
            val file = File(imagePath)
            if (available) {
                description = StringSteps.l(composer, -956612953, 2131689889, composer, false)
            } else {
                composer.a0(-956611516)
                composer.p(false)
            }
            var clickModifier: androidx.compose.ui.Modifier = hq3.U
            // imageModifier is built from the starting modifier before clickModifier is
            // reassigned, so the click is chained on afterwards with d.
            val imageModifier = ti6.Q(ks.o(SizeModifierCalls.l(clickModifier, size), RoundedShapes.a(padding)), "chat-image")
            if (available) {
                composer.a0(-956605834)
                val clickLabel = vx1.a0(2131689888, composer)
                val role = yx4(5)
                // The click callback is rebuilt when the attachments, onRemove or imagePath slot
                // reads its changed value, and reused otherwise.
                val clickChanged = ((dirty and 0x70) == 32) or ((0x70000 and dirty) == 131072) or
                    ((dirty and 0xe) == 4)
                var onClick = composer.O()
                if (clickChanged || onClick === j01.a) {
                    onClick = pq(onRemove, attachments, imagePath, 10.toByte())
                    composer.k0(onClick)
                }
                clickModifier = ok3.w(clickModifier, false, clickLabel, role, onClick as cf2, 9)
            } else {
                composer.a0(-956601945)
            }
            composer.p(false)
            // ContentScale.Crop fills the given size and crops the rest. tz1.a receives the File,
            // so the path is resolved when the image is loaded.
            tz1.a(file, description, imageModifier.d(clickModifier), ContentScale.Crop, composer, 1572864)
        } else {
            composer.U()
        }
        // ImageAttachmentRestart keeps the caller's contentDescription, not the replaced one, so
        // the description is derived again on each restart.
        val scope = composer.t()
        if (scope != null) {
            scope.d(ImageAttachmentRestart(imagePath, attachments, contentDescription, size, padding, onRemove, changed))
        }
    }

    /**
     * Wraps content in a box with a long-press handler and a dropdown copy menu. modifier is not a
     * Modifier: it is the content, invoked through modifier.h(composer, 6) inside the box before
     * the menu.
     */
    @JvmStatic
    fun ClickableMessageText(text: String, modifier: qy0, composer: ug2, changed: Int) {
        composer.c0(-1708979723)
        // Only text is tested. Callers pass 48, so bit 16 comes from changed. Example: 48 with an
        // unchanged text gives 50, and 50 and 0x13 is 18, so composer.U() runs. A changed text
        // gives 52, masked to 16.
        val dirty = changed or (if (composer.f(text)) 4 else 2)
        if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
            var menuState = composer.O()
            val empty = j01.a
            if (menuState === empty) {
                menuState = jx1.N(false)
                composer.k0(menuState)
            }
            val menuVisible = menuState as rt3
            var offsetState = composer.O()
            if (offsetState === empty) {
                // MessageLongPressHandler receives menuOffset, and DropdownMenus.a reads its .a as the menu position. The state
                // starts at um1(0L).
                offsetState = jx1.N(um1(0L))
                composer.k0(offsetState)
            }
            val menuOffset = offsetState as rt3
            // context, clipboard, haptics and showMessage are read on every pass, including when
            // text is blank, because CopyMenuItem and the press handler use them.
            val context = composer.j(be.b) as Context
            val clipboard = gi1.of(composer.j(PlatformDensityLocals.h))
            val haptics = composer.j(PlatformDensityLocals.l) as HapticFeedback
            val showMessage = sz1.q(composer)
            val copiedLabel = vx1.a0(2131689877, composer)
            // For blank text group -1651990819 is opened, no press handler is added, and
            // boxModifier stays hq3.U, so nothing in this method sets menuVisible to true.
            val blank = dm5.J0(text)
            var boxModifier: androidx.compose.ui.Modifier = hq3.U
            if (blank) {
                composer.a0(-1651990819)
            } else {
                composer.a0(-1651989801)
                // MessageLongPressHandler captures menuOffset and menuVisible, whose slots are
                // never rebuilt, plus haptics and clipboard, which are tested here.
                val pressChanged = composer.h(haptics) or composer.f(clipboard)
                var pressHandler = composer.O()
                if (pressChanged || pressHandler === empty) {
                    val handler = MessageLongPressHandler(0.toByte(), menuOffset, haptics, clipboard, menuVisible)
                    composer.k0(handler)
                    pressHandler = handler
                }
                // Long press opens the copy menu at the touch position
                boxModifier = np5.b(boxModifier, text, pressHandler as PointerInputEventHandler)
            }
            // This p(false) ends whichever of the two groups opened above.
            composer.p(false)
            val boxPolicy = BoxLayoutCalls.c(u6.W, false)
            val keyHash = composer.T().hashCode()
            val locals = composer.l()
            val boxMaterialized = h03.q(composer, boxModifier)
            composer.e0()
            if (composer.S()) {
                composer.k(o63.M0)
            } else {
                composer.n0()
            }
            sj3.S(u6.D0, composer, boxPolicy)
            sj3.S(u6.C0, composer, locals)
            sj3.S(u6.E0, composer, keyHash)
            sj3.M(composer)
            sj3.S(u6.B0, composer, boxMaterialized)
            // The content is drawn before DropdownMenus.a inside the same box.
            modifier.h(composer, 6)
            val expanded = menuVisible.value as Boolean
            var closeMenu = composer.O()
            if (closeMenu === empty) {
                // closeMenu is i4 mode 28 over menuVisible and is built once, since menuVisible is
                // never replaced.
                closeMenu = i4(menuVisible, 28.toByte())
                composer.k0(closeMenu)
            }
            // closeMenu and the CopyMenuItem content both capture menuVisible. CopyMenuItem also gets context, text,
            // showMessage and the copied label.
            DropdownMenus.a(
                expanded, closeMenu as cf2, null, (menuOffset.value as um1).a, null, null, null, qy5.b(composer).b,
                0.0f, ae.E(-254074592, CopyMenuItem(context, text, showMessage, copiedLabel, menuVisible), composer),
                composer, 48, 1908
            )
            // Closes the box node.
            composer.p(true)
        } else {
            composer.U()
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d(ChatRowRestart(9.toByte(), changed, text, modifier))
        }
    }

    /**
     * Draws the empty-chat view: an avatar over a radial glow, a greeting with count as its format
     * argument, a hint, and one clickable chip per labelResIds entry. count and sizePx are also
     * passed to sz1.a. modifier is the callback SuggestionChipClick receives with each suggestion
     * string.
     */
    @JvmStatic
    fun SuggestionList(count: String, sizePx: Int, modifier: ef2, composer: ug2, changed: Int) {
        val setModifier = u6.B0
        val setKeyHash = u6.E0
        val setLocals = u6.C0
        val setMeasurePolicy = u6.D0
        composer.c0(1956627478)
        // count adds 4 or 2, sizePx 32 or 16, and modifier 256 or 128. ChatScreen passes changed
        // 0, so with none of the three changed dirty is 146 and composer.U() runs.
        val dirty = changed or (if (composer.f(count)) 4 else 2) or (if (composer.d(sizePx)) 32 else 16) or
            (if (composer.h(modifier)) 256 else 128)
        if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
            // ks.G applies 20.0f to the full-size column, and tr.d is its arrangement.
            val columnModifier = ks.G(SizeModifierCalls.c, 20.0f, 0.0f, 2)
            val columnPolicy = ColumnMeasurePolicies.a(tr.d, u6.i0, composer, 6)
            val keyHash = composer.T().hashCode()
            val locals = composer.l()
            val columnMaterialized = h03.q(composer, columnModifier)
            composer.e0()
            val inserting = composer.S()
            val factory = o63.M0
            if (inserting) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            sj3.S(setMeasurePolicy, composer, columnPolicy)
            sj3.S(setLocals, composer, locals)
            q51.x(keyHash, composer, setKeyHash, composer)
            sj3.S(setModifier, composer, columnMaterialized)
            // offset feeds AvatarGlowLayer mode 0. The layer is rebuilt when composer.c reports a
            // new offset.
            val offset = ChatModifiers.d(1, composer)
            val base = hq3.U
            // ChatModifiers.c gets index 0 for the avatar box, 1 for the greeting, 2 for the hint
            // and index + 3 for the chips. Five labelResIds give chip indices 3 to 7.
            val avatarBoxModifier = SizeModifierCalls.l(ChatModifiers.c(base, 0, 2), 72.0f)
            val avatarPolicy = BoxLayoutCalls.c(u6.a0, false)
            val avatarKeyHash = composer.T().hashCode()
            val avatarLocals = composer.l()
            val avatarMaterialized = h03.q(composer, avatarBoxModifier)
            composer.e0()
            if (composer.S()) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            sj3.S(setMeasurePolicy, composer, avatarPolicy)
            sj3.S(setLocals, composer, avatarLocals)
            q51.x(avatarKeyHash, composer, setKeyHash, composer)
            sj3.S(setModifier, composer, avatarMaterialized)
            // glowColor is mv0.b(0.18f, .h). The glow box is sized with SizeModifierCalls.h and
            // 120.0f inside the 72.0f avatar box.
            val glowColor = mv0.b(0.18f, qy5.b(composer).h)
            val glowSize = SizeModifierCalls.h(base, 120.0f)
            val offsetChanged = composer.c(offset)
            var glowLayer = composer.O()
            val empty = j01.a
            if (offsetChanged || glowLayer === empty) {
                glowLayer = AvatarGlowLayer(offset, 0.toByte())
                composer.k0(glowLayer)
            }
            val glowModifier = GraphicsLayerModifiers.K(glowSize, glowLayer as ef2)
            // Stops 0.0 and 0.42 share glowColor, 0.62 uses mv0.b(0.09f, glowColor), and 1.0 uses
            // mv0.f. The two loops below split the g74 pairs into their V colors and U positions
            // in the same order for RadialGradientBrush.
            val stops = arrayOfNulls<g74<*, *>>(4)
            stops[0] = g74(0.0f, mv0(glowColor))
            stops[1] = g74(0.42f, mv0(glowColor))
            val fadedColor = mv0.b(0.09f, glowColor)
            stops[2] = g74(0.62f, mv0(fadedColor))
            val transparent = mv0.f
            stops[3] = g74(1.0f, mv0(transparent))
            val colors = ArrayList<Any?>(4)
            for (index in 0 until 4) {
                val color = stops[index]!!.V as mv0
                colors.add(color)
            }
            val positions = ArrayList<Any?>(4)
            for (index in 0 until 4) {
                positions.add((stops[index]!!.U as Number).toFloat())
            }
            BoxLayoutCalls.a(ks.j(glowModifier, RadialGradientBrush(colors, positions, 9205357640488583168L, Float.POSITIVE_INFINITY)), composer, 0)
            // The mask passes the count and sizePx bits of dirty through unchanged and adds 0x180.
            sz1.a(count, sizePx, 52.0f, composer, (dirty and 0xe) or 0x180 or (dirty and 0x70))
            composer.p(true)
            uy1.c(composer, SizeModifierCalls.d(base, 18.0f))
            // The greeting gets count as its only format argument.
            val greeting = vx1.b0(2131689881, arrayOf<Any?>(count), composer)
            val greetingStyle = qy5.c(composer).a
            val greetingColor = qy5.b(composer).e
            mx5.b(
                greeting, ChatModifiers.c(base, 1, 2), greetingColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                greetingStyle, composer, 0, 0, 131064
            )
            uy1.c(composer, SizeModifierCalls.d(base, 6.0f))
            val hint = vx1.a0(2131689882, composer)
            val hintStyle = qy5.c(composer).d
            val hintColor = qy5.b(composer).f
            mx5.b(
                hint, ChatModifiers.c(base, 2, 2), hintColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle,
                composer, 0, 0, 131064
            )
            uy1.c(composer, SizeModifierCalls.d(base, 24.0f))
            // Two groups open here. The inner one closes after the strings are read, and the outer
            // one closes after the chip loop at 1116.
            composer.a0(1470646573)
            composer.a0(1470645030)
            // Each id is read as a string in list order, so the chip order is the order of
            // labelResIds.
            val resIds = labelResIds
            val suggestions = ArrayList<String>(CollectionFunctions.h0(resIds, 10))
            for (resId in resIds) {
                suggestions.add(vx1.a0((resId as Number).toInt(), composer))
            }
            composer.p(false)
            val suggestionCount = suggestions.size
            var position = 0
            var index = 0
            // position walks the strings and index counts chips. Both start at 0 and rise by one
            // per chip.
            while (position < suggestionCount) {
                val suggestion = suggestions[position]
                position++
                val nextIndex = index + 1
                if (index < 0) {
                    ti3.b0()
                    throw NullPointerException()
                }
                var interaction = composer.O()
                if (interaction === empty) {
                    interaction = q51.h(composer)
                }
                val interactionSource = interaction as qs3
                // Entrance animation is staggered after the header items
                val delayIndex = index + 3
                // Each chip has RoundedShapes.a(18.0f) as both background shape and clip. It is
                // shifted by ks.G with 5.0f and given 0.97f with its own interactionSource through
                // ChatModifiers.f.
                val chipShape = ks.o(
                    ChatModifiers.e(
                        SizeModifierCalls.c(ChatModifiers.f(ks.G(ChatModifiers.c(base, delayIndex, 2), 0.0f, 5.0f, 1), interactionSource, 0.97f), 1.0f),
                        RoundedShapes.a(18.0f), 0L, composer, 0, 30
                    ),
                    RoundedShapes.a(18.0f)
                )
                // SuggestionChipClick is rebuilt when the modifier slot reads 256 or when this suggestion's string
                // changes.
                val clickChanged = ((dirty and 0x380) == 256) or composer.f(suggestion)
                var onClick = composer.O()
                if (clickChanged || onClick === empty) {
                    onClick = SuggestionChipClick(modifier, suggestion)
                    composer.k0(onClick)
                }
                // ok3.v gets the chip's interactionSource, which is shared with the
                // ChatModifiers.f call above. ks.F applies 16.0f and 13.0f.
                val chipModifier = ks.F(
                    ok3.v(chipShape, interactionSource, null, false, null, onClick as cf2, 28), 16.0f, 13.0f
                )
                val centerVertically = u6.g0
                val chipPolicy = RowMeasurePolicies.a(tr.a, centerVertically, composer, 48)
                val chipKeyHash = composer.T().hashCode()
                val chipLocals = composer.l()
                val chipMaterialized = h03.q(composer, chipModifier)
                composer.e0()
                if (composer.S()) {
                    composer.k(factory)
                } else {
                    composer.n0()
                }
                sj3.S(setMeasurePolicy, composer, chipPolicy)
                sj3.S(setLocals, composer, chipLocals)
                q51.x(chipKeyHash, composer, setKeyHash, composer)
                sj3.S(setModifier, composer, chipMaterialized)
                val chipStyle = qy5.c(composer).d
                val chipColor = qy5.b(composer).e
                mx5.b(
                    suggestion, LayoutWeight(1.0f, true), chipColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    chipStyle, composer, 0, 0, 131064
                )
                // The arrow vector is built on first use and stored in ey1.d. Every later chip and
                // pass reuses it.
                var arrowIcon = ey1.d
                if (arrowIcon == null) {
                    val builder = ru2("Outlined.NorthEast", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = sh5(mv0.b)
                    val path = hc1()
                    path.j(9.0f, 5.0f)
                    path.o(2.0f)
                    path.g(6.59f)
                    path.h(4.0f, 18.59f)
                    path.h(5.41f, 20.0f)
                    path.h(17.0f, 8.41f)
                    path.n(15.0f)
                    path.g(2.0f)
                    path.n(5.0f)
                    path.f(9.0f)
                    path.c()
                    ru2.a(builder, path.b, fill, null, 1.0f, 0, 2, 1.0f)
                    arrowIcon = builder.b()
                    ey1.d = arrowIcon
                }
                val arrowTint = qy5.b(composer).g
                ss2.a(arrowIcon, null, SizeModifierCalls.l(base, 15.0f), arrowTint, composer, 432, 0)
                composer.p(true)
                index = nextIndex
            }
            // p(false) closes the outer group from 1026, and p(true) closes the column.
            composer.p(false)
            composer.p(true)
        } else {
            composer.U()
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d(ChatSuggestionListRestart(count, sizePx, modifier, changed))
        }
    }

    /**
     * Draws the input bar: an attachment strip shown while attachments is non-empty, then a row
     * with a rounded field holding the image button and text field, and an action button. The
     * button's content follows a 0/1/2 state derived from text, attachments and isGenerating.
     */
    @JvmStatic
    fun ActionBar(
        text: String,
        onTextChange: ef2,
        attachments: List<*>,
        isGenerating: Boolean,
        onRemoveAttachment: ef2,
        imageEnabled: Boolean,
        onPickImage: cf2,
        onSend: cf2,
        onStop: cf2,
        onVoice: cf2,
        composer: ug2,
        changed: Int
    ) {
        composer.c0(1759763032)
        // Ten slots each add their changed or unchanged bit. With changed 0 and nothing changed
        // the bits are 2, 16, 128, 1024, 8192, 65536, 524288, 4194304, 33554432 and 268435456,
        // summing to 306783378, so the test fails and composer.U() runs.
        val dirty = changed or (if (composer.f(text)) 4 else 2) or (if (composer.h(onTextChange)) 32 else 16) or
            (if (composer.f(attachments)) 256 else 128) or (if (composer.g(isGenerating)) 2048 else 1024) or
            (if (composer.h(onRemoveAttachment)) 16384 else 8192) or (if (composer.g(imageEnabled)) 131072 else 65536) or
            (if (composer.h(onPickImage)) 1048576 else 524288) or (if (composer.h(onSend)) 8388608 else 4194304) or
            (if (composer.h(onStop)) 67108864 else 33554432) or (if (composer.h(onVoice)) 536870912 else 268435456)
        if (composer.R(dirty and 1, (dirty and 0x12492493) != 306783378)) {
            val base = hq3.U
            val columnModifier = ks.F(SizeModifierCalls.c(base, 1.0f), 14.0f, 10.0f)
            val columnPolicy = ColumnMeasurePolicies.a(tr.c, u6.i0, composer, 0)
            val keyHash = composer.T().hashCode()
            val locals = composer.l()
            val columnMaterialized = h03.q(composer, columnModifier)
            composer.e0()
            val inserting = composer.S()
            val factory = o63.M0
            if (inserting) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = u6.D0
            sj3.S(setMeasurePolicy, composer, columnPolicy)
            val setLocals = u6.C0
            sj3.S(setLocals, composer, locals)
            val setKeyHash = u6.E0
            sj3.S(setKeyHash, composer, keyHash)
            sj3.M(composer)
            val setModifier = u6.B0
            sj3.S(setModifier, composer, columnMaterialized)
            // The attachment strip is visible while attachments is not empty. AttachmentStripContent captures the list
            // and onRemoveAttachment.
            ju3.d(
                !attachments.isEmpty(), null, SpecFactory.enterScale(null, m02.A(0.0f, 1.0f), 3).a(SpecFactory.enterFade(null, 3)),
                SpecFactory.exitScale(7).a(SpecFactory.exitFade(null, 3)), null,
                ae.E(1634855846, AttachmentStripContent(attachments, onRemoveAttachment, 1.toByte()), composer), composer, 1597446
            )
            // The outer row and the field row both use alignBottom, so the buttons stay at the
            // bottom edge as the text field grows.
            val alignBottom = u6.h0
            val rowArrangement = tr.a
            val rowPolicy = RowMeasurePolicies.a(rowArrangement, alignBottom, composer, 48)
            val rowKeyHash = composer.T().hashCode()
            val rowLocals = composer.l()
            val rowMaterialized = h03.q(composer, base)
            composer.e0()
            if (composer.S()) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            sj3.S(setMeasurePolicy, composer, rowPolicy)
            sj3.S(setLocals, composer, rowLocals)
            q51.x(rowKeyHash, composer, setKeyHash, composer)
            sj3.S(setModifier, composer, rowMaterialized)
            // The field takes the remaining width through LayoutWeight(1.0f, true), with
            // RoundedShapes.a(26.0f) as background shape and 4.0f and 12.0f passed to ks.I.
            val fieldModifier = ks.I(
                ChatModifiers.e(LayoutWeight(1.0f, true), RoundedShapes.a(26.0f), 0L, composer, 0, 30), 4.0f, 0.0f, 12.0f, 0.0f, 10
            )
            val fieldPolicy = RowMeasurePolicies.a(rowArrangement, alignBottom, composer, 48)
            val fieldKeyHash = composer.T().hashCode()
            val fieldLocals = composer.l()
            val fieldMaterialized = h03.q(composer, fieldModifier)
            composer.e0()
            if (composer.S()) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            sj3.S(setMeasurePolicy, composer, fieldPolicy)
            sj3.S(setLocals, composer, fieldLocals)
            q51.x(fieldKeyHash, composer, setKeyHash, composer)
            sj3.S(setModifier, composer, fieldMaterialized)
            // When imageEnabled is false the icon only changes tint to mv0.b(0.5f, .g).
            // onPickImage is still passed unchanged.
            val imageIcon = vx1.C()
            val imageLabel = vx1.a0(2131689886, composer)
            val imageTint: Long
            if (imageEnabled) {
                composer.a0(-902219877)
                imageTint = qy5.b(composer).f
            } else {
                composer.a0(-902219256)
                imageTint = mv0.b(0.5f, qy5.b(composer).g)
            }
            composer.p(false)
            // The onPickImage slot holds 524288 or 1048576. Shifted right by 12 these become 128
            // or 256, inside the 0x380 field for f24.p's click argument.
            f24.p(imageIcon, imageLabel, onPickImage, imageTint, 20.0f, composer, ((dirty shr 12) and 0x380) or 0x6000, 0)
            // The text style starts from qy5.c(composer).d and gets .e as its color. The cursor
            // brush uses .h.
            val textStyle = hy5.a(qy5.c(composer).d, qy5.b(composer).e, 0L, null, null, 0L, 0L, null, 16777214)
            val cursorBrush = sh5(qy5.b(composer).h)
            // The mask copies the text and onTextChange bits of dirty unchanged and adds
            // 0x30000000. pt(text, 1) is built anew each pass under key 218355347.
            m30.b(
                text, onTextChange, ks.G(SizeModifierCalls.f(LayoutWeight(1.0f, true), 48.0f, 0.0f, 2), 0.0f, 13.0f, 1), false, textStyle,
                null, null, false, 5, 0, null, null, cursorBrush, ae.E(218355347, pt(text, 1.toByte()), composer),
                composer, (dirty and 0xe) or 0x30000000 or (dirty and 0x70), 196608, 15832
            )
            composer.p(true)
            uy1.c(composer, SizeModifierCalls.p(base, 10.0f))
            // 0: empty input, 1: something to send, 2: reply in progress
            val actionState: Int = if (dm5.J0(text) && attachments.isEmpty()) {
                if (isGenerating) 2 else 0
            } else {
                1
            }
            // The transition object captures nothing, so it is built once and kept.
            var actionTransition = composer.O()
            if (actionTransition === j01.a) {
                actionTransition = ContentFadeTransform(4.toByte())
                composer.k0(actionTransition)
            }
            // ok3.b receives actionState. Example: blank text with one attachment gives 1 even
            // while generating, and isGenerating only picks between 0 and 2 when there is nothing
            // to send.
            ok3.b(
                actionState, null, actionTransition as ef2, null, "action", null,
                ae.E(1798152316, SendButtonContent(onStop, onSend, onVoice), composer), composer, 1597824, 42
            )
            // The first p(true) closes the outer row and the second closes the column.
            composer.p(true)
            composer.p(true)
        } else {
            composer.U()
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d(ChatActionBarRestart(
                text, onTextChange, attachments, isGenerating, onRemoveAttachment, imageEnabled, onPickImage, onSend,
                onStop, onVoice, changed
            ))
        }
    }

    /**
     * Draws a 50.0f circular button: a tinted icon when imageVector is set, otherwise an 11.0f dot
     * carrying the label as semantics. selected changes the background and icon tint but is never
     * tested with the composer.
     */
    @JvmStatic
    fun IconLabel(imageVector: su2?, label: String, onClick: cf2, selected: Boolean, composer: ug2, changed: Int) {
        composer.c0(1214624555)
        // imageVector is tested only when changed has no bits in 6. label adds 32 or 16 and
        // onClick 256 or 128.
        val dirty = (if ((changed and 6) == 0) changed or (if (composer.f(imageVector)) 4 else 2) else changed) or
            (if (composer.f(label)) 32 else 16) or (if (composer.h(onClick)) 256 else 128)
        // The skip value 1170 needs bit 1024, which only changed supplies, since selected adds
        // nothing. Example: changed 0 gives at most 2, 16 and 128 in those places, the masked
        // value is not 1170, and the body always runs.
        if (composer.R(dirty and 1, (dirty and 0x493) != 1170)) {
            val cachedSource = composer.O()
            val empty = j01.a
            // The cached source is used only when the slot is not j01.a. Otherwise q51.h supplies
            // it.
            val interactionSource = (if (cachedSource === empty) q51.h(composer) else cachedSource) as qs3
            val haptics = composer.j(PlatformDensityLocals.l) as HapticFeedback
            val base = hq3.U
            // The press effect is ChatModifiers.f with this button's interactionSource and 0.88f.
            // Chips use 0.97f and the voice orb 0.9f.
            val sized = SizeModifierCalls.l(ChatModifiers.f(base, interactionSource, 0.88f), 50.0f)
            val circle = RoundedShapes.a
            val background: Long
            // Selected buttons get mv0.b(0.9f, .h) and icon tint .j. Others get mv0.g and .e.
            if (selected) {
                composer.a0(-976895555)
                background = mv0.b(0.9f, qy5.b(composer).h)
                composer.p(false)
            } else {
                composer.a0(-976894602)
                composer.p(false)
                background = mv0.g
            }
            // The background and the clip both use RoundedShapes.a, so the click area has the same
            // shape as what is drawn.
            val clipped = ks.o(ChatModifiers.e(sized, circle, background, composer, 0, 28), circle)
            // HapticClick captures haptics and onClick and is rebuilt when the onClick slot reads 256 or
            // haptics changes.
            val clickChanged = ((dirty and 0x380) == 256) or composer.h(haptics)
            var clickAction = composer.O()
            if (clickChanged || clickAction === empty) {
                clickAction = HapticClick(haptics, onClick, 0.toByte())
                composer.k0(clickAction)
            }
            // ok3.v receives the same interactionSource as ChatModifiers.f, so the press effect
            // and the click share one source.
            val buttonModifier = ok3.v(clipped, interactionSource, null, false, null, clickAction as cf2, 28)
            val boxPolicy = BoxLayoutCalls.c(u6.a0, false)
            val keyHash = composer.T().hashCode()
            val locals = composer.l()
            val boxMaterialized = h03.q(composer, buttonModifier)
            composer.e0()
            if (composer.S()) {
                composer.k(o63.M0)
            } else {
                composer.n0()
            }
            sj3.S(u6.D0, composer, boxPolicy)
            sj3.S(u6.C0, composer, locals)
            sj3.S(u6.E0, composer, keyHash)
            sj3.M(composer)
            sj3.S(u6.B0, composer, boxMaterialized)
            // With no vector, an 11.0 dot is drawn instead, and label goes to DotDescription, which SemanticsModifierCalls.b
            // receives along with the dot.
            if (imageVector != null) {
                composer.a0(-611285291)
                val tint: Long
                if (selected) {
                    composer.a0(1504302905)
                    tint = qy5.b(composer).j
                } else {
                    composer.a0(1504303413)
                    tint = qy5.b(composer).e
                }
                composer.p(false)
                // The mask passes the label and imageVector bits of dirty through and adds 0x180.
                // The label becomes the icon's description.
                ss2.a(imageVector, label, SizeModifierCalls.l(base, 21.0f), tint, composer, (dirty and 0x70) or ((dirty and 0xe) or 0x180), 0)
                composer.p(false)
            } else {
                composer.a0(1504306920)
                // The dot is 11.0f in size with RoundedShapes.a(2.5f), filled with .h through
                // ks.k.
                val dot = ks.k(ks.o(SizeModifierCalls.l(base, 11.0f), RoundedShapes.a(2.5f)), qy5.b(composer).h, ae.t)
                // DotDescription is rebuilt only when the label slot reads 32.
                val labelChanged = (dirty and 0x70) == 32
                var semantics = composer.O()
                if (labelChanged || semantics === empty) {
                    semantics = DotDescription(label, 2.toByte())
                    composer.k0(semantics)
                }
                BoxLayoutCalls.a(SemanticsModifierCalls.b(dot, false, semantics as ef2), composer, 0)
                composer.p(false)
            }
            composer.p(true)
        } else {
            composer.U()
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d(IconLabelRestart(imageVector, label, onClick, selected, changed))
        }
    }

    /**
     * Draws three pulsing dots and a label under the tag "chat-thinking". A given label is shown
     * at once. Without one, the default string from 2131689905 is used and appears only once
     * elapsed.g() reaches 1.
     */
    @JvmStatic
    fun TypingIndicator(label: String?, composer: ug2, changed: Int) {
        var shownLabel = label
        composer.c0(-578903168)
        // Only label is tested. 4 or 2 plus changed, masked with 3, must differ from 2 for the
        // body to run.
        val dirty = (if (composer.f(label)) 4 else 2) or changed
        if (composer.R(dirty and 1, (dirty and 3) != 2)) {
            // One transition named "dots" drives all three dot animations.
            val transition = u22.z0("dots", composer, 0)
            // shownLabel falls back to the default string only inside the body. The restart below
            // still receives the caller's label, null included.
            if (label == null) {
                shownLabel = StringSteps.l(composer, 2019807878, 2131689905, composer, false)
            } else {
                composer.a0(2019807599)
                composer.p(false)
            }
            // A new shownLabel stores a new w74(0), which restarts the count read through
            // elapsed.g().
            val labelChanged = composer.f(shownLabel)
            var counterState = composer.O()
            val empty = j01.a
            if (labelChanged || counterState === empty) {
                counterState = w74(0)
                composer.k0(counterState)
            }
            // s8 receives elapsed and is rebuilt when composer.f(elapsed) reports a new object,
            // which happens each time the counter is replaced.
            val elapsed = counterState as w74
            val counterChanged = composer.f(elapsed)
            var ticker = composer.O()
            if (counterChanged || ticker === empty) {
                ticker = s8(elapsed, null)
                composer.k0(ticker)
            }
            i03.i(ticker as sf2, composer, shownLabel)
            // Example: label null and elapsed.g() 0 give false. Once g() returns 1 or more, true.
            // A non-null label gives true whatever the count.
            val showLabel = label != null || elapsed.g() >= 1
            // The dot row uses 5.0f spacing built with qr and h(2), and the whole row carries the
            // "chat-thinking" tag.
            val spacing = qr(5.0f, true, h(2.toByte()))
            val centerVertically = u6.g0
            val base = hq3.U
            val rowModifier = ti6.Q(ks.G(base, 0.0f, 8.0f, 1), "chat-thinking")
            val rowPolicy = RowMeasurePolicies.a(spacing, centerVertically, composer, 54)
            val keyHash = composer.T().hashCode()
            val locals = composer.l()
            val rowMaterialized = h03.q(composer, rowModifier)
            composer.e0()
            if (composer.S()) {
                composer.k(o63.M0)
            } else {
                composer.n0()
            }
            sj3.S(u6.D0, composer, rowPolicy)
            sj3.S(u6.C0, composer, locals)
            sj3.S(u6.E0, composer, keyHash)
            sj3.M(composer)
            sj3.S(u6.B0, composer, rowMaterialized)
            composer.a0(657865498)
            // Each dot animates from 0.2f to 1.0f with RepeatModeValue.Reverse. ti3.e0 gets 600
            // and dot * 150, so the three specs differ only in 0, 150 and 300. The labels "d0" to
            // "d2" name each animation.
            for (dot in 0 until 3) {
                val alpha = u22.B(
                    transition, 0.2f, 1.0f, ti3.K(ti3.e0(600, dot * 150, null, 4), RepeatModeValue.Reverse, 4), "d$dot",
                    composer, 4536, 0
                )
                BoxLayoutCalls.a(
                    ks.k(
                        ks.o(u70.e(SizeModifierCalls.l(base, 6.0f), (alpha.W.value as Number).toFloat()), RoundedShapes.a),
                        qy5.b(composer).f, ae.t
                    ),
                    composer, 0
                )
            }
            composer.p(false)
            // uq mode 10 gets shownLabel and elapsed and is shown by ju3.c while showLabel is
            // true, with enterFade and exitFade from SpecFactory.
            ju3.c(
                showLabel, null, SpecFactory.enterFade(null, 3), SpecFactory.exitFade(null, 3), null,
                ae.E(260491452, uq(shownLabel, elapsed, 10.toByte()), composer), composer, 1600518
            )
            composer.p(true)
        } else {
            composer.U()
        }
        val scope = composer.t()
        if (scope != null) {
            // rq mode 7 gets the caller's label and changed.
            scope.d(rq(label, changed, 7.toByte()))
        }
    }

    /**
     * Draws the status of a tool call. A "pending" status shows f24.c with ToolApprovalContent,
     * which receives the summary, onToggle, isExpanded and message.id. Any other status shows a
     * pill with an icon, a color and an optional prefix before the summary.
     */
    @JvmStatic
    fun MessageStatus(message: MessageEntity, isExpanded: Boolean, onToggle: ef2, composer: ug2, changed: Int) {
        // toolResult, toolArguments and toolName are read before composer.c0, so both the cache
        // test and the early return use the same values.
        val toolResult = message.toolResult
        val toolArguments = message.toolArguments
        val toolName = message.toolName
        composer.c0(-1150648381)
        // message adds 4 or 2, isExpanded 32 or 16, and onToggle 256 or 128. Unchanged slots with
        // changed 0 give 146, and composer.U() runs.
        val dirty = changed or (if (composer.h(message)) 4 else 2) or (if (composer.g(isExpanded)) 32 else 16) or
            (if (composer.h(onToggle)) 256 else 128)
        var scope: hr4?
        if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
            // toolLabels comes from the ChatEnvironment local, the same one ChatScreen reads for
            // the image pickers.
            val toolLabels = (composer.j(sz1.a) as ChatEnvironment).toolLabels
            val status = message.toolStatus
            // The summary is rebuilt only when one of the three tool fields changes. toolStatus is
            // left out, so a status change alone keeps the cached text.
            val summaryChanged = composer.f(toolName) or composer.f(toolArguments) or composer.f(toolResult)
            var cachedSummary = composer.O()
            if (summaryChanged || cachedSummary === j01.a) {
                cachedSummary = ToolCallFormatter.summary(
                    toolLabels.labelOf(toolName ?: ""), toolName, toolArguments, toolResult
                )
                composer.k0(cachedSummary)
            }
            val summary = cachedSummary as String
            // "pending" draws f24.c with ToolApprovalContent and returns at once, skipping the badge chip. It
            // still sets scope.d, with nn0 mode 0 instead of the mode 1 used at the end.
            if (status == "pending") {
                composer.a0(-831564650)
                f24.c(
                    null, null, null, true, ae.E(1308479852, ToolApprovalContent(summary, onToggle, isExpanded, 2.toByte(), message.id), composer),
                    composer, 27648, 7
                )
                composer.p(false)
                scope = composer.t()
                if (scope != null) {
                    scope.d(nn0(message, isExpanded, onToggle, changed, 0.toByte()))
                    return
                }
                return
            }
            // This empty group keeps the non-pending path opening and closing a group at the same
            // point where the pending path opens its f24.c group.
            composer.a0(-830817953)
            composer.p(false)
            // Example: "approved" and "auto" give an empty prefix, so the text is the summary
            // alone. "denied" puts the 2131689907 string directly before the summary with no
            // separator added here. null and unknown values take the else branch with 2131689908.
            val badge: StatusBadge = when (status) {
                "denied" -> {
                    composer.a0(-1966453901)
                    // The block vector is built once on first use and stored in fy2.H for later
                    // rows.
                    var blockIcon = fy2.H
                    if (blockIcon == null) {
                        val builder = ru2("Outlined.Block", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = sh5(mv0.b)
                        val path = q51.g(12.0f, 2.0f)
                        path.d(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                        path.m(4.48f, 10.0f, 10.0f, 10.0f)
                        path.m(10.0f, -4.48f, 10.0f, -10.0f)
                        path.l(17.52f, 2.0f, 12.0f, 2.0f)
                        path.c()
                        path.j(4.0f, 12.0f)
                        path.e(0.0f, -4.42f, 3.58f, -8.0f, 8.0f, -8.0f)
                        path.e(1.85f, 0.0f, 3.55f, 0.63f, 4.9f, 1.69f)
                        path.h(5.69f, 16.9f)
                        path.d(4.63f, 15.55f, 4.0f, 13.85f, 4.0f, 12.0f)
                        path.c()
                        path.j(12.0f, 20.0f)
                        path.e(-1.85f, 0.0f, -3.55f, -0.63f, -4.9f, -1.69f)
                        path.h(18.31f, 7.1f)
                        path.d(19.37f, 8.45f, 20.0f, 10.15f, 20.0f, 12.0f)
                        path.e(0.0f, 4.42f, -3.58f, 8.0f, -8.0f, 8.0f)
                        path.c()
                        ru2.a(builder, path.b, fill, null, 1.0f, 0, 2, 1.0f)
                        blockIcon = builder.b()
                        fy2.H = blockIcon
                    }
                    val color = qy5.b(composer).g
                    val prefix = vx1.a0(2131689907, composer)
                    val result = StatusBadge(blockIcon, mv0(color), prefix)
                    composer.p(false)
                    result
                }
                "rejected" -> {
                    // "rejected" and "denied" share the .g color but differ in icon and prefix.
                    composer.a0(-1966457514)
                    val icon = ef1.i()
                    val color = qy5.b(composer).g
                    val prefix = vx1.a0(2131689906, composer)
                    val result = StatusBadge(icon, mv0(color), prefix)
                    composer.p(false)
                    result
                }
                "auto", "approved" -> {
                    // Approved and auto statuses are the only ones drawn with the .h color.
                    composer.a0(-1966459923)
                    val icon = ok3.N()
                    val color = qy5.b(composer).h
                    val result = StatusBadge(icon, mv0(color), "")
                    composer.p(false)
                    result
                }
                else -> {
                    // The else branch uses the same icon and .l color as MessageRow's error row.
                    composer.a0(-1966450789)
                    val icon = ju3.v()
                    val color = qy5.b(composer).l
                    val prefix = vx1.a0(2131689908, composer)
                    val result = StatusBadge(icon, mv0(color), prefix)
                    composer.p(false)
                    result
                }
            }
            // The three StatusBadge values are read back by type: the icon as su2, the color as
            // mv0 through .a, and the prefix as String.
            val icon = badge.U as su2
            val tint = (badge.V as mv0).a
            val prefix = badge.W as String
            val pill = RoundedShapes.a(999.0f)
            val base = hq3.U
            // The pill uses RoundedShapes.a(999.0f), with 12.0f and 7.0f passed to ks.F.
            val chipModifier = ks.F(ChatModifiers.e(base, pill, 0L, composer, 24582, 22), 12.0f, 7.0f)
            val centerVertically = u6.g0
            val rowPolicy = RowMeasurePolicies.a(tr.a, centerVertically, composer, 48)
            val keyHash = composer.T().hashCode()
            val locals = composer.l()
            val rowMaterialized = h03.q(composer, chipModifier)
            composer.e0()
            if (composer.S()) {
                composer.k(o63.M0)
            } else {
                composer.n0()
            }
            sj3.S(u6.D0, composer, rowPolicy)
            sj3.S(u6.C0, composer, locals)
            sj3.S(u6.E0, composer, keyHash)
            sj3.M(composer)
            sj3.S(u6.B0, composer, rowMaterialized)
            ss2.a(icon, null, SizeModifierCalls.l(base, 13.0f), tint, composer, 432, 0)
            uy1.c(composer, SizeModifierCalls.l(base, 8.0f))
            // The prefix and summary are joined with plus, so any separator has to be part of the
            // prefix string.
            val statusText = prefix + summary
            val statusStyle = qy5.c(composer).f
            mx5.b(
                statusText, null, qy5.b(composer).f, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, statusStyle,
                composer, 0, 24960, 110586
            )
            composer.p(true)
        } else {
            composer.U()
        }
        // The restart is given after the normal path with nn0 mode 1, and after the pending path
        // with mode 0.
        scope = composer.t()
        if (scope == null) {
            return
        }
        scope.d(nn0(message, isExpanded, onToggle, changed, 1.toByte()))
    }

    /** MessageStatus as its restart lambda (MessageSaveTask) calls it, with the toggle typed Callback. */
    @JvmStatic
    fun MessageStatus(message: MessageEntity, isExpanded: Boolean, onToggle: Callback, composer: ug2, changed: Int) =
        MessageStatus(message, isExpanded, onToggle as? ef2 ?: ef2 { onToggle.invoke(it) }, composer, changed)

    /** The tool row under the name the chat item (ChatMessageComposable) calls: MessageStatus, its toggle the item's callback. */
    @JvmStatic
    fun ToolMessage(message: MessageEntity, isExpanded: Boolean, onToggle: Callback1, composer: ug2, changed: Int) =
        MessageStatus(message, isExpanded, onToggle as? ef2 ?: ef2 { onToggle.invoke(it) }, composer, changed)

    /** The user's message under the name the chat item (ChatMessageComposable) calls: MessageContent. */
    @JvmStatic
    fun UserMessage(message: MessageEntity, composer: ug2, changed: Int) = MessageContent(message, composer, changed)

    /**
     * Draws a user message aligned to the end: its images, a single image or a grid, a full-screen
     * viewer opened by index, a 6.0f gap when there is text, and the text through
     * ClickableMessageText with MessageContentBlock as content.
     */
    @JvmStatic
    fun MessageContent(message: MessageEntity, composer: ug2, changed: Int) {
        val setModifier = u6.B0
        val setKeyHash = u6.E0
        val setLocals = u6.C0
        val setMeasurePolicy = u6.D0
        val alignEnd = u6.k0
        composer.c0(1567913249)
        // Only message is tested. With changed 0 and an unchanged message, dirty is 2, and
        // composer.U() runs.
        val dirty = changed or (if (composer.h(message)) 4 else 2)
        if (composer.R(dirty and 1, (dirty and 3) != 2)) {
            val id = message.id
            val content = message.content
            // composer.e(id) rebuilds the viewer state when the message id changes, so an open
            // viewer index never carries over to another message.
            val idChanged = composer.e(id)
            var viewerState = composer.O()
            val empty = j01.a
            if (idChanged || viewerState === empty) {
                viewerState = jx1.N(null)
                composer.k0(viewerState)
            }
            val viewerIndex = viewerState as rt3
            // message.imagePath goes through ti3.Q and then fv0.P0 with extraImages. images keeps
            // every path, while existingImages below keeps only paths that are files on disk.
            val images = fv0.P0(ti3.Q(message.imagePath), message.extraImages)
            val base = hq3.U
            val columnModifier = SizeModifierCalls.c(base, 1.0f)
            val columnPolicy = ColumnMeasurePolicies.a(tr.c, alignEnd, composer, 48)
            val keyHash = composer.T().hashCode()
            val locals = composer.l()
            val columnMaterialized = h03.q(composer, columnModifier)
            composer.e0()
            val inserting = composer.S()
            val factory = o63.M0
            if (inserting) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            sj3.S(setMeasurePolicy, composer, columnPolicy)
            sj3.S(setLocals, composer, locals)
            sj3.S(setKeyHash, composer, keyHash)
            sj3.M(composer)
            sj3.S(setModifier, composer, columnMaterialized)
            // With no images, group -379178741 is opened and closed, and nothing from the viewer
            // is drawn.
            if (!images.isEmpty()) {
                composer.a0(-380282930)
                // The existence check runs again only when composer.f reports a new images value,
                // so File.isFile is not called on every pass.
                val imagesChanged = composer.f(images)
                var cachedExisting = composer.O()
                if (imagesChanged || cachedExisting === empty) {
                    val existing = ArrayList<Any?>()
                    cachedExisting = existing
                    val total = images.size
                    var position = 0
                    while (position < total) {
                        val item = images[position]
                        position++
                        val path = item as String
                        if (File(path).isFile) {
                            existing.add(item)
                        }
                    }
                    composer.k0(cachedExisting)
                }
                val existingImages = cachedExisting as List<*>
                val imageLabel = vx1.a0(2131689886, composer)
                // A single image is drawn at 160.0f with 14.0f for the shape. Its click callback
                // is px mode 5 over viewerIndex.
                if (images.size == 1) {
                    composer.a0(-704997503)
                    // The single path comes from images, not existingImages. A missing file is
                    // still drawn, but ImageAttachment gives it no click.
                    val single = fv0.U0(images) as String
                    val viewerChanged = composer.f(viewerIndex)
                    var onOpen = composer.O()
                    if (viewerChanged || onOpen === empty) {
                        onOpen = px(viewerIndex, 5.toByte())
                        composer.k0(onOpen)
                    }
                    // The mask 27648 marks the size and padding slots as given by the caller.
                    ImageAttachment(single, existingImages, imageLabel, 160.0f, 14.0f, onOpen as ef2, composer, 27648)
                    composer.p(false)
                } else {
                    composer.a0(-379977363)
                    val columns: Int
                    // Example: 2 or 4 images give 2 columns and 112.0f cells, while 3, 5 or more
                    // give 3 columns and 84.0f cells.
                    if (images.size != 2 && images.size != 4) {
                        columns = 3
                    } else {
                        columns = 2
                    }
                    val cellSize = if (columns == 2) 112.0f else 84.0f
                    val gridSpacing = qr(4.0f, true, h(2.toByte()))
                    val gridModifier = ti6.Q(base, "chat-image-grid")
                    val gridPolicy = ColumnMeasurePolicies.a(gridSpacing, alignEnd, composer, 54)
                    val gridKeyHash = composer.T().hashCode()
                    val gridLocals = composer.l()
                    val gridMaterialized = h03.q(composer, gridModifier)
                    composer.e0()
                    if (composer.S()) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }
                    sj3.S(setMeasurePolicy, composer, gridPolicy)
                    sj3.S(setLocals, composer, gridLocals)
                    sj3.S(setKeyHash, composer, gridKeyHash)
                    sj3.M(composer)
                    sj3.S(setModifier, composer, gridMaterialized)
                    composer.a0(-23515528)
                    // fv0.t0 receives columns and images. Each of its entries is laid out as one
                    // row with 4.0f spacing, inside a column with the tag "chat-image-grid".
                    val rows = fv0.t0(columns, images)
                    val rowCount = rows.size
                    var rowIndex = 0
                    while (rowIndex < rowCount) {
                        val row = rows[rowIndex] as List<*>
                        rowIndex++
                        val rowPolicy = RowMeasurePolicies.a(qr(4.0f, true, h(2.toByte())), u6.f0, composer, 6)
                        val rowKeyHash = composer.T().hashCode()
                        val rowLocals = composer.l()
                        val rowMaterialized = h03.q(composer, base)
                        composer.e0()
                        if (composer.S()) {
                            composer.k(factory)
                        } else {
                            composer.n0()
                        }
                        sj3.S(setMeasurePolicy, composer, rowPolicy)
                        sj3.S(setLocals, composer, rowLocals)
                        sj3.S(setKeyHash, composer, rowKeyHash)
                        sj3.M(composer)
                        sj3.S(setModifier, composer, rowMaterialized)
                        composer.a0(-304712784)
                        // Each cell gets px mode 6 over viewerIndex, rebuilt when
                        // composer.f(viewerIndex) is true, with 10.0f for the shape and mask
                        // 24576.
                        for (path in row) {
                            val viewerChanged = composer.f(viewerIndex)
                            var onOpen = composer.O()
                            if (viewerChanged || onOpen === empty) {
                                onOpen = px(viewerIndex, 6.toByte())
                                composer.k0(onOpen)
                            }
                            ImageAttachment(
                                path as String, existingImages, imageLabel, cellSize, 10.0f, onOpen as ef2, composer,
                                24576
                            )
                        }
                        composer.p(false)
                        composer.p(true)
                    }
                    composer.p(false)
                    composer.p(true)
                    composer.p(false)
                }
                // The viewer is shown only while viewerIndex holds a number. i4 mode 27 over the
                // same state is its close action.
                val openIndex = viewerIndex.value as Int?
                if (openIndex == null) {
                    composer.a0(-379339787)
                } else {
                    composer.a0(-379339786)
                    val startIndex = openIndex.toInt()
                    val viewerChanged = composer.f(viewerIndex)
                    var onClose = composer.O()
                    if (viewerChanged || onClose === empty) {
                        onClose = i4(viewerIndex, 27.toByte())
                        composer.k0(onClose)
                    }
                    // f24.x receives existingImages rather than images, so missing files are not
                    // part of what the viewer gets.
                    f24.x(existingImages, imageLabel, startIndex, true, onClose as cf2, composer, 3072, 0)
                }
                composer.p(false)
                // The 6.0f gap appears only between images and text, never after images alone.
                if (!dm5.J0(content)) {
                    composer.a0(-704969452)
                    uy1.c(composer, SizeModifierCalls.d(base, 6.0f))
                } else {
                    composer.a0(-379188661)
                }
                composer.p(false)
                composer.p(false)
            } else {
                composer.a0(-379178741)
                composer.p(false)
            }
            // The text block is skipped for content that dm5.J0 matches, so an image-only message
            // shows no empty bubble.
            if (!dm5.J0(content)) {
                composer.a0(-379126847)
                // The raw content is passed as the long-press text, so copying a user message
                // keeps any Markdown, unlike the plain text ChatBubble uses for replies.
                ClickableMessageText(content, ae.E(181261040, MessageContentBlock(message), composer), composer, 48)
                composer.p(false)
            } else {
                composer.a0(-378655957)
                composer.p(false)
            }
            composer.p(true)
        } else {
            composer.U()
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d(MessageContentBlock(message, changed))
        }
    }

    /**
     * Draws the voice capture view: a line from state over a 150.0f box with a rotating gradient
     * halo and a 76.0f orb that starts capture, then a text that stops it. level is smoothed
     * before it sizes the halo and drives the orb layer.
     */
    @JvmStatic
    fun VoiceOrb(state: String, level: Float, onStart: cf2, onStop: cf2, composer: ug2, changed: Int) {
        composer.c0(1990297831)
        // state adds 4 or 2, level 32 or 16, onStart 256 or 128, and onStop 2048 or 1024. With
        // changed 0 and nothing changed, the masked value is 2 + 16 + 128 + 1024 = 1170, and
        // composer.U() runs.
        val dirty = changed or (if (composer.f(state)) 4 else 2) or (if (composer.c(level)) 32 else 16) or
            (if (composer.h(onStart)) 256 else 128) or (if (composer.h(onStop)) 2048 else 1024)
        if (composer.R(dirty and 1, (dirty and 0x493) != 1170)) {
            // The level slot shifted right by 3 becomes 2 or 4 for vj.b. Example: 32 shr 3 = 4,
            // then and 0xe keeps 4. 0xc30 is added.
            val animatedLevel = vj.b(
                level, ti3.Z(0.6f, 1500.0f, null, 4), "level", composer, ((dirty shr 3) and 0xe) or 0xc30, 20
            )
            // The spin value runs from 0.0f to 360.0f on its own "orb" transition, with ti3.e0
            // given 6000, 0 and uq1.b.
            val spin = u22.B(
                u22.z0("orb", composer, 0), 0.0f, 360.0f, ti3.K(ti3.e0(6000, 0, uq1.b, 2), null, 6), "spin", composer,
                29112, 0
            )
            // offset comes from ChatModifiers.d(0, composer) and is added to the halo size as
            // offset * 8.0f.
            val offset = ChatModifiers.d(0, composer)
            val base = hq3.U
            val columnModifier = ks.F(SizeModifierCalls.c(base, 1.0f), 20.0f, 16.0f)
            val centerHorizontally = u6.j0
            val columnPolicy = ColumnMeasurePolicies.a(tr.c, centerHorizontally, composer, 48)
            val keyHash = composer.T().hashCode()
            val locals = composer.l()
            val columnMaterialized = h03.q(composer, columnModifier)
            composer.e0()
            val inserting = composer.S()
            val factory = o63.M0
            if (inserting) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = u6.D0
            sj3.S(setMeasurePolicy, composer, columnPolicy)
            val setLocals = u6.C0
            sj3.S(setLocals, composer, locals)
            val setKeyHash = u6.E0
            sj3.S(setKeyHash, composer, keyHash)
            sj3.M(composer)
            val setModifier = u6.B0
            sj3.S(setModifier, composer, columnMaterialized)
            composer.a0(1870244580)
            // An empty state shows the 2131689892 string as ok3.b's target. VoiceOrbPartialText
            // still receives the raw state.
            val partial = if (state.length == 0) vx1.a0(2131689892, composer) else state
            composer.p(false)
            // The transition captures nothing and is built once.
            var partialTransition = composer.O()
            val empty = j01.a
            if (partialTransition === empty) {
                partialTransition = ContentFadeTransform(3.toByte())
                composer.k0(partialTransition)
            }
            ok3.b(
                partial, null, partialTransition as ef2, null, "partial", null,
                ae.E(320683847, VoiceOrbPartialText(state, 2.toByte()), composer), composer, 1597824, 42
            )
            uy1.c(composer, SizeModifierCalls.d(base, 16.0f))
            val orbBoxModifier = SizeModifierCalls.l(base, 150.0f)
            val center = u6.a0
            val orbBoxPolicy = BoxLayoutCalls.c(center, false)
            val orbBoxKeyHash = composer.T().hashCode()
            val orbBoxLocals = composer.l()
            val orbBoxMaterialized = h03.q(composer, orbBoxModifier)
            composer.e0()
            if (composer.S()) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            sj3.S(setMeasurePolicy, composer, orbBoxPolicy)
            sj3.S(setLocals, composer, orbBoxLocals)
            q51.x(orbBoxKeyHash, composer, setKeyHash, composer)
            sj3.S(setModifier, composer, orbBoxMaterialized)
            // Halo grows with the smoothed input level
            val haloSize = SizeModifierCalls.l(base, offset * 8.0f + ((animatedLevel.value as Number).toFloat() * 44.0f + 96.0f))
            // Example for the halo size: offset 0 and smoothed level 0 give 96.0f, level 0.5 gives
            // 118.0f, and level 1.0 gives 140.0f.
            val spinChanged = composer.f(spin)
            var rotation = composer.O()
            if (spinChanged || rotation === empty) {
                rotation = VoiceOrbLayer(spin, 1.toByte())
                composer.k0(rotation)
            }
            // VoiceOrbLayer mode 1 over spin is rebuilt when spin changes. It is applied through
            // GraphicsLayerModifiers.K before the z60 layer and the clip.
            val rotated = GraphicsLayerModifiers.K(haloSize, rotation as ef2)
            if (sm1.a(20.0f, 0.0f) > 0) {
                sm1.a(20.0f, 0.0f)
            }
            val blurred = GraphicsLayerModifiers.K(rotated, z60(0, true))
            val circle = RoundedShapes.a
            val halo = ks.o(blurred, circle)
            // The first and fourth colors are both mv0.b(0.55f, .h), so the list given to sp5
            // starts and ends on the same color.
            val sweepColors = arrayOfNulls<mv0>(4)
            val firstColor = mv0.b(0.55f, qy5.b(composer).h)
            sweepColors[0] = mv0(firstColor)
            val secondColor = mv0.b(0.1f, qy5.b(composer).h)
            sweepColors[1] = mv0(secondColor)
            val thirdColor = mv0.b(0.45f, qy5.b(composer).h)
            sweepColors[2] = mv0(thirdColor)
            val fourthColor = mv0.b(0.55f, qy5.b(composer).h)
            sweepColors[3] = mv0(fourthColor)
            val gradient = ti3.P(*sweepColors)
            BoxLayoutCalls.a(ks.j(halo, sp5(gradient)), composer, 0)
            val cachedSource = composer.O()
            val interactionSource = (if (cachedSource === empty) q51.h(composer) else cachedSource) as qs3
            // The orb's press effect uses 0.9f with its own interactionSource, which ok3.v also
            // receives.
            val pressScale = ChatModifiers.f(base, interactionSource, 0.9f)
            val levelChanged = composer.f(animatedLevel)
            var pulse = composer.O()
            // VoiceOrbLayer mode 2 over the smoothed level is rebuilt when
            // composer.f(animatedLevel) reports a change.
            if (levelChanged || pulse === empty) {
                pulse = VoiceOrbLayer(animatedLevel, 2.toByte())
                composer.k0(pulse)
            }
            // onStart is the orb's click action. onStop is attached separately to the text at the
            // bottom.
            val orbModifier = ok3.v(
                ks.o(
                    ChatModifiers.e(
                        SizeModifierCalls.l(GraphicsLayerModifiers.K(pressScale, pulse as ef2), 76.0f), circle, mv0.b(0.88f, qy5.b(composer).h), composer,
                        3072, 24
                    ),
                    circle
                ),
                interactionSource, null, false, null, onStart, 28
            )
            val orbPolicy = BoxLayoutCalls.c(center, false)
            val orbKeyHash = composer.T().hashCode()
            val orbLocals = composer.l()
            val orbMaterialized = h03.q(composer, orbModifier)
            composer.e0()
            if (composer.S()) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            sj3.S(setMeasurePolicy, composer, orbPolicy)
            sj3.S(setLocals, composer, orbLocals)
            q51.x(orbKeyHash, composer, setKeyHash, composer)
            sj3.S(setModifier, composer, orbMaterialized)
            // The equalizer vector is built once on first use and stored in uy1.b.
            var equalizerIcon = uy1.b
            if (equalizerIcon == null) {
                val builder = ru2("Outlined.GraphicEq", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = sh5(mv0.b)
                val path = hc1()
                path.j(7.0f, 18.0f)
                path.g(2.0f)
                path.h(9.0f, 6.0f)
                path.h(7.0f, 6.0f)
                path.o(12.0f)
                path.c()
                path.j(11.0f, 22.0f)
                path.g(2.0f)
                path.h(13.0f, 2.0f)
                path.g(-2.0f)
                path.o(20.0f)
                path.c()
                path.j(3.0f, 14.0f)
                path.g(2.0f)
                path.o(-4.0f)
                path.h(3.0f, 10.0f)
                path.o(4.0f)
                path.c()
                path.j(15.0f, 18.0f)
                path.g(2.0f)
                path.h(17.0f, 6.0f)
                path.g(-2.0f)
                path.o(12.0f)
                path.c()
                path.j(19.0f, 10.0f)
                path.o(4.0f)
                path.g(2.0f)
                path.o(-4.0f)
                path.g(-2.0f)
                path.c()
                ru2.a(builder, path.b, fill, null, 1.0f, 0, 2, 1.0f)
                equalizerIcon = builder.b()
                uy1.b = equalizerIcon
            }
            // The orb icon carries the 2131689914 description, unlike the unlabeled halo.
            val orbLabel = vx1.a0(2131689914, composer)
            val orbTint = qy5.b(composer).j
            ss2.a(equalizerIcon, orbLabel, SizeModifierCalls.l(base, 28.0f), orbTint, composer, 384, 0)
            composer.p(true)
            composer.p(true)
            val stopText = vx1.a0(2131689924, composer)
            val stopStyle = qy5.c(composer).f
            val stopColor = qy5.b(composer).f
            // The stop text becomes clickable through ok3.w with onStop, then gets 8.0f from ks.E.
            mx5.b(
                stopText, ks.E(ok3.w(base, false, null, null, onStop, 15), 8.0f), stopColor, 0L, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, stopStyle, composer, 0, 0, 131064
            )
            composer.p(true)
        } else {
            composer.U()
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d(VoiceOrbRestart(state, level, onStart, onStop, changed))
        }
    }

    // Replaces a reserved persona name with the localized default
    @JvmStatic
    fun safeText(input: String, composer: ug2): String {
        // The fallback string is read on every call, before the check, so the composer sees the
        // same call whichever branch returns.
        val fallback = vx1.a0(2131689594, composer)
        // The input is returned unchanged unless ReservedNames.isReserved matches it.
        if (ReservedNames.isReserved(input)) {
            return fallback
        }
        return input
    }

    // Brings the item before max fully into view, scrolling to it first when it is not laid out
    @JvmStatic
    suspend fun drainPendingItems(list: pa3, max: Int) {
        // The item searched for is the one whose a equals max - 1. With max 0 the value searched
        // for is -1.
        val laidOut = list.j().l as List<*>
        // When no entry of list.j().l matches, list.f(max - 1) is awaited before the layout is
        // read again.
        if (!laidOut.any { (it as LaidOutLazyItem).a == max - 1 }) {
            list.f(max - 1)
        }
        // list.j() is read again after the possible list.f call, so the second search sees the
        // layout that follows it.
        val info = list.j()
        val items = info.l as List<*>
        // If the item is still not laid out, the method returns without scrolling.
        val target = items.lastOrNull { (it as LaidOutLazyItem).a == max - 1 } as LaidOutLazyItem?
        if (target == null) {
            return
        }
        // Example: o 900, p 300, n 1000 and q 100 give 900 + 300 - (1000 - 100) = 300.
        val overflow = target.o + target.p - (info.n - info.q)
        // Zero or a negative result means nothing to scroll.
        if (overflow <= 0) {
            return
        }
        // g42.g receives the list, the overflow as a Float and the spec from ti3.Z(0.0f, 0.0f,
        // null, 7).
        g42.g(list, overflow.toFloat(), ti3.Z(0.0f, 0.0f, null, 7))
    }
}
