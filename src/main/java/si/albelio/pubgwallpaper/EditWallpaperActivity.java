/*
 * ButterKnife fills the view fields in onCreate, which also loads the "viewimg" URL into the card,
 * wires the plain click listeners and builds the font list and the colour swatches. There are
 * three panels, for text, font and colour. The @OnClick handlers of the toolbar icons show them,
 * and each is hidden by its own done control or by a tap on the panel itself. Every edit lands on
 * the one TextView txt_Entertext, which FontAdapter and the swatches change directly. Done leaves
 * through openViewer with a drawn PNG, and skip leaves the same way with the untouched URL.
 */
package si.albelio.pubgwallpaper;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Editor that puts a text, with its alignment, font and colour, on the wallpaper of the "viewimg"
 * extra, and saves the result as a PNG that FullWallpaperActivity then shows.
 */
public class EditWallpaperActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.img_CardShow)
    ImageView img_CardShow;
    @BindView(R.id.img_Text)
    ImageView img_Text;
    @BindView(R.id.img_Font)
    ImageView img_Font;
    @BindView(R.id.img_FontColor)
    ImageView img_FontColor;
    @BindView(R.id.img_Done)
    ImageView img_Done;
    @BindView(R.id.adView)
    AdView mAdView;
    @BindView(R.id.ll_TextList)
    RelativeLayout ll_TextList;
    @BindView(R.id.edt_InputText)
    EditText edt_InputText;
    @BindView(R.id.txt_Keyboard)
    ImageView txt_Keyboard;
    @BindView(R.id.txt_Left)
    ImageView txt_Left;
    @BindView(R.id.txt_Center)
    ImageView txt_Center;
    @BindView(R.id.txt_Right)
    ImageView txt_Right;
    @BindView(R.id.txt_TextDone)
    ImageView txt_TextDone;
    @BindView(R.id.txt_Entertext)
    TextView txt_Entertext;
    @BindView(R.id.ivBack)
    ImageView img_Back;
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.ll_FontColor)
    RelativeLayout ll_FontColor;
    @BindView(R.id.ll_MainView)
    RelativeLayout ll_MainView;
    @BindView(R.id.skip)
    TextView skip;
    @BindView(R.id.ll_FontList)
    RelativeLayout ll_FontList;
    @BindView(R.id.txt_DoneFont)
    ImageView txt_DoneFont;
    @BindView(R.id.fontlist)
    RecyclerView fontlist;
    /**
     * The "viewimg" extra as received. Skip passes it to the viewer unchanged, so the viewer then
     * shows the wallpaper without the text.
     */
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_wallpaper);
        // This must follow setContentView, since it looks the bound views up in the inflated
        // layout. Until it has run, every @BindView field is null and no @OnClick handler is
        // attached.
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("viewimg");
        Glide.with(this).load(url).into(img_CardShow);
        // These views share the switch in onClick(View). The toolbar icons and the two panel
        // backgrounds are handled by the @OnClick methods instead.
        for (View view : new View[]{txt_Left, txt_Center, txt_Right, txt_TextDone, txt_Keyboard, txt_DoneFont, skip}) {
            view.setOnClickListener(this);
        }
        fontlist.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the text view itself, so a tap on a font row changes the typeface with
        // no call back into this activity.
        fontlist.setAdapter(new FontAdapter(this, txt_Entertext));
        // One swatch per colour of R.array.text_colors, side by side in the colour panel.
        LinearLayout swatches = new LinearLayout(this);
        TypedArray colors = getResources().obtainTypedArray(R.array.text_colors);
        for (int i = 0; i < colors.length(); i++) {
            // The value is final so that each swatch's listener keeps its own colour.
            final int color = colors.getColor(i, 0);
            View swatch = new View(this);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    txt_Entertext.setTextColor(color);
                    ll_FontColor.setVisibility(View.GONE);
                }
            });
            // Width 0 with weight 1 splits the row evenly among the swatches. The height is 48 dp
            // in pixels, and the cast drops any fraction: 48 × 2.0 gives 96 px, and 48 × 1.33 =
            // 63.84 gives 63.
            swatches.addView(swatch, new LinearLayout.LayoutParams(0, (int) (48 * getResources().getDisplayMetrics().density), 1));
        }
        colors.recycle();
        ll_FontColor.addView(swatches, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        switch (view.getId()) {
            case R.id.txt_Left:
                // setGravity sets both axes. With LEFT or RIGHT alone TextView adds TOP, while
                // CENTER also centres the text vertically.
                txt_Entertext.setGravity(Gravity.LEFT);
                break;
            case R.id.txt_Center:
                txt_Entertext.setGravity(Gravity.CENTER);
                break;
            case R.id.txt_Right:
                txt_Entertext.setGravity(Gravity.RIGHT);
                break;
            case R.id.txt_TextDone:
                // The text reaches the wallpaper only here, not while typing. Each Done replaces
                // the earlier text, and an empty input clears it.
                txt_Entertext.setText(edt_InputText.getText().toString());
                imm.hideSoftInputFromWindow(edt_InputText.getWindowToken(), 0);
                ll_TextList.setVisibility(View.GONE);
                break;
            case R.id.txt_Keyboard:
                edt_InputText.requestFocus();
                // The field needs focus first, since showSoftInput acts on the focused view.
                imm.showSoftInput(edt_InputText, InputMethodManager.SHOW_IMPLICIT);
                break;
            case R.id.txt_DoneFont:
                ll_FontList.setVisibility(View.GONE);
                break;
            case R.id.skip:
                openViewer(url);
                break;
        }
    }

    @OnClick(R.id.img_Text)
    void onClickText() {
        // Shown here, and hidden again by txt_TextDone in onClick(View) or by a tap on the panel,
        // in onTextList.
        ll_TextList.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.img_Font)
    void onClickFont() {
        ll_FontList.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.img_FontColor)
    void onClickFontColor() {
        ll_FontColor.setVisibility(View.VISIBLE);
    }

    /**
     * Draws ll_MainView, the wallpaper with its text, into a new PNG in the app's files and opens
     * the viewer on it. Each save gets its own name, so no cached picture of an older one shows.
     */
    @OnClick(R.id.img_Done)
    void onClickDone() {
        // ll_MainView must already be laid out, because a width or height of 0 makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(ll_MainView.getWidth(), ll_MainView.getHeight(), Bitmap.Config.ARGB_8888);
        ll_MainView.draw(new Canvas(bitmap));
        File file = new File(getFilesDir(), "wallpaper_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            // On a write failure the editor stays open and no viewer starts.
            return;
        }
        openViewer(file.getPath());
    }

    @OnClick(R.id.ll_TextList)
    void onTextList() {
        ll_TextList.setVisibility(View.GONE);
    }

    @OnClick(R.id.ivBack)
    void onClickBack() {
        finish();
    }

    @OnClick(R.id.ll_FontList)
    void onFontList() {
        ll_FontList.setVisibility(View.GONE);
    }

    private void openViewer(String path) {
        startActivity(new Intent(this, FullWallpaperActivity.class).putExtra("viewimg", path));
    }
}
