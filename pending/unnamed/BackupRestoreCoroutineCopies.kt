@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

// Coil's image engine bodies (fetch and decode; run the request and write the memory cache) that the first build
// merged into BackupRestoreCoroutine as kinds 5 and 6: a copy of the loader's internals, which no public Coil API
// reaches, and nothing in the app creates these kinds. They wait in pending/ (README).
class BackupRestoreCoroutineCopies private constructor(
    val stateIndex: Byte,
    var invoked: Boolean,
    var owner: Any?,
    var input: Any?,
    var callback: Any?,
    var state: Any?,
    val extraState: Any?,
    var items: Any?,
    val handler: Any?,
    continuation: Continuation3?
) : SuspendLambda2(2, continuation), BinaryFunction {

    /**
     * This is shared by the image bodies; `index` (5 or 6) picks the branch, and the arguments are
     * stored uncast.
     */
    constructor(
        engine: ImageEngine,
        input: Any?,
        callback: Any?,
        state: Any?,
        extraState: Any?,
        items: Any?,
        handler: Any?,
        continuation: Continuation3?,
        index: Byte
    ) : this(index, false, engine, input, callback, state, extraState, items, handler, continuation)

    public override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit2.INSTANCE
        val scope = p1 as CoroutineScope2?
        val completion = p2 as Continuation3?
        return (create(completion, scope) as BackupRestoreCoroutineCopies).invokeSuspend(unit)
    }

    public override fun create(completion: Continuation3?, value: Any?): Continuation3 {
        val extra = this.extraState
        val handlerValue = this.handler
        when (stateIndex.toInt()) {
            5 -> {
                val engine = owner as ImageEngine
                val sourceRef = input as ObjectRef2
                val componentsRef = callback as ObjectRef2
                val request = state as ImageRequest2
                val optionsRef = items as ObjectRef2
                val listener = handlerValue as ImageEventListener
                // The mapped data in `extraState` is passed through without a cast, since it may
                // be of any type or null.
                return BackupRestoreCoroutineCopies(
                    engine, sourceRef, componentsRef, request, this.extraState, optionsRef, listener, completion, 5
                )
            }

            // Here `callback` carries the mapped data uncast, and the cache key and chain state
            // may be null.
            6 -> return BackupRestoreCoroutineCopies(
                owner as ImageEngine, input as ImageRequest2, callback, state as ImageOptions,
                extra as ImageEventListener, items as MemoryCacheKey2?, handlerValue as RequestChainState?,
                completion, 6
            )
            else -> throw IllegalStateException("kind not copied here")
        }
    }

    public override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result: Any? = outcome.value
        when (stateIndex.toInt()) {
            5 -> {
                // Fetches and decodes an image with the captured source, components and options.
                val suspended = CoroutineSingletons2.COROUTINE_SUSPENDED
                val decoded: Any?
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    decoded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val engine = owner as ImageEngine
                    val source = (input as ObjectRef2).element as ImageSource
                    val components = (callback as ObjectRef2).element as ImageComponents
                    val request = state as ImageRequest2
                    val mappedData = extraState
                    val options = (items as ObjectRef2).element as ImageOptions
                    val listener = handler as ImageEventListener
                    invoked = true
                    var fetched = engine.fetchAndDecode(source, components, request, mappedData, options, listener, this)
                    if (fetched == suspended) {
                        fetched = suspended
                    }
                    decoded = fetched
                }
                // The suspended marker is returned as is; the resumed call returns the decoded
                // value unchanged.
                return decoded
            }

            6 -> {
                // Runs the image request, writes the bitmap to the memory cache if allowed and builds the result.
                val suspended = CoroutineSingletons2.COROUTINE_SUSPENDED
                val executed: Any?
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    executed = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val engine = owner as ImageEngine
                    val request = input as ImageRequest2
                    val mappedData = callback
                    val options = state as ImageOptions
                    val listener = extraState as ImageEventListener
                    invoked = true
                    executed = engine.execute(request, mappedData, options, listener, this)
                    if (executed == suspended) return suspended
                }
                val decoded = executed as DecodeResult
                val callbacks = (owner as ImageEngine).systemCallbacks
                // Access to the shared system callbacks is serialized. They are registered with
                // the loader's context at most once, while `context` is still null. When the
                // loader reference no longer yields a loader, they are shut down instead.
                synchronized(callbacks) {
                    val loader = callbacks.imageLoaderRef.get() as ImageLoader2?
                    if (loader != null) {
                        if (callbacks.context == null) {
                            val loaderContext = loader.context
                            callbacks.context = loaderContext
                            loaderContext.registerComponentCallbacks(callbacks)
                        }
                    } else {
                        callbacks.shutdown()
                    }
                }
                val cacheService = (owner as ImageEngine).memoryCacheService
                val cacheKey = items as MemoryCacheKey2?
                var cached = 0
                // A memory cache write needs all of these: a write-enabled policy, a memory cache,
                // a key, and a `BitmapDrawable` with a non-null bitmap. Any other drawable is
                // returned without being cached.
                if ((input as ImageRequest2).cachePolicy.writeEnabled) {
                    val memoryCache = (cacheService.imageLoader as ImageLoader2).memoryCacheLazy.value as MemoryCache2?
                    if (memoryCache != null && cacheKey != null) {
                        val image = decoded.drawable
                        val bitmapDrawable = image as? BitmapDrawable
                        if (bitmapDrawable != null) {
                            val bitmap: Bitmap? = bitmapDrawable.bitmap
                            if (bitmap != null) {
                                val extras = LinkedHashMap<Any?, Any?>()
                                // The entry records whether the image was sampled; the disk cache
                                // key is added only when there is one.
                                extras["coil#is_sampled"] = decoded.isSampled
                                val diskCacheKey = decoded.diskCacheKey
                                if (diskCacheKey != null) {
                                    extras["coil#disk_cache_key"] = diskCacheKey
                                }
                                val strongCache = memoryCache.strongCache
                                val keyExtras = MapUtils.copyOf(cacheKey.extras)
                                val key = cacheKey.key
                                strongCache.put(MemoryCacheKey2(key, keyExtras), bitmap, MapUtils.copyOf(extras))
                                cached = 1
                            }
                        }
                    }
                }
                val drawable: Drawable = decoded.drawable
                val request = input as ImageRequest2
                val dataSource = decoded.dataSource
                val storedKey = items as MemoryCacheKey2?
                val resultKey = if (cached != 0) storedKey else null
                val diskCacheKey = decoded.diskCacheKey
                val isSampled = decoded.isSampled
                val chainState = handler as RequestChainState?
                val placeholderCached = chainState != null && chainState.cached
                return ImageSuccessResult(drawable, request, dataSource, resultKey, diskCacheKey, isSampled, placeholderCached)
            }
            else -> throw IllegalStateException("kind not copied here")
        }
    }
}
