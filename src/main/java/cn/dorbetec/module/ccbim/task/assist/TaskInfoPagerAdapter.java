/*
 * Feeds a CustomViewPager with one empty full-size LinearLayout per fragment, and adds each
 * fragment into its page container the first time that page is instantiated. The containers are
 * built once in the constructor, in fragment-list order, each with the id pagerViewId plus its
 * index, so the activity's fragment manager can locate it. Pages are never rebuilt: destroying a
 * page only detaches its container from the pager, and no state is saved or restored.
 */
package cn.dorbetec.module.ccbim.task.assist;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.sytevio.utils.view.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class TaskInfoPagerAdapter extends PagerAdapter {

    /**
     * Index-aligned with taskFragments; getCount reads its size, so a null fragment list means no
     * pages.
     */
    private final ArrayList<View> views = new ArrayList<View>();
    private FragmentActivity ctx;
    private List<Fragment> taskFragments;

    public TaskInfoPagerAdapter(FragmentActivity ctx, List<Fragment> taskFragments) {
        this.ctx = ctx;
        this.taskFragments = taskFragments;
        if (taskFragments != null){
            for (int i = 0; i < taskFragments.size(); i++) {
                initPagerView(i);
            }
        }
    }

    /**
     * Container id base: page 3 gets id 20003.
     */
    private static final int pagerViewId = 20000;

    public void initPagerView(int position) {
        LinearLayout layout = new LinearLayout(ctx);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setBackgroundDrawable(null);
        layout.setId(pagerViewId + position);
        views.add(layout);
    }

    public void addFragmetCommit(int layoutID, Fragment fragment) {
        FragmentManager manager = this.ctx.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Found through the activity, so the container must already be attached to the pager
        // inside the activity's layout; otherwise the method returns without committing.
        LinearLayout fragmentContent = (LinearLayout) ctx.findViewById(layoutID);
        if (fragmentContent == null)
            return;
        // A container with children is taken to already hold its fragment, so a revisited page
        // commits an empty transaction instead of adding a second copy.
        if (fragmentContent.getChildCount() == 0) {
            transaction.add(layoutID, fragment);
        }
        transaction.commitAllowingStateLoss();
        // Forces the commit to run now, so the page is filled before instantiateItem returns.
        manager.executePendingTransactions();
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // Attached first because addFragmetCommit locates the container by id through the
        // activity.
        View v = views.get(position);
        ((CustomViewPager) container).addView(v);
        if (taskFragments != null) {
            Fragment pagerViewFragment = taskFragments.get(position);
            // A null entry leaves its page as an empty container.
            if (pagerViewFragment == null)
                return v;
            addFragmetCommit(v.getId(), pagerViewFragment);
        }
        return v;
    }

    @Override
    public void destroyItem(View pager, int position, Object object) {
        ((CustomViewPager) pager).removeView(views.get(position));
    }

    @Override
    public void finishUpdate(View container) {
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's container is its own key, as returned by instantiateItem.
        return (view == ((View) object));
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void startUpdate(View container) {
    }

}
