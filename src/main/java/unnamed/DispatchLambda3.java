/*
 * Packs several unrelated callbacks into one class. kind picks which body invoke runs, and the
 * four Object fields hold that body's captured values, cast back to the types each branch expects.
 * Kinds 0, 5 and 11 are composable bodies that take a Composer and a changed-flags integer and
 * return Unit. Any other kind is a two-argument predicate over a JSON property name and value. The
 * third constructor fixes kind 11 and stores its arguments in the slots that case 11 reads.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class DispatchLambda3 implements SuspendFunction2, Action2 {
    /**
     * Selects the branch in invoke. Any value other than 0, 5 or 11 falls to the foreign-key
     * check.
     */
    public final byte kind;
    public final Object action;
    public final Object context;
    public final Object file;
    public final Object content;

    public DispatchLambda3(Object file, Object content, Object action, Object context, byte kind) {
        this.kind = kind;
        this.file = file;
        this.content = content;
        this.action = action;
        this.context = context;
    }

    public DispatchLambda3(byte kind, int ignoredOne, Object file, Object content, Object action, Object context) {
        this.kind = kind;
        this.file = file;
        this.content = content;
        this.action = action;
        this.context = context;
    }

    public DispatchLambda3(AppServices appServices, File file, Action api, SuspendFunction2 c, int i) {
        this.kind = 11;
        this.context = appServices;
        this.file = file;
        this.content = api;
        this.action = c;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = kind;
        NodeFactory nodeFactory = ComposableSingletons.nodeConstructor;
        Object empty = ComposerEmpty.EMPTY;
        Unit2 unit = Unit2.INSTANCE;
        switch (b) {
            case 0: {
                TriFunction labelOf = (TriFunction) file;
                AssetRelation relation = (AssetRelation) content;
                CoroutineScope scope = (CoroutineScope) action;
                AppServices appServices = (AppServices) context;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The arguments come from the low bits of the flags: 3 gives (1, true) and 2 gives
                // (0, false). When shouldExecute says no, the whole group is skipped via
                // skipToGroupEnd.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    RowMeasurePolicy measurePolicy = statsBarStyle.box(Alignments.DEFAULT, ActivityLifecycleState.CENTER, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash());
                    LocalsMap locals = composer.currentLocals();
                    ComposeModifier modifier = LayoutBuilder.materialize(composer, ModifierCompanion.INSTANCE);
                    composer.startReusableNode();
                    // A node is created only while inserting new content. On recomposition the
                    // existing node is reused instead.
                    if (composer.inserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(ActivityLifecycleState.SET_MEASURE_POLICY, composer, measurePolicy);
                    ComposerSetters.set(ActivityLifecycleState.SET_COMPOSITION_CONTEXT, composer, locals);
                    ComposerSetters.set(ActivityLifecycleState.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(hashCode));
                    ComposerSetters.commit(composer);
                    ComposerSetters.set(ActivityLifecycleState.SET_MODIFIER, composer, modifier);
                    CoroutineLauncher.drawText((String) labelOf.invoke(relation, composer, 0), ComposeAvatars.getCategoryColor(relation.type), null, composer, 0, 4);
                    IconImage icon = MaterialIcons.icon();
                    String label = StringResources.getStringRes(2131689930, composer);
                    // Using | rather than || makes all three changed calls run on every pass. A
                    // new click task is built only when one argument changed or nothing was
                    // remembered yet.
                    boolean invalid = composer.changed(scope) | composer.changed(appServices) | composer.changed(relation);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == empty) {
                        PerformTask task = new PerformTask((byte) 2, scope, appServices, relation, false);
                        composer.updateRememberedValue(task);
                        onClick = task;
                    }
                    CoroutineLauncher.drawButton(icon, label, (Action) onClick, Theme.current(composer).primary, 18.0f, composer, 24576, 0);
                    // Closes the reusable node opened by startReusableNode above.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5:
                JoinStatusViews.RetryPrompt((String) file, (String) content, (cf2) action, (kq3) context, ComposerAdapter.of((Composer) obj), RecomposeScopeImpl.updateChangedFlags(1));
                return unit;
            case 11:
                PasswordDialogs.passwordDialog((AppServices) context, (File) file, (Action) content, (SuspendFunction2) action, (Composer) obj, RecomposeScopeImpl.updateChangedFlags(393));
                return unit;
            // Returns true only when a string reference in a foreign-key property points at a
            // record that is not already seen, not stored and not pending.
            default: {
                SyncEngine engine = (SyncEngine) file;
                CardSpec spec = (CardSpec) content;
                ResolvedRecord state = (ResolvedRecord) action;
                HashSet seen = (HashSet) context;
                String key = (String) obj;
                JsonElement value = (JsonElement) obj2;
                boolean missing = false;
                Map states = state.states;
                // Find the column whose "...Id" name maps to the "...Uid" key
                ForeignKey column = null;
                Iterator iterator = spec.foreignKeys.iterator();
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    // Matches, for example, field authorId to key authorUid: the Id suffix is
                    // removed and Uid appended. The first matching foreign key wins.
                    if (StringUtils.removeSuffix(((ForeignKey) candidate).field, "Id").concat("Uid").equals(key)) {
                        column = (ForeignKey) candidate;
                        break;
                    }
                }
                if (column != null) {
                    String target = column.target;
                    // current stays null when there is no states map. The incoming value is
                    // checked only when isAbsent accepts current.
                    JsonElement current = states != null ? (JsonElement) states.get(key) : null;
                    if (SyncOpsCompanion.isAbsent(current)) {
                        // Objects, arrays and non-string primitives such as numbers leave missing
                        // false.
                        JsonPrimitive reference = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
                        if (reference != null && reference.isString()) {
                            String id = reference.getContent();
                            // seen is only read here. The checks short-circuit, so collectFields
                            // runs only for unseen pairs, and isPending runs only when the store
                            // returns null.
                            if (id != null && !seen.contains(new Pair(target, id)) && engine.store.collectFields(target, id) == null
                                    && !engine.isPending(target, id)) {
                                missing = true;
                            }
                        }
                    }
                }
                // Boxed to a Boolean. It stays false whenever any check above fails.
                return missing;
            }
        }
    }
}
