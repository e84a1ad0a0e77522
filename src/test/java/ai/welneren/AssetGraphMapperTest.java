/*
 * Checks that AssetGraphMapper.buildGraph turns stored asset, field and relation rows into an
 * AssetLibrary. Assets keep their input order and carry their own fields and tags, and relations
 * keep only edges between listed assets. Runs under Robolectric with a plain Application.
 */
package ai.welneren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ai.welneren.data.db.AssetEntity;
import ai.welneren.data.db.AssetFieldEntity;
import ai.welneren.data.db.AssetRelationEntity;
import android.app.Application;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.AccountEntry;
import unnamed.AssetField;
import unnamed.AssetGraphMapper;
import unnamed.AssetKind;
import unnamed.AssetLibrary;
import unnamed.AssetRelation;
import unnamed.CategoryType;

/** The vault's stored rows mapped into its asset graph. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AssetGraphMapperTest {

    @Test
    public void rowsBecomeAssetsAndRelations() {
        AssetEntity mail = new AssetEntity(1L, "email", "Mail", "outlook", "[\"work\",\"main\"]", "", false, null, "{}", 0L, 0L, "a1");
        AssetEntity shop = new AssetEntity(2L, "finance", "Shop", "", "[]", "", false, null, "{}", 0L, 0L, "a2");
        // The password has sort order 1 and the address has 0, so the mapper must reorder them:
        // the address, listed second, comes out first.
        AssetFieldEntity password = new AssetFieldEntity(10L, 1L, "Password", "s3cret", "password", 1, "{}", "f1");
        AssetFieldEntity address = new AssetFieldEntity(11L, 1L, "Email", "me@example.com", "email", 0, "{}", "f2");
        // This relation runs from asset 2 to asset 1, and both exist, so it survives as the
        // graph's only edge.
        AssetRelationEntity login = new AssetRelationEntity(5L, 2L, 1L, "loginEmail", "", "r1");
        // An edge to an asset not in the list is dropped.
        AssetRelationEntity dangling = new AssetRelationEntity(6L, 2L, 9L, "alias", "", "r2");

        AssetLibrary graph = AssetGraphMapper.buildGraph(Arrays.asList(mail, shop), Arrays.asList(password, address), Arrays.asList(login, dangling));

        // The tags column holds a JSON array string, so the mapper parses it into a list that
        // keeps the element order.
        AccountEntry first = (AccountEntry) graph.assets.get(0);
        assertEquals(AssetKind.email, first.kind);
        assertEquals(Arrays.asList("work", "main"), first.tags);
        // Fields come in their sort order; a sensitive value is hidden but still counts as filled.
        AssetField shown = (AssetField) first.fields.get(0);
        AssetField hidden = (AssetField) first.fields.get(1);
        assertEquals("me@example.com", shown.value);
        assertEquals("", hidden.value);
        assertTrue(hidden.filled);
        // Shop owns no field rows, so it gets an empty list rather than another asset's fields.
        assertEquals(Collections.emptyList(), ((AccountEntry) graph.assets.get(1)).fields);
        assertEquals(Collections.singletonList(new AssetRelation(5L, "r1", 2L, 1L, CategoryType.loginEmail, "")), graph.relations);
    }
}
