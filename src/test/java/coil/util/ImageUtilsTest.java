/*
 * Robolectric tests of ImageUtils: the byte count of a bitmap, a coroutine scope tied to a view
 * model's lifetime, and unwrapping context wrappers to reach the Application.
 */
package coil.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.view.ContextThemeWrapper;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.i0_2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void getBitmapByteCountCountsBytesAndRefusesARecycledBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(10, 5, Bitmap.Config.ARGB_8888);
        // 10 × 5 pixels at 4 bytes each for ARGB_8888 is 200 bytes.
        assertEquals(200, ImageUtils.getBitmapByteCount(bitmap));

        bitmap.recycle();
        assertThrows(IllegalStateException.class, () -> ImageUtils.getBitmapByteCount(bitmap));
    }

    @Test
    public void getViewModelScopeIsReusedAndCancelledWhenTheViewModelIsCleared() {
        ViewModelStore store = new ViewModelStore();
        i0_2 viewModel = new i0_2() {};
        // Registering the view model in a store lets clear() end its life, which must cancel the
        // scope.
        store.put("vm", viewModel);

        CoroutineScope scope = ImageUtils.getViewModelScope(viewModel);
        // A second call returns the same scope object, not a new one.
        assertSame(scope, ImageUtils.getViewModelScope(viewModel));
        assertTrue(JobKt.isActive(scope.getCoroutineContext()));
        store.clear();
        assertFalse(JobKt.isActive(scope.getCoroutineContext()));
    }

    @Test
    public void findApplicationFollowsWrappersAndFailsWithoutOne() {
        // Two wrappers are peeled off to reach the app; the application's own base context leads
        // to no Application, so the call throws.
        assertSame(app, ImageUtils.findApplication(new ContextWrapper(new ContextThemeWrapper(app, 0))));
        assertThrows(IllegalStateException.class, () -> ImageUtils.findApplication(app.getBaseContext()));
    }
}
