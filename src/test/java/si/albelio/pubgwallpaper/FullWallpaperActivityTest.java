/*
 * Robolectric tests of the viewer, opened straight with a "viewimg" path. They cover a real PNG
 * file, a missing file, the timed overlay of close, ivGoogle and llMenu, and the exit control.
 * open builds the intent the editor would send and runs the activity up to resumed.
 */
package si.albelio.pubgwallpaper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static si.albelio.pubgwallpaper.MainActivityTest.idleUntil;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FullWallpaperActivityTest {

    private static FullWallpaperActivity open(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullWallpaperActivity.class);
        return Robolectric.buildActivity(FullWallpaperActivity.class, intent.putExtra("viewimg", path)).setup().get();
    }

    private static void assertOverlay(FullWallpaperActivity viewer, int visibility) {
        assertEquals(visibility, viewer.close.getVisibility());
        assertEquals(visibility, viewer.ivGoogle.getVisibility());
        assertEquals(visibility, viewer.llMenu.getVisibility());
    }

    @Test
    public void viewShowsThePictureFileAndHidesTheSpinner() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 40 × 60 picture is enough, since the test checks only that a drawable
            // arrives.
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FullWallpaperActivity viewer = open(file.getPath());
        // Right after setup the load has not finished, so the spinner still shows.
        assertEquals(View.VISIBLE, viewer.Pbimage.getVisibility());
        idleUntil(() -> viewer.view_img.getDrawable() != null && viewer.Pbimage.getVisibility() == View.GONE);
    }

    @Test
    public void missingPictureHidesTheSpinnerToo() throws Exception {
        // No file exists at this path, so the load fails. The spinner must go all the same, and
        // the view stays empty.
        FullWallpaperActivity viewer = open("/no/such/picture.png");
        idleUntil(() -> viewer.Pbimage.getVisibility() == View.GONE);
        assertNull(viewer.view_img.getDrawable());
    }

    @Test
    public void overlayShowsAfterOneSecondAndEachTapFlipsIt() {
        FullWallpaperActivity viewer = open("/no/such/picture.png");
        // After 900 ms of looper time the overlay is still hidden. 100 ms more, reaching one
        // second, must show all three parts.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(View.GONE, viewer.ivGoogle.getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertOverlay(viewer, View.VISIBLE);
        // performClick runs the listener at once, so each flip shows without running the looper.
        viewer.view_img.performClick();
        assertOverlay(viewer, View.GONE);
        viewer.view_img.performClick();
        assertOverlay(viewer, View.VISIBLE);
    }

    @Test
    public void exitClosesTheViewer() {
        FullWallpaperActivity viewer = open("/no/such/picture.png");
        viewer.exit.performClick();
        assertTrue(viewer.isFinishing());
    }
}
