/*
 * Keeps a list of OldCircle records in SharedPreferences under one key, stored as JSON passed
 * through the PrefsCipher codec. Every read goes through loadCircles, which drops records at least
 * 30 days old by the injected clock and writes the pruned list back, so findCircle and
 * replaceCircle also prune. saveCircles removes the key instead of storing an empty list.
 */
package unnamed;

import ai.welneren.sync.OldCircle;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;

public final class OldCircleStore {
    public static final OldCircleStoreCompanion Companion = new OldCircleStoreCompanion();
    public final SharedPreferences prefs;
    public final PrefsCipher codec;
    /**
     * Its value minus each circle's timestamp gives that circle's age.
     */
    public final Action clock;
    public final ElementListSerializer circleSerializer;

    public OldCircleStore(SharedPreferences prefs, PrefsCipher codec, Action clock) {
        this.prefs = prefs;
        this.codec = codec;
        this.clock = clock;
        KSerializer serializer = OldCircle.Companion.serializer();
        serializer.getClass();
        this.circleSerializer = new ElementListSerializer(serializer);
    }

    public final List<OldCircle> loadCircles() {
        String string = prefs.getString("oldCircles", null);
        EmptyList empty = EmptyList.INSTANCE;
        Object fallback = empty;
        if (string == null) return empty;
        Object result;
        try {
            JsonCodec format = JsonProvider.json;
            ElementListSerializer serializer = circleSerializer;
            result = (List) format.decode(codec.decode(string), serializer);
        } catch (Throwable e) {
            // A failure in either codec.decode or the JSON decode falls back to the empty list
            // below.
            result = new Failure(e);
        }
        List circles = (List) (ResultUtil.exceptionOrNull(result) == null ? result : fallback);
        ArrayList kept = new ArrayList<>();
        Iterator iterator = circles.iterator();
        while (iterator.hasNext()) {
            Object item;
            Object value = item = iterator.next();
            OldCircle circle = (OldCircle) item;
            // keeps only circles younger than 30 days
            if (((Number) clock.invoke()).longValue() - circle.timestamp < 2592000000L) kept.add(value);
        }
        // The list is rewritten only when a record expired. A value that failed to decode gives
        // two empty lists, so it stays stored as it is.
        if (kept.size() != circles.size()) saveCircles(kept);
        return kept;
    }

    public final void clearCircles() {
        prefs.edit().remove("oldCircles").apply();
    }

    /** FamilySync's name for clearCircles: a device that left its circle forgets the old ones. */
    public final void reset() {
        clearCircles();
    }

    public final OldCircle findCircle(String s) {
        s.getClass();
        Iterator iterator = loadCircles().iterator();
        while (true) {
            Object match;
            if (iterator.hasNext()) {
                match = iterator.next();
                // Compares the id decoded from each circle's key. The first match wins, and null
                // means no match.
                if (!((OldCircle) match).decodeKey().circleId.equals(s)) continue;
            } else {
                match = null;
            }
            return (OldCircle) match;
        }
    }

    public final void replaceCircle(OldCircle circle) {
        String key = circle.decodeKey().circleId;
        Iterable iterable = loadCircles();
        ArrayList kept = new ArrayList<>();
        for (Object item : iterable) {
            Object entry;
            Object candidate = entry = item;
            // Drops every entry with the same circle id, then appends the new circle, so that id
            // appears exactly once afterwards.
            if (!((OldCircle) entry).decodeKey().circleId.equals(key)) kept.add(candidate);
        }
        saveCircles(CollectionUtils.plus(kept, circle));
    }

    public final void saveCircles(ArrayList list) {
        // An empty list removes the key, so a later load returns the empty list early.
        if (list.isEmpty()) {
            clearCircles();
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        String json = JsonProvider.json.encode(circleSerializer, list);
        editor.putString("oldCircles", codec.encode(json)).apply();
    }
}
