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

/**
 * One pager page showing a ModelCake's image. Tapping it passes the image URL to the Callback.
 */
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
    public static FragmentViewImage newInstance(ModelCake paramcake, Context paramContext, Callback paramCallback, int paramInt, boolean isgoogleads)
    {
        FragmentViewImage localFragmentViewImage = new FragmentViewImage();
        localFragmentViewImage.mContent = paramcake;
        localFragmentViewImage.callback = paramCallback;
        localFragmentViewImage.position = paramInt;
        localFragmentViewImage.isgoogleads = isgoogleads;
        Bundle localBundle = new Bundle();
        localBundle.putString("imgurl", paramcake.getImgurl());
        localFragmentViewImage.setArguments(localBundle);
        return localFragmentViewImage;
    }

    public void onAttach(Context paramContext)
    {
        super.onAttach(paramContext);
        if (this.callback == null && paramContext instanceof Callback)
            this.callback = (Callback) paramContext;
    }

    public void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        if (this.mContent == null)
            this.mContent = new ModelCake(getArguments().getString("imgurl"));
        // Keeps this instance, with the fields set by newInstance, across configuration changes.
        setRetainInstance(true);
    }

    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
    {
        ViewGroup localViewGroup = (ViewGroup)paramLayoutInflater.inflate(R.layout.item,paramViewGroup, false);
        this.Img = (ImageView)localViewGroup.findViewById(R.id.Img);
        fl_adplaceholder = (FrameLayout) localViewGroup.findViewById(R.id.fl_adplaceholder);
        card = (RelativeLayout) localViewGroup.findViewById(R.id.card);
        nativeAdContainer1 = (LinearLayout) localViewGroup.findViewById(R.id.native_ad_container);
        // The ad placeholder and the native ad container start hidden, so only the image card
        // shows.
        fl_adplaceholder.setVisibility(View.GONE);
        card.setVisibility(View.VISIBLE);
        nativeAdContainer1.setVisibility(View.GONE);
        // A failing load request, for example with no attached activity, is logged instead of
        // crashing the page.
        try {
            Glide.with(getActivity()).load(mContent.getImgurl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(Img);
        }catch (Exception e){
            e.printStackTrace();
        }
        Img.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                try {
                    FragmentViewImage.this.callback.onItemClicked(FragmentViewImage.this.mContent.getImgurl());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        return localViewGroup;
    }

    /**
     * Clears the current picture first so the old image is not shown while the new URL loads.
     * SOURCE caches only the original download, not resized copies.
     */
    void setImg(String paramString){
        try {
            FragmentViewImage.this.Img.setImageResource(0);
            FragmentViewImage.this.Img.setImageDrawable(null);
            FragmentViewImage.this.Img.setImageBitmap(null);
            GlideDrawableImageViewTarget localGlideDrawableImageViewTarget = new GlideDrawableImageViewTarget(FragmentViewImage.this.Img);
            Glide.with(this.getActivity()).load(paramString).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(localGlideDrawableImageViewTarget);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public interface Callback {
        public abstract void onItemClicked(String paramString);
    }


}
