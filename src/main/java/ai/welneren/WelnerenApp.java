/*
 * Sets up process-wide state when the app starts and owns the AppServices container that
 * activities fetch through getContainer. onCreate applies the stored app locale first, then
 * installs the locale and scope factories, builds the container, and starts the key store and
 * cloud sync. It then registers an observer on the sync and family tables with the database
 * invalidation tracker, schedules sync for joined accounts, and launches background coroutines for
 * service checks, first run, health import, update timing and profiles.
 */
package ai.welneren;

import android.app.Application;
import android.app.LocaleManager;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.AccountSync;
import unnamed.AppCompatLocale;
import unnamed.AppInitializer;
import unnamed.AppScope;
import unnamed.AppServices;
import unnamed.AppUpdatePrompt;
import unnamed.BackgroundDispatcher;
import unnamed.CacheEntry;
import unnamed.CardSpec;
import unnamed.InvalidationTracker;
import unnamed.CheckHelper;
import unnamed.CollectionUtils;
import unnamed.ComposerSetters;
import unnamed.CoroutineLauncher;
import unnamed.FamilyMergeSweepLambda;
import unnamed.FirstRunCoroutine;
import unnamed.HealthImportRepository;
import unnamed.IterableUtil;
import unnamed.LocaleListWrapper;
import unnamed.LocaleProvider;
import unnamed.LocaleResolver;
import unnamed.LocalizedContextHolder;
import unnamed.ProfileJob;
import unnamed.RetryJob;
import unnamed.ScopeWrapper;
import unnamed.ServiceCheckCoroutine;
import unnamed.SessionStore;
import unnamed.SettingsFactory;
import unnamed.SettingsState;
import unnamed.StringUtils;
import unnamed.SyncManager;
import unnamed.SyncSchema;
import unnamed.SyncTablesObserver;
import unnamed.TaskRunner;
import unnamed.Pair2;

public final class WelnerenApp extends Application {

    public static final int DefaultMode = 0;

    /**
     * Set once in onCreate; callers must go through getContainer.
     */
    public AppServices container;

