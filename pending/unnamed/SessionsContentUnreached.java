package unnamed;

import ai.welneren.sync.DeviceInfo;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.Density;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

/** Kinds 1 (cloud actions), 2 (sign-in form) and 3 (device list) of SessionsContent: nothing in the project creates them; they wait here until their creators exist. */
public final class SessionsContentUnreached implements TriFunction {
    /**
     * The eight slots are shared by all four kinds, and what each slot holds depends on kind. Each
     * constructor's assignments must match the casts in the matching branch of apply, or that
     * branch fails with a ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object owner;
    public final Object third;
    public final Object fourth;
    public final Object selection;
    public final Object fifth;
    public final Object extra;
    public final byte kind;

    /**
     * Kind 3 is the device list, handled by the default branch. The footer is a ComposeContent
     * rendered after the rows, and the Function1 is the per-device action callback, which may be
     * null.
     */
    public SessionsContentUnreached(DeviceInfo deviceInfo, Action action, String string, List list, ComposeContent composeContent, Set set, Map map, Function1 function1) {
        this.kind = (byte)3;
        this.first = deviceInfo;
        this.second = action;
        this.owner = string;
        this.third = list;
        this.fourth = composeContent;
        this.selection = set;
        this.fifth = map;
        this.extra = function1;
    }

    /**
     * Kind 1 is the cloud actions column. The three state holders feed the usage summary, the
     * signed-in check and the backend check.
     */
    public SessionsContentUnreached(CoroutineScope coroutineScope, AppServices appServices, Function1 function1, String string, ChatNavigator chatNavigator, MutableState2 mutableState2, MutableState2 mutableState22, LazyHolder lazyHolder) {
        this.kind = (byte)1;
        this.owner = coroutineScope;
        this.selection = appServices;
        this.third = function1;
        this.fourth = string;
        this.extra = chatNavigator;
        this.first = mutableState2;
        this.second = mutableState22;
        this.fifth = lazyHolder;
    }

    /**
     * Kind 2 is the sign-in form. The four states are, in order, account, password, error and
     * busy.
     */
    public SessionsContentUnreached(AppServices appServices, CoroutineScope coroutineScope, TriFunction triFunction, Action action, MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23, MutableState2 mutableState24) {
        this.kind = (byte)2;
        this.owner = appServices;
        this.selection = coroutineScope;
        this.third = triFunction;
        this.fourth = action;
        this.first = mutableState2;
        this.second = mutableState22;
        this.fifth = mutableState23;
        this.extra = mutableState24;
    }

