/*
 * A pager page that shows one wallpaper image from a URL and reports taps on it to a callback,
 * passing that URL. Its content comes from the factory or, when the system rebuilds the page, from
 * the "imgurl" argument. The callback likewise comes from the factory or, failing that, from the
 * host context. onCreateView hides the ad containers, shows the card and starts a Glide load, and
 * setImg can later swap the image for another URL.
 */
package si.albelio.pubgwallpaper;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

public final class FragmentViewImage extends Fragment {
    Callback callback;
    FrameLayout fl_adplaceholder;
    ImageView Img;
    ImageView Imggif;
    RelativeLayout card;
    private ModelCake mContent;
    int position = 0;
    boolean isgoogleads;
    private LinearLayout nativeAdContainer1;
    private RelativeLayout adView1;

    /**
     * Values are stored in fields, which survive a configuration change through instance
     * retention. The image URL also goes into the arguments Bundle, so that a page the system
     * restores without this factory gets its content back in onCreate and its callback from the
     * host activity in onAttach.
     */
    public static FragmentViewImage newInstance(ModelCake cake, Context context, Callback callback, int position, boolean isgoogleads)
    {
        FragmentViewImage fragment = new FragmentViewImage();
        fragment.mContent = cake;
        fragment.callback = callback;
        fragment.position = position;
        fragment.isgoogleads = isgoogleads;
        Bundle args = new Bundle();
        args.putString("imgurl", cake.getImgurl());
        fragment.setArguments(args);
        return fragment;
    }

    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The factory's callback wins, and the host is used only when none was set and it
        // implements Callback; otherwise the field stays null.
        if (this.callback == null && context instanceof Callback)
            this.callback = (Callback) context;
    }

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Only the URL is kept in the arguments, so a rebuilt page's ModelCake is made from the
        // image address alone.
        if (this.mContent == null)
            this.mContent = new ModelCake(getArguments().getString("imgurl"));
        // Retaining the instance keeps mContent, callback, position and isgoogleads across a
        // configuration change without going through the factory again.
        setRetainInstance(true);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.item, container, false);
        this.Img = rootView.findViewById(R.id.Img);
        fl_adplaceholder = rootView.findViewById(R.id.fl_adplaceholder);
        card = rootView.findViewById(R.id.card);
        nativeAdContainer1 = rootView.findViewById(R.id.native_ad_container);
        // Both ad containers start hidden and the card shown, so each page begins as a plain image
        // page.
        fl_adplaceholder.setVisibility(View.GONE);
        card.setVisibility(View.VISIBLE);
        nativeAdContainer1.setVisibility(View.GONE);
        try {
            // DiskCacheStrategy.ALL caches both the source data and the resized result, so paging
            // back to an image can skip the download. An exception thrown while starting the load
            // is printed, and the page stays empty.
            Glide.with(getActivity()).load(mContent.getImgurl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(Img);
        }catch (Exception e){
            e.printStackTrace();
        }
        Img.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    // A null callback throws here, and the catch turns that into a printed stack
                    // trace, so the tap is ignored.
                    callback.onItemClicked(mContent.getImgurl());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        return rootView;
    }

    void setImg(String url){
        try {
            // Clearing the resource, drawable and bitmap first keeps the old wallpaper from
            // showing while the new URL loads. DiskCacheStrategy.SOURCE caches only the downloaded
            // original.
            Img.setImageResource(0);
            Img.setImageDrawable(null);
            Img.setImageBitmap(null);
            Glide.with(getActivity()).load(url).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new GlideDrawableImageViewTarget(Img));
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public interface Callback {
        void onItemClicked(String url);
    }


}
