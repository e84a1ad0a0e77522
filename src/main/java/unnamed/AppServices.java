package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import ai.welneren.WelnerenApp;
import ai.welneren.data.db.AppDatabase;
import androidx.room.Room;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.SendChannel;

/**
 * The app's services, built once by WelnerenApp in onCreate and read by the screens, workers and
 * coroutines. Each service has one instance; where the files read one service under several names,
 * the fullest name comes first and the other names hold the same instance.
 */
public final class AppServices implements SpaceAppServices {
    public final WelnerenApp app;
    public final Context context;

    /** Outlives every screen: a failed job doesn't cancel the others. */
    public final ScopeWrapper scope;

    /** The HTTP client the app's services share. */
    public final u04 apiClient;

    public final AppDatabase database;
    public final AppDatabase a;
    public final AppDatabase db;

    public final ModelService modelService;
    /** The provider settings' one-time migration, which the startup runs first. */
    public final ModelService migrator;
    public final ModelService providerStore;

    public final SettingsStore settingsRepository;
    public final SettingsStore e;
    public final SettingsStore networkMonitor;
    public final SettingsStore settings;
    public final SettingsStore settingsStore;

    /** The assistant's profile (name, relation, about, notes, storage access), kept with the settings. */
    public final AssistantProfileStore assistantProfile;

    public final SecureKeyStore secureKeyStore;
    public final SecureKeyStore notificationAccess;

    /** The vault's unlocked keys: locked now, on leaving the app, and where its fields are written. */
    public final KeyVault keyVault;
    public final KeyVault vault;
    public final KeyVault toolRegistry;
    public final KeyVault assetKeyStore;
    public final KeyVault r;

    public final AccountSync cloudClient;
    public final AccountSync session;
    public final AccountSync E;
    public final AccountSync accountRepository;
    /** The account under the name the sign-in's email step reads (AuthSubmitCoroutine: accountApi.client.lookup). */
    public final AccountSync accountApi;

    /** The account's cloud connection. */
    public final CloudClient cloud;
    /** The account screen's sign-out. */
    public final AccountController controller;

    public final SyncManager cloudAccounts;
    public final SyncManager syncManager;
    public final SyncManager sync;
    /** The personal sync's key, on the sync screen. */
    public final SyncManager keys;
    /** The personal sync under the name its on/off switch turns (PlaybackToggleCoroutine). */
    public final SyncManager player;
    /** The sync under the short name the settings page reads its status by (D.x). */
    public final SyncManager D;

    public final FamilySync familySync;
    public final FamilySync family;
    public final FamilySync familyRepository;

    public final ContactLookup profiles;
    public final ContactLookup profileRepository;

    public final CloudSync cloudSync;

    public final CloudSyncManager cloudSyncManager;
    /** What the startup runs after the provider migration: the daily jobs' schedule. */
    public final CloudSyncManager initializer;

    public final HealthImportRepository sourceRegistry;
    /** Health import under the short name the settings page's data sources read its state by (F.i). */
    public final HealthImportRepository F;

    /** The family ops waiting to reach the relay, and this device's family id a join is made for. */
    public final QueueRepository queueRepository;

    /** The people store (PeopleRepository, ConnectorStore kind 16). */
    public final ConnectorStore people;

    /** The profile's summary text, saved whenever the profile entries change. */
    public final SummaryService summaryService;

    public final PhotoFileManager imageImporter;
    public final PhotoFileManager cameraLauncher;
    public final PhotoFileManager preferences;
    /** The image importer under the name the picked photos' import calls (UriBatchCoroutine). */
    public final PhotoFileManager keyResolver;

    public final AppUpdatePrompt pulseTracker;

    public final CapabilityProbeScheduler assistant;
    public final CapabilityProbeScheduler capabilityChecker;

    /** The assistant's tools (the reply loop looks them up by name). */
    public final ToolRegistry tools;
    /** The tools under the name the chat screen reads their labels (labelOf). */
    public final ToolRegistry toolLabels;

