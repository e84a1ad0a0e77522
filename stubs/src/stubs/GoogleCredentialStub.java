// Stand-in for Google's credential provider on the device (stubs/, not part of the app): Robolectric has no
// Google Play services, so Credential Manager finds no provider for Sign in with Google. This one is listed in
// the package manager as a provider service (install(), which the start and the tests call, also taking out
// Robolectric's framework credential service, which answers nothing), and answers a
// Google ID token request with the ID token that the Google sign-in stand-in (SignInStub, on the server the
// app's "account" setting names) issues for this install's user and the request's nonce.
package stubs;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.CancellationSignal;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialOption;
import androidx.credentials.CredentialProvider;
import androidx.credentials.CustomCredential;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnsupportedException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.exceptions.NoCredentialException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

public final class GoogleCredentialStub implements CredentialProvider {
    static final String TYPE = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL";
    static final String NONCE = "com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_NONCE";
    static final String ID_TOKEN = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN";

    private final Context context;

    public GoogleCredentialStub(Context context) {
        this.context = context;
    }

    /**
     * Lists this provider in the package manager, where Credential Manager looks for one, and takes the framework's
     * credential service out of the given contexts (the app's and its activity's: Robolectric's answers nothing), so
     * that Credential Manager falls back to the listed provider as on a device with none.
     */
    public static void install(Context... contexts) {
        Context context = contexts[0];
        ServiceInfo service = new ServiceInfo();
        service.packageName = context.getPackageName();
        service.name = GoogleCredentialStub.class.getName();
        service.metaData = new Bundle();
        service.metaData.putString("androidx.credentials.CREDENTIAL_PROVIDER_KEY", GoogleCredentialStub.class.getName());
        Shadows.shadowOf(context.getPackageManager()).addOrUpdateService(service);
        for (Context each : contexts) {
            Context base = each;
            while (base instanceof ContextWrapper) {
                base = ((ContextWrapper) base).getBaseContext();
            }
            ((ShadowContextImpl) Shadow.extract(base)).removeSystemService(Context.CREDENTIAL_SERVICE);
        }
    }

    @Override
    public boolean isAvailableOnDevice() {
        return true;
    }

    @Override
    public void onGetCredential(Context caller, GetCredentialRequest request, CancellationSignal cancellationSignal, Executor executor,
            CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        CredentialOption option = request.getCredentialOptions().stream().filter(o -> TYPE.equals(o.getType())).findFirst().orElse(null);
        if (option == null) {
            executor.execute(() -> callback.onError(new NoCredentialException("no Google ID token requested")));
            return;
        }
        String nonce = option.getRequestData().getString(NONCE);
        new Thread(() -> {
            try {
                Bundle data = new Bundle();
                data.putString(ID_TOKEN, idToken(nonce));
                GetCredentialResponse response = new GetCredentialResponse(new CustomCredential(TYPE, data));
                executor.execute(() -> callback.onResult(response));
            } catch (IOException e) {
                executor.execute(() -> callback.onError(new GetCredentialUnknownException(e.getMessage())));
            }
        }).start();
    }

    /** The ID token the Google sign-in stand-in issues for this install's user (its client id) and nonce. */
    private String idToken(String nonce) throws IOException {
        android.content.SharedPreferences prefs = context.getSharedPreferences("account", Context.MODE_PRIVATE);
        String subject = unnamed.SyncManager.deviceId(context);
        HttpURLConnection connection = (HttpURLConnection) new URL(prefs.getString("server", "") + "/stub/google/token").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(StubJson.obj("subject", subject, "nonce", nonce).toString().getBytes(StandardCharsets.UTF_8));
        }
        if (connection.getResponseCode() != 200) {
            throw new IOException("google sign-in: HTTP " + connection.getResponseCode());
        }
        try (InputStream in = connection.getInputStream()) {
            return StubJson.str(StubJson.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)), "idToken");
        }
    }

    @Override
    public void onCreateCredential(Context caller, CreateCredentialRequest request, CancellationSignal cancellationSignal, Executor executor,
            CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback) {
        executor.execute(() -> callback.onError(new CreateCredentialUnsupportedException("not a store of credentials")));
    }

    @Override
    public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal cancellationSignal, Executor executor,
            CredentialManagerCallback<Void, ClearCredentialException> callback) {
        executor.execute(() -> callback.onResult(null));
    }
}
