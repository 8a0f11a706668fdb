/*
 * Turns each URL of R.array.wallpapers into a ModelCake and hands the list to FragmentAdapter for
 * the pager. Page taps come back through onItemClicked, the FragmentViewImage.Callback method.
 */
package si.albelio.pubgwallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Launcher: a pager with one page per wallpaper URL of R.array.wallpapers. A tap on a page's
 * picture opens EditWallpaperActivity on that URL.
 */
public class MainActivity extends AppCompatActivity implements FragmentViewImage.Callback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ArrayList<ModelCake> list = new ArrayList<>();
        for (String url : getResources().getStringArray(R.array.wallpapers)) {
            list.add(new ModelCake(url));
        }
        ViewPager viewpager = findViewById(R.id.viewpager);
        viewpager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), this, list, this, false));
    }

    @Override
    public void onItemClicked(String url) {
        // Uses the "viewimg" key that EditWallpaperActivity reads in onCreate.
        startActivity(new Intent(this, EditWallpaperActivity.class).putExtra("viewimg", url));
    }
}