    /** The chat's reply loop (the view model sends through it). */
    public final AgentReplyHandler replyHandler;
    /** The conversations and their messages, as the reply loop stores them. */
    public final MessageStore conversations;

    /** Drafts a goal's steps through the chat model (generatePlan). */
    public final TypedHolder calendarService;

    public final ReplyGuard replyGuard;

    public final MemoryService memoryService;
    /** Today's briefing (DailyBriefingScheduler) and its push to the inbox (HealthService), which the daily morning job runs. */
    public final DailyBriefingScheduler briefingScheduler;
    public final HealthService healthService;

    public final SubscriptionService subscription;

    /** A new asset's prefill the asset editor applies once when it opens for id 0, then clears (AssetLoadLambda). */
    public AssetDraft pendingAssetDraft;

    public final PlanRepository loans;
    public final PlanRepository userCardDao;
    public final PlanRepository debts;
    /** The plans under the name the expense screen reads (observePlans, as AppUtils' loans). */
    public final PlanRepository d;
    /** The plans under the name the chat's card jobs read (find, addEvent, markPaid). */
    public final PlanRepository plans;

    /** The vault's assets and the links between them. */
    public final AssetRelationRepository cardDao;

    /** The reminders' alarms (ConnectorStore kind 2), set again at each start and each return to the app. */
    public final ConnectorStore connectorStore;
    public final ConnectorStore reminderScheduler;
    /** The reminders under the name the chat's card jobs add to. */
    public final ConnectorStore reminders;

    /** The chat cards' live data and actions (CardActionHandler): intents through the app, writes to the database. */
    public final CardActionHandler cardRenderer;

    /** Whether the stored settings have loaded (RegionPrefsUpdater's state refresh writes it). */
    public volatile boolean isReady;

    /** The app's event channel, once one is set; events sent before that are dropped. */
    public volatile SendChannel<Object> events;

