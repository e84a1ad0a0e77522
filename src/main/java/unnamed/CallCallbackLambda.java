package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * AppUtils.awaitResponse's call callback (kind 22): the response resumes the continuation,
 * a connection failure resumes it with a NETWORK ProviderException of the provider.
 */
public final class CallCallbackLambda implements Callback {
    public final CancellableContinuation2 cont;
    public final String providerName;
    public final byte kind;

    public CallCallbackLambda(CancellableContinuation2 cont, String providerName, byte kind) {
        this.cont = cont;
        this.providerName = providerName;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        cont.resumeWith(new HttpResponse(response));
    }

    @Override
    public void onFailure(Call call, IOException e) {
        String message = e.getMessage() != null ? e.getMessage() : "network error";
        cont.resumeWith(kotlin.ResultKt.createFailure(new ProviderException(ProviderErrorType.NETWORK, message, e, providerName)));
    }
}
