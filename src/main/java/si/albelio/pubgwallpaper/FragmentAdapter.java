package si.albelio.pubgwallpaper;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Pager adapter that creates one FragmentViewImage per ModelCake in List. Off-screen fragments are
 * destroyed, and only their saved state is kept.
 */
public class FragmentAdapter extends FragmentStatePagerAdapter {
    FragmentViewImage.Callback callback;
    private Context context;
    ArrayList<ModelCake> List;
    boolean isgoogleads;

    public Object instantiateItem(ViewGroup paramViewGroup, int paramInt)
    {
        return super.instantiateItem(paramViewGroup, paramInt);
    }

    public boolean isViewFromObject(View paramView, Object paramObject)
    {
        boolean bool = false;
        // A null object never matches a view. Any other object is cast to Fragment, and a
        // different type throws ClassCastException.
        if (paramObject != null) {
            if (((Fragment)paramObject).getView() == paramView) {
                bool = true;
            } else
                bool = false;
        }
        return bool;
    }


    public FragmentAdapter(FragmentManager paramFragmentManager, Context paramContext, ArrayList<ModelCake> paramArrayList, FragmentViewImage.Callback paramCallback, boolean isgoogleads)
    {
        super(paramFragmentManager);
        this.context = paramContext;
        this.List = paramArrayList;
        this.callback = paramCallback;
        this.isgoogleads = isgoogleads;
    }

    public android.support.v4.app.Fragment getItem(int paramInt)
    {
        return FragmentViewImage.newInstance(this.List.get(paramInt), this.context, callback, paramInt,isgoogleads);
    }

    public int getCount()
    {
        // A null list gives an empty pager instead of failing.
        if (this.List == null)
            return 0;
        return this.List.size();
    }

    public int getItemPosition(Object paramObject)
    {
        // -2 is POSITION_NONE, so every page is recreated on notifyDataSetChanged.
        return -2;
    }
}
