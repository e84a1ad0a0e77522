/*
 * Implements three unrelated one-argument callbacks over a ChatViewModel, chosen by kind. Kind 0
 * registers every app screen route on a NavGraphBuilder, kind 1 settles a pending chat
 * confirmation from a Boolean, and any other kind treats its argument as an index and removes that
 * entry from the view model's items. Each branch returns Unit2.INSTANCE, so callers get no result.
 */
package unnamed;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavGraphBuilder;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class AppNavGraphRoutes implements Function1 {
    /**
     * Set once in the constructor; 0 and 1 pick their own branches and every other value,
     * negatives included, takes the removal branch.
     */
    public final byte kind;
    public final ChatViewModel viewModel;

    public AppNavGraphRoutes(ChatViewModel chatViewModel, byte kind) {
        this.kind = kind;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
                // getClass throws NullPointerException for a null builder before any route is
                // added.
                navGraphBuilder.getClass();
                // Each call registers one route string with its screen content; routes with brace
                // placeholders or query parts pass a list of named arguments whose names match
                // those placeholders, such as id and owner in doc/{id}?owner={owner}. Every call
                // with a null argument list passes 254 and every call with a list passes 252, so
                // keep that pairing when adding a route.
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "home", null, ComposableSingletons.homeScreen, 254);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "explore", null, ComposableSingletons.exploreScreen, 254);
                // Chat is the only route whose content is built here instead of taken from
                // ComposableSingletons, because its content captures this view model through
                // DispatchLambda kind 1.
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "chat", null, new ComposableContent(-196911719, true, new DispatchLambda(this.viewModel, (byte) 1)), 254);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "inbox", null, ComposableSingletons.inboxScreen, 254);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "me", null, ComposableSingletons.meScreen, 254);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "vault", null, ComposableSingletons.vaultScreen, 254);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "assets", null, ComposableSingletons.assetsScreen, 254);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "assets/graph", null, ComposableSingletons.assetsGraphScreen, 254);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "assets/security", null, ComposableSingletons.assetsSecurityScreen, 254);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "assets/settings", null, ComposableSingletons.assetsSettingsScreen, 254);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "assets/detail/{id}", Lists.singletonList(LongPacker.navArgument(new RouteArgumentLambda((byte) 29), "id")), ComposableSingletons.assetDetailScreen, 252);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "assets/edit/{id}", Lists.singletonList(LongPacker.navArgument(new DispatchFunction2((byte) 0), "id")), ComposableSingletons.assetEditScreen, 252);
                // Two arguments are given through listOf over an array, in the same order as their
                // placeholders in the route.
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "doc/{id}?owner={owner}", Lists.listOf((Object[]) new NamedNavArgument[]{LongPacker.navArgument(new DispatchFunction2((byte) 1), "id"), LongPacker.navArgument(new DispatchFunction2((byte) 2), "owner")}), ComposableSingletons.docScreen, 252);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "people", null, ComposableSingletons.peopleScreen, 254);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "person/{id}?family={family}", Lists.listOf((Object[]) new NamedNavArgument[]{LongPacker.navArgument(new DispatchFunction2((byte) 3), "id"), LongPacker.navArgument(new DispatchFunction2((byte) 4), "family")}), ComposableSingletons.personScreen, 252);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "finance", null, ComposableSingletons.financeScreen, 254);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "mood", null, ComposableSingletons.moodScreen, 254);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "health", null, ComposableSingletons.healthScreen, 254);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "diet", null, ComposableSingletons.dietScreen, 254);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "notes", null, ComposableSingletons.notesScreen, 254);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "note/{id}", Lists.singletonList(LongPacker.navArgument(new DispatchFunction2((byte) 5), "id")), ComposableSingletons.noteScreen, 252);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "reminders", null, ComposableSingletons.remindersScreen, 254);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "goal/{id}", Lists.singletonList(LongPacker.navArgument(new DispatchFunction2((byte) 6), "id")), ComposableSingletons.goalScreen, 252);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "repayments", null, ComposableSingletons.repaymentsScreen, 254);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "plan/new/{kind}", Lists.singletonList(LongPacker.navArgument(new DispatchFunction2((byte) 7), "kind")), ComposableSingletons.planNewScreen, 252);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "plan/edit/{id}", Lists.singletonList(LongPacker.navArgument(new RouteArgumentLambda((byte) 26), "id")), ComposableSingletons.planEditScreen, 252);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "plan/{id}", Lists.singletonList(LongPacker.navArgument(new RouteArgumentLambda((byte) 27), "id")), ComposableSingletons.planScreen, 252);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "memories", null, ComposableSingletons.memoriesScreen, 254);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "persona", null, ComposableSingletons.personaScreen, 254);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "permissions", null, ComposableSingletons.permissionsScreen, 254);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "audit", null, ComposableSingletons.auditScreen, 254);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "model", null, ComposableSingletons.modelScreen, 254);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "model/{id}", Lists.singletonList(LongPacker.navArgument(new RouteArgumentLambda((byte) 28), "id")), ComposableSingletons.modelDetailScreen, 252);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "data", null, ComposableSingletons.dataScreen, 254);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "profile", null, ComposableSingletons.profileScreen, 254);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "welcome", null, ComposableSingletons.welcomeScreen, 254);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "push", null, ComposableSingletons.pushScreen, 254);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "data-sources", null, ComposableSingletons.dataSourcesScreen, 254);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "connectors", null, ComposableSingletons.connectorsScreen, 254);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "sync?phrase={phrase}", Lists.singletonList(LongPacker.navArgument(new PhraseArgumentLambda((byte) 6), "phrase")), ComposableSingletons.syncScreen, 252);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "account", null, ComposableSingletons.accountScreen, 254);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "settings", null, ComposableSingletons.settingsScreen, 254);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "family", null, ComposableSingletons.familyScreen, 254);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "family/create", null, ComposableSingletons.familyCreateScreen, 254);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "family/invite", null, ComposableSingletons.familyInviteScreen, 254);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "family/join", null, ComposableSingletons.familyJoinScreen, 254);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "family/claim", null, ComposableSingletons.familyClaimScreen, 254);
                // Registered without an argument list although the route contains {uid}, so no
                // argument declaration for uid is attached here.
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "family/member/{uid}", null, ComposableSingletons.familyMemberScreen, 254);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "family/sync", null, ComposableSingletons.familySyncScreen, 254);
                ComposeUtils.appendAnalyticsEvent(navGraphBuilder, "family/queue", null, ComposableSingletons.familyQueueScreen, 254);
                return Unit2.INSTANCE;
            }
            case 1: {
                // Unboxing throws NullPointerException for a null argument.
                boolean confirmed = (Boolean) obj;
                MutableStateFlow pending = this.viewModel.pending;
                kotlin.Pair value = (kotlin.Pair) pending.getValue();
                // A null pending value means nothing awaits confirmation and the call does
                // nothing; the pair is cleared before the answer is acted on, so a second call for
                // the same pair finds null and does nothing.
                if (value != null) {
                    pending.setValue(null);
                    if (confirmed) {
                        // Only a true answer launches ChatViewModelTask kind 2 in the view model's
                        // scope with the saved pair; false just discards it.
                        CoroutineLauncher.launch(ViewModelScopes.get(this.viewModel), null, null, new ChatViewModelTask(this.viewModel, value, null, (byte) 2), 3);
                    }
                }
                return Unit2.INSTANCE;
            }
            default: {
                // Removes the item at the given index.
                int removeIndex = (Integer) obj;
                MutableStateFlow items = this.viewModel.items;
                Iterable value = (Iterable) items.getValue();
                // Builds a fresh list instead of editing the current value, so the flow receives a
                // new object rather than one changed under its collectors. For items [a, b, c] and
                // index 1 the result is [a, c]; an index below 0 or past the end copies every
                // item.
                ArrayList list = new ArrayList();
                int index = 0;
                for (Object item : value) {
                    int next = index + 1;
                    // index turns negative only when counting overflows int, which is reported
                    // through Lists.throwIndexOverflow; throw null ends the branch should that
                    // call return.
                    if (index < 0) {
                        Lists.throwIndexOverflow();
                        throw null;
                    }
                    if (index != removeIndex) {
                        list.add(item);
                    }
                    index = next;
                }
                // Runs even when nothing was removed, setting an equal copy of the old contents.
                items.setValue(list);
                return Unit2.INSTANCE;
            }
        }
    }
}
