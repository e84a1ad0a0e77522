package unnamed;

import java.io.IOException;

/** An account-service failure carrying the service's error code (HttpStatusException is the one thrown). */
public class CloudException extends IOException {
    public final String code;

    public CloudException(String code) {
        super(code);
        this.code = code;
    }
}