    public AppServices(WelnerenApp app) {
        this.app = app;
        this.context = app;
        this.scope = ScopeFactory.create(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
        this.apiClient = new u04();
        this.database = Room.databaseBuilder(app, AppDatabase.class, "welneren.db")
                .addMigrations(AppDatabase.MIGRATIONS)
                .build();
        this.a = this.database;
        this.db = this.database;
        this.secureKeyStore = new SecureKeyStore(app);
        this.notificationAccess = this.secureKeyStore;
        this.keyVault = new KeyVault(app);
        this.vault = this.keyVault;
        this.toolRegistry = this.keyVault;
        this.assetKeyStore = this.keyVault;
        this.r = this.keyVault;
        this.modelService = new ModelService(app, new ApiKeyCipher(this.keyVault));
        this.migrator = this.modelService;
        this.providerStore = this.modelService;
        this.settingsRepository = new SettingsStore(this.modelService, this.scope);
        this.e = this.settingsRepository;
        this.networkMonitor = this.settingsRepository;
        this.settings = this.settingsRepository;
        this.settingsStore = this.settingsRepository;
        this.assistantProfile = new AssistantProfileStore(this.settingsRepository);
        this.cloudClient = new AccountSync(app, this.apiClient, this.scope, this.modelService);
        this.session = this.cloudClient;
        this.E = this.cloudClient;
        this.accountRepository = this.cloudClient;
        this.accountApi = this.cloudClient;
        this.cloud = this.cloudClient.getCloud();
        this.cloudAccounts = new SyncManager(app, this.database, this.apiClient, this.scope);
        this.syncManager = this.cloudAccounts;
        this.sync = this.cloudAccounts;
        this.keys = this.cloudAccounts;
        this.player = this.cloudAccounts;
        this.D = this.cloudAccounts;
        this.familySync = this.cloudAccounts.familySync;
        this.family = this.familySync;
        this.cloudClient.followFamily(this.familySync.state);
        this.familySync.setMembership(new FamilyMembership(this.cloudClient));
        this.familySync.getMembership().follow(this.familySync);
        this.controller = new AccountController(this.cloudClient, this.database, this.familySync);
        this.familyRepository = this.familySync;
        this.profiles = new ContactLookup(this.database, this.familySync);
        this.profileRepository = this.profiles;
        this.queueRepository = new QueueRepository(this.familySync, this.scope);
        this.people = new ConnectorStore(this.database, this.familySync.familyStore, this.scope);
        this.summaryService = new SummaryService();
        this.cloudSync = new CloudSync(app, this.database, this.scope);
        this.cloudSyncManager = new CloudSyncManager(app, this.database, this.secureKeyStore, this.profiles);
        this.initializer = this.cloudSyncManager;
        this.sourceRegistry = new HealthImportRepository(app, this.database, "health", this.scope);
        this.F = this.sourceRegistry;
        this.imageImporter = new PhotoFileManager(app);
        this.cameraLauncher = this.imageImporter;
        this.preferences = this.imageImporter;
        this.keyResolver = this.imageImporter;
        // The pulse client's requests don't read its tag; they go to the update service that the "server" entry of the
        // update prompt's preferences names, else to the given one.
        SharedPreferences pulse = app.getSharedPreferences("pulse", 0);
        TaggedDelegate pulseClient = new TaggedDelegate(this.apiClient, (byte) 9);
        pulseClient.server = pulse.getString("server", pulseClient.server);
        this.pulseTracker = new AppUpdatePrompt(new PrefsStore(pulse), this.scope, pulseClient);
        this.assistant = new CapabilityProbeScheduler(this.modelService, this.scope, this.settingsRepository);
        this.capabilityChecker = this.assistant;
        this.memoryService = new MemoryService(this.database);
        this.tools = new ToolRegistry(app, this);
        this.toolLabels = this.tools;
        this.replyHandler = new AgentReplyHandler(this);
        this.conversations = this.replyHandler.getMessageRepository();
        this.calendarService = new TypedHolder(
                new ChatRequestBuilder(this.apiClient, this.modelService::getCurrentConnection), (byte) 0);
        this.briefingScheduler = new DailyBriefingScheduler(this.database,
                new ChatRequestBuilder(this.apiClient, this.modelService::getCurrentConnection), this.memoryService, new ConnectivityMonitor(app));
        this.healthService = new HealthService(this.database,
                new ChatRequestBuilder(this.apiClient, this.modelService::getCurrentConnection), this.memoryService, this.settingsRepository, this.briefingScheduler, this.secureKeyStore);
        this.replyGuard = new ReplyGuard(app);
        this.subscription = new SubscriptionService(this.cloudClient, this.scope);
        this.subscription.follow(this.cloudAccounts, this.scope);
        this.cloudAccounts.followAccount(this.cloudClient);
        this.loans = new PlanRepository(this.database);
        this.userCardDao = this.loans;
        this.debts = this.loans;
        this.d = this.loans;
        this.plans = this.loans;
        this.cardDao = new AssetRelationRepository(this.database);
        this.connectorStore = new ConnectorStore(app, this.database);
        this.reminderScheduler = this.connectorStore;
        this.reminders = this.connectorStore;
        this.cardRenderer = new CardActionHandler(this.database, new TaggedDelegate(app, (byte) 0), this.connectorStore, this.profiles);
    }

    /**
     * After the data changed (a restore, a plan or a reminder applied, people copied or deleted): the reminders'
     * alarms are set again, in the app's scope (the coroutines that call it don't wait for it).
     */
    public void refresh() {
        CoroutineLauncher.launch(this.scope, null, null, (scope, continuation) -> ConnectorStore.scheduleRemindersNow(this.connectorStore, (Continuation<? super Unit>) continuation), 3);
    }
}
