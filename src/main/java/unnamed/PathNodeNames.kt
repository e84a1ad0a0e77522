/*
 * Gives short names to Compose's AndroidPath and to each PathNode type without changing them.
 * Every typealias names a class, and every extension getter returns one of that class's own
 * properties unchanged. The per-node letters start at c, because every node type also reaches
 * PathNode's getters a and b. The same letter means different things on different node types, so a
 * reader must know a node's type before reading c onward.
 */
package unnamed

import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.vector.PathNode
import androidx.core.content.res.FontResourcesParserCompat
import androidx.core.provider.FontsContractCompat

// Short names of Compose's path types and their members, as the path replay (g42.Q, g42.C) reads them.

typealias wg = AndroidPath

/** The android.graphics.Path behind the Compose path. */
val AndroidPath.a: android.graphics.Path get() = internalPath

/**
 * g clears the path's contours so it can be filled again from empty; d below adds a straight line
 * from the current point to (x, y).
 */
fun AndroidPath.g() = reset()

fun AndroidPath.d(x: Float, y: Float) = lineTo(x, y)

typealias l94 = PathNode

/**
 * Each node type sets these flags itself: cubic curve nodes report a as true, quadratic ones b,
 * and every other type neither.
 */
val PathNode.a: Boolean get() = isCurve
val PathNode.b: Boolean get() = isQuad

typealias t84 = PathNode.Close

/**
 * Close is a single object, so c gives back that same instance whichever Close it is read on.
 */
val PathNode.Close.c: PathNode.Close get() = PathNode.Close

typealias f94 = PathNode.RelativeMoveTo

/**
 * Relative nodes hold offsets from the current point and absolute ones hold coordinates, yet both
 * are read through c and d.
 */
val PathNode.RelativeMoveTo.c: Float get() = dx
val PathNode.RelativeMoveTo.d: Float get() = dy

typealias x84 = PathNode.MoveTo

val PathNode.MoveTo.c: Float get() = x
val PathNode.MoveTo.d: Float get() = y

typealias e94 = PathNode.RelativeLineTo

val PathNode.RelativeLineTo.c: Float get() = dx
val PathNode.RelativeLineTo.d: Float get() = dy

typealias w84 = PathNode.LineTo

val PathNode.LineTo.c: Float get() = x
val PathNode.LineTo.d: Float get() = y

typealias d94 = PathNode.RelativeHorizontalTo

/**
 * These nodes hold only one value; the coordinate a horizontal or vertical line leaves alone stays
 * as it was.
 */
val PathNode.RelativeHorizontalTo.c: Float get() = dx

typealias v84 = PathNode.HorizontalTo

val PathNode.HorizontalTo.c: Float get() = x

typealias j94 = PathNode.RelativeVerticalTo

val PathNode.RelativeVerticalTo.c: Float get() = dy

typealias k94 = PathNode.VerticalTo

val PathNode.VerticalTo.c: Float get() = y

typealias c94 = PathNode.RelativeCurveTo

/**
 * c to h are the two control points and the end, in pairs: for CurveTo(1, 2, 3, 4, 5, 6), g is 5
 * and h is 6.
 */
val PathNode.RelativeCurveTo.c: Float get() = dx1
val PathNode.RelativeCurveTo.d: Float get() = dy1
val PathNode.RelativeCurveTo.e: Float get() = dx2
val PathNode.RelativeCurveTo.f: Float get() = dy2
val PathNode.RelativeCurveTo.g: Float get() = dx3
val PathNode.RelativeCurveTo.h: Float get() = dy3

typealias u84 = PathNode.CurveTo

val PathNode.CurveTo.c: Float get() = x1
val PathNode.CurveTo.d: Float get() = y1
val PathNode.CurveTo.e: Float get() = x2
val PathNode.CurveTo.f: Float get() = y2
val PathNode.CurveTo.g: Float get() = x3
val PathNode.CurveTo.h: Float get() = y3

typealias h94 = PathNode.RelativeReflectiveCurveTo

/**
 * There are four values only, since the node does not store a reflective curve's first control
 * point.
 */
val PathNode.RelativeReflectiveCurveTo.c: Float get() = dx1
val PathNode.RelativeReflectiveCurveTo.d: Float get() = dy1
val PathNode.RelativeReflectiveCurveTo.e: Float get() = dx2
val PathNode.RelativeReflectiveCurveTo.f: Float get() = dy2

typealias z84 = PathNode.ReflectiveCurveTo

val PathNode.ReflectiveCurveTo.c: Float get() = x1
val PathNode.ReflectiveCurveTo.d: Float get() = y1
val PathNode.ReflectiveCurveTo.e: Float get() = x2
val PathNode.ReflectiveCurveTo.f: Float get() = y2

typealias g94 = PathNode.RelativeQuadTo

val PathNode.RelativeQuadTo.c: Float get() = dx1
val PathNode.RelativeQuadTo.d: Float get() = dy1
val PathNode.RelativeQuadTo.e: Float get() = dx2
val PathNode.RelativeQuadTo.f: Float get() = dy2

typealias y84 = PathNode.QuadTo

val PathNode.QuadTo.c: Float get() = x1
val PathNode.QuadTo.d: Float get() = y1
val PathNode.QuadTo.e: Float get() = x2
val PathNode.QuadTo.f: Float get() = y2

typealias i94 = PathNode.RelativeReflectiveQuadTo

val PathNode.RelativeReflectiveQuadTo.c: Float get() = dx
val PathNode.RelativeReflectiveQuadTo.d: Float get() = dy

typealias a94 = PathNode.ReflectiveQuadTo

val PathNode.ReflectiveQuadTo.c: Float get() = x
val PathNode.ReflectiveQuadTo.d: Float get() = y

typealias b94 = PathNode.RelativeArcTo

/**
 * c and d are the ellipse radii, e the rotation theta, f and g the large-arc and sweep flags, and
 * h and i the arcStart values as the library names them.
 */
val PathNode.RelativeArcTo.c: Float get() = horizontalEllipseRadius
val PathNode.RelativeArcTo.d: Float get() = verticalEllipseRadius
val PathNode.RelativeArcTo.e: Float get() = theta
val PathNode.RelativeArcTo.f: Boolean get() = isMoreThanHalf
val PathNode.RelativeArcTo.g: Boolean get() = isPositiveArc
val PathNode.RelativeArcTo.h: Float get() = arcStartDx
val PathNode.RelativeArcTo.i: Float get() = arcStartDy

typealias s84 = PathNode.ArcTo

val PathNode.ArcTo.c: Float get() = horizontalEllipseRadius
val PathNode.ArcTo.d: Float get() = verticalEllipseRadius
val PathNode.ArcTo.e: Float get() = theta
val PathNode.ArcTo.f: Boolean get() = isMoreThanHalf
val PathNode.ArcTo.g: Boolean get() = isPositiveArc
val PathNode.ArcTo.h: Float get() = arcStartX
val PathNode.ArcTo.i: Float get() = arcStartY

// Typeface compat's font entries (g42's abstract members).
typealias wb2 = FontResourcesParserCompat.FontFamilyFilesResourceEntry
typealias gc2 = FontsContractCompat.FontInfo
