/*
 * Defines the app's four bottom tabs and the Compose UI around them: the main screen, the bottom
 * navigation bar and a confirmation dialog. The static tab list pairs each route with a label
 * resource and an icon. BottomNavBar walks that list both to find the selected index and to emit
 * one tab per entry, so list order sets tab order and the highlight position. MainScreen builds
 * the navigation controller, chat view model, navigator and message host, launches the request and
 * account effects, and provides the navigator and message host as composition locals that
 * BottomNavBar reads back. Each composable flags which parameters changed, skips its body when
 * none did, caches objects in composer slots and hands its arguments to the recompose scope at the
 * end.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;

import kotlinx.coroutines.flow.Flow;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class NavBarContents {

    /**
     * Holds four tabs in display order, each a ListMarker of route, label string resource and
     * icon; BottomNavBar uses the position in this list as the highlight offset.
     */
    public static final List tabs;

    static {
        ListMarker[] listMarkerArr = new ListMarker[4];
        Integer num = 2131691244;
        Arrangement2 arrangement2A = HomeIcon.get();
        listMarkerArr[0] = new ListMarker("home", num, arrangement2A);
        Integer num2 = 2131691242;
        Arrangement2 exploreIcon = OutlinedIcons.explore;
        // The explore icon is built only while OutlinedIcons.explore is null and is then stored
        // there, so later reads of that field reuse the same vector; it has a 24 by 24 viewport
        // and a Color3.black fill.
        if (exploreIcon == null) {
            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Explore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int i = VectorDefaults.fillType;
            long j = Color3.black;
            ResourceValue resourceValue = new ResourceValue(j);
            hc1 pathBuilder = HashUtils.startPath(12.0f, 2.0f);
            pathBuilder.d(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
            pathBuilder.m(4.48f, 10.0f, 10.0f, 10.0f);
            pathBuilder.m(10.0f, -4.48f, 10.0f, -10.0f);
            pathBuilder.l(17.52f, 2.0f, 12.0f, 2.0f);
            pathBuilder.c();
            pathBuilder.j(12.0f, 20.0f);
            pathBuilder.e(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
            pathBuilder.m(3.59f, -8.0f, 8.0f, -8.0f);
            pathBuilder.m(8.0f, 3.59f, 8.0f, 8.0f);
            pathBuilder.m(-3.59f, 8.0f, -8.0f, 8.0f);
            pathBuilder.c();
            pathBuilder.j(6.5f, 17.5f);
            pathBuilder.i(7.51f, -3.49f);
            pathBuilder.h(17.5f, 6.5f);
            pathBuilder.h(9.99f, 9.99f);
            pathBuilder.h(6.5f, 17.5f);
            pathBuilder.c();
            pathBuilder.j(12.0f, 10.9f);
            pathBuilder.e(0.61f, 0.0f, 1.1f, 0.49f, 1.1f, 1.1f);
            pathBuilder.m(-0.49f, 1.1f, -1.1f, 1.1f);
            pathBuilder.m(-1.1f, -0.49f, -1.1f, -1.1f);
            pathBuilder.m(0.49f, -1.1f, 1.1f, -1.1f);
            pathBuilder.c();
            ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.b, resourceValue, null, 1.0f, 0, 2, 1.0f);
            exploreIcon = imageVectorBuilder.build();
            OutlinedIcons.explore = exploreIcon;
        }
        listMarkerArr[1] = new ListMarker("explore", num2, exploreIcon);
        Integer num3 = 2131691245;
        Arrangement2 arrangement2 = UiCompatUtils.cachedIconE;
        // The inbox icon follows the same build-once pattern, cached in UiCompatUtils.cachedIconE.
        if (arrangement2 == null) {
            ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Outlined.Inbox", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int i2 = VectorDefaults.fillType;
            long j2 = Color3.black;
            ResourceValue resourceValue2 = new ResourceValue(j2);
            hc1 pathBuilder2 = new hc1();
            pathBuilder2.j(19.0f, 3.0f);
            pathBuilder2.h(5.0f, 3.0f);
            pathBuilder2.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            pathBuilder2.o(14.0f);
            pathBuilder2.e(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
            pathBuilder2.g(14.0f);
            pathBuilder2.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            pathBuilder2.h(21.0f, 5.0f);
            pathBuilder2.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            HashUtils.addLines(pathBuilder2, 19.0f, 19.0f, 5.0f, 19.0f);
            pathBuilder2.o(-3.0f);
            pathBuilder2.g(3.56f);
            pathBuilder2.e(0.69f, 1.19f, 1.97f, 2.0f, 3.45f, 2.0f);
            pathBuilder2.m(2.75f, -0.81f, 3.45f, -2.0f);
            pathBuilder2.h(19.0f, 16.0f);
            pathBuilder2.o(3.0f);
            pathBuilder2.c();
            pathBuilder2.j(19.0f, 14.0f);
            pathBuilder2.g(-4.99f);
            pathBuilder2.e(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
            pathBuilder2.m(-2.0f, -0.9f, -2.0f, -2.0f);
            pathBuilder2.h(5.0f, 14.0f);
            pathBuilder2.h(5.0f, 5.0f);
            pathBuilder2.g(14.0f);
            pathBuilder2.o(9.0f);
            pathBuilder2.c();
            ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder2.b, resourceValue2, null, 1.0f, 0, 2, 1.0f);
            arrangement2 = imageVectorBuilder2.build();
            UiCompatUtils.cachedIconE = arrangement2;
        }
        listMarkerArr[2] = new ListMarker("inbox", num3, arrangement2);
        Integer num4 = 2131691247;
        Arrangement2 arrangement2B = ComposeSupport.getPersonIcon();
        listMarkerArr[3] = new ListMarker("me", num4, arrangement2B);
        // Routes must stay distinct: BottomNavBar matches the current route against each marker's
        // first element and picks the badge tab by the literal "inbox".
        tabs = StatementInserter.listOf(listMarkerArr);
    }

    /**
     * Root screen composable. The request, when present, is handed to the start effect and its id
     * keys that effect; callback goes to the same effect.
     */
    public static final void MainScreen(AssistantInput request, Action callback, ug2 composer, int i) {
        callback.getClass();
        composer.c0(450269342);
        // changed packs per-parameter flags over the caller's i: request adds 4 when composer.h
        // reports a change, else 2, and callback adds 32 or 16. With both unchanged and bit 0
        // clear, changed & 0x13 is 2 | 16 = 18, so R gets false and U runs instead of the body.
        int changed = (composer.h(request) ? 4 : 2) | i | (composer.h(callback) ? 32 : 16);
        if (composer.R(changed & 1, (changed & 0x13) != 18)) {
            AppServices appServices = (AppServices) composer.j(DateTimeComposables.lightScheme);
            NavigatorEntry[] navigators = new NavigatorEntry[0];
            StaticLocal localContext = AndroidLocals.localContext;
            Context context = (Context) composer.j(localContext);
            Object[] inputs = Arrays.copyOf(navigators, 0);
            SaveLambda save = new SaveLambda((byte) 7);
            LambdaDispatcher2 restore = new LambdaDispatcher2(context, (byte) 23);
            Saver saver = SaverKt.Saver(save, restore);
            boolean contextChanged = composer.h(context);
            // This slot pattern is used throughout: O reads the next remembered value,
            // EmptyHolder.empty means nothing is stored yet, and k0 stores a replacement. Here the
            // controller factory is rebuilt when the Context changes.
            Object controllerSlot = composer.O();
            Object empty = EmptyHolder.empty;
            if (contextChanged || controllerSlot == empty) {
                controllerSlot = new ControllerFactory(context, (byte) 3);
                composer.k0(controllerSlot);
            }
            // The controller goes through a Saver made from the save lambda and a Context-bound
            // restore lambda, and ControllerFactory is the action passed for the initial value.
            AppNavController navController = (AppNavController) SaveableState.rememberSaved(inputs, saver, (Action) controllerSlot, composer, 0);
            ChatViewModel.Companion.getClass();
            appServices.getClass();
            // The factory has a single initializer, for ChatViewModel, built from appServices. The
            // view model is then looked up in the current ViewModelStoreOwner using that owner's
            // creation extras.
            InitializerBuilder initializers = new InitializerBuilder((byte) 0);
            ServicesLambda initializer = new ServicesLambda(appServices, (byte) 2);
            initializers.add(KClassLookup.of(ChatViewModel.class), initializer);
            ViewModelProvider.Factory factory = initializers.build();
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
            // A missing owner is a setup error, and the method stops here.
            if (owner == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras extras = UiCompatUtils.creationExtras(owner);
            ChatViewModel viewModel = (ChatViewModel) ViewModelLookup.get(KClassLookup.of(ChatViewModel.class), owner, factory, extras, composer);
            // The navigator wraps both the controller and the view model, so it is recreated
            // whenever composer.f reports that either has changed.
            boolean navigatorInputsChanged = composer.f(navController) | composer.f(viewModel);
            Object navigatorSlot = composer.O();
            if (navigatorInputsChanged || navigatorSlot == empty) {
                navigatorSlot = new ChatNavigator(navController, viewModel);
                composer.k0(navigatorSlot);
            }
            ChatNavigator chatNavigator = (ChatNavigator) navigatorSlot;
            // The message host is created on first composition and kept afterwards, whatever the
            // inputs.
            Object hostSlot = composer.O();
            if (hostSlot == empty) {
                hostSlot = new MessageHostState();
                composer.k0(hostSlot);
            }
            MessageHostState messageHost = (MessageHostState) hostSlot;
            LazyHolder accountState = ComposeUtils.collectAsState(appServices.session.getState(), null, composer, 48);
            Flow entries = navController.getCurrentBackStackEntryFlow();
            // The back stack entry flow is collected into state with a null initial value, so
            // route stays null until an entry with a destination arrives.
            NavBackStackEntry entry = (NavBackStackEntry) FlowStates.collect(new EntryFlowLambda(entries, null), null, composer, 48, 2).getValue();
            NavDestination destination;
            String route;
            if (entry != null && (destination = entry.getDestination()) != null) {
                route = destination.getRoute();
            } else {
                route = null;
            }
            Object scopeSlot = composer.O();
            if (scopeSlot == empty) {
                // Created once and then passed to both the start effect and the content lambda.
                scopeSlot = LocaleOps.coroutineScope(composer);
                composer.k0(scopeSlot);
            }
            TaskScope scope = (TaskScope) scopeSlot;
            Context screenContext = (Context) composer.j(localContext);
            Object pendingSlot = composer.O();
            if (pendingSlot == empty) {
                // pending starts as null and is shared by the start effect and the content lambda.
                pendingSlot = StateFactory.mutableOf(null);
                composer.k0(pendingSlot);
            }
            MutableValue pending = (MutableValue) pendingSlot;
            Long requestId;
            if (request != null) {
                requestId = request.id;
            } else {
                requestId = null;
            }
            // The start effect is rebuilt when request, the navigator, the scope, callback or
            // appServices changes. request counts as changed when its flag is 4 or h reports it;
            // callback counts when its flag is 32.
            boolean startInputsChanged = ((changed & 0xe) == 4 || composer.h(request)) | composer.h(chatNavigator) | composer.h(scope) | (changed & 0x70) == 32 | composer.h(appServices);
            Object startSlot = composer.O();
            if (startInputsChanged || startSlot == empty) {
                startSlot = new StartEffect(request, chatNavigator, callback, pending, scope, messageHost, appServices, null);
                composer.k0(startSlot);
            }
            // requestId is the effect key; it is null when there is no request.
            LocaleOps.launchedEffect((SuspendBlock) startSlot, composer, requestId);
            CloudState account = (CloudState) accountState.getValue();
            Boolean active = account != null ? Boolean.valueOf(account.needsPassword) : null;
            // The account effect is rebuilt when the collected account state or the navigator
            // changes.
            boolean accountInputsChanged = composer.f(accountState) | composer.h(chatNavigator);
            Object accountSlot = composer.O();
            if (accountInputsChanged || accountSlot == empty) {
                accountSlot = new NavigatorEffect(chatNavigator, accountState, null, (byte) 1);
                composer.k0(accountSlot);
            }
            // Keyed on whether the account needs its password, or on null while no account state is
            // present.
            LocaleOps.launchedEffect((SuspendBlock) accountSlot, composer, active);
            p53 firstPosition = LayoutHelpers.rememberPosition(composer);
            p53 secondPosition = LayoutHelpers.rememberPosition(composer);
            // Example: a route in Routes.withBottomBar gives barHeight 96, otherwise 0. Both
            // values, along with route and showBar, go to the content lambda.
            boolean showBar = CollectionOps.containsItem((Iterable) Routes.withBottomBar, route);
            float barHeight = showBar ? 96.0f : 0.0f;
            // Supplies the navigator and message host as composition locals to everything composed
            // in the content. BottomNavBar reads the navigator back through
            // NavigatorLocals.localNavigator.
            LayoutHelpers.provideLocals(new ProvidedValue[]{NavigatorLocals.localNavigator.provides(chatNavigator), DateTimeComposables.localMessageHost.provides(messageHost)},
                    ComposableLambdas.remember(-309074978, new ComposeContent2(secondPosition, showBar, route, barHeight, appServices, messageHost, firstPosition, navController, viewModel, (rt3) pending, (d61) scope, screenContext), composer), composer, 48);
        } else {
            composer.U();
        }
        // Whether or not the body ran, a recompose scope, if present, is given a
        // ComposeLambdaBlock holding the same request, callback and flags.
        hr4 recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d(new ComposeLambdaBlock((byte) 4, i, request, callback));
        }
    }

    /**
     * Bottom bar composable: a round home button beside a pill holding one tab per entry in tabs,
     * with a sliding highlight behind the selected tab and an unread dot on the inbox tab.
     */
    public static final void BottomNavBar(final String route, ug2 composer, final int i) {
        NodeSetter setModifier = ActivityLifecycleState.setModifier;
        NodeSetter setKeyHash = ActivityLifecycleState.setKeyHash;
        NodeSetter setLocals = ActivityLifecycleState.setLocals;
        NodeSetter setPolicy = ActivityLifecycleState.setPolicy;
        PlaneAlignment tabAlignment = ActivityLifecycleState.tabAlignment;
        ActivityLifecycleState activityLifecycleState = ActivityLifecycleState.instance;
        composer.c0(900089492);
        // route adds 4 when f reports a change, else 2. With flag 2 and bit 0 clear, changed & 3
        // equals 2 and the body is skipped.
        int changed = i | (composer.f(route) ? 4 : 2);
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            ChatNavigator chatNavigator = (ChatNavigator) composer.j(NavigatorLocals.localNavigator);
            AppServices appServices = (AppServices) composer.j(DateTimeComposables.lightScheme);
            androidx.compose.ui.hapticfeedback.HapticFeedback feedback = (androidx.compose.ui.hapticfeedback.HapticFeedback) composer.j(LocalErrors.localTapFeedback);
            // Unread counts come from observed queries over the inbox and messages tables.
            // inboxCount starts at 0, pendingMessages is read as a List, and the sum of the two
            // drives the inbox badge.
            LazyHolder inboxCount = ComposeUtils.collectAsState(Painting.observeQuery(appServices.database.inboxDao().db, new String[]{"inbox"}, new EntityQueries((byte) 7)), 0, composer, 48);
            MessageDao messageQueries = appServices.database.messageDao();
            LazyHolder pendingMessages = ComposeUtils.collectAsState(Painting.observeQuery(messageQueries.db, new String[]{"messages"}, new ToolSchemaDispatcher(messageQueries)), xs1.U, composer, 48);
            List list = tabs;
            Iterator it = list.iterator();
            // Finds the index of the first tab whose route equals route, or -1 if none matches.
            // Example: "inbox" gives 2, and a route not in tabs gives -1.
            int selectedIndex = 0;
            while (true) {
                if (!it.hasNext()) {
                    selectedIndex = -1;
                    break;
                }
                if (LocaleOps.isEqual(((ListMarker) it.next()).first, route)) {
                    break;
                }
                selectedIndex++;
            }
            // A route outside the tabs parks the animated target at 0, but the highlight is then
            // not drawn at all.
            float targetOffset = selectedIndex < 0 ? 0 : selectedIndex;
            // tabOffset springs toward the selected index, so the highlight moves between
            // positions instead of jumping. It is handed to the highlight lambda together with
            // pillShape.
            LazyHolder tabOffset = AnimatedValues.animateFloat(targetOffset, StatementInserter.createSpring(0.7f, 400.0f, null, 4), "tab", composer, 3120, 20);
            CardShape pillShape = ShapeFactory.rounded(999.0f);
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            ComposeModifier insetModifier = LocaleResolver.withInsets(SizeModifiers.fillWidth(modifierCompanion, 1.0f), LocaleResolver.bottomInsets);
            ComposeModifier barModifier = Hashes.padding(insetModifier, 16.0f, 0.0f, 16.0f, 10.0f, 2);
            VerticalAlignment barVertical = ActivityLifecycleState.barVertical;
            RowArrangement start = Alignments.start;
            RowPolicy barPolicy = RowPolicies.measure(start, barVertical, composer, 48);
            int barKeyHash = Long.hashCode(composer.T());
            xa4 barLocals = composer.l();
            ComposeModifier barMaterialized = LayoutBuilder.materialize(composer, barModifier);
            ComposeUiNodeCompanion.j.getClass();
            // Every layout below is emitted the same way. e0 opens a node; S reports whether it is
            // being inserted, in which case k creates it from nodeFactory, otherwise n0 reuses the
            // existing node. The measure policy, locals, key hash and modifier are then set in
            // that order, and a later p(true) closes the node.
            composer.e0();
            boolean inserting = composer.S();
            NodeFactory nodeFactory = ComposeNodeDefaults.nodeFactory;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            ComposerSetters.set(setPolicy, composer, barPolicy);
            ComposerSetters.set(setLocals, composer, barLocals);
            HashUtils.updateKeyHash(barKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, barMaterialized);
            Object homeInteractionSlot = composer.O();
            Object empty = EmptyHolder.empty;
            final ModifierSpec homeInteraction = (ModifierSpec) (homeInteractionSlot == empty ? HashUtils.newInteractionSource(composer) : homeInteractionSlot);
            // The home button is a 64 size circle with a card surface, clipped to the circle. Its
            // click handler is rebuilt when feedback or the navigator changes.
            ComposeModifier homeSized = SizeModifiers.size(LoadingAnimations.withShape(modifierCompanion, homeInteraction, 0.9f), 64.0f);
            CardShape circle = ShapeFactory.circle;
            ComposeModifier homeClipped = Hashes.clip(LoadingAnimations.cardSurface(homeSized, circle, 0L, composer, 3072, 26), circle);
            boolean homeInputsChanged = composer.h(feedback) | composer.h(chatNavigator);
            Object homeClickSlot = composer.O();
            if (homeInputsChanged || homeClickSlot == empty) {
                homeClickSlot = new ResultWrapper(feedback, chatNavigator, (byte) 8);
                composer.k0(homeClickSlot);
            }
            ComposeModifier homeClickable = AssetLookup.clickable(homeClipped, homeInteraction, null, false, null, (Action) homeClickSlot, 28);
            ColumnLayout homePolicy = ColumnLayouts.boxPolicy(ActivityLifecycleState.homeButtonAlignment, false);
            int homeKeyHash = Long.hashCode(composer.T());
            xa4 homeLocals = composer.l();
            ComposeModifier homeMaterialized = LayoutBuilder.materialize(composer, homeClickable);
            composer.e0();
            if (composer.S()) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            ComposerSetters.set(setPolicy, composer, homePolicy);
            ComposerSetters.set(setLocals, composer, homeLocals);
            HashUtils.updateKeyHash(homeKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, homeMaterialized);
            Arrangement2 centerIcon = Hashes.centerIcon();
            String stringRes = ComposeSupport.getStringRes(2131689883, composer);
            long j = Theme.colors(composer).accent;
            IconViews.icon(centerIcon, stringRes, SizeModifiers.size(modifierCompanion, 26.0f), j, composer, 384, 0);
            // Closes the home button box before the 10 wide spacer that separates it from the
            // pill.
            composer.p(true);
            uy1.c(composer, SizeModifiers.width(modifierCompanion, 10.0f));
            // The pill carries SpacingModifier(1.0f, true), is 64 high, is clipped to pillShape
            // and is padded by 5 on every side.
            ComposeModifier pillShadow = LoadingAnimations.cardSurface(SizeModifiers.height(new SpacingModifier(1.0f, true), 64.0f), pillShape, 0L, composer, 3072, 26);
            ComposeModifier pillClipped = Hashes.clip(pillShadow, pillShape);
            ComposeModifier pillModifier = Hashes.paddingAll(pillClipped, 5.0f);
            ColumnLayout pillPolicy = ColumnLayouts.boxPolicy(tabAlignment, false);
            int pillKeyHash = Long.hashCode(composer.T());
            xa4 pillLocals = composer.l();
            ComposeModifier pillMaterialized = LayoutBuilder.materialize(composer, pillModifier);
            composer.e0();
            if (composer.S()) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            ComposerSetters.set(setPolicy, composer, pillPolicy);
            ComposerSetters.set(setLocals, composer, pillLocals);
            HashUtils.updateKeyHash(pillKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, pillMaterialized);
            // The sliding highlight is only drawn when the current route is one of the tabs.
            if (selectedIndex >= 0) {
                composer.a0(1595008406);
                // The highlight fills the pill box and is handed pillShape and tabOffset.
                LayoutHelpers.constrainedBox(activityLifecycleState.fillParent(), null, ComposableLambdas.remember(-1093726618, new FamilyScreenLambda(pillShape, tabOffset, (byte) 0), composer), composer, 3072);
                composer.p(false);
            } else {
                composer.a0(1595276525);
                composer.p(false);
            }
            FillModifier fullWidth = SizeModifiers.fullWidth;
            RowPolicy tabsPolicy = RowPolicies.measure(start, ActivityLifecycleState.tabsVertical, composer, 0);
            int tabsKeyHash = Long.hashCode(composer.T());
            xa4 tabsLocals = composer.l();
            ComposeModifier tabsMaterialized = LayoutBuilder.materialize(composer, fullWidth);
            composer.e0();
            if (composer.S()) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            ComposerSetters.set(setPolicy, composer, tabsPolicy);
            ComposerSetters.set(setLocals, composer, tabsLocals);
            HashUtils.updateKeyHash(tabsKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, tabsMaterialized);
            // One group wraps the whole loop; each pass emits a tab column holding an icon box and
            // a label.
            composer.a0(1170420155);
            int position = 0;
            for (Object obj : list) {
                int next = position + 1;
                // Guards the running index against int overflow before it is used.
                if (position < 0) {
                    StatementInserter.throwIndexOverflow();
                    throw null;
                }
                ListMarker listMarker = (ListMarker) obj;
                final String str = (String) listMarker.first;
                int labelRes = ((Number) listMarker.second).intValue();
                final Arrangement2 tabIcon = (Arrangement2) listMarker.third;
                String stringRes2 = ComposeSupport.getStringRes(labelRes, composer);
                // Only the tab at selectedIndex is selected, and with -1 none is. The selected
                // icon scales toward 1.08, the others toward 1.0.
                boolean selected = position == selectedIndex;
                LazyHolder iconScale = AnimatedValues.animateFloat(selected ? 1.08f : 1.0f, StatementInserter.createSpring(0.5f, 0.0f, null, 6), "icon", composer, 3120, 20);
                ComposeModifier tabClipped = Hashes.clip(new SpacingModifier(1.0f, true).then(SizeModifiers.fullHeight), pillShape);
                Object tabInteractionSlot = composer.O();
                if (tabInteractionSlot == empty) {
                    tabInteractionSlot = HashUtils.newInteractionSource(composer);
                }
                final ModifierSpec tabInteraction = (ModifierSpec) tabInteractionSlot;
                // Each tab's click handler is rebuilt when feedback, the navigator or that tab's
                // route changes.
                boolean tabInputsChanged = composer.h(feedback) | composer.h(chatNavigator) | composer.f(str);
                Object tabClickSlot = composer.O();
                if (tabInputsChanged || tabClickSlot == empty) {
                    tabClickSlot = new PerformTask(feedback, chatNavigator, str, (byte) 1);
                    composer.k0(tabClickSlot);
                }
                ComposeModifier tabClickable = AssetLookup.clickable(tabClipped, tabInteraction, null, false, null, (Action) tabClickSlot, 28);
                HorizontalAlignment columnHorizontal = ActivityLifecycleState.columnHorizontal;
                ew0 tabPolicy = StateRememberHelper.remember(Alignments.centered, columnHorizontal, composer, 54);
                int tabKeyHash = Long.hashCode(composer.T());
                xa4 tabLocals = composer.l();
                ComposeModifier tabMaterialized = LayoutBuilder.materialize(composer, tabClickable);
                ComposeUiNodeCompanion.j.getClass();
                composer.e0();
                if (composer.S()) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                ComposerSetters.set(setPolicy, composer, tabPolicy);
                ComposerSetters.set(setLocals, composer, tabLocals);
                HashUtils.updateKeyHash(tabKeyHash, composer, setKeyHash, composer);
                ComposerSetters.set(setModifier, composer, tabMaterialized);
                ColumnLayout iconPolicy = ColumnLayouts.boxPolicy(tabAlignment, false);
                int iconKeyHash = Long.hashCode(composer.T());
                xa4 iconLocals = composer.l();
                ComposeModifier iconMaterialized = LayoutBuilder.materialize(composer, modifierCompanion);
                composer.e0();
                if (composer.S()) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                ComposerSetters.set(setPolicy, composer, iconPolicy);
                ComposerSetters.set(setLocals, composer, iconLocals);
                HashUtils.updateKeyHash(iconKeyHash, composer, setKeyHash, composer);
                ComposerSetters.set(setModifier, composer, iconMaterialized);
                // The icon uses accent when selected and muted otherwise, each branch under its
                // own group key that is closed right after. j, which held the home icon colour, is
                // reused here.
                if (selected) {
                    composer.a0(1670015060);
                    j = Theme.colors(composer).accent;
                } else {
                    composer.a0(1670015507);
                    j = Theme.colors(composer).muted;
                }
                composer.p(false);
                long j2 = j;
                ComposeModifier iconSize = SizeModifiers.size(modifierCompanion, 22.0f);
                // The scale is applied through a graphics layer block holding the animated state,
                // rebuilt only when that state object changes.
                boolean scaleChanged = composer.f(iconScale);
                Object scaleSlot = composer.O();
                if (scaleChanged || scaleSlot == empty) {
                    scaleSlot = new IconScaleBlock(iconScale, (byte) 0);
                    composer.k0(scaleSlot);
                }
                IconViews.icon(tabIcon, stringRes2, GraphicsModifiers.layer(iconSize, (LayerBlock) scaleSlot), j2, composer, 0, 0);
                // Only the inbox tab gets a badge. Example: 0 inbox rows and 3 pending messages
                // give unreadTotal 3 and an 8 size alert dot offset by 4 and -2; with 0 and 0 no
                // dot is drawn. Both no-badge branches share one group key.
                if (LocaleOps.isEqual(str, "inbox")) {
                    int unreadTotal = ((Number) inboxCount.getValue()).intValue() + ((List) pendingMessages.getValue()).size();
                    if (unreadTotal > 0) {
                        composer.a0(231050239);
                        ComposeModifier badgeSized = SizeModifiers.size(OffsetModifiers.offset(activityLifecycleState.align(modifierCompanion, ActivityLifecycleState.badgeAlignment), 4.0f, -2.0f), 8.0f);
                        ComposeModifier badgeClipped = Hashes.clip(badgeSized, ShapeFactory.circle);
                        ColumnLayouts.box(Hashes.background(badgeClipped, Theme.colors(composer).alert, ComposableLambdas.rectangle), composer, 0);
                        composer.p(false);
                    } else {
                        composer.a0(231224180);
                        composer.p(false);
                    }
                } else {
                    composer.a0(231224180);
                    composer.p(false);
                }
                // Closes the icon box; the label follows a 2 high spacer inside the tab column.
                composer.p(true);
                uy1.c(composer, SizeModifiers.height(modifierCompanion, 2.0f));
                Style2 style2 = Theme.typography(composer).label;
                long j3;
                if (selected) {
                    composer.a0(1616074798);
                    j3 = Theme.colors(composer).accent;
                } else {
                    composer.a0(1616075245);
                    j3 = Theme.colors(composer).muted;
                }
                composer.p(false);
                // The label uses the label typography and the same accent or muted choice as the
                // icon.
                ComposeStateKt.text(stringRes2, null, j3, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style2, composer, 0, 0, 131066);
                composer.p(true);
                position = next;
            }
            // Closes, innermost first, the loop group, the tabs row, the pill box and the outer
            // bar row. Any layout added above needs its matching close here.
            composer.p(false);
            composer.p(true);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        hr4 recomposeScope = composer.t();
        if (recomposeScope != null) {
            // The recompose scope, if present, gets a RouteRestartBlock with the same route and
            // flags.
            recomposeScope.d(new RouteRestartBlock(route, i, (byte) 1));
        }
    }

    /**
     * Confirmation dialog whose text is a formatted string resource filled with subject.title.
     * action and action2 both go to the dialog content, and action2 is also the dialog's first
     * argument.
     */
    public static final void ConfirmDialog(final DialogSubject subject, final Action action, final Action action2, ug2 composer, final int i) {
        composer.c0(-1748700492);
        // subject adds 4 or 2 via f, action 32 or 16 and action2 256 or 128 via h. Mask 147 keeps
        // bit 0 and each parameter's unchanged flag, so 146 means all three are unchanged with bit
        // 0 clear, which skips the body.
        int changed = i | (composer.f(subject) ? 4 : 2) | (composer.h(action) ? 32 : 16) | (composer.h(action2) ? 256 : 128);
        if (composer.R(changed & 1, (changed & 147) != 146)) {
            String formattedString = ComposeSupport.getFormattedString(2131691308, new Object[]{subject.title}, composer);
            // (changed >> 6) & 14 moves action2's flag into the dialog's first-parameter slot, so
            // 256 becomes 4 and 128 becomes 2; 384 is then added.
            DateTimeComposables.dialog(action2, formattedString, ComposableLambdas.remember(-1616560238, new FamilyScreenLambda(action, action2, (byte) 1), composer), composer, (changed >> 6) & 14 | 384, 0);
        } else {
            composer.U();
        }
        // The recompose scope, if present, gets a ContentFactory with the same subject, actions
        // and flags.
        hr4 recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d(new ContentFactory(subject, action, action2, i, (byte) 3));
        }
    }
}
