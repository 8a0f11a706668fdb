/*
 * Pager adapter that turns a list of ModelCake items into one FragmentViewImage page per item.
 * Each page receives its item, its position, the shared callback and the ad flag.
 * FragmentStatePagerAdapter keeps only saved state for pages that leave the pager's window, not
 * the whole fragments.
 */
package si.albelio.pubgwallpaper;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentAdapter extends FragmentStatePagerAdapter {
    FragmentViewImage.Callback callback;
    private Context context;
    ArrayList<ModelCake> List;
    boolean isgoogleads;

    public Object instantiateItem(ViewGroup container, int position)
    {
        return super.instantiateItem(container, position);
    }

    public boolean isViewFromObject(View view, Object object)
    {
        // A page matches a view only when that view is the fragment's root view, and a null object
        // never matches.
        return object != null && ((Fragment) object).getView() == view;
    }


    public FragmentAdapter(FragmentManager fragmentManager, Context context, ArrayList<ModelCake> list, FragmentViewImage.Callback callback, boolean isgoogleads)
    {
        super(fragmentManager);
        this.context = context;
        this.List = list;
        this.callback = callback;
        this.isgoogleads = isgoogleads;
    }

    public Fragment getItem(int position)
    {
        // A new fragment is built on each call. The pager asks only for positions below
        // getCount(), which keeps List.get in range.
        return FragmentViewImage.newInstance(this.List.get(position), this.context, callback, position, isgoogleads);
    }

    public int getCount()
    {
        // A null list gives an empty pager rather than a NullPointerException.
        if (this.List == null)
            return 0;
        return this.List.size();
    }

    public int getItemPosition(Object object)
    {
        // Every page is recreated on notifyDataSetChanged.
        return POSITION_NONE;
    }
}
