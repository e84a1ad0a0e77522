/*
 * Runs the disposable effect built by LambdaDispatcher2 with variant 1 on a fully set-up
 * Robolectric activity. It checks that FLAG_SECURE is set on the window after the effect starts
 * and cleared after dispose.
 */
package ai.welneren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.app.Application;
import android.view.WindowManager;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.LambdaDispatcher2;

/** A screen showing secrets keeps its window out of screenshots until the screen leaves. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecureWindowEffectTest {

    @Test
    public void windowIsSecureWhileTheEffectLives() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Invoking the lambda directly with a new DisposableEffectScope runs the effect's setup
        // outside composition. The value it returns is the handle whose dispose runs the cleanup.
        DisposableEffectResult effect = (DisposableEffectResult) new LambdaDispatcher2(activity, (byte) 1).invoke(new DisposableEffectScope());
        // Masking with FLAG_SECURE isolates that one bit, so other window flags do not affect
        // either check.
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        effect.dispose();
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
    }
}
