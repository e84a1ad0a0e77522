/*
 * Holds all the settings of one image load as public final fields that the constructor fills once,
 * in parameter order. newBuilder hands an existing request and its context to an
 * ImageLoadRequestBuilder. equals and hashCode give value semantics, so two requests built from
 * the same settings compare equal and hash alike. hashCode dereferences every reference field
 * except target, so target is the only one it lets be null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Arrays;

public final class ImageLoadRequest {
    public final Context context;
    public final Object data;
    public final ImageTarget target;
    public final Bitmap.Config bitmapConfig;
    public final ColorSpaceSpec colorSpace;
    public final PrecisionSpec precision;
    public final TransformationList transformations;
    public final us5 sizeResolver;
    public final boolean allowHardware;
    public final boolean allowRgb565;
    public final db0 memoryCachePolicy;
    public final db0 diskCachePolicy;
    public final db0 networkCachePolicy;
    public final w51 placeholderFactory;
    public final w51 errorFactory;
    public final w51 fallbackFactory;
    public final w51 transitionFactory;
    public final ActivityHandle decoderFactory;
    public final Hook fetcherFactory;
    public final InterceptorHolder interceptorsHolder;
    public final u74 memoryKeyExtras;
    public final KeyExtras diskKeyExtras;
    public final EventListenerFactory eventListener;

    /**
     * Stores each argument without checks. Argument order matches field order, so swapping two
     * same-typed arguments still compiles, for example two of the three db0 policies or two of the
     * four w51 factories.
     */
    public ImageLoadRequest(Context context, Object data, ImageTarget target, Bitmap.Config bitmapConfig, ColorSpaceSpec colorSpace, PrecisionSpec precision, TransformationList transformations, us5 sizeResolver, boolean allowHardware, boolean allowRgb565, db0 memoryCachePolicy, db0 diskCachePolicy, db0 networkCachePolicy, w51 placeholderFactory, w51 errorFactory, w51 fallbackFactory, w51 transitionFactory, ActivityHandle decoderFactory, Hook fetcherFactory, InterceptorHolder interceptorsHolder, u74 memoryKeyExtras, KeyExtras diskKeyExtras, EventListenerFactory eventListener) {
        this.context = context;
        this.data = data;
        this.target = target;
        this.bitmapConfig = bitmapConfig;
        this.colorSpace = colorSpace;
        this.precision = precision;
        this.transformations = transformations;
        this.sizeResolver = sizeResolver;
        this.allowHardware = allowHardware;
        this.allowRgb565 = allowRgb565;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.placeholderFactory = placeholderFactory;
        this.errorFactory = errorFactory;
        this.fallbackFactory = fallbackFactory;
        this.transitionFactory = transitionFactory;
        this.decoderFactory = decoderFactory;
        this.fetcherFactory = fetcherFactory;
        this.interceptorsHolder = interceptorsHolder;
        this.memoryKeyExtras = memoryKeyExtras;
        this.diskKeyExtras = diskKeyExtras;
        this.eventListener = eventListener;
    }

    /**
     * The builder receives the source request together with its context, and the context is read
     * first. A null request throws NullPointerException at that field read.
     */
    public static ImageLoadRequestBuilder newBuilder(ImageLoadRequest request) {
        Context context = request.context;
        request.getClass();
        return new ImageLoadRequestBuilder(request, context);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageLoadRequest)) {
            return false;
        }
        ImageLoadRequest other = (ImageLoadRequest) obj;
        // Compares field by field. bitmapConfig, colorSpace, the three cache policies and
        // interceptorsHolder are compared by reference. data, sizeResolver, fetcherFactory and
        // both key extras use their own equals, and the remaining fields go through
        // LocaleOps.equal.
        return LocaleOps.equal(this.context, other.context) && this.data.equals(other.data) && LocaleOps.equal(this.target, other.target) && this.bitmapConfig == other.bitmapConfig && this.colorSpace == other.colorSpace && xs1.U.equals(xs1.U) && LocaleOps.equal(this.precision, other.precision) && LocaleOps.equal(this.transformations, other.transformations) && this.sizeResolver.equals(other.sizeResolver) && this.allowHardware == other.allowHardware && this.allowRgb565 == other.allowRgb565 && this.memoryCachePolicy == other.memoryCachePolicy && this.diskCachePolicy == other.diskCachePolicy && this.networkCachePolicy == other.networkCachePolicy && LocaleOps.equal(this.placeholderFactory, other.placeholderFactory) && LocaleOps.equal(this.errorFactory, other.errorFactory) && LocaleOps.equal(this.fallbackFactory, other.fallbackFactory) && LocaleOps.equal(this.transitionFactory, other.transitionFactory) && LocaleOps.equal(this.decoderFactory, other.decoderFactory) && this.fetcherFactory.equals(other.fetcherFactory) && this.interceptorsHolder == other.interceptorsHolder && this.memoryKeyExtras.equals(other.memoryKeyExtras) && this.diskKeyExtras.equals(other.diskKeyExtras) && LocaleOps.equal(this.eventListener, other.eventListener);
    }

    @Override
    public final int hashCode() {
        // Builds a polynomial hash in field order. Each multiplier is a power of 31: 961 = 31^2
        // and 923521 = 31^4, so multiplying by 31^4 equals four ×31 steps that add nothing.
        int hash = this.context.hashCode() * 31;
        hash = (this.data.hashCode() + hash) * 31;
        ImageTarget target = this.target;
        // A null target contributes 0, which is the only null-tolerant step.
        hash = (hash + (target != null ? target.hashCode() : 0)) * 923521;
        hash = (this.bitmapConfig.hashCode() + hash) * 961;
        // 29791 = 31^3, and the +1 is a fixed term added after colorSpace.
        hash = ((this.colorSpace.hashCode() + hash) * 29791 + 1) * 31;
        this.precision.getClass();
        // precision contributes only its class's hash, so all precision values of one class hash
        // alike, while equals still tells them apart. transformations hash by the contents of
        // their items array.
        hash = ((PrecisionSpec.class.hashCode() + hash) * 31 + Arrays.hashCode(this.transformations.items)) * 31;
        // sizeResolver contributes through its a field. The outer and inner mixHashBool calls with
        // true fold constants in around allowHardware and allowRgb565.
        hash = Concatenator.mixHashBool(Concatenator.mixHashBool(Concatenator.mixHashBool(Concatenator.mixHashBool((this.sizeResolver.a.hashCode() + hash) * 31, 31, true), 31, this.allowHardware), 31, this.allowRgb565), 31, true);
        hash = (this.memoryCachePolicy.hashCode() + hash) * 31;
        hash = (this.diskCachePolicy.hashCode() + hash) * 31;
        hash = (this.networkCachePolicy.hashCode() + hash) * 31;
        hash = (this.placeholderFactory.hashCode() + hash) * 31;
        hash = (this.errorFactory.hashCode() + hash) * 31;
        hash = (this.fallbackFactory.hashCode() + hash) * 31;
        hash = (this.transitionFactory.hashCode() + hash) * 31;
        hash = (this.decoderFactory.hashCode() + hash) * 31;
        hash = (this.fetcherFactory.hashCode() + hash) * 31;
        hash = (this.interceptorsHolder.hashCode() + hash) * 31;
        // -1807454463 is 31^8 wrapped to a 32-bit int, so this step equals eight ×31 steps.
        // memoryKeyExtras contributes through its U field.
        hash = (this.memoryKeyExtras.U.hashCode() + hash) * -1807454463;
        hash = (this.diskKeyExtras.hashCode() + hash) * 31;
        // The last field is added without a final multiply.
        return this.eventListener.hashCode() + hash;
    }
}
