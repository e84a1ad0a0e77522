package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

/** Static helpers the files call under this name. */
object AssetLookup {
    /** The coroutine context of [job] together with [dispatcher]. */
    @JvmStatic
    fun combine(job: CoroutineContext, dispatcher: CoroutineContext): CoroutineContext = job + dispatcher

    /** The element's context with [context] added (the real CoroutineContext.plus), as the files' context type. */
    @JvmStatic
    fun combine(element: CoroutineContextElement, context: ContextElement): ContextElement =
        ContextAdapter.of((element as CoroutineContext).plus(context))

    /** The element under [key] (the real CoroutineContext.Element.get): this one when the key is its own, else null. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun getElement(element: CoroutineContextElement, key: ContextKey<*>): CoroutineContextElement? =
        (element as CoroutineContext.Element).get(key as CoroutineContext.Key<CoroutineContext.Element>) as CoroutineContextElement?

    /** The context without the element under [key] (the real CoroutineContext.Element.minusKey). */
    @JvmStatic
    fun removeKey(element: CoroutineContextElement, key: ContextKey<*>): ContextElement =
        ContextAdapter.of((element as CoroutineContext.Element).minusKey(key))

    /** A colour's raw Compose value as an ARGB int. */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /** The raw Compose value of the ARGB colour [argb] (Color(Int)). */
    @JvmStatic
    fun lookup(argb: Int): Long = Color(argb).value.toLong()

    /** The clickable modifier (Clickables.clickable: enabled, label, role, onClick and the real defaults mask). */
    @JvmStatic
    fun clickable(modifier: androidx.compose.ui.Modifier, enabled: Boolean, onClickLabel: String?, role: yx4?,
                  onClick: () -> Any?, defaults: Int): ModifierAdapter =
        @Suppress("UNCHECKED_CAST") Clickables.clickable(modifier, enabled, onClickLabel, role, onClick as () -> kotlin.Unit, defaults)

    /** The clickable modifier with its interaction source and indication (ok3.v: enabled, role, onClick and its defaults mask). */
    @JvmStatic
    fun clickable(modifier: androidx.compose.ui.Modifier, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
                  indication: androidx.compose.foundation.Indication?, enabled: Boolean, role: yx4?, onClick: () -> Any?, defaults: Int): ModifierAdapter =
        @Suppress("UNCHECKED_CAST") ok3.v(modifier, interactionSource, indication, enabled, role, onClick as () -> kotlin.Unit, defaults)

    /** The raw Compose value of the ARGB colour [argb] given as a long (Color(Long)). */
    @JvmStatic
    fun colorFromLong(argb: Long): Long = Color(argb).value.toLong()

    /** The raw Compose value of the ARGB colour [argb] (Color(Int)). */
    @JvmStatic
    fun colorFromInt(argb: Int): Long = lookup(argb)

    /** The raw Compose value of the colour with these components in [space]. */
    @JvmStatic
    fun colorFromComponents(red: Float, green: Float, blue: Float, alpha: Float, space: ColorSpaceModel): Long =
        Color(red, green, blue, alpha, space.space).value.toLong()

    @JvmStatic
    fun color(red: Float, green: Float, blue: Float, alpha: Float, space: ColorSpaceModel): Long =
        colorFromComponents(red, green, blue, alpha, space)

    /** x rounded to the nearest integer (kotlin.math.roundToInt). */
    @JvmStatic
    fun roundToInt(x: Float): Int = x.roundToInt()

    @JvmStatic
    fun roundToInt(x: Double): Int = x.roundToInt()

    /** The remembered scroll state and the horizontal scroll modifier (ScrollModifiers) under the vault form's names. */
    @JvmStatic
    fun rememberScroll(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.ScrollState =
        ScrollModifiers.rememberScrollState(composer)

    @JvmStatic
    fun scrollHorizontally(modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.ScrollState, reverse: Boolean) =
        ScrollModifiers.horizontalScroll(modifier, state, reverse)

    /** The Canvas composable (CanvasDrawing.canvas). */
    @JvmStatic
    fun canvas(changed: Int, onDraw: Function1<*, *>, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) =
        CanvasDrawing.canvas(changed, onDraw, composer, modifier)

    /** The content transform of enter and exit (ContentTransforms.of) under the log's name. */
    @JvmStatic
    fun transitionOf(enter: EnterSpec, exit: ExitSpec): androidx.compose.animation.ContentTransform = ContentTransforms.of(enter, exit)

    /** colorFromLong under its short name. */
    @JvmStatic
    fun h(argb: Long): Long = colorFromLong(argb)

    /** canvas under its short name. */
    @JvmStatic
    fun e(changed: Int, onDraw: Function1<*, *>, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) =
        canvas(changed, onDraw, composer, modifier)

    /** The account (a vault asset) a tool names: by its id ("#12" gives 12) when given and stored, else by its title. */
    @JvmStatic
    fun find(all: List<ai.welneren.data.db.AssetEntity>, id: Long?, key: String): ai.welneren.data.db.AssetEntity? =
        all.firstOrNull { id != null && it.recordId == id } ?: all.firstOrNull { it.title == key }

    /**
     * The account a vault tool names: by its id when given and stored, else by the query, its name first (any case), then an
     * account whose name, login, platform, tags or plain fields hold it.
     */
    @JvmStatic
    fun find(library: AssetLibrary, id: Long?, query: String?): AccountEntry? {
        val assets = library.assets
        if (id != null) assets.firstOrNull { it.id == id }?.let { return it }
        val q = query?.trim()?.lowercase()?.ifEmpty { null } ?: return null
        return assets.firstOrNull { it.name.lowercase() == q } ?: assets.firstOrNull { entry ->
            (listOf(entry.name, entry.label(), entry.platformKey ?: "") + entry.aliases +
                (PlatformRegistry.findPlatform(entry.platformKey)?.let { listOf(it.name, it.alias) } ?: emptyList()) +
                (entry.fields as List<*>).map { it as AssetField }.filter { !it.type.isHidden() }.map { it.value })
                .any { it.lowercase().contains(q) }
        }
    }

    @JvmStatic
    fun findAsset(library: AssetLibrary, id: Long?, query: String?): AccountEntry? = find(library, id, query)

    /**
     * An account as the assistant reads it: its line, each field (a sealed one only said to be stored), its notes and plan,
     * and its links both ways.
     */
    @JvmStatic
    fun formatDetails(entry: AccountEntry, graph: RelationGraph): String {
        val lines = mutableListOf(assetLine(entry, graph))
        for (field in (entry.fields as List<*>).map { it as AssetField }) {
            lines += "${field.label}：" + if (!field.type.isHidden()) field.value else if (field.filled) "（已加密保存）" else "（未填）"
        }
        if (entry.notes.isNotBlank()) lines += "备注：${entry.notes}"
        entry.planUsage?.let { p ->
            lines += "订阅：${p.plan} ${p.used ?: "?"}/${p.limit ?: "?"} ${p.unit} ${p.monthlyCost}".trim()
        }
        for (r in graph.edgesFrom(entry.id).map { it as AssetRelation }) {
            graph.accountById(r.toId)?.let { lines += "[关系#${r.id}] —${r.type.label}→ #${it.id} ${it.name}" }
        }
        for (r in graph.edgesTo(entry.id).map { it as AssetRelation }) {
            graph.accountById(r.fromId)?.let { lines += "[关系#${r.id}] #${it.id} ${it.name} —${r.type.label}→" }
        }
        return lines.joinToString("\n")
    }
}
