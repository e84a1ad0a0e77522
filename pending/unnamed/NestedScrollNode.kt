/*
 * Gives a Compose modifier node a place in a nested-scroll chain, where each scroll or fling step
 * is shared between its own connection and the nearest matching ancestor node, found by its
 * traversal key. On attach the node registers itself and its coroutine scopes with its dispatcher.
 * On detach it stores the nearest ancestor so that a later post-fling can still reach it.
 * Pre-phases ask the parent first and post-phases ask the parent last, and every result is the sum
 * of what both sides consumed.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.traverseAncestors
import androidx.compose.ui.node.visitAncestors
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class NestedScrollNode(
    var connection: NestedScrollConnection,
    nestedScrollDispatcher: NestedScrollDispatcher?,
) : Modifier.Node(),
    TraversableNode,
    NestedScrollConnection {

    override val traverseKey: Any
        get() = NESTED_SCROLL_NODE_TRAVERSAL_KEY

    /**
     * Falls back to a fresh dispatcher when the caller supplies none, so onAttach and
     * nestedCoroutineScope always have one to use.
     */
    var dispatcher: NestedScrollDispatcher = nestedScrollDispatcher ?: NestedScrollDispatcher()
    /**
     * Set only in onDetach and read by onPostFling while the node is detached.
     */
    var parentConnection: NestedScrollNode? = null

    override fun onAttach() {
        with(dispatcher) {
            nestedScrollModifierNode = this@NestedScrollNode
            parentProperty = null
            parentConnection = null
            calculateNestedScrollScope = { this@NestedScrollNode.nestedCoroutineScope }
            scope = this@NestedScrollNode.coroutineScope
        }
    }

    /** Nearest attached ancestor of the same node type with the same traversal key. */
    fun findNestedScrollParent(): NestedScrollNode? {
        // A detached node has no usable ancestors, so it has no parent.
        if (!isAttached) {
            return null
        }
        visitAncestors(Nodes.Traversable) {
            // The class check is exact equality, so a subclass that shares the key is skipped.
            if (traverseKey == it.traverseKey && NestedScrollNode::class.java == it.javaClass) {
                return it as NestedScrollNode
            }
        }
        return null
    }

    override fun onDetach() {
        var nearestNestedScrollNode: NestedScrollNode? = null
        // Returning false stops the walk at the first ancestor with the same key, so this keeps
        // the nearest one.
        traverseAncestors {
            nearestNestedScrollNode = it
            false
        }

        parentConnection = nearestNestedScrollNode
        with(dispatcher) {
            parentProperty = nearestNestedScrollNode
            // Clears the dispatcher only if it still points at this node, so a dispatcher that
            // another node has since taken over is left alone.
            if (nestedScrollModifierNode === this@NestedScrollNode) {
                nestedScrollModifierNode = null
                scope = null
                calculateNestedScrollScope = { null }
            }
        }
    }

    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        // The parent gets the first share. For example, with available (0,10), a parent that takes
        // (0,4) leaves (0,6) for this connection. If the connection then takes (0,6), the result
        // is (0,10).
        val otherConsumed = if (isAttached) {
            findNestedScrollParent()?.onPreScroll(
                available = available,
                source = source,
            ) ?: Offset.Zero
        } else {
            Offset.Zero
        }
        val selfConsumed = connection.onPreScroll(available - otherConsumed, source)

        return otherConsumed + selfConsumed
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        // This connection goes first here, and the parent then sees its share added to consumed
        // and taken out of available.
        val selfConsumed = connection.onPostScroll(consumed, available, source)
        val otherConsumed = if (isAttached) {
            findNestedScrollParent()?.onPostScroll(
                consumed = consumed + selfConsumed,
                available = available - selfConsumed,
                source = source,
            ) ?: Offset.Zero
        } else {
            Offset.Zero
        }

        return selfConsumed + otherConsumed
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val parent = if (isAttached) findNestedScrollParent() else null
        val otherConsumed = parent?.onPreFling(available) ?: Velocity.Zero
        val selfConsumed = connection.onPreFling(available - otherConsumed)

        return Velocity(
            x = otherConsumed.x + selfConsumed.x,
            y = otherConsumed.y + selfConsumed.y,
        )
    }

    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity,
    ): Velocity {
        val selfConsumed = connection.onPostFling(consumed, available)
        // A detached node falls back to the parent remembered on detach.
        val parent = if (isAttached) {
            findNestedScrollParent()
        } else {
            parentConnection
        }
        val otherConsumed = parent?.onPostFling(
            consumed = consumed + selfConsumed,
            available = available - selfConsumed,
        ) ?: Velocity.Zero

        return selfConsumed + otherConsumed
    }

    val nestedCoroutineScope: CoroutineScope
        get() {
            // Walks up the chain and uses the outermost active scope it finds. A cancelled parent
            // scope falls through to this node's dispatcher scope, and the getter throws if there
            // is none.
            val fromParent = findNestedScrollParent()?.nestedCoroutineScope
            if (fromParent != null && fromParent.isActive) {
                return fromParent
            }
            return if (dispatcher.scope != null) {
                dispatcher.scope!!
            } else {
                throw IllegalStateException(
                    "in order to access nested coroutine " +
                        "scope you need to attach dispatcher to the `Modifier.nestedScroll` first.",
                )
            }
        }
}

/**
 * Shared by every instance, so findNestedScrollParent and traverseAncestors match only nodes of
 * this kind.
 */
private val NESTED_SCROLL_NODE_TRAVERSAL_KEY = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"
