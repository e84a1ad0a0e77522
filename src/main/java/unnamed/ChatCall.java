package unnamed;

import okhttp3.Request;

/**
 * The call ChatRequestBuilder returns for a chat-completions request, not yet executed.
 */
public final class ChatCall extends HttpCall {

    public ChatCall(ApiClient client, Request request) {
        super(client, request);
    }
}
