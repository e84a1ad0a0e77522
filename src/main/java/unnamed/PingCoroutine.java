/*
 * Runs the app's network pings as a two-mode suspend lambda: mode 0 fetches and parses a remote
 * PingResult, mode 1 posts at most one usage ping per day. Both modes act only when
 * owner.timeoutNow yields true, catch every failure except CancellationException, and take the
 * client, preferences, clock, zone and stats switch from the owning AppUpdatePrompt. Mode 1 keeps
 * two preference strings, install_id and ping_day, that decide whether a ping goes out.
 */
package unnamed;

import android.content.SharedPreferences;

import java.time.Instant;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class PingCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    public final byte mode;
    public final AppUpdatePrompt owner;

    /**
     * mode selects the branch in invoke, create and invokeSuspend; create keeps 0 as 0 and turns
     * any other value into 1.
     */
    public PingCoroutine(AppUpdatePrompt prompt, Continuation2 completion, byte mode) {
        super(2, completion);
        this.mode = mode;
        this.owner = prompt;
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        byte b = this.mode;
        Unit2 unit = Unit2.INSTANCE;
        Continuation2 completion = (Continuation2) cont;
        switch (b) {
            case 0:
                // Each call builds a fresh instance through create and starts it with Unit, so
                // this instance itself is never run.
                return ((PingCoroutine) create(completion, scope)).invokeSuspend(unit);
            default:
                return ((PingCoroutine) create(completion, scope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object obj) {
        byte b = this.mode;
        AppUpdatePrompt prompt = this.owner;
        switch (b) {
            case 0:
                return new PingCoroutine(prompt, completion, (byte) 0);
            default:
                return new PingCoroutine(prompt, completion, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.mode;
        String installId = null;
        Object result = null;
        switch (b) {
            case 0:
                {
                    // Rethrows if the resumed value carries a failure, before any work starts.
                    ResultUtils.throwOnFailure(obj);
                    AppUpdatePrompt prompt = this.owner;
                    if ((Boolean) prompt.timeoutNow.get()) {
                        try {
                            ValuePair response = prompt.client.fetch();
                            int status = ((Number) response.first).intValue();
                            String body = (String) response.second;
                            // Only 2xx statuses are parsed; any other status, or a skipped fetch,
                            // returns null.
                            if (200 <= status && status < 300) {
                                result = PingResult.parse(body);
                            }
                        } catch (CancellationException e) {
                            // Cancellation is rethrown so the coroutine still stops; all other
                            // exceptions are swallowed and the result stays null.
                            throw e;
                        } catch (Exception e) {}
                    }
                    return result;
                }
            default:
                {
                    ResultUtils.throwOnFailure(obj);
                    Boolean sent;
                    // Both the timeout gate and the stats switch must hold; otherwise the result
                    // is false and preferences are not touched.
                    if ((Boolean) this.owner.timeoutNow.get() && (Boolean) this.owner.statsEnabledState.getValue()) {
                        AppUpdatePrompt prompt = this.owner;
                        // The day key is the local date, as yyyy-MM-dd, of the owner's clock in
                        // its zone, so the daily limit follows the user's calendar rather than
                        // UTC.
                        String today = Instant.ofEpochMilli(((Number) prompt.nowMillis.get()).longValue()).atZone((ZoneId) prompt.zoneId.get())
                                .toLocalDate().toString();
                        // at most one ping per day
                        if (Equality.areEqual(((SharedPreferences) this.owner.prefs.sharedPreferences).getString("ping_day", null), today)) {
                            sent = Boolean.FALSE;
                        } else {
                            AppUpdatePrompt target = this.owner;
                            LinkedHashMap map = new LinkedHashMap<>();
                            // Locking on the owner keeps two concurrent pings from each creating
                            // and storing a different install id.
                            synchronized (target) {
                                String stored = ((SharedPreferences) target.prefs.sharedPreferences).getString("install_id", null);
                                resolve: {
                                    if (stored != null) {
                                        if (!StringExt.isBlank(stored)) {
                                            installId = stored;
                                            result = installId;
                                        }
                                        if (result != null) {
                                            break resolve;
                                        }
                                    }
                                    // A missing or blank stored id is replaced by a random UUID
                                    // and written back so later pings reuse it.
                                    installId = UUID.randomUUID().toString();
                                    result = installId;
                                    target.prefs.putString("install_id", installId);
                                }
                            }
                            // The body is a JSON object with id, platform, version and lang keys
                            // in that insertion order.
                            JsonMaps.putString(installId, map, "id");
                            JsonMaps.putString("android", map, "platform");
                            JsonMaps.putString("2.1.3", map, "version");
                            JsonPrimitive lang = JsonBuilders.primitive(AppLocale.currentLanguage());
                            map.put("lang", lang);
                            String json = new JsonObject(map).toString();
                            // The stats switch is read again after the id work, so a switch turned
                            // off in the meantime still stops the post.
                            if (!(Boolean) this.owner.statsEnabledState.getValue()) {
                                sent = Boolean.FALSE;
                            } else {
                                boolean ok = false;
                                try {
                                    int status = this.owner.client.post(json);
                                    if (200 <= status && status < 300) {
                                        ok = true;
                                    }
                                } catch (CancellationException e) {
                                    throw e;
                                } catch (Exception e) {}
                                // ping_day is written only after a 2xx reply, so a failed post can
                                // be retried the same day.
                                if (ok) {
                                    this.owner.prefs.putString("ping_day", today);
                                }
                                sent = ok;
                            }
                        }
                    } else {
                        sent = Boolean.FALSE;
                    }
                    return sent;
                }
        }
    }
}
