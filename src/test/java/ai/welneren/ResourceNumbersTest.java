/*
 * Checks that fixed integer resource ids used by the app's code resolve to the expected entries:
 * entry names, a string value, a drawable, an attribute array, and the view-tree tag keys. All
 * tests read through one application context under a plain Application, so no app startup runs
 * before them. The tests share nothing but the context fields, so they can run in any order.
 */
package ai.welneren;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.AttrIds;

/** The resources that the code names by number come back under those numbers (res/values/public.xml). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceNumbersTest {
    /**
     * JUnit builds a new instance for each test, so each test gets freshly assigned fields. Only
     * the resources packaged with the app are consulted.
     */
    private final Context context = ApplicationProvider.getApplicationContext();
    private final Resources resources = context.getResources();

    @Test
    public void stringsPluralsAndArt() {
        // the numbers the code writes name the welcome screen's step indicator and the people count; the startup library's own string
        assertEquals("welcome_step", resources.getResourceEntryName(2131691354));
        assertEquals("people_count", resources.getResourceEntryName(2131623959));
        // Unlike the lines around it, this compares the string's value rather than its entry name.
        assertEquals("androidx.startup", context.getString(2131689590));
        // Only presence is asserted, because getDrawable throws Resources.NotFoundException for an
        // unknown id before the assertion is reached.
        assertNotNull(context.getDrawable(2131230874));
        assertEquals("ic_launcher_background", resources.getResourceEntryName(2131099719));
    }

    @Test
    public void attrsAreAppcompatsUnderTheCodesNumbers() {
        assertEquals("seekBarStyle", resources.getResourceEntryName(2130968832));
        // assertArrayEquals compares element by element, so the styleable array must hold the same
        // attribute ids in the same order.
        assertArrayEquals(AttrIds.ATTRS_G, unnamed.R.styleable.seekBar);
    }

    @Test
    public void decorViewTagsAreTheLibrariesViewTreeIds() {
        View view = new View(context);
        // A lambda works for each owner because each interface has one abstract method. The
        // returned lifecycle is never read; only identity is compared below.
        LifecycleOwner lifecycleOwner = () -> null;
        ViewModelStore store = new ViewModelStore();
        ViewModelStoreOwner storeOwner = () -> store;
        // as MainActivity tags its decor view
        view.setTag(2131296483, lifecycleOwner);
        view.setTag(2131296487, storeOwner);
        assertSame(lifecycleOwner, ViewTreeLifecycleOwner.get(view));
        assertSame(storeOwner, ViewTreeViewModelStoreOwner.get(view));
    }
}