    /**
     * Only kind 0 reads the first argument, as its constraints scope. Every kind reads the
     * Composer from the second argument and the changed bits from the third.
     */
    @Override
    public final Object apply(Object object, Object object2, Object object3) {
        byte kind = this.kind;
        NodeFactory nodeFactory = Node.factory;
        Unit unit = Unit.INSTANCE;
        Object empty = Remembered.EMPTY;
        Object extra = this.extra;
        Object fifth = this.fifth;
        Object selection = this.selection;
        Object fourth = this.fourth;
        Object third = this.third;
        Object owner = this.owner;
        Object second = this.second;
        Object first = this.first;
        // Any kind other than 0, 1 or 2 falls through to the device list, so a new kind needs its
        // own case here.
        switch (kind) {
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope)owner;
                AppServices appServices = (AppServices)selection;
                Function1 callback = (Function1)third;
                String string = (String)fourth;
                ChatNavigator chatNavigator = (ChatNavigator)extra;
                LazyHolder usageState = (MutableState2)first;
                LazyHolder cloudState = (MutableState2)second;
                LazyHolder settingsState = (LazyHolder)fifth;
                Composer composer = (Composer)object2;
                int changed = (Integer)object3;
                // Kinds 1 to 3 ignore the first argument, so only bit 16 decides whether the body
                // may skip.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    UiModifier padded = Paddings.paddingEdges(Paddings.paddingAxes(modifier, 20.0f, 0.0f, 2), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    ColumnMeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(14.0f, true, new SpacingAlignment((byte)2)), ActivityLifecycleState.contentAlignment, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash());
                    ComposeScope locals = composer.currentCompositionLocalMap();
                    UiModifier materialized = ComposeHelpers.materialize(composer, padded);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(ActivityLifecycleState.setMeasurePolicy, composer, measurePolicy);
                    ComposeUtils.set(ActivityLifecycleState.setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    ComposeUtils.set(ActivityLifecycleState.setKeyHash, composer, keyHashValue);
                    ComposeUtils.applyKeyHash(composer);
                    ComposeUtils.set(ActivityLifecycleState.setModifier, composer, materialized);
                    CommonUi.header(0, composer);
                    CommonUi.usageSummary((CloudUsage)usageState.getValue(), composer, 0);
                    // The first button needs a signed-in user and a backend other than
                    // "welneren_cloud". A null settings value compares as not equal, so it also
                    // shows the button.
                    if (((CloudState)cloudState.getValue()).email != null) {
                        Settings2 settings = (Settings2)settingsState.getValue();
                        // Both branches with no button use the same group key, so switching
                        // between them does not disturb the slot table.
                        if (!Equality.areEqual(settings != null ? settings.activeProvider : null, "welneren_cloud")) {
                            composer.startReplaceGroup(39906250);
                            String s2 = StringResources.get(2131690593, composer);
                            boolean invalid = composer.changedInstance(coroutineScope) | composer.changedInstance(appServices) | composer.changed(callback) | composer.changed(string);
                            Object action = composer.rememberedValue();
                            if (invalid || action == empty) {
                                TaskRunner2 taskRunner2 = new TaskRunner2(coroutineScope, appServices, callback, string, (byte)0);
                                composer.updateRememberedValue(taskRunner2);
                                action = taskRunner2;
                            }
                            Controls.button(s2, (Action)action, SizeModifiers.fillMaxWidth(modifier, 1.0f), false, false, null, false, composer, 384, 120);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1237320548);
                            composer.end(false);
                        }
                    } else {
                        composer.startReplaceGroup(1237320548);
                        composer.end(false);
                    }
                    // The cloud state is read a second time, so this button follows the same
                    // signed-in test on its own. It is full width like the one above.
                    if (((CloudState)cloudState.getValue()).email != null) {
                        composer.startReplaceGroup(1237366273);
                        String s3 = StringResources.get(2131689567, composer);
                        UiModifier fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                        boolean navigatorChanged = composer.changedInstance(chatNavigator);
                        Object action = composer.rememberedValue();
                        if (navigatorChanged || action == empty) {
                            action = new NavigatorAction(chatNavigator, (byte)0);
                            composer.updateRememberedValue(action);
                        }
                        Controls.button(s3, (Action)action, fillWidth, false, false, null, false, composer, 3456, 112);
                    } else {
                        composer.startReplaceGroup(1237492164);
                    }
                    // Closes whichever of the two replace groups was opened above, and the next
                    // line closes the column node.
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                CoroutineScope coroutineScope = (CoroutineScope)selection;
                TriFunction onSignedIn = (TriFunction)third;
                Action onDone = (Action)fourth;
                MutableState2 accountState = (MutableState2)first;
                MutableState2 passwordState = (MutableState2)second;
                MutableState2 errorState = (MutableState2)fifth;
                MutableState2 busyState = (MutableState2)extra;
                Composer composer = (Composer)object2;
                int changed = (Integer)object3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ColumnMeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(14.0f, true, new SpacingAlignment((byte)2)), ActivityLifecycleState.contentAlignment, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash());
                    ComposeScope locals = composer.currentCompositionLocalMap();
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    UiModifier materialized = ComposeHelpers.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(ActivityLifecycleState.setMeasurePolicy, composer, measurePolicy);
                    ComposeUtils.set(ActivityLifecycleState.setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    ComposeUtils.set(ActivityLifecycleState.setKeyHash, composer, keyHashValue);
                    ComposeUtils.applyKeyHash(composer);
                    ComposeUtils.set(ActivityLifecycleState.setModifier, composer, materialized);
                    final String s = (String)accountState.getValue();
                    // These setters have no keys and are created once. They keep the first state
                    // objects passed in for as long as this slot lives.
                    Object onAccountChange = composer.rememberedValue();
                    if (onAccountChange == empty) {
                        onAccountChange = new StateSetter(accountState, (byte)6);
                        composer.updateRememberedValue(onAccountChange);
                    }
                    TextFields.labeledField(s, (Function1)onAccountChange, StringResources.get(2131689547, composer), "", composer, 3120);
                    final String s2 = (String)passwordState.getValue();
                    Object onPasswordChange = composer.rememberedValue();
                    if (onPasswordChange == empty) {
                        onPasswordChange = new StateSetter(passwordState, (byte)7);
                        composer.updateRememberedValue(onPasswordChange);
                    }
                    TextFields.labeledField(s2, (Function1)onPasswordChange, StringResources.get(2131689546, composer), StringResources.get(2131689550, composer), composer, 48);
                    final String s3 = StringResources.get(2131689502, composer);
                    TypographyStyle bodyStyle = Theme.typography(composer).body;
                    TextViews.text(s3, null, Theme.colors(composer).textMuted, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0,
                            131066);
                    // The error text appears only while errorState holds a non-null message.
                    final String s4 = (String)errorState.getValue();
                    if (s4 == null) {
                        composer.startReplaceGroup(769109920);
                    } else {
                        composer.startReplaceGroup(769109921);
                        TypographyStyle errorStyle = Theme.typography(composer).body;
                        TextViews.text(s4, null, Theme.colors(composer).error, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, errorStyle, composer,
                                0, 0, 131066);
                    }
                    composer.end(false);
                    final String s5 = StringResources.get(2131689962, composer);
                    boolean enabled;
                    // Submit is enabled only when the form is not busy and the account is not
                    // empty. A password of seven characters keeps it disabled, and one of eight
                    // enables it.
                    if (!(Boolean)busyState.getValue() && ((String)accountState.getValue()).length() > 0) {
                        String password = (String)passwordState.getValue();
                        // The password needs at least 8 characters.
                        if (password.length() >= 8) {
                            enabled = true;
                        } else {
                            enabled = false;
                        }
                    } else {
                        enabled = false;
                    }
                    UiModifier fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                    // The action is rebuilt only when the scope or either callback changes. The
                    // four states are captured as objects, so their current values are read when
                    // the action runs.
                    boolean invalid = composer.changedInstance(coroutineScope) | composer.changedInstance(onSignedIn) | composer.changed(onDone);
                    Object submit = composer.rememberedValue();
                    if (invalid || submit == empty) {
                        submit = new SignInAction(coroutineScope, busyState, errorState, onSignedIn, onDone, accountState, passwordState);
                        composer.updateRememberedValue(submit);
                    }
                    Controls.button(s5, (Action)submit, fillWidth, false, enabled, null, false, composer, 384, 104);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                DeviceInfo info = (DeviceInfo)first;
                Action onSelfClick = (Action)second;
                String selectedId = (String)owner;
                List devices = (List)third;
                ComposeContent footer = (ComposeContent)fourth;
                Set marked = (Set)selection;
                Map markedLabels = (Map)fifth;
                Function1 onDeviceAction = (Function1)extra;
                Composer composer = (Composer)object2;
                int changed = (Integer)object3;
                // Builds the "self" row first, then one row per visible remote device, then the
                // empty-state row if needed, then the footer.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    String unknownName = StringResources.get(2131690096, composer);
                    String version = info.appVersion;
                    String model = info.model;
                    String name = info.name;
                    // A blank version is treated as absent, so no version label is formatted and
                    // no group content is emitted.
                    if (Texts.isBlank(version)) {
                        version = null;
                    }
                    String versionLabel;
                    if (version == null) {
                        composer.startReplaceGroup(-1987818721);
                        composer.end(false);
                        versionLabel = null;
                    } else {
                        composer.startReplaceGroup(-1987818720);
                        versionLabel = StringResources.format(2131690099, new Object[]{version}, composer);
                        composer.end(false);
                    }
                    // An empty string here is removed by the blank filter below, so no separator
                    // is left dangling.
                    String versionText = versionLabel == null ? "" : versionLabel;
                    DeviceIcon icon = ComposeHelpers.deviceIcon(info.platform);
                    // A blank device name falls back to the unknown-name string. The same string
                    // is passed to the self row.
                    String title = Texts.isBlank(name) ? unknownName : name;
                    // The model is dropped when it equals the name. With model "X" and name "X",
                    // only the version label is left in the joined text.
                    Iterable parts = CommonUi.listOf(new String[]{Equality.areEqual(model, name) ? "" : model, versionText});
                    ArrayList nonBlankParts = new ArrayList<>();
                    for (Object part : parts) {
                        if (!Texts.isBlank((String)part)) {
                            nonBlankParts.add(part);
                        }
                    }
                    // The self row counts as selected only when selectedId is the literal "self",
                    // and it uses the fixed key "device-self".
                    ComposeHelpers.deviceRow(icon, title, CollectionsExt.joinToString(nonBlankParts, " \u00b7 ", null, null, null, 62), unknownName, false,
                            StringResources.get(2131690093, composer), 0L, onSelfClick, "device-self", null, null, Equality.areEqual(selectedId, "self"), composer,
                            100663296, 1616);
                    // Maps each duplicate device id to a label, and a null label becomes the
                    // unknown-name string. Only the keys decide hiding below, and the values feed
                    // the duplicate badge text.
                    HashMap duplicates = ComposeHelpers.duplicateDevices(devices, info);
                    LinkedHashMap labels = new LinkedHashMap<>(ComposeUtils.mapCapacity(duplicates.size()));
                    for (Map.Entry entry : (Set<Map.Entry>)duplicates.entrySet()) {
                        Object key = entry.getKey();
                        String value = (String)entry.getValue();
                        if (value == null) {
                            value = unknownName;
                        }
                        labels.put(key, value);
                    }
                    ArrayList visible = new ArrayList<>();
                    Iterator iterator = devices.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        DeviceRow device = (DeviceRow)next;
                        // A duplicate is hidden unless it is marked, so marked duplicates stay
                        // visible with their badge.
                        if (labels.containsKey(device.device) && !marked.contains(device.device)) {
                            continue;
                        }
                        visible.add(next);
                    }
                    composer.startReplaceGroup(-1588121199);
                    // Rows follow the sorted order, not the order of the incoming list. Each row
                    // is preceded by a divider.
                    for (DeviceRow device : (List<DeviceRow>)CollectionsExt.sortedWith(visible, new SortOrder((byte)17))) {
                        Controls.divider(null, 54.0f, composer, 48, 1);
                        long now = System.currentTimeMillis();
                        long lastSeen = device.lastSeen;
                        boolean trusted = device.active;
                        DeviceInfo deviceInfo = device.info;
                        String deviceId = device.device;
                        // 2592000000 ms = 30 days without being seen.
                        int stale = now - lastSeen > 2592000000L ? 1 : 0;
                        // Marked devices get no action label, and their row shows the marked text.
                        boolean isMarked = marked.contains(deviceId);
                        String duplicateOf = (String)labels.get(deviceId);
                        DeviceIcon deviceIcon = ComposeHelpers.deviceIcon(deviceInfo.platform);
                        String deviceTitle = ComposeHelpers.displayName(device);
                        long seenAt = device.lastSeen;
                        long currentTime = System.currentTimeMillis();
                        String deviceModel = deviceInfo.model;
                        if (Texts.isBlank(deviceModel)) {
                            deviceModel = null;
                        }
                        // The model is dropped when blank or equal to the device name, the same
                        // rule as for the self row.
                        if (deviceModel == null || deviceModel.equals(deviceInfo.name)) {
                            deviceModel = null;
                        }
                        String deviceVersion = deviceInfo.appVersion;
                        if (Texts.isBlank(deviceVersion)) {
                            deviceVersion = null;
                        }
                        String deviceVersionLabel;
                        if (deviceVersion == null) {
                            composer.startReplaceGroup(-714868828);
                            composer.end(false);
                            deviceVersionLabel = null;
                        } else {
                            composer.startReplaceGroup(-714868827);
                            deviceVersionLabel = StringResources.format(2131690099, new Object[]{deviceVersion}, composer);
                            composer.end(false);
                        }
                        String seenLabel;
                        // Beyond 30 days a fixed "long ago" string replaces the relative time.
                        if (currentTime - seenAt > 2592000000L) {
                            seenLabel = Strings.groupString(composer, 1916605231, 2131690094, composer, false);
                        } else {
                            composer.startReplaceGroup(1916606638);
                            seenLabel = StringResources.format(2131690095, new Object[]{ComposeHelpers.relativeTime(seenAt, currentTime)}, composer);
                            composer.end(false);
                        }
                        String details = CollectionsExt.joinToString(ArraysExt.filterNotNull(new String[]{deviceModel, deviceVersionLabel, seenLabel}), " \u00b7 ", null, null, null, 62);
                        // A row is highlighted for any of three reasons: it is stale, it is
                        // marked, or it is a duplicate.
                        boolean highlighted = stale != 0 || isMarked || duplicateOf != null;
                        String rowKey = Strings.concat("device-", deviceId);
                        int groupKey;
                        int labelId;
                        String badge;
                        // The badge is chosen in this order: duplicate first, then untrusted. A
                        // trusted device that is not a duplicate gets no badge.
                        if (duplicateOf != null) {
                            groupKey = -1001839484;
                            labelId = 2131690088;
                            badge = Strings.groupString(composer, groupKey, labelId, composer, false);
                        } else if (trusted) {
                            composer.startReplaceGroup(-992192667);
                            composer.end(false);
                            badge = null;
                        } else {
                            groupKey = -1001837052;
                            labelId = 2131690097;
                            badge = Strings.groupString(composer, groupKey, labelId, composer, false);
                        }
                        String badgeDetail;
                        // The badge detail follows the same order as the badge, so badge and
                        // detail always describe the same condition.
                        if (duplicateOf != null) {
                            composer.startReplaceGroup(-1001834000);
                            badgeDetail = StringResources.format(2131690089, new Object[]{duplicateOf}, composer);
                            composer.end(false);
                        } else if (trusted) {
                            composer.startReplaceGroup(-992011131);
                            composer.end(false);
                            badgeDetail = null;
                        } else {
                            badgeDetail = Strings.groupString(composer, -1001831191, 2131690098, composer, false);
                        }
                        String markedLabel;
                        // A marked device shows who marked it when markedLabels has an entry, and
                        // a generic marked text otherwise. Each outcome opens and closes its own
                        // group.
                        if (!isMarked) {
                            composer.startReplaceGroup(-991905979);
                            composer.end(false);
                            markedLabel = null;
                        } else {
                            composer.startReplaceGroup(-991892338);
                            String markedBy = (String)markedLabels.get(deviceId);
                            if (markedBy == null) {
                                composer.startReplaceGroup(-991873522);
                                composer.end(false);
                                markedLabel = null;
                            } else {
                                composer.startReplaceGroup(-991873521);
                                markedLabel = StringResources.format(2131690092, new Object[]{markedBy}, composer);
                                composer.end(false);
                            }
                            if (markedLabel == null) {
                                markedLabel = Strings.groupString(composer, -1001825248, 2131690091, composer, false);
                            } else {
                                composer.startReplaceGroup(-1001827852);
                                composer.end(false);
                            }
                            composer.end(false);
                        }
                        boolean isSelected = Equality.areEqual(selectedId, deviceId);
                        String actionLabel;
                        // The action label appears only for unmarked devices when a callback
                        // exists. The action object is still created and passed to the row when
                        // onDeviceAction is null.
                        if (!isMarked && onDeviceAction != null) {
                            actionLabel = Strings.groupString(composer, -1001821026, 2131690090, composer, false);
                        } else {
                            composer.startReplaceGroup(-991638139);
                            composer.end(false);
                            actionLabel = null;
                        }
                        long actionColor = Theme.colors(composer).error;
                        // The action is rebuilt when the callback or the device instance changes,
                        // so an updated device record gets a fresh action.
                        boolean invalid = composer.changed(onDeviceAction) | composer.changedInstance(device);
                        Object action = composer.rememberedValue();
                        if (invalid || action == empty) {
                            action = new DeviceAction(onDeviceAction, device, (byte)10);
                            composer.updateRememberedValue(action);
                        }
                        ComposeHelpers.deviceRow(deviceIcon, deviceTitle, details, badge, highlighted, actionLabel, actionColor, (Action)action, rowKey, badgeDetail, markedLabel, isSelected, composer, 0, 0);
                    }
                    composer.end(false);
                    // When every device is filtered out, a single placeholder row with a divider
                    // is shown in place of an empty list.
                    if (visible.isEmpty()) {
                        composer.startReplaceGroup(-1986033895);
                        Controls.divider(null, 54.0f, composer, 48, 1);
                        ComposeHelpers.deviceRow(CommonUi.emptyIcon(), StringResources.get(2131690086, composer), StringResources.get(2131690087, composer), null, true, null, 0L, null,
                                null, null, null, false, composer, 24576, 4072);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1985855149);
                        composer.end(false);
                    }
                    // The footer always comes last, after the self row, the device rows and any
                    // placeholder.
                    footer.render(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
