package unnamed;

/** No model provider could read the image (PlatformVariant.recognizeFirstSupported had none, or all failed). */
public final class NoProviderException extends Exception {
    public NoProviderException() {
        super();
    }
}
