/*
 * Looks at the active and search-fallback providers in Settings2 and keeps those whose current
 * model still needs a web-search check. For each provider and model pair it launches a
 * CacheRefreshJob on clock. pendingKeys is shared across calls, so a pair whose key is already in
 * the set is not launched again. Without aiConsent the candidate list is xs1.U.
 */
package unnamed;

import ai.welneren.data.settings.Caps;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Launches capability probes for provider models that still need one.
 */
public final class CapabilityProbeScheduler {
	public static final CapabilityProbeSchedulerCompanion Companion = new CapabilityProbeSchedulerCompanion();

	public final ModelService repository;

	public final ScopeWrapper clock;

	public final SettingsStore settings;

	public final LinkedHashSet pendingKeys;

	/** Tests whether a provider's model can search the web (CacheRefreshJob kind 0). */
	public final WebSearchTool probe;

	public CapabilityProbeScheduler(ModelService repository, ScopeWrapper clock, SettingsStore settings) {
		this.repository = repository;
		this.clock = clock;
		this.settings = settings;
		this.pendingKeys = new LinkedHashSet();
		this.probe = new WebSearchTool(new u04());
	}

	public static void probeCapabilities(CapabilityProbeScheduler scheduler, Settings2 settings) {
		// The time is read once, and every searchAt age below is measured against it.
		long now = System.currentTimeMillis();
		Iterable candidates;
		if (!settings.aiConsent) {
			candidates = xs1.U;
		} else {
			// The ids come from activeProvider and searchFallback, passed through
			// CollectionUtils.g1 and then c1.
			Iterable ids = CollectionUtils.c1(CollectionUtils.g1(Mutator.raw(new String[] { settings.activeProvider, settings.searchFallback })));
			ArrayList out = new ArrayList();

			for (String id : (Iterable<String>) ids) {
				SettingEntry entry = (SettingEntry) settings.providers.get(id);
				g74 pair;
				probe: {
					if (entry != null) {
						String model = entry.b;
						RemoteConfigEntry provider = ModelProviders.findProvider(id);
						ToolProvider tool = (provider != null) ? provider.h : null;
						// A pair is probed only when its provider's tool is ToolProvider.PROBE,
						// entry.d is set and StringUtils.J0 is false for the model.
						if (tool == ToolProvider.PROBE && entry.d && !StringUtils.J0(model)) {
							Caps caps = (Caps) entry.e.get(model);
							Boolean search = (caps != null) ? caps.search : null;
							// A missing Caps entry or a null search flag leads to a probe, and
							// TRUE skips the pair. FALSE probes again only once searchAt is absent
							// or at least 21600000 ms (6 hours) old. A FALSE result from 5 hours
							// ago is skipped; one from 7 hours ago is probed.
							if (search != null) {
								if (!search.equals(Boolean.FALSE)) {
									if (search.equals(Boolean.TRUE)) {
										pair = null;
										break probe;
									}
									Logger2.e();
									return;
								}
								Long searchAt = caps.searchAt;
								if (searchAt != null && now - searchAt < 21600000L) {
									pair = null;
									break probe;
								}
							}
							pair = new g74(id, model);
						} else {
							pair = null;
						}
					} else {
						pair = null;
					}
				}

				if (pair != null) {
					out.add(pair);
				}
			}

			candidates = out;
		}

		CapabilityProbeScheduler self = scheduler;
		ArrayList jobs = new ArrayList();

		for (g74 pair : (Iterable<g74>) candidates) {
			String providerId = (String) pair.U;
			String model = (String) pair.V;
			// The key joins the provider id and model with a newline. "p1" and "m" give "p1\nm".
			String key = providerId + "\n" + model;
			boolean added;
			// The set is shared across calls, so it is updated under its own lock. A false result
			// means the pair is already tracked and nothing is launched.
			synchronized (self.pendingKeys) {
				added = self.pendingKeys.add(key);
			}

			ErrorLogger launch = null;
			if (added) {
				// Starts the CacheRefreshJob through CoroutineLauncher.i0 on clock, with the key
				// passed along.
				launch = CoroutineLauncher.i0(
					self.clock,
					null,
					null,
					new CacheRefreshJob(self, providerId, model, key, null),
					3
				);
			}

			if (launch != null) {
				jobs.add(launch);
			}
		}

	}
}
