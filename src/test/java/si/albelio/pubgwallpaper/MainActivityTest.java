/*
 * Tests of the launcher, plus helpers the other test classes reuse. idleUntil waits on Glide, and
 * launch starts MainActivity from the real launcher intent. picture brings a page up and returns
 * its image view, and pick taps that view to get the editor intent.
 */
package si.albelio.pubgwallpaper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /** Runs the main looper, while Glide works on its own threads, until the condition holds. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each round, so a true one costs no waiting. There are at
        // most 200 rounds of 20 ms looper time and 20 ms real sleep, about 4 s in all, before the
        // final assert fails.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            // The real sleep gives Glide's worker threads time to decode, and the next idle then
            // runs what they posted to the main thread.
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Starts the app as its launcher intent does. */
    static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent start = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Proves that the manifest makes MainActivity the launcher.
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, start).setup().get();
    }

    static ImageView picture(MainActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        pager.setCurrentItem(position);
        // Lets the pager settle on the page before its fragment is fetched.
        shadowOf(getMainLooper()).idle();
        return ((FragmentViewImage) pager.getAdapter().instantiateItem(pager, position)).Img;
    }

    /** Taps the picture of the page at position; returns the intent that this starts. */
    static Intent pick(int position) {
        MainActivity activity = launch();
        picture(activity, position).performClick();
        // Robolectric removes the intent from its queue when returning it, and gives null if the
        // tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void browseShowsOnePageWithItsPicturePerWallpaper() throws Exception {
        MainActivity activity = launch();
        int count = activity.getResources().getStringArray(R.array.wallpapers).length;
        assertEquals(count, ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter().getCount());
        for (int i = 0; i < count; i++) {
            ImageView img = picture(activity, i);
            idleUntil(() -> img.getDrawable() != null);
        }
    }

    @Test
    public void tapOnAPicturePicksItsWallpaperForTheEditor() {
        Intent next = pick(1);
        assertEquals(EditWallpaperActivity.class.getName(), next.getComponent().getClassName());
        // Position 1 must carry the array's entry 1, so the pages follow the array order.
        assertEquals(RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.wallpapers)[1],
                next.getStringExtra("viewimg"));
    }

    @Test
    public void aPageRestoredAfterProcessDeathStillShowsAndPicksItsWallpaper() throws Exception {
        Bundle state = new Bundle();
        // The bundle holds the fragment manager's state, and setup(state) passes it to onCreate.
        // The pages are thus restored from it as after process death, and page 1 must still load
        // and pick its URL.
        Robolectric.buildActivity(MainActivity.class).setup().saveInstanceState(state);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup(state).get();
        ImageView img = picture(activity, 1);
        idleUntil(() -> img.getDrawable() != null);
        img.performClick();
        assertEquals(activity.getResources().getStringArray(R.array.wallpapers)[1],
                shadowOf(activity).getNextStartedActivity().getStringExtra("viewimg"));
    }
}
