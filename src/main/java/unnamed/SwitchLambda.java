/*
 * Packs many one-argument callbacks into a single ef2. switchField, fixed at construction, picks
 * which branch of l runs; captured0 and captured1 are the captured values and p1 is the call
 * argument. Most branches insert a captured entity through a DAO adapter on the qz4 connection
 * passed as p1, returning either o66.a or the adapter's result. Case 16 sets an rt3 state to false
 * and forwards a string. The default branch edits DataStore preferences to delete a custom
 * provider and clear the provider settings that point to it.
 */
package unnamed;

import ai.welneren.data.db.MoodEntity;
import ai.welneren.data.db.NoteEntity;
import ai.welneren.data.db.PersonEntity;
import ai.welneren.data.db.PlanEntryEntity;
import ai.welneren.data.db.ProfileEntryEntity;
import ai.welneren.data.db.ReminderEntity;
import ai.welneren.data.db.SyncDeviceEntity;
import ai.welneren.data.settings.CustomProvider;

import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class SwitchLambda implements ef2 {
    /**
     * Only the listed case values have their own branch. Any other byte, 1 or 2 for example, runs
     * the default branch, which casts captured0 to String and captured1 to ModelService.
     */
    public final byte switchField;
    public final Object captured0;
    public final Object captured1;

    public SwitchLambda(Object captured0, Object captured1, byte switchField) {
        this.switchField = switchField;
        this.captured0 = captured0;
        this.captured1 = captured1;
    }

    @Override
    public final Object l(Object p1) {
        switch (switchField) {
            case 0: {
                ActionLogDao dao = (ActionLogDao) captured0;
                ProfileEntryEntity entity = (ProfileEntryEntity) captured1;
                qz4 connection = (qz4) p1;
                // Returns o66.a and drops any insert result, unlike the branches that return the
                // adapter's value.
                dao.insertAdapter.insert(connection, entity);
                return o66.a;
            }
            case 3: {
                MoodsRepository dao = (MoodsRepository) captured0;
                MoodEntity entity = (MoodEntity) captured1;
                qz4 connection = (qz4) p1;
                return dao.moodsHelper.insertAndReturnId(connection, entity);
            }
            case 10: {
                NoteDao dao = (NoteDao) captured0;
                NoteEntity entity = (NoteEntity) captured1;
                qz4 connection = (qz4) p1;
                return dao.insertAdapter.Z(connection, entity);
            }
            case 16: {
                ef2 onValue = (ef2) captured0;
                rt3 expanded = (rt3) captured1;
                String value = (String) p1;
                // The state is set to false before the callback runs, so onValue already sees it
                // false.
                expanded.setValue(Boolean.FALSE);
                onValue.l(value);
                return o66.a;
            }
            case 17: {
                PersonDao dao = (PersonDao) captured0;
                PersonEntity entity = (PersonEntity) captured1;
                qz4 connection = (qz4) p1;
                return dao.mapper.Z(connection, entity);
            }
            case 18: {
                PlanDao dao = (PlanDao) captured0;
                PlanEntryEntity entity = (PlanEntryEntity) captured1;
                qz4 connection = (qz4) p1;
                return dao.insertAdapter.insertAndReturnId(connection, entity);
            }
            case 20: {
                PreferenceDao dao = (PreferenceDao) captured0;
                androidx.work.impl.model.Preference entity = (androidx.work.impl.model.Preference) captured1;
                qz4 connection = (qz4) p1;
                dao.insertAdapter.L(connection, entity);
                return o66.a;
            }
            case 23: {
                ReminderDao dao = (ReminderDao) captured0;
                ReminderEntity entity = (ReminderEntity) captured1;
                qz4 connection = (qz4) p1;
                return dao.insertAdapter.Z(connection, entity);
            }
            case 24: {
                SyncDeviceDao dao = (SyncDeviceDao) captured0;
                SyncDeviceEntity entity = (SyncDeviceEntity) captured1;
                qz4 connection = (qz4) p1;
                dao.insertAdapter.insert(connection, entity);
                return o66.a;
            }
            default: {
                String providerId = (String) captured0;
                ModelService service = (ModelService) captured1;
                androidx.datastore.preferences.core.MutablePreferences prefs = (androidx.datastore.preferences.core.MutablePreferences) p1;
                // Only ids that pass the "custom_" check are handled here; any other id is sent
                // with a message to h.g, and the branch returns null.
                if (KotlinStrings.u0(providerId, "custom_", false)) {
                    androidx.datastore.preferences.core.Preferences.Key customProvidersKey = SettingsKeys.customProviders;
                    DefaultJson json = DefaultJson.d;
                    kotlinx.serialization.KSerializer serializer = service.customProvidersSerializer;
                    Iterable providers = service.readCustomProviders(prefs);
                    ArrayList remaining = new ArrayList<>();
                    // Keeps every stored provider whose id differs. For stored ids custom_a and
                    // custom_b and providerId custom_a, remaining holds only custom_b, which is
                    // then serialized back under customProviders.
                    for (Object provider : providers) {
                        if (!i03.s(((CustomProvider) provider).id, providerId)) {
                            remaining.add(provider);
                        }
                    }
                    prefs.set(customProvidersKey, json.d(serializer, remaining));
                    // Deletes the four per-provider entries that ModelService.providerKey builds
                    // for this id.
                    for (String field : (List<String>) ti3.P(new String[]{"model", "base", "key_enc", "caps"})) {
                        prefs.remove(ModelService.providerKey(providerId, field));
                    }
                    androidx.datastore.preferences.core.Preferences.Key primaryKey = SettingsKeys.primaryProvider;
                    // When the primary or secondary role names the removed id, both its provider
                    // key and its model key are removed.
                    if (i03.s(prefs.get(primaryKey), providerId)) {
                        prefs.remove(SettingsKeys.primaryModel);
                        prefs.remove(primaryKey);
                    }
                    androidx.datastore.preferences.core.Preferences.Key secondaryKey = SettingsKeys.secondaryProvider;
                    if (i03.s(prefs.get(secondaryKey), providerId)) {
                        prefs.remove(SettingsKeys.secondaryModel);
                        prefs.remove(secondaryKey);
                    }
                    androidx.datastore.preferences.core.Preferences.Key defaultKey = SettingsKeys.defaultProvider;
                    // If the default role names the removed id, it is set to the fixed id ark_plan
                    // rather than removed.
                    if (i03.s(prefs.get(defaultKey), providerId)) {
                        prefs.set(defaultKey, "ark_plan");
                    }
                    androidx.datastore.preferences.core.Preferences.Key tertiaryKey = SettingsKeys.tertiaryProvider;
                    // For the tertiary and quaternary roles, only the provider key is removed
                    // here.
                    if (i03.s(prefs.get(tertiaryKey), providerId)) {
                        prefs.remove(tertiaryKey);
                    }
                    androidx.datastore.preferences.core.Preferences.Key quaternaryKey = SettingsKeys.quaternaryProvider;
                    if (i03.s(prefs.get(quaternaryKey), providerId)) {
                        prefs.remove(quaternaryKey);
                    }
                    return o66.a;
                } else {
                    h.g("not a custom provider: ".concat(providerId));
                }
                return null;
            }
        }
    }
}
