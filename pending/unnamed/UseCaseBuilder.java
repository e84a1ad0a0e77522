/*
 * Builds use-case settings in a MutableOptions chosen by kind. The constructors write a capture
 * type, a target class and a target name into the options, and they reject options whose target
 * class belongs to a different use case. applyOptions merges another option set into the builder.
 * build and getUseCase each turn OptionUtils.copyOf of the options into their result. The
 * two-argument constructor takes the caller's options object itself, so writes made through the
 * builder show up in the caller's object too.
 */
package unnamed;

// A copy of CameraX's use-case config builders (image analysis, capture, stream sharing): no job
// reaches it and the real library stands in, so it waits here.

import java.util.Set;
import java.util.UUID;

public final class UseCaseBuilder implements ConfigBuilder, ConfigProvider {
    /**
     * Chooses the defaults each constructor writes and the provider that getUseCase returns; kind
     * 0 makes getMutableConfig throw.
     */
    public byte kind;
    /**
     * Every method reads and writes this one options object.
     */
    public final MutableOptions mutableConfig;

    /**
     * Kind 1, and every kind other than 2 or 3 (0 included), takes the image-analysis branch.
     */
    public UseCaseBuilder(MutableOptions defaultOptions, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
            default:
                this.mutableConfig = defaultOptions;
                Option klass = TargetConfig.OPTION_TARGET_CLASS;
                // A target class that is already set is accepted only if it equals this use case's
                // class; any other class goes to the fail call.
                Object obj = defaultOptions.getOrDefault(klass, null);
                if (obj == null || obj.equals(ImageAnalysisUseCase.class)) {
                    defaultOptions.set(UseCase.OPTION_CAPTURE_TYPE, CaptureType.IMAGE_ANALYSIS);
                    defaultOptions.set(klass, ImageAnalysisUseCase.class);
                    Option klass2 = TargetConfig.OPTION_TARGET_NAME;
                    Object obj2 = defaultOptions.getOrDefault(klass2, null);
                    // An existing target name is kept. Only a missing one is filled in, as the
                    // canonical class name, then "-", then a random UUID, so each builder gets its
                    // own name.
                    if (obj2 == null) {
                        defaultOptions.set(klass2, ImageAnalysisUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
                    }
                    break;
                } else {
                    // CheckHelper.fail reports the mismatch. The throw null after it ends the
                    // constructor with a NullPointerException if fail returns.
                    CheckHelper.fail("Invalid target class configuration for ", this, ": ", obj);
                    throw null;
                }
            // Same checks and defaults as the first branch, for the image-capture class and
            // capture type.
            case 2:
                this.mutableConfig = defaultOptions;
                Option klass3 = TargetConfig.OPTION_TARGET_CLASS;
                Object obj3 = defaultOptions.getOrDefault(klass3, null);
                if (obj3 == null || obj3.equals(ImageCaptureUseCase.class)) {
                    defaultOptions.set(UseCase.OPTION_CAPTURE_TYPE, CaptureType.IMAGE_CAPTURE);
                    defaultOptions.set(klass3, ImageCaptureUseCase.class);
                    Option klass4 = TargetConfig.OPTION_TARGET_NAME;
                    Object obj4 = defaultOptions.getOrDefault(klass4, null);
                    if (obj4 == null) {
                        defaultOptions.set(klass4, ImageCaptureUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
                    }
                    break;
                } else {
                    CheckHelper.fail("Invalid target class configuration for ", this, ": ", obj3);
                    throw null;
                }
            // Same checks and defaults again, for the stream-sharing class and capture type.
            case 3:
                this.mutableConfig = defaultOptions;
                Option klass5 = TargetConfig.OPTION_TARGET_CLASS;
                Object obj5 = defaultOptions.getOrDefault(klass5, null);
                if (obj5 == null || obj5.equals(StreamSharingUseCase.class)) {
                    defaultOptions.set(UseCase.OPTION_CAPTURE_TYPE, CaptureType.STREAM_SHARING);
                    defaultOptions.set(klass5, StreamSharingUseCase.class);
                    Option klass6 = TargetConfig.OPTION_TARGET_NAME;
                    Object obj6 = defaultOptions.getOrDefault(klass6, null);
                    if (obj6 == null) {
                        defaultOptions.set(klass6, StreamSharingUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
                    }
                    break;
                } else {
                    CheckHelper.fail("Invalid target class configuration for ", this, ": ", obj5);
                    throw null;
                }
        }
    }

    /**
     * Starts from options made by MutableOptions.create, so no caller holds a reference to them.
     */
    public UseCaseBuilder(byte kind1) {
        this.kind = kind1;
        MutableOptions options = MutableOptions.create();
        this.mutableConfig = options;
        // Kinds 1 and 2 get the same target defaults as the two-argument constructor; others start empty.
        switch (kind1) {
            case 1: {
                Option targetClass = TargetConfig.OPTION_TARGET_CLASS;
                Object current = options.getOrDefault(targetClass, null);
                if (current != null && !current.equals(ImageAnalysisUseCase.class)) {
                    CheckHelper.fail("Invalid target class configuration for ", this, ": ", current);
                    throw null;
                }
                options.set(UseCase.OPTION_CAPTURE_TYPE, CaptureType.IMAGE_ANALYSIS);
                options.set(targetClass, ImageAnalysisUseCase.class);
                Option targetName = TargetConfig.OPTION_TARGET_NAME;
                if (options.getOrDefault(targetName, null) == null) {
                    options.set(targetName, ImageAnalysisUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                break;
            }
            case 2: {
                Option targetClass = TargetConfig.OPTION_TARGET_CLASS;
                Object current = options.getOrDefault(targetClass, null);
                if (current != null && !current.equals(ImageCaptureUseCase.class)) {
                    CheckHelper.fail("Invalid target class configuration for ", this, ": ", current);
                    throw null;
                }
                options.set(UseCase.OPTION_CAPTURE_TYPE, CaptureType.IMAGE_CAPTURE);
                options.set(targetClass, ImageCaptureUseCase.class);
                Option targetName = TargetConfig.OPTION_TARGET_NAME;
                if (options.getOrDefault(targetName, null) == null) {
                    options.set(targetName, ImageCaptureUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Each call makes a new UseCaseConfig from OptionUtils.copyOf of the current options, so build
     * can be called more than once.
     */
    public UseCaseConfig build() {
        return new UseCaseConfig(OptionUtils.copyOf(this.mutableConfig), (byte) 10);
    }

    /**
     * Copies every key of config, with its metadata and value, into this builder's options through
     * insert. A null config fails at getClass with NullPointerException before anything is
     * written.
     */
    public void applyOptions(Options2 config) {
        config.getClass();
        for (Option klass : (Set<Option>) (config.keys())) {
            klass.getClass();
            OptionMetadata metadata = config.getMetadata(klass);
            Object value = config.getValue((Option) klass);
            MutableOptions cfg = this.mutableConfig;
            cfg.insert((Option) klass, metadata, value);
        }
    }

    /**
     * Kind 0 throws a NullPointerException through throw null. Every other kind returns the live
     * options, so callers change the builder directly.
     */
    @Override
    public final MutableOptions getMutableConfig() {
        byte b = this.kind;
        MutableOptions cfg = this.mutableConfig;
        switch (b) {
            case 0:
                throw null;
            default:
                return cfg;
        }
    }

    /**
     * Kind 1 gives an ImageCaptureProvider and kind 2 an ImageCaptureWrapper. Kind 0, and any
     * other kind, gives a StreamSharingProvider. Each one is built from OptionUtils.copyOf of the
     * options.
     */
    @Override
    public UseCase getUseCase() {
        byte b = this.kind;
        MutableOptions cfg = this.mutableConfig;
        switch (b) {
            case 0:
            default:
                return new StreamSharingProvider(OptionUtils.copyOf(cfg));
            case 1:
                return new ImageCaptureProvider(OptionUtils.copyOf(cfg));
            case 2:
                return new ImageCaptureWrapper(OptionUtils.copyOf(cfg));
        }
    }
}
