package unnamed;

import android.net.NetworkRequest;
import androidx.work.Logger;
import androidx.work.impl.utils.NetworkRequestCompat;

/** WorkManager's NetworkRequestCompat (a final class) under its short name; b its log tag. */
public final class lx3 {
    public static final String b = Logger.tagWithPrefix("NetworkRequestCompat");
    public final NetworkRequestCompat real;

    public lx3(NetworkRequest request) {
        this.real = new NetworkRequestCompat(request);
    }
}
