/*
 * Robolectric tests that open the editor with the intent that a tap on the launcher's second page
 * really starts. They then drive it through the tap helper and check panel visibility, alignment,
 * typeface, colour, the saved PNG and the intents it starts. Native graphics mode gives real
 * bitmaps, which the PNG test needs for drawing and decoding.
 */
package si.albelio.pubgwallpaper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static si.albelio.pubgwallpaper.MainActivityTest.idleUntil;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowInputMethodManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditWallpaperActivityTest {
    private String url;
    private EditWallpaperActivity editor;

    @Before
    public void openFromTheLauncher() {
        // setup() runs the lifecycle up to resumed, so ButterKnife has bound the fields the tests
        // read. url keeps the extra for later comparison.
        Intent intent = MainActivityTest.pick(1);
        url = intent.getStringExtra("viewimg");
        editor = Robolectric.buildActivity(EditWallpaperActivity.class, intent).setup().get();
    }

    /** Taps, then runs the main looper, on which the debouncing listener takes taps again. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private void assertHorizontalGravity(int gravity) {
        // getGravity also holds the vertical bits TextView adds, so only the horizontal part is
        // compared. CENTER shows there as CENTER_HORIZONTAL.
        assertEquals(gravity, editor.txt_Entertext.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    private Intent nextStarted(Class<?> activity) {
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(activity.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void textPanelPutsEachTypedTextOnTheWallpaperAligned() {
        ShadowInputMethodManager keyboard =
                shadowOf((InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE));
        tap(editor.img_Text);
        assertEquals(View.VISIBLE, editor.ll_TextList.getVisibility());
        tap(editor.txt_Keyboard);
        assertTrue(keyboard.isSoftInputVisible());
        tap(editor.txt_Left);
        assertHorizontalGravity(Gravity.LEFT);
        tap(editor.txt_Right);
        assertHorizontalGravity(Gravity.RIGHT);
        tap(editor.txt_Center);
        assertHorizontalGravity(Gravity.CENTER_HORIZONTAL);
        // Two rounds show that each Done replaces the text and hides the panel again.
        for (String text : new String[]{"Hello", "World"}) {
            tap(editor.img_Text);
            editor.edt_InputText.setText(text);
            tap(editor.txt_TextDone);
            assertEquals(text, editor.txt_Entertext.getText().toString());
            assertEquals(View.GONE, editor.ll_TextList.getVisibility());
        }
        assertFalse(keyboard.isSoftInputVisible());
        tap(editor.img_Text);
        // A tap on the panel's own background must also hide it.
        tap(editor.ll_TextList);
        assertEquals(View.GONE, editor.ll_TextList.getVisibility());
    }

    @Test
    public void fontPanelListsTheAppsFontsAndSetsThePickedOne() throws Exception {
        tap(editor.img_Font);
        assertEquals(View.VISIBLE, editor.ll_FontList.getVisibility());
        assertEquals(editor.getAssets().list("fonts").length, editor.fontlist.getAdapter().getItemCount());
        // Lets the RecyclerView lay out its rows so that getChildAt(1), the second font, exists.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        TextView row = (TextView) editor.fontlist.getChildAt(1);
        tap(row);
        // The check is for the same object, not just an equal one: the row's listener sets the
        // very Typeface it put on the row.
        assertSame(row.getTypeface(), editor.txt_Entertext.getTypeface());
        tap(editor.txt_DoneFont);
        assertEquals(View.GONE, editor.ll_FontList.getVisibility());
        tap(editor.img_Font);
        tap(editor.ll_FontList);
        assertEquals(View.GONE, editor.ll_FontList.getVisibility());
    }

    @Test
    public void colourSwatchSetsTheTextColour() {
        tap(editor.img_FontColor);
        assertEquals(View.VISIBLE, editor.ll_FontColor.getVisibility());
        // Child 0 of the panel is the swatch row built in onCreate, and index 2 is its third
        // swatch. The array therefore needs at least three colours.
        View swatch = ((ViewGroup) editor.ll_FontColor.getChildAt(0)).getChildAt(2);
        tap(swatch);
        assertEquals(((ColorDrawable) swatch.getBackground()).getColor(), editor.txt_Entertext.getCurrentTextColor());
        assertEquals(View.GONE, editor.ll_FontColor.getVisibility());
    }

    @Test
    public void doneSavesTheWallpaperAsAPngAndOpensTheViewerOnIt() throws Exception {
        // The card must hold the loaded wallpaper before Done draws it, or the PNG would not show
        // it.
        idleUntil(() -> editor.img_CardShow.getDrawable() != null);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(editor.img_Done);
        Bitmap saved = BitmapFactory.decodeFile(nextStarted(FullWallpaperActivity.class).getStringExtra("viewimg"));
        Bitmap wallpaper = BitmapFactory.decodeStream(
                editor.getAssets().open(url.replace("file:///android_asset/", "")));
        // Glide decodes to RGB_565, which keeps the top five bits of each channel.
        assertEquals(wallpaper.getPixel(0, 0) & 0xF8F8F8, saved.getPixel(0, 0) & 0xF8F8F8);
    }

    @Test
    public void skipOpensTheViewerOnTheWallpaperAsItIs() {
        tap(editor.skip);
        assertEquals(url, nextStarted(FullWallpaperActivity.class).getStringExtra("viewimg"));
    }

    @Test
    public void backClosesTheEditor() {
        tap(editor.img_Back);
        assertTrue(editor.isFinishing());
    }
}
