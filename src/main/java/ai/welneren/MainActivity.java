/*
 * Builds the app's only visible screen and routes whatever launched it. The constructor registers
 * a permission-result callback before the lifecycle starts, and onCreate picks light or dark mode,
 * handles the launch intent, may ask for notification permission, and installs or reuses the
 * Compose root. handleIntent, called from onCreate and onNewIntent, sorts intents into three
 * paths: an OAuth redirect, a share to the app, or an assistant prompt that is published through
 * pendingRequest. onStart and onStop mark the app as foreground or background in the shared
 * ActivityLifecycleState under its lock, and onStart also launches the sync, profile,
 * health-import and probe jobs.
 */
package ai.welneren;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.LinkedHashMap;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.AtomicReference;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import unnamed.AccountSync;
import unnamed.ActivityCallbackB;
import unnamed.ActivityLifecycleState;
import unnamed.AppCompatStateSaver;
import unnamed.AppServices;
import unnamed.AppUiUtils;
import unnamed.AssetLookup;
import unnamed.AssistantInput;
import unnamed.BackgroundDispatcher;
import unnamed.BlockingUtils;
import unnamed.CapabilityProbeScheduler;
import unnamed.CheckHelper;
import unnamed.ComponentActivity2;
import unnamed.ComposableContent;
import unnamed.ComposerSetters;
import unnamed.ContinuationWorker;
import unnamed.CoroutineLauncher;
import unnamed.DeepLinkRouter;
import unnamed.DispatchLambda;
import unnamed.DispatcherSet;
import unnamed.EdgeToEdgeHolder;
import unnamed.ForegroundMain;
import unnamed.HealthImportRepository;
import unnamed.IllegalStateThrower;
import unnamed.IntentJob;
import unnamed.LayoutDefaults;
import unnamed.LifecycleBinding;
import unnamed.LifecycleOwnerLookup;
import unnamed.LifecycleState;
import unnamed.LocaleResolver;
import unnamed.MainActivityHelper;
import unnamed.ObservableValue;
import unnamed.OnConfigChangeView;
import unnamed.PermissionLauncher;
import unnamed.ProfileJob;
import unnamed.ProfileLoadSuspend;
import unnamed.ResultAdapter;
import unnamed.ResultLauncherCallback;
import unnamed.ResultRegistry;
import unnamed.RetryJob;
import unnamed.SavedStateLookup;
import unnamed.Settings2;
import unnamed.SettingsState;
import unnamed.StartJob;
import unnamed.StateHolder;
import unnamed.StatusBarApi28;
import unnamed.StatusBarApi29;
import unnamed.StatusBarApi30;
import unnamed.StatusBarApi35;
import unnamed.StatusBarStyle;
import unnamed.SyncManager;
import unnamed.Theme;
import unnamed.ThemeAttributes;
import unnamed.ThemeChoice;
import unnamed.ThemeMode;
import unnamed.ThemeStyle;
import unnamed.ValuePair;
import unnamed.ViewModelLookup;
import unnamed.WindowStyleUpdater;

public final class MainActivity extends ComponentActivity2 {

    private static final MainActivityHelper Companion = new MainActivityHelper();
    /**
     * Alpha 128 of 255 is about half-transparent near-black, and lightScrim's 230 is about 90%
     * opaque white; applyDarkMode passes the pair only to its second ThemeAttributes.
     */
    public static final int darkScrim = Color.argb(128, 27, 27, 27);
    public static final int lightScrim = Color.argb(230, 255, 255, 255);
    /**
     * Stays null until the first applyDarkMode call, so that first call always styles the window;
     * after that, a call with the same mode returns at once.
     */
    public Boolean isDarkTheme;
    /**
     * Starts empty and is set by handleIntent to an AssistantInput whenever a prompt extra or an
     * ASSIST action arrives.
     */
    public final StateHolder pendingRequest;
    public final PermissionLauncher permissionLauncher;

