package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The asset graph's canvas (SessionsContent 0): a line per relation between the avatars of its two
 * ends (positions are fractions of the canvas), in the colour of its type; while an account is selected, the lines that
 * leave its related and linked accounts fade as their avatars do.
 */
class GraphDrawer(
    private val library: MutableState2, private val positions: Map<*, *>, private val related: Set<*>, private val linked: Set<*>,
    private val colors: Map<*, *>, margin: Float, private val width: Float, private val height: Float, private val selected: MutableState2,
) : Function1<DrawScope, kotlin.Unit> {
    override fun invoke(scope: DrawScope) {
        val selectedId = selected.value as Long?
        for (relation in (library.value as AssetLibrary).relations) {
            val from = positions[relation.fromId] as Offset? ?: continue
            val to = positions[relation.toId] as Offset? ?: continue
            val color = (colors[relation.assetId] as Color3?)?.let { Color(it.packedValue.toULong()) } ?: Color.Gray
            val near = selectedId == null || (shown(relation.fromId, selectedId) && shown(relation.toId, selectedId))
            scope.drawLine(color.copy(alpha = if (near) 1f else 0.28f), Offset(from.x * width, from.y * height),
                Offset(to.x * width, to.y * height), strokeWidth = 3f)
        }
    }

    private fun shown(id: Long, selectedId: Long) = id == selectedId || related.contains(id) || linked.contains(id)
}

/** A tap on an account's avatar in the graph (SessionsContent 0) selects it; a tap on the selected one clears the selection. */
class AvatarSelectHandler(private val account: AccountEntry, private val selected: LazyHolder, @JvmField val kind: Byte) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = {
            val state = selected as MutableState2
            state.value = if (state.value == account.id) null else account.id
        })
    }
}

/** Dragging an account's avatar in the graph (SessionsContent 0) moves its position, kept inside the canvas. */
class AvatarDragHandler(private val positions: Map<*, *>, private val account: AccountEntry, private val width: Float, private val height: Float) :
    PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectDragGestures { change, drag ->
            change.consume()
            @Suppress("UNCHECKED_CAST")
            val moved = positions as MutableMap<Long, Offset>
            val at = moved[account.id] ?: return@detectDragGestures
            moved[account.id] = Offset((at.x + drag.x / width).coerceIn(0f, 1f), (at.y + drag.y / height).coerceIn(0f, 1f))
        }
    }
}

/** The graph's Open button (SessionsContent 0): the selected account's details (route assets/detail/{id}). */
class OpenAccountAction(private val navigator: ChatNavigator, private val account: AccountEntry, @JvmField val kind: Byte) : Action {
    override fun invoke(): Any? {
        navigator.navigateTo("assets/detail/" + account.id)
        return kotlin.Unit
    }
}
