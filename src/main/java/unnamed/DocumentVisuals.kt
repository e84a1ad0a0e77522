package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The card's document mark (DocumentCardComponents.documentCard: the document's type and a size): the material
 * outlined Description icon at that size, the same for every type.
 */
object DocumentVisuals {
    @JvmStatic @Composable
    fun a(type: String, size: Float, modifier: Modifier? = null) {
        Icon(Icons.Outlined.Description, null, (modifier ?: Modifier).size(size.dp))
    }

    /** A state starting at initial that producer sets again whenever key changes (SharedHelpers.rememberValueState). */
    @JvmStatic
    fun I(initial: Any?, key: Any?, producer: SuspendFunction2, composer: androidx.compose.runtime.Composer): ValueState =
        SharedHelpers.rememberValueState(initial, key, producer, composer)
}
