/*
 * Checks that several of the app's records pass through kotlinx.serialization's default Json with
 * their own generated serializers. Each test builds a value, compares the exact JSON text it
 * encodes to, decodes that text back and checks equality. Some tests also feed partial or
 * malformed input to see what the reader does with it. The tests share no state. Robolectric runs
 * them under a plain Application.
 */
package ai.welneren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ai.welneren.agent.ChatCard;
import ai.welneren.data.EncryptedBackup;
import ai.welneren.data.settings.Caps;
import ai.welneren.data.settings.CustomProvider;
import ai.welneren.sync.RelayClient;
import android.app.Application;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's records go through the real Json with their own serializers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecordJsonTest {

    @Test
    public void customProviderSettingRoundTrips() {
        // The list serializer wraps the provider's element serializer, so the output is a JSON
        // array of objects with their fields in declaration order: id, name, baseUrl.
        KSerializer<List<Object>> serializer = BuiltinSerializersKt.ListSerializer(CustomProvider.Companion.serializer());
        List<Object> providers = Arrays.asList(new CustomProvider("custom_1", "Local", "https://llm.example/v1"));
        String json = Json.Default.encodeToString(serializer, providers);
        assertEquals("[{\"id\":\"custom_1\",\"name\":\"Local\",\"baseUrl\":\"https://llm.example/v1\"}]", json);
        assertEquals(providers, Json.Default.decodeFromString(serializer, json));
    }

    /**
     * The test passes only if decoding throws, so the generated serializer must refuse a provider
     * whose JSON lacks the required name.
     */
    @Test(expected = MissingFieldException.class)
    public void customProviderWithoutNameIsRefused() {
        Json.Default.decodeFromString(CustomProvider.Companion.serializer(), "{\"id\":\"custom_1\",\"baseUrl\":\"https://llm.example/v1\"}");
    }

    @Test
    public void capsLeaveOutAbsentValuesUnlessDefaultsAreEncoded() {
        Caps caps = new Caps(1, true, null, null);
        // Default Json omits properties that equal their defaults, so the two nulls are dropped
        // and only vision is written.
        assertEquals("{\"vision\":true}", Json.Default.encodeToString(Caps.Companion.serializer(), caps));
        // This copies the default configuration with encodeDefaults switched on; the lambda
        // returns Unit.INSTANCE because Java calls a Kotlin builder.
        Json withDefaults = JsonKt.Json(Json.Default, builder -> {
            builder.setEncodeDefaults(true);
            return Unit.INSTANCE;
        });
        assertEquals("{\"vision\":true,\"search\":null,\"searchAt\":null}", withDefaults.encodeToString(Caps.Companion.serializer(), caps));
        // The absent search and searchAt fields are filled with their defaults, which makes the
        // decoded value equal the constructed one.
        Caps read = (Caps) Json.Default.decodeFromString(Caps.Companion.serializer(), "{\"vision\":true}");
        assertEquals(caps, read);
        assertNull(read.search);
    }

    @Test
    public void backupManifestRoundTripsAndReadsAnOmittedFormatAsTwo() {
        ArrayList<Object> files = new ArrayList<>();
        files.add(new EncryptedBackup.FileEntry(42L, "a.jpg", "image/jpeg", "00ff"));
        EncryptedBackup.Manifest manifest = new EncryptedBackup.Manifest(1700000000000L, "Pixel", Collections.singletonMap("notes", 3), true, files);
        KSerializer<Object> serializer = EncryptedBackup.Manifest.Companion.serializer();
        String json = Json.Default.encodeToString(serializer, manifest);
        // The text carries app and platform values that the constructor never received, and it has
        // no formatVersion key at all.
        assertEquals("{\"exportedAt\":1700000000000,\"app\":\"2.1.3\",\"platform\":\"android\",\"device\":\"Pixel\",\"counts\":{\"notes\":3},"
                + "\"hasAssets\":true,\"files\":[{\"name\":\"a.jpg\",\"kind\":\"image\",\"mime\":\"image/jpeg\",\"size\":42,\"sha256\":\"00ff\"}]}", json);
        EncryptedBackup.Manifest read = (EncryptedBackup.Manifest) Json.Default.decodeFromString(serializer, json);
        assertEquals(manifest, read);
        // Because the JSON omitted the format, reading it back yields 2.
        assertEquals(2, read.formatVersion);
    }

    @Test
    public void relayPageReadsItemsThroughItsLazyListSerializer() {
        KSerializer<Object> serializer = RelayClient.Page.Companion.serializer();
        // The second item has no size field; it reads as 0, and re-encoding leaves it out again,
        // so the text round-trips unchanged.
        String json = "{\"items\":[{\"id\":\"b1\",\"size\":7},{\"id\":\"b2\"}],\"more\":true}";
        RelayClient.Page page = (RelayClient.Page) Json.Default.decodeFromString(serializer, json);
        assertEquals(2, page.items.size());
        assertEquals(0L, page.items.get(1).size);
        assertEquals(json, Json.Default.encodeToString(serializer, page));
        // An empty object decodes to a page equal to the no-argument one.
        assertEquals(new RelayClient.Page(), Json.Default.decodeFromString(serializer, "{}"));
    }

    @Test
    public void chatCardRoundTripsItsSuggestionsAndMalformedInputGivesNoCard() {
        String json = "{\"type\":\"reminder\",\"title\":\"Call Mum\",\"suggestions\":[{\"label\":\"Tomorrow\",\"kind\":\"snooze\"}]}";
        ChatCard card = ChatCard.parseChatCard(json);
        assertEquals(1, card.suggestions.size());
        assertEquals(json, card.toJson());
        // A card with only a type and no title parses to null instead of throwing.
        assertNull(ChatCard.parseChatCard("{\"type\":\"reminder\"}"));
    }
}
