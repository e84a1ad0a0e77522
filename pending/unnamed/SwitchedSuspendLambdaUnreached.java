package unnamed;

import ai.welneren.data.settings.Caps;
import ai.welneren.sync.PairCode;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import kotlin.Unit;
import sun.misc.Unsafe;

// SwitchedSuspendLambda's kinds 1, 4-8, 11, 17, 19, 23 and 25 (its default), verbatim: nothing in the project creates them (NavigatorEffect is the
// welcome redirect, not kind 1); they wait here until their creators exist.
abstract class SwitchedSuspendLambdaUnreached {
    int kind;
    Object payload;
    Object subject;

    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 1: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((SwitchedSuspendLambda) create((Continuation2) obj2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((SwitchedSuspendLambda) create((Continuation2) obj2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                CoroutineScope scope = (CoroutineScope) obj;
                return ((SwitchedSuspendLambda) create((Continuation2) obj2, scope)).invokeSuspend(unit);
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) obj;
                return ((SwitchedSuspendLambda) create((Continuation2) obj2, scope)).invokeSuspend(unit);
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope) obj;
                return ((SwitchedSuspendLambda) create((Continuation2) obj2, scope)).invokeSuspend(unit);
            }
            case 8: {
                // Kind 8 receives a TrackedState, which becomes the subject compared in its block.
                TrackedState trackedState = (TrackedState) obj;
                return ((SwitchedSuspendLambda) create((Continuation2) obj2, trackedState)).invokeSuspend(unit);
            }
            case 11: {
                CoroutineScope scope = (CoroutineScope) obj;
                return ((SwitchedSuspendLambda) create((Continuation2) obj2, scope)).invokeSuspend(unit);
            }
            case 17: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((SwitchedSuspendLambda) create((Continuation2) obj2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 19: {
                PreferenceStore store = (PreferenceStore) obj;
                ((SwitchedSuspendLambda) create((Continuation2) obj2, store)).invokeSuspend(unit);
                return unit;
            }
            case 23: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((SwitchedSuspendLambda) create((Continuation2) obj2, scope)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((SwitchedSuspendLambda) create((Continuation2) obj2, obj)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    public final Continuation2 create(Continuation2 continuation, Object obj) {
        Object payload = this.payload;
        switch (this.kind) {
            case 1:
                return new SwitchedSuspendLambda((ChatNavigator) this.subject, (MutableState2) payload, continuation, (byte) 1);
            case 4:
                return new SwitchedSuspendLambda((Stoppable) this.subject, (Cancelable) payload, continuation, (byte) 4);
            case 5:
                return new SwitchedSuspendLambda((Throttle) this.subject, (String) payload, continuation, (byte) 5);
            case 6:
                return new SwitchedSuspendLambda((String) this.subject, (ContactsBridge) payload, continuation, (byte) 6);
            case 7: {
                SwitchedSuspendLambda lambda = new SwitchedSuspendLambda((ObservableState) payload, continuation, (byte) 7);
                lambda.subject = obj;
                return lambda;
            }
            case 8: {
                SwitchedSuspendLambda lambda = new SwitchedSuspendLambda((TrackedState) payload, continuation, (byte) 8);
                lambda.subject = obj;
                return lambda;
            }
            case 11: {
                SwitchedSuspendLambda lambda = new SwitchedSuspendLambda((String) payload, continuation, (byte) 11);
                lambda.subject = obj;
                return lambda;
            }
            case 17:
                return new SwitchedSuspendLambda((PermissionRequester) this.subject, (MutableState2) payload, continuation, (byte) 17);
            case 19: {
                SwitchedSuspendLambda lambda = new SwitchedSuspendLambda((ModelService) payload, continuation, (byte) 19);
                lambda.subject = obj;
                return lambda;
            }
            case 23:
                return new SwitchedSuspendLambda((PlaybackScreen) this.subject, (State2) payload, continuation, (byte) 23);
            default:
                return new SwitchedSuspendLambda((Context) this.subject, (MutableState2) payload, continuation, (byte) 25);
        }
    }

    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 1: {
                ResultKt.throwOnFailure(obj);
                MutableState2 mutableState2 = (MutableState2) this.payload;
                List list = BriefingCompanion.items;
                // Navigates to onboarding only after settings have loaded and show it unfinished.
                // A null value, meaning not loaded yet, does nothing.
                if ((Settings2) mutableState2.getValue() != null) {
                    Settings2 settings2 = (Settings2) mutableState2.getValue();
                    if (settings2 != null && !settings2.onboarded) {
                        ((ChatNavigator) this.subject).navigateTo("welcome");
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ResultKt.throwOnFailure(obj);
                // Both values may be null and each is skipped when null. stop always runs before
                // cancel.
                Stoppable stoppable = (Stoppable) this.subject;
                if (stoppable != null) {
                    stoppable.stop();
                }
                Cancelable cancelable = (Cancelable) this.payload;
                if (cancelable != null) {
                    cancelable.cancel(null);
                }
                return Unit.INSTANCE;
            }
            case 5:
                ResultKt.throwOnFailure(obj);
                return ((Throttle) this.subject).request((String) this.payload);
            case 6: {
                ResultKt.throwOnFailure(obj);
                // The query is trimmed first. An empty query, or a missing contacts permission,
                // returns EmptyItems without touching the resolver.
                String query = StringUtils.trim((String) this.subject).toString();
                ContactsBridge bridge = (ContactsBridge) this.payload;
                Object result;
                if (bridge.hasPermission() && query.length() != 0) {
                    ContentResolver resolver = bridge.context.getContentResolver();
                    ArrayList matches = new ArrayList<>();
                    // The query is URL-encoded as the last path segment of the contacts filter
                    // URI. Column indices 0 and 1 below follow this projection order.
                    Cursor cursor = resolver.query(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_FILTER_URI,
                            Uri.encode(query)), new String[]{"_id", "display_name"}, null, null, null);
                    if (cursor != null) {
                        try {
                            // at most 10 matching contacts
                            while (cursor.moveToNext() && matches.size() < 10) {
                                long id = cursor.getLong(0);
                                String displayName = cursor.getString(1);
                                // A null display name becomes "", so each ContactInfo always has a
                                // non-null name.
                                if (displayName == null) {
                                    displayName = "";
                                }
                                matches.add(new BoundPair(Long.valueOf(id), displayName));
                            }
                        } catch (Throwable e) {
                            Closeables.closeFinally(cursor, e);
                            throw e;
                        }
                        cursor.close();
                    }
                    ArrayList contacts = new ArrayList<>(CollectionSizes.sizeOrDefault(matches, 10));
                    result = contacts;
                    int size = matches.size();
                    int index = 0;
                    while (index < size) {
                        String[] selectionArgs = new String[1];
                        Object match = matches.get(index);
                        index++;
                        BoundPair pair = (BoundPair) match;
                        long contactId = ((Number) pair.first).longValue();
                        String name = (String) pair.second;
                        ArrayList phones = new ArrayList<>();
                        ArrayList emails = new ArrayList<>();
                        Uri uri = ContactsContract.Data.CONTENT_URI;
                        // This projection fixes the indices read below: 0 is the mimetype, 1 is
                        // data1 (the value) and 2 is data2 (the type code).
                        String[] projection = {"mimetype", "data1", "data2"};
                        selectionArgs[0] = String.valueOf(contactId);
                        // One details query runs per matched contact, with the id passed as a
                        // bound selection argument.
                        Cursor details = resolver.query(uri, projection, "contact_id = ?", selectionArgs, null);
                        // organization keeps the first non-empty organization value. birthday
                        // stays null unless a birthday event row exists, and a later birthday row
                        // overwrites an earlier one.
                        String organization = "";
                        String birthday = null;
                        if (details != null) {
                            try {
                                while (details.moveToNext()) {
                                    String value = details.getString(1);
                                    // A null value becomes "", so the blank checks below drop it
                                    // for emails and phones.
                                    if (value == null) {
                                        value = "";
                                    }
                                    String mimeType = details.getString(0);
                                    if (mimeType != null) {
                                        switch (mimeType) {
                                            case "vnd.android.cursor.item/email_v2":
                                                if (!StringUtils.isBlank(value)) {
                                                    emails.add(value);
                                                }
                                                break;
                                            case "vnd.android.cursor.item/contact_event":
                                                // event type 3 is the birthday
                                                if (details.getInt(2) == 3) {
                                                    birthday = ContactInfoCompanion.parseBirthday(value);
                                                }
                                                break;
                                            case "vnd.android.cursor.item/phone_v2":
                                                if (!StringUtils.isBlank(value)) {
                                                    // Each phone keeps its data2 type code alongside the
                                                    // number.
                                                    phones.add(new BoundPair(Integer.valueOf(details.getInt(2)), value));
                                                }
                                                break;
                                            case "vnd.android.cursor.item/organization":
                                                if (organization.length() == 0) {
                                                    organization = value;
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }
                            } catch (Throwable e) {
                                Closeables.closeFinally(details, e);
                                throw e;
                            }
                            details.close();
                        }
                        // drop phone numbers whose digits were already seen
                        HashSet seenDigits = new HashSet<>();
                        ArrayList uniquePhones = new ArrayList<>();
                        int phoneCount = phones.size();
                        int phoneIndex = 0;
                        while (phoneIndex < phoneCount) {
                            Object phone = phones.get(phoneIndex);
                            phoneIndex++;
                            String number = (String) ((BoundPair) phone).second;
                            // For example, "+1 (555) 010-0000" and "15550100000" both reduce to
                            // "15550100000", so only the first of them is kept. A number with no
                            // digits reduces to "", so only the first such number survives.
                            StringBuilder digits = new StringBuilder();
                            int length = number.length();
                            for (int k = 0; k < length; k++) {
                                char c = number.charAt(k);
                                if (Character.isDigit(c)) {
                                    digits.append(c);
                                }
                            }
                            if (seenDigits.add(digits.toString())) {
                                uniquePhones.add(phone);
                            }
                        }
                        // Duplicate emails are removed by exact text, so addresses that differ
                        // only in letter case are both kept.
                        List uniqueEmails = CollectionUtils.toList(CollectionUtils.toSet(emails));
                        contacts.add(new ContactInfo(name, organization, uniquePhones, uniqueEmails, birthday));
                    }
                } else {
                    result = EmptyItems.INSTANCE;
                }
                return result;
            }
            case 7: {
                ResultKt.throwOnFailure(obj);
                CoroutineScope scope = (CoroutineScope) this.subject;
                ObservableState observableState = (ObservableState) this.payload;
                // The previous job is taken out of the slot before the launch, so the new
                // ProfileJob receives it.
                LaunchedTask previous = (LaunchedTask) observableState.currentJob.getAndSet(null);
                AtomicReference jobRef = observableState.currentJob;
                LaunchedTask task = Launchers.launchDefault(scope, null, null, new ProfileJob(previous, observableState, null, (byte) 4), 3);
                // store the new job only while the slot is still empty
                boolean stored = false;
                // Returns true only if this task was stored. It returns false when another task
                // filled the slot first.
                while (true) {
                    if (jobRef.compareAndSet(null, task)) {
                        stored = true;
                    } else if (jobRef.get() == null) {
                        continue;
                    }
                    return stored;
                }
            }
            case 8: {
                ResultKt.throwOnFailure(obj);
                TrackedState trackedState = (TrackedState) this.subject;
                // True only when the subject is a SequencedState whose sequence is not newer than
                // the payload's. For example, sequences 4 and 5 give true, and 6 and 5 give false.
                return trackedState instanceof SequencedState
                        && ((SequencedState) trackedState).sequence <= ((SequencedState) this.payload).sequence;
            }
            case 11: {
                CoroutineScope scope = (CoroutineScope) this.subject;
                ResultKt.throwOnFailure(obj);
                String path = (String) this.payload;
                Object result;
                try {
                    BoundPair file = AccessGate.detectMimeType(ByteBufferKt.readBytes(new File(path)));
                    byte[] bytes = (byte[]) file.first;
                    // Produces "data:<mime>;base64,<bytes>". Flag 2 is Base64.NO_WRAP, so the
                    // encoded bytes contain no line breaks.
                    result = "data:" + (String) file.second + ";base64," + Base64.encodeToString(bytes, 2);
                } catch (Throwable th) {
                    result = new Failure(th);
                }
                // Any failure, such as a missing or unreadable file, yields null instead of an
                // exception.
                return result instanceof Failure ? null : result;
            }
            case 17:
                ResultKt.throwOnFailure(obj);
                // Camera permission is requested only while the status is Unknown, so a granted or
                // denied status never triggers another prompt.
                if ((PermissionStatus) ((MutableState2) this.payload).getValue() == PermissionStatus.Unknown) {
                    ((PermissionRequester) this.subject).request("android.permission.CAMERA");
                }
                return Unit.INSTANCE;
            case 19: {
                Unit unit = Unit.INSTANCE;
                ModelService modelService = (ModelService) this.payload;
                PreferenceStore store = (PreferenceStore) this.subject;
                ResultKt.throwOnFailure(obj);
                PrefKey migratedKey = AppDefs.PROVIDERS_MIGRATED;
                // The migration is guarded by PROVIDERS_MIGRATED, which is written TRUE only as
                // the last step. If anything throws midway, the flag stays unset and the whole
                // migration runs again next time.
                if (!Equality.areEqual(store.read(migratedKey), Boolean.TRUE)) {
                    String baseUrl = (String) store.read(AppDefs.LEGACY_BASE_URL);
                    String model = (String) store.read(AppDefs.LEGACY_MODEL);
                    PrefKey apiKeyKey = AppDefs.LEGACY_API_KEY;
                    CharSequence apiKey = (CharSequence) store.read(apiKeyKey);
                    // A null key and an empty key both count as "no key". A key made only of
                    // spaces still counts as present.
                    boolean apiKeyEmpty = apiKey == null || apiKey.length() == 0;
                    String altBaseUrl = (String) store.read(AppDefs.LEGACY_ALT_BASE_URL);
                    String altModel = (String) store.read(AppDefs.LEGACY_ALT_MODEL);
                    PrefKey altApiKeyKey = AppDefs.LEGACY_ALT_API_KEY;
                    CharSequence altApiKey = (CharSequence) store.read(altApiKeyKey);
                    boolean altApiKeyEmpty = altApiKey == null || altApiKey.length() == 0;
                    ArrayList customProviders = new ArrayList<>();
                    LinkedHashMap baseUrls = new LinkedHashMap<>();
                    LinkedHashMap models = new LinkedHashMap<>();
                    // A missing or blank base URL falls back to the base URL of the "ark_plan"
                    // preset.
                    if (baseUrl == null || StringUtils.isBlank(baseUrl)) {
                        baseUrl = ProviderPresets.find("ark_plan").baseUrl;
                    }
                    // The returned provider id is the key for every per-provider setting written
                    // below.
                    String providerId = CoroutineLauncher.registerProvider(customProviders, baseUrls, baseUrl);
                    // A missing model takes the preset's default model. When there is no preset or
                    // no default, the model is "".
                    if (model == null || StringUtils.isBlank(model)) {
                        ProviderPreset preset = ProviderPresets.find(providerId);
                        model = preset != null ? preset.defaultModel : null;
                        if (model == null) {
                            model = "";
                        }
                    }
                    models.put(providerId, model);
                    // A blank alternate model means there is no second provider at all. The
                    // alternate base URL and key are then ignored.
                    if (altModel == null || StringUtils.isBlank(altModel)) {
                        altModel = null;
                    }
                    String sharedKeyProvider;
                    String altProvider;
                    BoundPair altSelection;
                    if (altModel != null) {
                        if (altBaseUrl == null || StringUtils.isBlank(altBaseUrl)) {
                            altBaseUrl = "https://ark.cn-beijing.volces.com/api/v3";
                        }
                        altProvider = CoroutineLauncher.registerProvider(customProviders, baseUrls, altBaseUrl);
                        altSelection = new BoundPair(altProvider, altModel);
                        // When the alternate URL resolves to the same provider as the primary, no
                        // second key is written. Only the alternate model selection is stored.
                        if (!Equality.areEqual(altProvider, providerId)) {
                            models.putIfAbsent(altProvider, altModel);
                            // An alternate provider with its own key gets that key and
                            // ALT_KEY_PROVIDER. Otherwise altProvider is cleared, and the primary
                            // key can only be copied over through sharedKeyProvider.
                            if (!altApiKeyEmpty) {
                                sharedKeyProvider = null;
                            } else {
                                // without its own key the second provider reuses the first key
                                sharedKeyProvider = !apiKeyEmpty ? altProvider : null;
                                altProvider = null;
                            }
                        } else {
                            sharedKeyProvider = null;
                            altProvider = null;
                        }
                    } else {
                        sharedKeyProvider = null;
                        altProvider = null;
                        altSelection = null;
                    }
                    // The emptiness flags above decide whether a key is written. The value written
                    // is the raw stored string, read again here.
                    String keyProvider = !apiKeyEmpty ? providerId : null;
                    String apiKeyValue = (String) store.read(apiKeyKey);
                    String altApiKeyValue = (String) store.read(altApiKeyKey);
                    store.write(AppDefs.ACTIVE_PROVIDER, providerId);
                    if (!customProviders.isEmpty()) {
                        store.write(AppDefs.CUSTOM_PROVIDERS, HeaderJson.INSTANCE.encode(modelService.providersSerializer, customProviders));
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) baseUrls.entrySet()) {
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        store.save(ModelService.keyFor(key, "base"), value);
                    }
                    for (Map.Entry entry2 : (Set<Map.Entry>) models.entrySet()) {
                        String key = (String) entry2.getKey();
                        String value = (String) entry2.getValue();
                        // Blank models and models equal to the preset default are not saved, so
                        // the preset default keeps applying. For example, a preset default "m1"
                        // with stored model "m1" writes nothing.
                        if (!StringUtils.isBlank(value)) {
                            ProviderPreset preset = ProviderPresets.find(key);
                            if (!value.equals(preset != null ? preset.defaultModel : null)) {
                                store.save(ModelService.keyFor(key, "model"), value);
                            }
                        }
                    }
                    if (keyProvider != null && apiKeyValue != null) {
                        store.save(ModelService.keyFor(keyProvider, "key_enc"), apiKeyValue);
                        store.write(AppDefs.KEY_PROVIDER, keyProvider);
                    }
                    if (altProvider != null && altApiKeyValue != null) {
                        store.save(ModelService.keyFor(altProvider, "key_enc"), altApiKeyValue);
                        store.write(AppDefs.ALT_KEY_PROVIDER, altProvider);
                    }
                    // The shared key is written only when the target provider has no key yet, so
                    // an existing key is never overwritten.
                    if (sharedKeyProvider != null && apiKeyValue != null
                            && store.read(ModelService.keyFor(sharedKeyProvider, "key_enc")) == null) {
                        store.save(ModelService.keyFor(sharedKeyProvider, "key_enc"), apiKeyValue);
                    }
                    if (altSelection != null) {
                        String selectedProvider = (String) altSelection.first;
                        String selectedModel = (String) altSelection.second;
                        store.write(AppDefs.ALT_PROVIDER, selectedProvider);
                        store.write(AppDefs.ALT_MODEL, selectedModel);
                    }
                    String capabilityFlag = (String) store.read(AppDefs.LEGACY_CAPABILITY);
                    if (capabilityFlag != null) {
                        // Text that does not parse as a boolean is ignored. A parsed value is
                        // stored as a one-entry map from the primary model (or "") to its Caps.
                        Boolean capability = StringUtils.toBooleanOrNull(capabilityFlag);
                        if (capability != null) {
                            String storedModel = (String) models.get(providerId);
                            String capsModel = storedModel == null ? "" : storedModel;
                            PrefKey capsKey = ModelService.keyFor(providerId, "caps");
                            HeaderJson headerJson = HeaderJson.INSTANCE;
                            ValueSerializer capsSerializer = modelService.capsSerializer;
                            Map capsByModel = Collections.singletonMap(capsModel, new Caps(capability, 6));
                            store.save(capsKey, headerJson.encode(capsSerializer, capsByModel));
                        }
                    }
                    store.write(migratedKey, Boolean.TRUE);
                }
                return unit;
            }
            case 23:
                ResultKt.throwOnFailure(obj);
                // Rewinds the player to position 0 only while the sync status is active.
                if (((SyncStatus) ((State2) this.payload).getValue()).active) {
                    ((PlaybackScreen) this.subject).player.seekTo(0L);
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                Launchers.updatePermissionState((Context) this.subject, (MutableState2) this.payload);
                return Unit.INSTANCE;
        }
    }
}
