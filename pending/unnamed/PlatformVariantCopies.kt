package unnamed
import androidx.window.core.Bounds
import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.ExpenseEntity
import ai.welneren.data.db.FamilyMemberEntity
import ai.welneren.data.db.PersonEntity
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.graphics.drawable.Drawable
import android.hardware.camera2.params.OutputConfiguration
import android.inputmethodservice.InputMethodService
import android.media.MediaCodec
import android.media.MediaRecorder
import android.os.Build
import android.util.Log
import android.util.Size
import android.view.Display
import android.view.Surface
import android.view.SurfaceHolder
import android.view.WindowManager
import java.io.ByteArrayOutputStream
import java.io.Serializable
import java.time.LocalDate
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.SSLSocket
import kotlinx.coroutines.flow.first

/**
 * Parts of PlatformVariant.kt that copy library internals the real libraries in the build hold (OkHttp's
 * Android platform and Conscrypt socket adapter, Compose's arrangements and alignment, a slider's track style,
 * WindowManager's window metrics, a drawable painter, CameraX-pipe's OutputConfiguration builder, and their
 * kind values). Nothing here creates these kinds or calls these members; they wait here, out of PlatformVariant.
 */
class PlatformVariantCopies(val variant: Byte) : PlatformAdapter, ContextKey, WindowMetricsProvider, CallbackHandler,
    ArrangementInterface, ArrangementStrategy, HorizontalArrangement, VerticalArrangement {

    override fun isSupported(style: TrackStyle) = false

    override fun getWeight(): Float = when (variant) { 28.toByte() -> 0f; else -> 0f }

    override fun isConscryptSocket(socket: SSLSocket): Boolean {
        // Only the Conscrypt package under the Play services prefix matches; other Conscrypt
        // builds are not recognised.
        return socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.")
    }

    @Throws(NoSuchMethodException::class)
    override fun buildOpenSslAdapter(socket: SSLSocket): SocketAdapter {
        var socketClass: Class<*> = socket.javaClass
        val originalClass = socketClass
        // Walks up the superclasses until one is named OpenSSLSocketImpl; running past the root
        // class throws AssertionError.
        while (socketClass.simpleName != "OpenSSLSocketImpl") { socketClass = socketClass.superclass
            ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $originalClass") }
        return OpenSslAdapter(socketClass)
    }

    override fun setupTrackStyle(style: TrackStyle, enabled: Boolean) {}

    override fun positionItemsWithDirection(scope: ArrangementMeasureScope, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        val ltr = LayoutDirection.Ltr
        // Variant 28 centers and every other variant spaces items between; the last argument is
        // true for every direction other than Ltr.
        when (variant) { 28.toByte() -> if (layoutDirection == ltr) Alignments.placeCenter(totalSize, sizes, outPositions, false) else Alignments.placeCenter(totalSize, sizes, outPositions, true)
            else -> if (layoutDirection == ltr) Alignments.placeSpaceBetween(totalSize, sizes, outPositions, false) else Alignments.placeSpaceBetween(totalSize, sizes, outPositions, true) }
    }

    override fun arrange(scope: ArrangementMeasureScope, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        // With no layout direction given, false is always passed.
        when (variant) { 28.toByte() -> Alignments.placeCenter(totalSize, sizes, outPositions, false)
            else -> Alignments.placeSpaceBetween(totalSize, sizes, outPositions, false) }
    }

    override fun computeWindowBounds(context: Context, densityHelper: DensityHelper): WindowMetrics? {
        // Unwraps to the nearest Activity or InputMethodService; falls back to the given context
        var unwrapped = context
        while (true) {
            // Reaching a non-wrapper means no Activity or InputMethodService was found, so the
            // original context is checked instead.
            if (unwrapped !is ContextWrapper) {
                unwrapped = context
                break
            }
            if (unwrapped is Activity || unwrapped is InputMethodService) break
            if (unwrapped.baseContext == null) break
            unwrapped = unwrapped.baseContext
        }
        if (unwrapped is Activity) {
            val activity = unwrapped
            val sdk = Build.VERSION.SDK_INT
            // The bounds helper is chosen by API level: 30 and up, 29, 28, or the base helper
            // below that.
            val rect: Rect = (if (sdk >= 30) Api30BoundsHelper.INSTANCE else if (sdk >= 29) LegacyBoundsHelper.API_29 else if (sdk >= 28) LegacyBoundsHelper.API_28
            else LegacyBoundsHelper.BASE).currentBounds(activity)
            val bounds = Bounds(rect)
            val density = densityHelper.density(activity)
            return WindowMetrics(bounds, density)
        }
        // Any other context has no window to measure, so it is logged and null is returned.
        if (unwrapped !is InputMethodService && unwrapped !is Application) {
            Logger2.illegalArgument("Must provide a UiContext or Application Context")
            return null
        }
        val systemService = context.getSystemService("window")
        val defaultDisplay: Display = (systemService as WindowManager).defaultDisplay
        val point = Point()
        // Without an Activity this uses the full real size of the default display, with its origin
        // at 0,0, not a window's bounds.
        defaultDisplay.getRealSize(point)
        val x: Int = point.x
        val y: Int = point.y
        val rect = Rect(0, 0, x, y)
        val density = densityHelper.density(context)
        return WindowMetrics(rect, density)
    }

    @Suppress("UNCHECKED_CAST")
    fun drawIcon(drawable: Drawable, composer: Composer, changed: Int) {
        composer.startRestartGroup(257732500)
        val dirty = (if (composer.changed(drawable)) 4 else 2) or changed
        if (composer.R(dirty and 1, (dirty and 3) != 2)) {
            val modifier = SizeModifiers.size(ModifierRoot.INSTANCE, Dimensions.STANDARD)
            val drawableChanged = composer.changed(drawable)
            var block: Any? = composer.rememberedValue()
            // The draw block is rebuilt only when the drawable changes or nothing is remembered
            // yet, so it keeps its identity across recompositions.
            if (drawableChanged || block === ComposerSentinel.EMPTY) {
                block = FunctionLambda(drawable, 26)
                composer.updateRememberedValue(block)
            }
            SpacerLayout.place(DrawModifiers.drawBehind(modifier, block as Function1<Any?, Unit>), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        val scope: RestartScope? = composer.endRestartGroup()
        if (scope != null) {
            // The restart scope re-runs this function with the same drawable and flags when it is
            // invalidated.
            scope.block(DrawLambda(10, changed, this, drawable))
        }
    }

    /**
     * For variant 7, with total 100, leading 10, trailing 10 and size 30, the result is 80 / 2 -
     * 15 = 25 using integer division; other variants return 0.
     */
    fun centerOffset(total: Int, size: Int, leading: Int, trailing: Int): Int = when (variant) { 7.toByte() -> (total - leading - trailing) / 2 - size / 2
        else -> 0 }

    companion object {
        @JvmField var callbackHolder: CallbackSink? = null
        @JvmField val ZERO_KIND = ArrangementTag(0)
        @JvmField val ONE_KIND = ArrangementTag(1)
        @JvmField val TWO_KIND = ArrangementTag(2)
        @JvmField val THREE_KIND = ArrangementTag(3)
        @JvmField val EIGHT_KIND = ErrorReporter(8)
        @JvmField val NINE_KIND = ErrorReporter(9)
        @JvmField val WINDOW_SUPPORT = WindowSupport()
        @JvmStatic fun createOutputConfiguration(surface: Surface?, imageFormat: Int?, outputType: OutputType?, mirrorMode: MirrorModeValue?, dynamicRange: DynamicRangeValue?, streamUseCase: StreamUseCaseValue?, sensorPixelModes: List<*>, size: Size?, surfaceSharing: Boolean, surfaceGroupId: Int, physicalCameraId: String?, defaults: Int): OutputConfigurationWrapper? {
            val surfaceType: OutputType = OutputType.SURFACE
            // Bits set in defaults replace arguments with defaults: 2 drops imageFormat, 4 forces
            // SURFACE, 0x200 disables sharing, and 0x400 uses group -1.
            val format = if ((defaults and 2) != 0) null else imageFormat
            val type = if ((defaults and 4) != 0) surfaceType else outputType
            val enableSharing = if ((defaults and 0x200) != 0) false else surfaceSharing
            val groupId = if ((defaults and 0x400) != 0) -1 else surfaceGroupId
            val configuration: OutputConfiguration
            // Only IMAGE_READER on API 35 or higher is built from format and size; every other
            // type goes through the surface or deferred path.
            if (type != OutputType.IMAGE_READER || Build.VERSION.SDK_INT < 35) {
                if (type != surfaceType) {
                    if (size == null) { Logger2.illegalState("Size must defined when creating a deferred OutputConfiguration."); return null }
                    val outputClass: Class<*>
                    if (type != OutputType.SURFACE_TEXTURE) { if (type != OutputType.SURFACE_HOLDER) { if (type != OutputType.MEDIA_CODEC) { if (type != OutputType.MEDIA_RECORDER) { IllegalStateThrower.unsupportedValue(type, "Unsupported OutputType: "); return null }
                        if (Build.VERSION.SDK_INT < 35) { Logger2.illegalState("OutputType.MEDIA_RECORDER requires API 35 or higher."); return null }
                        outputClass = MediaRecorder::class.java
                    } else { if (Build.VERSION.SDK_INT < 35) { Logger2.illegalState("OutputType.MEDIA_CODEC requires API 35 or higher."); return null }; outputClass = MediaCodec::class.java } }
                    else outputClass = SurfaceHolder::class.java }
                    else outputClass = SurfaceTexture::class.java
                    // A deferred configuration has no surface yet, so it is described by size and
                    // consumer class, which is why size is required above.
                    configuration = OutputConfiguration(size, outputClass)
                } else {
                    if (surface == null) { Logger2.illegalState("non-null surface!"); return null }
                    configuration = try {
                        // Group id -1 means no surface group, so the single-argument constructor
                        // is used.
                        if (groupId != -1) OutputConfiguration(groupId, surface)
                        else OutputConfiguration(surface) }
                    catch (e: Throwable) { Log.w("CXCP", "Failed to create an OutputConfiguration for $surface!", e); return null }
                }
            } else { if (format == null) { Logger2.illegalState("Required value was null."); return null }; if (size == null) { Logger2.illegalState("Required value was null."); return null }; configuration = Api35Outputs.forImageReader(format, size) }
            if (enableSharing) configuration.enableSurfaceSharing()
            if (physicalCameraId != null) { val sdk = Build.VERSION.SDK_INT
                // A physical camera id cannot be applied below API 28, so the whole configuration
                // is rejected rather than built without it.
                if (sdk < 28) { ErrorReporter.reportUnsupported(QuirkLabels.format(sdk, "physicalCameraId is not supported on API ", " (requires API 28)")); return null }
                if (sdk >= 28) { configuration.setPhysicalCameraId(physicalCameraId) } }
            if (mirrorMode != null) { val mode = mirrorMode.value; val sdk = Build.VERSION.SDK_INT
                if (sdk >= 33) { configuration.setMirrorMode(mode.toInt()) }
                else if (mode != 0.toByte()) { Log.w("CXCP", QuirkLabels.builder(sdk, "Cannot set mirrorMode to a non-default value on API ", ". This may result in unexpected behavior. Requested ").append(MirrorModeValue.describe(mode) as Any?).toString()) } }
            if (dynamicRange != null) { val profile = dynamicRange.value; val sdk = Build.VERSION.SDK_INT
                if (sdk >= 33) { configuration.setDynamicRangeProfile(profile) }
                else if (profile != 1L) { Log.w("CXCP", QuirkLabels.builder(sdk, "Cannot set dynamicRangeProfile to a non-default value on API ", ". This may result in unexpected behavior. Requested ").append(DynamicRangeValue.describe(profile) as Any?).toString()) } }
            if (streamUseCase != null && Build.VERSION.SDK_INT >= 33) { configuration.setStreamUseCase(streamUseCase.value) }
            if (!sensorPixelModes.isEmpty()) { val sdk = Build.VERSION.SDK_INT
                if (sdk >= 31) { val iterator = sensorPixelModes.iterator()
                    if (iterator.hasNext()) { iterator.next()
                        IllegalStateThrower.unsupportedOperation(); return null } }
                else Log.w("CXCP", "Cannot add sensorPixelModeUsed value on API $sdk. This may result in unexpected behavior. Requested $sensorPixelModes") }
            if (Build.VERSION.SDK_INT >= 28) { configuration.maxSharedSurfaceCount }
            return OutputConfigurationWrapper(configuration)
        }
    }
}