    public MainActivity() {
        // This is registered in the constructor so it is already in place when the saved-state
        // registry is restored during onCreate.
        getSavedStateRegistry().registerSavedStateProvider("androidx:appcompat", new AppCompatStateSaver(this));
        addContextListener(new ActivityCallbackB(this));
        this.pendingRequest = AppUiUtils.newState(null);
        ResultAdapter resultAdapter = new ResultAdapter((byte) 4);
        IllegalStateThrower illegalStateThrower = new IllegalStateThrower();
        ResultRegistry activityResultRegistry = this.resultRegistry;
        // Each instance takes a fresh key from the shared counter: if the counter reads 3, the key
        // is "activity_rq#3" and the counter moves to 4.
        String str = "activity_rq#" + this.nextRequestCode.getAndIncrement();
        LinkedHashMap linkedHashMap = activityResultRegistry.bindings;
        Lifecycle lifecycle = getLifecycle();
        // Registration must happen before STARTED, because the callback is attached as a lifecycle
        // observer. Doing it in the constructor always satisfies this.
        if (lifecycle.getCurrentState().compareTo(LifecycleState.STARTED) >= 0) {
            throw new IllegalStateException(("LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.getCurrentState() + ". LifecycleOwners must call register before they are STARTED.").toString());
        }
        activityResultRegistry.registerKey(str);
        // Reuses an existing binding for this key, if there is one, so that all observers for the
        // key stay in one list.
        LifecycleBinding lifecycleBinding = (LifecycleBinding) linkedHashMap.get(str);
        if (lifecycleBinding == null) {
            lifecycleBinding = new LifecycleBinding(lifecycle);
        }
        ResultLauncherCallback resultLauncherCallback = new ResultLauncherCallback(activityResultRegistry, str, illegalStateThrower, resultAdapter);
        lifecycleBinding.lifecycle.addObserver(resultLauncherCallback);
        lifecycleBinding.observers.add(resultLauncherCallback);
        linkedHashMap.put(str, lifecycleBinding);
        // This launcher shares the key and adapter with the callback above, so results of launch
        // calls come back through that callback.
        this.permissionLauncher = new PermissionLauncher(activityResultRegistry, str, resultAdapter, (byte) 0);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // The cached locale is cleared before the superclass handles the new configuration, so
        // that later lookups recompute it from the new settings.
        LocaleResolver.cached = null;
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        ThemeChoice themeChoice;
        LocaleResolver.cached = null;
        super.onCreate(bundle);
        AppServices container = ((WelnerenApp) getApplication()).getContainer();
        if (Build.VERSION.SDK_INT >= 31) {
            themeChoice = ThemeChoice.SYSTEM;
        } else {
            // Below API 31, the stored appearance is loaded by blocking the calling thread until
            // the settings coroutine returns. From API 31 on, the system mode is always followed.
            themeChoice = ThemeMode.fromValue(((Settings2) BlockingUtils.runBlocking(ForegroundMain.INSTANCE, new ProfileLoadSuspend(container, null, (byte) 5))).appearance);
        }
        // Masks the night bits of uiMode and tests for night-yes, so z starts as the system's
        // current dark state.
        boolean z = (getResources().getConfiguration().uiMode & 48) == 32;
        // Ordinal 0 keeps the system value, 1 forces light and 2 forces dark. Any other ordinal
        // ends onCreate without content through throwNoBranch.
        int ordinal = themeChoice.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    CheckHelper.throwNoBranch();
                    return;
                }
                z = true;
            } else {
                z = false;
            }
        }
        applyDarkMode(z);
        // Share intents are acted on only when the bundle is null, meaning a fresh start; after a
        // recreation, such as a rotation, the same launch intent is not processed again.
        handleIntent(getIntent(), bundle == null);
        // Any throwable from init is dropped, so startup continues. The isGranted check below is
        // still made afterwards.
        try {
            container.secureKeyStore.init();
        } catch (Throwable th) {
        }
        // The notification permission exists only from API 33. It is requested whenever the key
        // store reports it as not granted.
        if (Build.VERSION.SDK_INT >= 33 && !container.secureKeyStore.isGranted()) {
            this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
        ComposableContent content = new ComposableContent(-263922016, true, new DispatchLambda(container, themeChoice, this, (byte) 14));
        // If the content frame already holds a ComposeView at index 0, the new content replaces
        // its composition instead of adding a second root view.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent((kotlin.jvm.functions.Function2) content);
        } else {
            ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent((kotlin.jvm.functions.Function2) content);
            View decorView = getWindow().getDecorView();
            // Make the activity reachable from the view tree for the composition.
            if (LifecycleOwnerLookup.find(decorView) == null) {
                decorView.setTag(2131296483, this);
            }
            if (ViewModelLookup.find(decorView) == null) {
                decorView.setTag(2131296487, this);
            }
            if (SavedStateLookup.find(decorView) == null) {
                decorView.setTag(2131296486, this);
            }
            // The owner tags are set on the decor view before setContentView attaches the
            // ComposeView, so the composition can find this activity when it attaches.
            setContentView(composeView, LayoutDefaults.wrapContent);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent, true);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The write is done under the same lock that onStop uses, so a concurrent reader never
        // sees a half-done update to inBackground and backgroundCount.
        synchronized (ActivityLifecycleState.lock) {
            ActivityLifecycleState.inBackground = false;
        }
        AppServices container = ((WelnerenApp) getApplication()).getContainer();
        SyncManager syncManager = container.cloudAccounts;
        // Only joined accounts announce, and the delay of 0 makes the announcement immediate on
        // every return to the foreground.
        if (syncManager.isJoined()) {
            syncManager.scheduleDelayedAnnounce(0L);
        }
        AccountSync accountSync = ((WelnerenApp) getApplication()).getContainer().cloudClient;
        // The StartJob runs on the background dispatcher only when needsSync reports pending work.
        // The profile and probe jobs below run on every start.
        if (accountSync.needsSync()) {
            CoroutineLauncher.launch(accountSync.scope, BackgroundDispatcher.INSTANCE, null, new StartJob(accountSync, null, (byte) 1), 2);
        }
        AppServices container2 = ((WelnerenApp) getApplication()).getContainer();
        CoroutineLauncher.launch(container2.scope, null, null, new ProfileJob(container2, this, null, (byte) 7), 3);
        HealthImportRepository healthImportRepository = ((WelnerenApp) getApplication()).getContainer().sourceRegistry;
        // The health import retry runs only while healthOn is set in the repository's current
        // settings snapshot.
        if (((SettingsState) healthImportRepository.mutableState.getValue()).healthOn) {
            CoroutineLauncher.launch(healthImportRepository.importRunner, null, null, new RetryJob(healthImportRepository, null, (byte) 27), 3);
        }
        CapabilityProbeScheduler capabilityProbeScheduler = ((WelnerenApp) getApplication()).getContainer().assistant;
        CoroutineLauncher.launch(capabilityProbeScheduler.clock, null, null, new ContinuationWorker(capabilityProbeScheduler, null, (byte) 23), 3);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // A stop caused by a configuration change, such as a rotation, is skipped, so it neither
        // counts as going to the background nor triggers onBackground.
        if (!isChangingConfigurations()) {
            synchronized (ActivityLifecycleState.lock) {
                // backgroundCount rises only on the change from foreground to background. Repeated
                // stops without a start in between add nothing.
                if (!ActivityLifecycleState.inBackground) {
                    ActivityLifecycleState.inBackground = true;
                    ActivityLifecycleState.backgroundCount++;
                }
            }
            ((WelnerenApp) getApplication()).getContainer().toolRegistry.onBackground();
        }
    }

    public final void applyDarkMode(boolean z) {
        if (CheckHelper.areEqual(this.isDarkTheme, Boolean.valueOf(z))) {
            return;
        }
        this.isDarkTheme = Boolean.valueOf(z);
        // Both attribute sets carry the same dark flag. The first uses zero for both scrim colors,
        // and the second uses the light and dark scrims.
        ThemeAttributes themeAttributes = new ThemeAttributes(0, 0, new ThemeStyle((byte) 5, z));
        ThemeAttributes themeAttributes2 = new ThemeAttributes(lightScrim, darkScrim, new ThemeStyle((byte) 6, z));
        View decorView = getWindow().getDecorView();
        StatusBarStyle statusBarStyle = EdgeToEdgeHolder.style;
        if (statusBarStyle == null) {
            // The bar style implementation is picked once per process from the API level, and then
            // cached in the static holder for all later calls.
            statusBarStyle = Build.VERSION.SDK_INT >= 35 ? new StatusBarApi35() : Build.VERSION.SDK_INT >= 30 ? new StatusBarApi30() : Build.VERSION.SDK_INT >= 29 ? new StatusBarApi29() : Build.VERSION.SDK_INT >= 28 ? new StatusBarApi28() : new StatusBarStyle();
            EdgeToEdgeHolder.style = statusBarStyle;
        }
        WindowStyleUpdater windowStyleUpdater = new WindowStyleUpdater(statusBarStyle, themeAttributes, themeAttributes2, this, decorView);
        ViewGroup viewGroup = (ViewGroup) decorView;
        int i = 0;
        // Add a hidden view that reapplies the bar style, unless one is already attached.
        while (true) {
            if (i >= viewGroup.getChildCount()) {
                Context context = viewGroup.getContext();
                OnConfigChangeView onConfigChangeView = new OnConfigChangeView(windowStyleUpdater, context);
                // The tag marks this hidden view, so the scan above finds it on the next call and
                // does not add a second one. The view is GONE and does not draw.
                onConfigChangeView.setTag(statusBarStyle);
                onConfigChangeView.setVisibility(8);
                onConfigChangeView.setWillNotDraw(true);
                viewGroup.addView(onConfigChangeView);
                break;
            }
            int i2 = i + 1;
            View childAt = viewGroup.getChildAt(i);
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            if (childAt.getTag() instanceof StatusBarStyle) {
                break;
            }
            i = i2;
        }
        // The updater is run directly as well, because the hidden view only reacts to later
        // changes.
        windowStyleUpdater.run();
        Window window2 = getWindow();
        statusBarStyle.apply(window2);
        Window window3 = getWindow();
        // The window background is painted with the chosen theme's background color, so areas not
        // covered by content match the mode.
        window3.setBackgroundDrawable(new ColorDrawable(AssetLookup.toArgb((z ? Theme.dark : Theme.light).background)));
    }

    public final void handleIntent(Intent intent, boolean z) {
        // Activities can be started without an intent, so null ends the call with nothing
        // published.
        if (intent == null) {
            return;
        }
        Uri data = intent.getData();
        if (data != null) {
            if (CheckHelper.areEqual(data.getScheme(), "welneren") && CheckHelper.areEqual(data.getHost(), "oauth") && CheckHelper.areEqual(data.getPath(), "/apple")) {
                SharedPreferences sharedPreferences = getSharedPreferences("oauth", 0);
                String queryParameter = data.getQueryParameter("state");
                // The redirect is accepted only if its state parameter equals the stored state and
                // a nonce is stored. Otherwise nothing changes.
                if (queryParameter != null && queryParameter.equals(sharedPreferences.getString("state", null))) {
                    String string = sharedPreferences.getString("nonce", null);
                    if (string == null) {
                        return;
                    }
                    // The stored state and nonce are cleared before publishing, so the same
                    // redirect cannot match a second time.
                    sharedPreferences.edit().clear().apply();
                    ObservableValue appleAuth = DeepLinkRouter.appleAuth;
                    ValuePair pair = new ValuePair(queryParameter, string);
                    // The pair is published only when no earlier pair is still waiting, and a
                    // waiting pair is left in place.
                    appleAuth.compareAndSet(null, pair);
                    return;
                }
                return;
            }
        }
        if (CheckHelper.areEqual(intent.getAction(), "android.intent.action.SEND") || CheckHelper.areEqual(intent.getAction(), "android.intent.action.SEND_MULTIPLE")) {
            // A share is skipped when it is not a fresh delivery, or when its flags include the
            // launched-from-history bit, so an old share restored from recents is not re-imported.
            if (!z || (intent.getFlags() & 1048576) != 0) {
                return;
            }
            AppServices container = ((WelnerenApp) getApplication()).getContainer();
            Lifecycle lifecycle = getLifecycle();
            AtomicReference atomicReference = lifecycle.getInternalScopeRef();
            LifecycleCoroutineScopeImpl chatSession;
            // Reuse the lifecycle's session, or create and publish one.
            outer:
            while (true) {
                chatSession = (LifecycleCoroutineScopeImpl) atomicReference.get();
                if (chatSession != null) {
                    break;
                }
                chatSession = new LifecycleCoroutineScopeImpl(lifecycle, AssetLookup.combine(ComposerSetters.newJob(), DispatcherSet.main.immediate));
                // If another thread installs a scope first, the CAS fails and the outer loop
                // starts again with that scope. Only the scope that wins is registered.
                while (!atomicReference.compareAndSet(null, chatSession)) {
                    if (atomicReference.get() != null) {
                        continue outer;
                    }
                }
                chatSession.register();
                break;
            }
            // The share job runs in the lifecycle's scope, so it is cancelled along with this
            // activity's lifecycle.
            CoroutineLauncher.launch(chatSession, null, null, new IntentJob(this, container, intent, null, (byte) 28), 3);
            return;
        }
        String stringExtra = intent.getStringExtra("prompt");
        long longExtra = intent.getLongExtra("inbox_id", -1L);
        // Only positive IDs count: the default -1 and an explicit 0 both become null, while 42
        // stays 42.
        Long l = longExtra > 0 ? longExtra : null;
        boolean z2 = CheckHelper.areEqual(intent.getAction(), "android.intent.action.ASSIST");
        // An ASSIST action publishes a request even without a prompt. In that case the text is
        // null and the assist flag is true.
        if (stringExtra != null || z2) {
            this.pendingRequest.setValue(new AssistantInput(stringExtra, z2, l, null, 24));
        }
        // The prompt is removed so that handling the same intent again, for example on recreation
        // with a bundle, does not republish it.
        intent.removeExtra("prompt");
    }
}
