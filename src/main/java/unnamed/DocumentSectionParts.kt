package unnamed

import ai.welneren.data.db.DocumentEntity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import java.time.LocalDate

// The pieces of DocumentCardComponents.documentSection (a titled row of the owner's document cards with the add
// card at its end) and its add card: what each is handed and what it shows.

/** A comparator made of selectors (ListUtils.listOf over CardStyle kinds), the real compareBy. */
interface SelectorComparator : Comparator<Any?>

/** A document card's sort key: kind 19 whether it has no expiry (dated first), kind 20 its expiry (soonest first). */
class CardStyle(@JvmField val kind: Byte) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = if (kind.toInt() == 19) (p1 as DocumentEntity).expiry == null else (p1 as DocumentEntity).expiry
}

/** A list item body of an index (LazyListScope.items' content), the real Function4 (scope, index, composer, changed). */
interface Lambda4 : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>

/** documentSection's producer of the shared documents' uids: the vault list's (ServicesLambdas 0). */
interface ProducerFunction : SuspendFunction2

class ServiceProducer(services: AppServices, completion: Any?, @JvmField val kind: Byte) : ProducerFunction {
    private val producer = ServicesLambdas(services, completion, 0)

    override fun invoke(p1: Any?, p2: Any?): Any? = producer.invoke(p1, p2)
}

/** The row's padding (start, top, end, bottom in dp), the real PaddingValues. */
class ContentPadding(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** The add card's icon box shape. */
object BasicShapes {
    @JvmField val t: ShapeAdapter = ShapeAdapter.of(RectangleShape)
}

/** The add card's icon (the real material3 Icon). */
object SSDivider {
    @JvmStatic
    fun a(icon: Arrangement2, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        Icons2.Icon(icon, description, modifier, tint, composer, changed, defaults)
}

/** A document card's tap (kind 1): the document's page, doc/{id}. */
class DocumentCardAction(@JvmField val navigator: ChatNavigator, @JvmField val document: DocumentEntity, @JvmField val kind: Byte) : Action {
    override fun invoke(): Any {
        navigator.navigate("doc/" + document.id)
        return kotlin.Unit
    }
}

/**
 * The row's content (kind 1): a card per document (DocumentEntryContent), then the add card, which opens a new document
 * (doc/0) for the section's owner: the user's own when the section shows theirs, else the person filterId names.
 */
class DocumentRowContent(
    @JvmField val documents: List<*>, @JvmField val today: LocalDate, @JvmField val navigator: ChatNavigator,
    @JvmField val matchesCurrent: Boolean, @JvmField val filterId: Long?, @JvmField val kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as LazyListScope
        val card = ComposableContent(-1138503224, true, DocumentEntryContent(documents, today, navigator))
        @Suppress("UNCHECKED_CAST")
        scope.items(documents.size, { (documents[it] as DocumentEntity).id }, itemContent = ComposerAdapter.lambda<@Composable LazyItemScope.(Int) -> kotlin.Unit>(card.lambda))
        val route = if (matchesCurrent || filterId == null) "doc/0" else "doc/0?owner=$filterId"
        val add = object : Action {
            override fun invoke(): Any {
                navigator.navigate(route)
                return kotlin.Unit
            }
        }
        ListScope.addItem(scope, "doc-card-add", ComposableContent(-1138503225, true, object : tf2 {
            override fun g(p1: Any?, p2: Any?, p3: Any?): Any? {
                DocumentCardComponents.addDocumentCard(add, p2 as unnamed.Composer, 0)
                return kotlin.Unit
            }
        }), 2)
        return kotlin.Unit
    }
}

/** documentSection's restart: runs it again with the same arguments. */
class SectionRestartLambda(
    @JvmField val filterId: Long?, @JvmField val modifier: ComposeModifier, @JvmField val title: String?, @JvmField val changed: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        DocumentCardComponents.documentSection(filterId, modifier, title, p1 as unnamed.Composer, ComposeHelpers.updateChangedFlags(changed or 1))
        return kotlin.Unit
    }
}

/** documentSection's row of cards: the real LazyRow, its content a list body class. */
object DocumentRow {
    @JvmStatic @Composable
    fun lazyRow(contentPadding: PaddingValues, spacing: Any?, content: kotlin.jvm.functions.Function1<Any?, Any?>) {
        LazyRow(contentPadding = contentPadding, horizontalArrangement = Arrangement.spacedBy(10.dp), content = ListScope.content(content))
    }
}
