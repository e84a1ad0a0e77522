/*
 * Composes a toolbar screen inside a restart group. When it is not skipped, ToolbarContent emits a
 * column node and sets its measure policy, locals, composite hash and a modifier built from
 * FILL_ELEMENT. It then renders a top bar whose title comes from a string resource and whose
 * action content is toolbarContent. When the composer returns a scope, a RestartAction holding the
 * same arguments is registered so the scope can recompose.
 */
package unnamed;

public abstract class ToolbarScreen {

    /**
     * Shared animation spec, created once when the class loads.
     */
    public static final AnimSpec TweenSpec = StatementInserter.createLazyState(300, 0, Easings.DEFAULT, 2);

    public static final void ToolbarContent(ComposableContent toolbarContent, UiComposer composer, int modifierToFix) {

        composer.openRestartGroup(1033612924);
        // The body runs only if shouldCompose allows it; masking with 19 and comparing to 18 lets
        // an input of exactly 18 be skippable, while 16 gives 16 != 18 and must compose.
        if (composer.shouldCompose(modifierToFix & 1, (modifierToFix & 19) != 18)) {
            String title = ComposeUtils.resourceString(2131690447, composer);
            ModifierElement element = ActivityLifecycleState.FILL_ELEMENT;
            ValueAdapter valueAdapter = new ValueAdapter(element);
            ColumnLayout columnLayout = ColumnLayouts.measurePolicy(ActivityLifecycleState.TOP_START, false);
            int keyHash = Hashes.currentKeyHash(composer);
            LocalsMap locals = composer.currentLocals();
            ComposeModifier modifier = LayoutBuilder.materialize(composer, valueAdapter);
            UiNodeFactory.INSTANCE.getClass();
            composer.openReusableNode();
            // A new node is built on first insertion; on later passes the existing node is reused.
            if (composer.isInserting()) {
                composer.emitNode(ComposeNodeDefaults.CONSTRUCTOR);
            } else {
                composer.reuseNode();
            }
            ComposerSetters.set(ActivityLifecycleState.SET_MEASURE_POLICY, composer, columnLayout);
            ComposerSetters.set(ActivityLifecycleState.SET_LOCALS, composer, locals);
            NodeSetter setHash = ActivityLifecycleState.SET_HASH;
            // The hash is written only when inserting or when the cached value differs from
            // keyHash, which avoids a redundant set.
            if (composer.isInserting() || !Objects2.equal(composer.cachedValue(), Integer.valueOf(keyHash))) {
                MessageFormatter.setCompositeHash(keyHash, composer, keyHash, setHash);
            }
            ComposerSetters.set(ActivityLifecycleState.SET_MODIFIER, composer, modifier);
            TopBars.render(BarColorsProvider.colors(composer), LambdaFactory.lambda(2059851063, new TitleText(title, (byte) 1), composer), TopBars.defaults(composer), null, false, toolbarContent, composer, 100663344);
            // Closes the node group opened by openReusableNode; it must pair with that call.
            composer.closeGroup(true);
        } else {
            composer.skipGroup();
        }
        RestartScope scope = composer.closeRestartGroup();
        // A restart action is attached only when closeRestartGroup returns a scope.
        if (scope != null) {
            scope.onRecompose(new RestartAction(toolbarContent, modifierToFix, (byte) 2));
        }
    }
}
