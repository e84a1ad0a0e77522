/*
 * Runs one of four account and profile jobs in a coroutine, chosen by the stage byte, with six
 * untyped slots whose meaning depends on the stage. Stage 0 sends a JSON request to the account
 * API and returns the parsed object or throws. Stage 2 writes a backup to a content Uri and
 * returns its manifest. Stage 3 fills profile form state from stored entries, and the remaining
 * stage starts account linking. invoke asks create for a fresh task holding the same slots, then
 * runs its invokeSuspend once.
 */
package unnamed;

import ai.welneren.data.EncryptedBackup;
import ai.welneren.data.db.ProfileEntryEntity;

import android.content.Context;
import android.net.Uri;

import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class CloudSyncTask extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Fixed by the constructor; it selects the branch in invoke, create and invokeSuspend.
     */
    public final byte stage;
    /**
     * Not final because create fills it with the coroutine scope after building a stage-0 task;
     * other stages set it in their constructor.
     */
    public Object arg0;
    /**
     * Stage 0 uses arg1 for the client, arg2 for the path, arg3 for the method, arg4 for the token
     * and arg5 for the body; other stages reuse the slots differently.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        byte stage = this.stage;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation2 continuation = (Continuation2) continuationArg;
        switch (stage) {
            case 0:
                return ((CloudSyncTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 1:
                ((CloudSyncTask) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((CloudSyncTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 3:
                ((CloudSyncTask) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            default:
                ((CloudSyncTask) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        byte stage = this.stage;
        Object arg5 = this.arg5;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;

        switch (stage) {
            case 0: {
                // The stage-0 constructor takes the body before the token, matching their arg5 and
                // arg4 slots.
                CloudSyncTask coroutine = new CloudSyncTask((AccountApi) arg1, (String) arg2, (String) arg3, (JsonObject) arg5, (String) arg4, continuation);
                coroutine.arg0 = obj;
                return coroutine;
            }
            case 2:
                return new CloudSyncTask((Context) this.arg0, (Uri) arg1, (BackupPayload) arg4, (String) arg2, (String) arg3, (MutableState2) arg5, continuation);
            case 3:
                return new CloudSyncTask((MutableState2) this.arg0, (Map) arg1, (MutableState2) arg2, (DatePickerInputState) arg3, (MutableState2) arg4, (MutableState2) arg5, continuation, (byte) 3);
            default:
                // Any stage other than 0, 2 and 3 builds a stage-4 task.
                return new CloudSyncTask((MutableState2) this.arg0, (SpaceAppServices) arg1, (CoroutineScope) arg2, (MutableState2) arg3, (MutableState2) arg4, (Function1) arg5, continuation, (byte) 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object output) {
        AccountApi client;
        JsonObject body;
        String path;
        String method;
        String token;

        try {
            byte stage = this.stage;
            Unit unit = Unit.INSTANCE;
            switch (stage) {
                case 0: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.arg0;
                    // Rethrows if the resumed value is a failure result.
                    ResultKt.throwOnFailure(output);
                    okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
                    client = (AccountApi) this.arg1;
                    path = (String) this.arg2;
                    // The URL is clientId with the path appended directly; no separator is added
                    // between them.
                    builder.url(client.clientId.concat(path));
                    method = (String) this.arg3;
                    body = (JsonObject) this.arg5;
                    // A null body sends the method with no request body; otherwise the object's
                    // JSON text is sent with AccountApi.JSON_MEDIA_TYPE.
                    builder.method(method, body != null ? okhttp3.RequestBody.create(body.toString(), AccountApi.JSON_MEDIA_TYPE) : null);
                    token = (String) this.arg4;
                    if (token != null) {
                        builder.header("Authorization", "Bearer " + token);
                    }
                    // OkHttp's execute is synchronous, so this blocks the running thread until the
                    // response arrives.
                    okhttp3.Response response = client.client.newCall(builder.build()).execute();
                    int status = response.code();
                    JsonObject parsed;
                    try {
                        okhttp3.ResponseBody responseBody = response.body();
                        String raw;
                        if (responseBody != null) {
                            raw = responseBody.string();
                        } else {
                            raw = null;
                        }
                        String text;
                        // A missing body becomes empty text, which fails to parse and so leaves
                        // parsed null.
                        if (raw == null) {
                            text = "";
                        } else {
                            text = raw;
                        }

                        Object json;
                        try {
                            // Any parse error, or JSON that is not an object, is caught as a
                            // Failure and turned into null instead of being thrown here.
                            json = JsonFactory.toObject(JsonCodec.DEFAULT.parseToJsonElement(text));
                        } catch (Throwable parseError) {
                            json = new Failure(parseError);
                        }

                        parsed = (JsonObject) (json instanceof Failure ? null : json);
                        if (!response.isSuccessful()) {
                            // A 409 with an object body throws ConflictException carrying the
                            // parsed "account" field; MapsKt.getValue throws if that key is
                            // absent.
                            if (status == 409 && parsed != null) {
                                throw new ConflictException(client.parseAccount(JsonFactory.toObject((JsonElement) kotlin.collections.MapsKt.getValue(parsed, "account"))));
                            } else {
                                // The error code comes from the body's "error" field; without it
                                // the code is "http_" plus the status, so a 500 with an unreadable
                                // body gives "http_500".
                                String error;
                                if (parsed != null) {
                                    JsonElement errorElement = (JsonElement) parsed.get("error");
                                    if (errorElement != null) {
                                        error = JsonFactory.toText(JsonFactory.toPrimitive(errorElement));
                                    } else {
                                        error = null;
                                    }
                                } else {
                                    error = null;
                                }

                                if (error == null) {
                                    error = "http_" + status;
                                }

                                throw new HttpStatusException(error, status);
                            }
                        }
                        // A success status with no object body is still an error, reported as
                        // "bad_response".
                        if (parsed == null) {
                            throw new HttpStatusException("bad_response", status);
                        }
                    } catch (Throwable throwable) {
                        // On any throw the response is closed through closeFinally before the
                        // error propagates; the normal path closes it at the end.
                        try {
                            throw throwable;
                        } finally {
                            CleanupKt.closeFinally(response, throwable);
                        }
                    }
                    response.close();
                    return parsed;
                }
                case 2: {
                    ResultKt.throwOnFailure(output);
                    Context ctx = (Context) this.arg0;
                    Uri uri = (Uri) this.arg1;
                    OutputStream stream = ctx.getContentResolver().openOutputStream(uri);
                    BackupPayload payload = (BackupPayload) this.arg4;
                    String password = (String) this.arg2;
                    String label = (String) this.arg3;
                    MutableState2 progress = (MutableState2) this.arg5;
                    EncryptedBackup.Manifest manifest;
                    try {
                        // The payload, password and label go to BackupCodec.writeBackup, which
                        // reports through a BackupProgressMessage wrapping the progress state; the
                        // manifest it returns becomes the task's result.
                        manifest = BackupCodec.INSTANCE.writeBackup(payload, stream, password, label, new BackupProgressMessage(progress));
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            CleanupKt.closeFinally(stream, error);
                        }
                    }

                    // The stream is closed on both paths: by closeFinally when writing throws, and
                    // here otherwise.
                    stream.close();
                    return manifest;
                }
                case 3: {
                    // In this stage arg0 holds the entry list, arg1 the thumbnails map, arg2 and
                    // arg4 are run-once flags, arg3 the date picker and arg5 the family flag.
                    MutableState2 addresses = (MutableState2) this.arg4;
                    MutableState2 lastOfferEmail = (MutableState2) this.arg2;
                    ResultKt.throwOnFailure(output);
                    MutableState2 remaining = (MutableState2) this.arg0;
                    Map amount = AppScreensKt.categoryLabels;
                    List categories = (List) remaining.getValue();
                    // A null entry list leaves every state unchanged.
                    if (categories != null) {
                        Map thumbnails = (Map) this.arg1;
                        for (ProfileEntryEntity entity : (List<ProfileEntryEntity>) categories) {
                            // Existing keys keep their values, so only keys not yet in thumbnails
                            // are added.
                            if (!thumbnails.containsKey(entity.key)) {
                                thumbnails.put(entity.key, entity.value);
                            }
                        }

                        // lastOfferEmail guards the birthday step, which is set true afterwards,
                        // so later runs skip it even when no birthday was found.
                        if (!(Boolean) lastOfferEmail.getValue()) {
                            BirthdayUtils birthdayUtils = BirthdayUtils.INSTANCE;
                            // Capacity comes from ComposerSetters.mapCapacity of the list size,
                            // with 10 passed as the default when the size is unknown, and is
                            // raised to at least 16.
                            int capacity = ComposerSetters.mapCapacity(IterableUtil.collectionSizeOrDefault(categories, 10));
                            if (capacity < 16) {
                                capacity = 16;
                            }

                            Map values = new LinkedHashMap(capacity);
                            for (ProfileEntryEntity entity : (List<ProfileEntryEntity>) categories) {
                                // Here a later duplicate key overwrites an earlier one, unlike the
                                // thumbnails map above, where the first value stays.
                                values.put(entity.key, entity.value);
                            }

                            BirthdayInfo birthdayFields = BirthdayUtils.parseBirthday(values);
                            // The date picker changes only when parseBirthday finds a birthday.
                            if (birthdayFields != null) {
                                ((DatePickerInputState) this.arg3).updateFromInput(birthdayFields.year, birthdayFields.month, birthdayFields.day, birthdayFields.lunar);
                            }

                            lastOfferEmail.setValue(Boolean.TRUE);
                        }

                        // addresses guards the family check the same way, so familyState is set
                        // only once.
                        if (!(Boolean) addresses.getValue()) {
                            MutableState2 familyState = (MutableState2) this.arg5;
                            // True when some "family" entry carries a non-blank value.
                            boolean hasFamily = false;
                            for (ProfileEntryEntity entity : (List<ProfileEntryEntity>) categories) {
                                if (LocaleOps.equal(entity.key, "family") && !StringUtils.isBlank(entity.value)) {
                                    hasFamily = true;
                                    break;
                                }
                            }
                            familyState.setValue(hasFamily);
                            addresses.setValue(Boolean.TRUE);
                        }
                    }
                    return unit;
                }
                default: {
                    ResultKt.throwOnFailure(output);
                    ValuePair detectedAccount = (ValuePair) ((MutableState2) this.arg0).getValue();
                    // With no detected account pair the stage does nothing.
                    if (detectedAccount == null) {
                        return unit;
                    }
                    String accountName = (String) detectedAccount.first;
                    String accountType = (String) detectedAccount.second;
                    // DeepLinkRouter.appleAuth is cleared before linking starts.
                    DeepLinkRouter.appleAuth.setValue(null);
                    CoroutineScope coroutineScope = (CoroutineScope) this.arg2;
                    MutableState2 errorState = (MutableState2) this.arg3;
                    MutableState2 progressState = (MutableState2) this.arg4;
                    SpaceAppServices spaceAppServices = (SpaceAppServices) this.arg1;
                    Function1 logOutCallback = (Function1) this.arg5;
                    PreferenceWriter writer = new PreferenceWriter(spaceAppServices, accountName, accountType, (Continuation2) null, (byte) 1);
                    // The error flag is set and progress cleared before the link job launches, and
                    // that job receives both states along with the writer.
                    errorState.setValue(Boolean.TRUE);
                    progressState.setValue(null);
                    CoroutineLauncher.launch(coroutineScope, null, null, new AccountLinkTask(writer, spaceAppServices, progressState, errorState, logOutCallback, null), 3);
                    return unit;
                }
            }
        } catch (Throwable exception) {
            // Rethrows any throwable unchanged, including checked ones, through the helper below.
            throw rethrow(exception);
        }
    }

    /**
     * Stage 0 leaves arg0 null until create stores the scope.
     */
    public CloudSyncTask(AccountApi client, String path, String method, JsonObject body, String token, Continuation2 $completion) {
        super(2, $completion);
        this.stage = 0;
        this.arg1 = client;
        this.arg2 = path;
        this.arg3 = method;
        this.arg5 = body;
        this.arg4 = token;
    }

    public CloudSyncTask(Context ctx, Uri uri, BackupPayload payload, String password, String label, MutableState2 progress, Continuation2 $completion) {
        super(2, $completion);
        this.stage = 2;
        this.arg0 = ctx;
        this.arg1 = uri;
        this.arg4 = payload;
        this.arg2 = password;
        this.arg3 = label;
        this.arg5 = progress;
    }

    /**
     * create uses this constructor for stages 3 and 4, filling the slots in argument order.
     */
    public CloudSyncTask(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Continuation2 $completion, byte stage) {
        super(2, $completion);
        this.stage = stage;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.arg3 = fourth;
        this.arg4 = fifth;
        this.arg5 = sixth;
    }

    /**
     * The unchecked cast to T lets a checked throwable leave without a throws clause; the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
