/*
 * A full-screen viewer for one wallpaper whose URL arrives as the "viewimg" intent extra. onCreate
 * binds the views, clears the PhotoView, shows a spinner and loads the image with Glide, hiding
 * the spinner whether the load succeeds or fails. One second after start, the menu and ivGoogle
 * are shown. Each tap on the image then toggles them and, separately, the close panel. Immersive
 * mode is applied again whenever the window regains focus.
 */
package si.albelio.pubgwallpaper;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;

public class FullWallpaperActivity extends AppCompatActivity {

    @BindView(R.id.view_img)
    PhotoView view_img;
    @BindView(R.id.Pbimage)
    ProgressBar Pbimage;
    String url;
    @BindView(R.id.exit)
    TextView exit;
    @BindView(R.id.close)
    RelativeLayout close;
    @BindView(R.id.ivGoogle)
    ImageView ivGoogle;
    @BindView(R.id.llMenu)
    LinearLayout llMenu;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_wallpaper);
        // Binding must follow setContentView, because the lookups search the window's decor view.
        ButterKnife.bind(FullWallpaperActivity.this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // FLAG_LAYOUT_NO_LIMITS lets the window extend beyond the screen's insets, under the
            // system bars.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        url = getIntent().getStringExtra("viewimg");
        Pbimage.setVisibility(View.VISIBLE);
        // Clearing any resource, drawable and bitmap leaves the view empty under the spinner until
        // Glide delivers.
        view_img.setImageResource(0);
        view_img.setImageDrawable(null);
        view_img.setImageBitmap(null);
        // The Handler is created on the main thread, so the runnable runs there after 1000 ms and
        // shows the menu even if a tap has already hidden it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ivGoogle.setVisibility(View.VISIBLE);
                llMenu.setVisibility(View.VISIBLE);
            }
        },1000);
        GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(view_img);
        Glide.with(this)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        Pbimage.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        Pbimage.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(imageViewTarget);
        view_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The close panel and the ivGoogle/llMenu pair are each toggled by their own
                // current state, so whether they show together depends on their starting
                // visibilities.
                if(close.getVisibility() == View.GONE) {
                    close.setVisibility(View.VISIBLE);
                }else {
                    close.setVisibility(View.GONE);
                }

                if(ivGoogle.getVisibility() == View.VISIBLE) {
                    ivGoogle.setVisibility(View.GONE);
                    llMenu.setVisibility(View.GONE);
                }else {
                    ivGoogle.setVisibility(View.VISIBLE);
                    llMenu.setVisibility(View.VISIBLE);
                }
            }
        });
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The exit label leaves through onBackPressed, the same path as the system back
                // key.
                onBackPressed();
            }
        });
    }


    @Override
    public void onWindowFocusChanged(boolean hasfocus) {
        super.onWindowFocusChanged(hasfocus);
        // Focus comes back after dialogs or after the user swipes the bars in, so the flags are
        // set again each time. On API 19 and above they become LAYOUT_HIDE_NAVIGATION |
        // LAYOUT_STABLE | HIDE_NAVIGATION | IMMERSIVE_STICKY. On 16 to 18 the sticky flag is left
        // out, and below 16 only HIDE_NAVIGATION is used.
        if (hasfocus) {
            int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                flags = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            }
            getWindow().getDecorView().setSystemUiVisibility(flags);
        }
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // If the super call only pops a fragment back-stack entry, finish() still closes the
        // screen.
        finish();
    }
}
