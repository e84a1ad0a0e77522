package ai.welneren;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.AppInitializer;
import unnamed.AppScope;
import unnamed.LocaleProvider;
import unnamed.LocaleResolver;

/** The factories WelnerenApp installs answer the app's language and region from the device. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "zh-rCN")
public class AppLocaleRegionTest {

    @After
    public void reset() {
        LocaleProvider.factory = null;
        AppScope.factory = null;
        AppScope.region = "";
        LocaleResolver.cached = null;
    }

    @Test
    public void deviceLocaleGivesLanguageAndRegionUntilARegionIsStored() {
        Application app = ApplicationProvider.getApplicationContext();
        LocaleProvider.factory = new AppInitializer(app, (byte) 0);
        AppScope.factory = new AppInitializer(app, (byte) 1);
        assertEquals("zh", LocaleProvider.language());
        assertEquals("cn", AppScope.W.a());
        AppScope.region = "us";
        assertEquals("us", AppScope.W.a());
    }
}
