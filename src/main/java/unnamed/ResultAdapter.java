package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The activity-result contract that MainActivity registers. The files build it with kind 4 only:
 * the runtime permission request, done by the real RequestPermission contract.
 */
public final class ResultAdapter extends ActivityResultContract<Object, Object> {
    public final byte kind;
    public final ActivityResultContract contract = new ActivityResultContracts.RequestPermission();

    public ResultAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        return this.contract.createIntent(context, input);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return this.contract.parseResult(resultCode, intent);
    }

    @Override
    public final SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return this.contract.getSynchronousResult(context, input);
    }
}