    /**
     * getContainer throws through throwUninitialized when called before onCreate has built the
     * container, and never returns null.
     */
    public final AppServices getContainer() {
        AppServices services = this.container;
        if (services == null) {
            CheckHelper.throwUninitialized("container");
            throw null;
        }
        return services;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        LocaleResolver.cached = null;
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The application context is stored before the locale cache is cleared, so any later
        // locale lookup has a context to resolve against.
        LocalizedContextHolder.appContext = getApplicationContext();
        LocaleResolver.cached = null;
        if (Build.VERSION.SDK_INT >= 33) {
            // Hand the stored locale over to the system once, then mark it as done.
            try {
                PackageManager pm = getPackageManager();
                ComponentName componentName = new ComponentName(this, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                // On API 33 and above, the migration runs only while the metadata holder component
                // is not explicitly enabled, which makes enabling it below a run-once marker.
                if (pm.getComponentEnabledSetting(componentName) != 1) {
                    LocaleManager localeManager = getSystemService(LocaleManager.class);
                    String tag = getSharedPreferences("app_locale", 0).getString("tag", null);
                    // The stored tag is copied to the system only when the system has no app
                    // locale yet and the tag is non-blank, so a locale the user set in system
                    // settings wins.
                    if (localeManager != null && localeManager.getApplicationLocales().isEmpty() && tag != null
                            && !StringUtils.isBlank(tag)) {
                        localeManager.setApplicationLocales(LocaleList.forLanguageTags(tag));
                    }
                    // The component is enabled without killing the app. Any failure along the way
                    // is dropped, and the migration is tried again on the next start.
                    pm.setComponentEnabledSetting(componentName, 1, 1);
                }
            } catch (Throwable th) {
            }
        } else {
            String tag2 = getSharedPreferences("app_locale", 0).getString("tag", null);
            // Below API 33 there is no marker, so the stored tag is applied on every start, but
            // only while no app locale is set.
            if (tag2 != null && AppCompatLocale.getApplicationLocales().isEmpty() && !StringUtils.isBlank(tag2)) {
                AppCompatLocale.setApplicationLocales(LocaleListWrapper.forLanguageTags(tag2));
            }
        }
        // The factories are installed before the container is built.
        LocaleProvider.factory = new AppInitializer(this, (byte) 0);
        LocaleProvider.fallback = new SettingsFactory((byte) 5);
        AppScope.factory = new AppInitializer(this, (byte) 1);
        this.container = new AppServices(this);
        getContainer().secureKeyStore.init();
        getContainer().cloudSync.start();
        SyncManager cloudAccounts = getContainer().cloudAccounts;
        // Observes the titles of both table lists together, so a change in any synced or family
        // table reaches the SyncManager through one observer.
        ArrayList tables = CollectionUtils.concat(SyncSchema.syncTables, SyncSchema.familyTables);
        ArrayList arrayList = new ArrayList(IterableUtil.sizeOrDefault(tables, 10));
        int size = tables.size();
        int i = 0;
        while (i < size) {
            Object next = tables.get(i);
            i++;
            arrayList.add(((CardSpec) next).title);
        }
        String[] strArr = (String[]) arrayList.toArray(new String[0]);
        InvalidationTracker tracker = (InvalidationTracker) cloudAccounts.database.getInvalidationTracker();
        SyncTablesObserver resultHolder2 = new SyncTablesObserver(strArr, cloudAccounts);
        Map map = tracker.tableIds;
        SessionStore sessionStore = tracker.observerRegistry;
        String[] strArr2 = (String[]) resultHolder2.names;
        Pair2 resolved = sessionStore.resolveTables(strArr2);
        String[] strArr3 = (String[]) resolved.first;
        int[] iArr = (int[]) resolved.second;
        CacheEntry cacheEntry = new CacheEntry(resultHolder2, iArr, strArr3);
        ReentrantLock reentrantLock = tracker.lock;
        reentrantLock.lock();
        CacheEntry cacheEntry2;
        try {
            // When the key is absent, put returns null, so a null cacheEntry2 means this observer
            // was newly added. When present, the old entry is kept.
            cacheEntry2 = map.containsKey(resultHolder2) ? (CacheEntry) ComposerSetters.getValue(resultHolder2, map) : (CacheEntry) map.put(resultHolder2, cacheEntry);
        } finally {
            reentrantLock.unlock();
        }
        // The sweep runs only for a newly added observer, and only when the reference counts
        // report a change for its table IDs.
        if ((cacheEntry2 == null && sessionStore.refCounts.onAdded(iArr) ? 1 : 0) != 0) {
            TaskRunner.run(new FamilyMergeSweepLambda(tracker, null, (byte) 0));
        }
        // Periodic sync and the immediate announce are scheduled only for accounts already joined;
        // the service check below runs in every case.
        if (cloudAccounts.isJoined()) {
            cloudAccounts.schedulePeriodicSync();
            cloudAccounts.scheduleDelayedAnnounce(0L);
        }
        CoroutineLauncher.launch(cloudAccounts.scope, BackgroundDispatcher.INSTANCE, null, new ServiceCheckCoroutine(cloudAccounts, null, (byte) 3), 2);
        AccountSync accountSync = getContainer().cloudClient;
        CoroutineLauncher.launch(accountSync.scope, BackgroundDispatcher.INSTANCE, null, new FirstRunCoroutine(accountSync, null, (byte) 2), 2);
        HealthImportRepository healthImportRepository = getContainer().sourceRegistry;
        if (((SettingsState) healthImportRepository.mutableState.getValue()).healthOn) {
            CoroutineLauncher.launch(healthImportRepository.importRunner, null, null, new RetryJob(healthImportRepository, null, (byte) 27), 3);
        }
        AppUpdatePrompt appUpdatePrompt = getContainer().pulseTracker;
        ScopeWrapper scopeWrapper = getContainer().scope;
        // The update job runs on the background dispatcher only when timeoutNow currently reads
        // true.
        if (((Boolean) appUpdatePrompt.timeoutNow.get()).booleanValue()) {
            CoroutineLauncher.launch(scopeWrapper, BackgroundDispatcher.INSTANCE, null, new ProfileJob(appUpdatePrompt, null, (byte) 1), 2);
        }
        CoroutineLauncher.launch(getContainer().scope, null, null, new ProfileJob(this, null, (byte) 3), 3);
    }
}
