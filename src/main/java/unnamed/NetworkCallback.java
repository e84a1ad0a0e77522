/*
 * Callback pair: onSuccess gets the call and response, onFailure the call and IOException.
 */
package unnamed;

import java.io.IOException;

public interface NetworkCallback {
    public void onSuccess(HttpCall call, HttpResponse response);

    public void onFailure(HttpCall call, IOException e);
}
