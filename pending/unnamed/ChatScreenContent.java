/*
 * Appends the rows of a lazy list for one of two screens, chosen by stateIndex, which each
 * constructor fixes. Mode 0 builds a chat screen from a v22, its linked people, entries and
 * footer. Mode 1 builds a provider and model list from remote config entries and Settings2. The
 * fields are shared slots: savedA to savedF hold different types in each mode, and l casts them
 * back to match the constructor that filled them. Each row goes in through da3.b0 with an optional
 * key and a qy0 that wraps a fixed integer and the row object, so rows appear in call order.
 */
package unnamed;

import ai.welneren.data.db.PersonEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChatScreenContent implements ef2 {
	/**
	 * Is 0 only for the first constructor and 1 for the second. In l, any value other than 0 runs
	 * the provider-list branch.
	 */
	public final byte stateIndex;
	public final Object savedA;
	public final ChatNavigator scope;
	public final Object savedB;
	public final MutableState2 people;
	public final Object savedC;
	public final MutableState2 selectedGroupId;
	public final MutableState2 primaryState;
	public final MutableState2 secondaryState;
	public final Object savedD;
	public final Object savedE;
	public final Object savedF;

	public ChatScreenContent(v22 screen, ChatNavigator navigator, MutableState2 pairsState, MutableState2 peopleState, String chatId, MutableState2 groupState, MutableState2 primary, List items, Map itemMap, MutableState2 secondary, MutableState2 footer) {
		this.stateIndex = 0;
		this.savedA = screen;
		this.scope = navigator;
		this.savedB = pairsState;
		this.people = peopleState;
		this.savedD = chatId;
		this.selectedGroupId = groupState;
		this.primaryState = primary;
		this.savedE = items;
		this.savedF = itemMap;
		this.secondaryState = secondary;
		this.savedC = footer;
	}

	public ChatScreenContent(RemoteConfigEntry current, ArrayList providers, Settings2 settings, MutableState2 modelsState, MutableState2 queryState, ChatNavigator navigator, MutableState2 primary, MutableState2 secondary, d61 coroutineScope, AppServices services, ef2 onEvent) {
		this.stateIndex = 1;
		this.savedA = current;
		this.savedB = providers;
		this.savedC = settings;
		this.people = modelsState;
		this.selectedGroupId = queryState;
		this.scope = navigator;
		this.primaryState = primary;
		this.secondaryState = secondary;
		this.savedD = coroutineScope;
		this.savedE = services;
		this.savedF = onEvent;
	}

	@Override
	public final Object l(Object p1) {
		Unit2 unit = Unit2.a;
		switch (stateIndex) {
			case 0: {
				v22 screen = (v22) savedA;
				jj5 pairsState = (jj5) savedB;
				String chatId = (String) savedD;
				List items = (List) savedE;
				Map itemMap = (Map) savedF;
				MutableState2 footer = (MutableState2) savedC;
				androidx.compose.foundation.lazy.LazyListScope list = (androidx.compose.foundation.lazy.LazyListScope) p1;
				String title = screen.i;
				List entries = screen.c;
				// The title header row appears only when screen.i is non-null.
				if (title != null) {
					pt header = new pt(title, (byte) 2);
					da3.b0(list, null, new qy0(-804507278, true, header), 3);
				}
				// The notice row is added only when screen.e is null.
				if (screen.e == null) {
					sv notice = new sv(scope, (byte) 11);
					da3.b0(list, null, new qy0(530951661, true, notice), 3);
				}
				// For each ln3 pair, the people list is scanned twice, matching PersonEntity.n
				// against link.a and then link.b with LocaleOps.s. The first match in list order
				// wins.
				Iterator pairs = ((List) pairsState.getValue()).iterator();
				MutableState2 peopleState = people;
				while (pairs.hasNext()) {
					ln3 link = (ln3) pairs.next();
					PersonEntity first = null;
					for (Object candidate : (List) peopleState.getValue()) {
						if (LocaleOps.s(((PersonEntity) candidate).n, link.a)) {
							first = (PersonEntity) candidate;
							break;
						}
					}
					PersonEntity second = null;
					for (Object candidate : (List) peopleState.getValue()) {
						if (LocaleOps.s(((PersonEntity) candidate).n, link.b)) {
							second = (PersonEntity) candidate;
							break;
						}
					}
					// The pair row is added only when both people were found, so a link to an
					// unknown person is skipped. The row is keyed by link.a().
					if (first != null && second != null) {
						String key = link.a();
						zx0 row = new zx0(link, first, second, (byte) 9);
						da3.b0(list, key, new qy0(-1799048056, true, row), 2);
					}
				}
				da3.b0(list, null, l46.j, 3);
				Collection collection;
				// Empty entries give the l46.k row instead of the section. collection is always
				// the same list as entries, so the toggle and details rows below also need a
				// non-empty list. Three entries give section, toggle and details; zero entries
				// give only l46.k.
				if (entries.isEmpty()) {
					da3.b0(list, null, l46.k, 3);
					collection = entries;
				} else {
					collection = entries;
					n22 section = new n22(screen, chatId, selectedGroupId, peopleState, (byte) 1);
					da3.b0(list, null, new qy0(1467347309, true, section), 3);
				}
				if (!collection.isEmpty()) {
					jw toggle = new jw(primaryState, (byte) 6);
					da3.b0(list, null, new qy0(313192037, true, toggle), 3);
				}
				if (!collection.isEmpty()) {
					o22 details = new o22(items, itemMap, secondaryState, (byte) 1);
					da3.b0(list, null, new qy0(1261681766, true, details), 3);
				}
				// The actions and footer rows are added in every case and close the list.
				sv actions = new sv(scope, (byte) 12);
				da3.b0(list, null, new qy0(-43807799, true, actions), 3);
				jw footerItem = new jw(footer, (byte) 7);
				da3.b0(list, null, new qy0(904681930, true, footerItem), 3);
				return unit;
			}
			default: {
				RemoteConfigEntry current = (RemoteConfigEntry) savedA;
				ArrayList providers = (ArrayList) savedB;
				Settings2 settings = (Settings2) savedC;
				d61 coroutineScope = (d61) savedD;
				AppServices services = (AppServices) savedE;
				ef2 onEvent = (ef2) savedF;
				androidx.compose.foundation.lazy.LazyListScope list = (androidx.compose.foundation.lazy.LazyListScope) p1;
				da3.b0(list, null, fy2.e, 3);
				// The current-provider row appears only when a current entry was passed in.
				if (current != null) {
					rp3 currentItem = new rp3(current, settings, (byte) 0);
					da3.b0(list, null, new qy0(-1482424127, true, currentItem), 3);
				}
				da3.b0(list, null, fy2.f, 3);
				MutableState2 modelsState = people;
				int size = ((List) modelsState.getValue()).size();
				MutableState2 queryState = selectedGroupId;
				// The search row appears only when more than 8 models are loaded: 9 models show
				// it, 8 do not.
				if (size > 8) {
					jw search = new jw(queryState, (byte) 12);
					da3.b0(list, null, new qy0(1360473528, true, search), 3);
				}
				// Collects every provider's id field a in list order, then turns the ids into
				// idSet for lookups.
				ArrayList ids = new ArrayList(CollectionFunctions.h0(providers, 10));
				int count = providers.size();
				int index = 0;
				while (index < count) {
					Object provider = providers.get(index);
					index++;
					ids.add(((RemoteConfigEntry) provider).a);
				}
				Set idSet = CollectionUtils.h1(ids);
				List allProviders = ModelProviders.a;
				List models = (List) modelsState.getValue();
				String active = settings.activeProvider;
				// The active provider counts as selected only if it is one of the listed
				// providers. If activeProvider is not in idSet, null is passed.
				String selected = !idSet.contains(active) ? null : active;
				String query = (String) queryState.getValue();
				// Grouping receives the models, the provider ids, the selection, the current query
				// text and whether bt4.a() equals ct4.CN.
				ArrayList groups = ModelProviders.h(models, idSet, selected, query, bt4.a() == ct4.CN);
				// When grouping finds nothing, a single row built from the query state is shown.
				if (groups.isEmpty()) {
					jw empty = new jw(queryState, (byte) 13);
					da3.b0(list, null, new qy0(1542206777, true, empty), 3);
				}
				int groupCount = groups.size();
				int groupIndex = 0;
				while (groupIndex < groupCount) {
					Object item = groups.get(groupIndex);
					groupIndex++;
					g74 group = (g74) item;
					gc4 header = (gc4) group.U;
					Iterable members = (List) group.V;
					// Each group header is keyed "group-" plus header.U, and each entry row is
					// keyed by its id a. Compose lazy lists need keys to be unique across the
					// whole list.
					String groupKey = "group-".concat(header.U);
					qq headerItem = new qq(header, (byte) 11);
					da3.b0(list, groupKey, new qy0(-102641507, true, headerItem), 2);
					for (RemoteConfigEntry entry : (Iterable<RemoteConfigEntry>) members) {
						String id = entry.a;
						zx0 row = new zx0(settings, entry, scope, (byte) 14);
						da3.b0(list, id, new qy0(-1346123249, true, row), 2);
					}
				}
				// The trailing rows are always added, in this order: actions, fy2.g, the primary
				// and secondary sp3 rows (flag 0 and 1), then the services row.
				sv actions = new sv(scope, (byte) 18);
				da3.b0(list, null, new qy0(781176862, true, actions), 3);
				da3.b0(list, null, fy2.g, 3);
				sp3 primaryItem = new sp3(settings, modelsState, primaryState, (byte) 0);
				da3.b0(list, null, new qy0(1144643360, true, primaryItem), 3);
				sp3 secondaryItem = new sp3(settings, modelsState, secondaryState, (byte) 1);
				da3.b0(list, null, new qy0(1326376609, true, secondaryItem), 3);
				c93 servicesItem = new c93(settings, coroutineScope, services, onEvent, (byte) 12);
				da3.b0(list, null, new qy0(1508109858, true, servicesItem), 3);
				return unit;
			}
		}
	}
}
