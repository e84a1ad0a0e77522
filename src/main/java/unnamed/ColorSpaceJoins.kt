@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.MutableIntObjectMap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces as RealColorSpaces
import androidx.compose.ui.graphics.colorspace.Connector
import androidx.compose.ui.graphics.colorspace.connect

/** A real colour space under the name Color3 reads: its name and id. */
class ColorSpaceModel(@JvmField val space: ColorSpace) {
    @JvmField val name: String = space.name
    @JvmField val id: Int = space.id
}

/** The real colour spaces, byId in the order of their ids (the id a packed colour keeps in its low 6 bits). */
object ColorSpaces {
    @JvmField val byId: Array<ColorSpaceModel> = RealColorSpaces.ColorSpacesArray.map { ColorSpaceModel(it) }.toTypedArray()
    @JvmField val srgb: ColorSpaceModel = byId[RealColorSpaces.Srgb.id]
    @JvmField val unspecified: ColorSpaceModel = byId[RealColorSpaces.Unspecified.id]
    @JvmField val primaries: FloatArray = RealColorSpaces.SrgbPrimaries
}

/** The real connector from one colour space to another; transform converts a packed colour. */
class ColorConnector(@JvmField val connector: Connector) {
    fun transform(color: Long): Long = connector.transformToColor(Color(color.toULong())).value.toLong()

    companion object {
        /** The real connector from source to target (perceptual intent, the real default). */
        @JvmStatic fun between(source: ColorSpaceModel, target: ColorSpaceModel): ColorConnector =
            ColorConnector(source.space.connect(target.space))
    }
}

/** Connectors kept by source id | target id << 6. */
object Connectors {
    @JvmField val cache: IntKeyMap = IntKeyMap()
}

/** A map from int keys (the real MutableIntObjectMap). */
class IntKeyMap {
    @JvmField val map: MutableIntObjectMap<Any?> = MutableIntObjectMap()

    operator fun get(key: Int): Any? = map[key]

    operator fun set(key: Int, value: Any?) {
        map[key] = value
    }
}
