/*
 * Feeds a CustomViewPager with one empty full-size LinearLayout per fragment in the supplied list,
 * and adds each fragment into its page's layout the first time that page is instantiated. The
 * containers are built once in the constructor and reused. Each gets the id pagerViewId plus its
 * index, so the activity's fragment manager can find it. When a page becomes primary, its index
 * goes to TitleFragment.itemPosition, and the subclass's selectAtPosition receives that page's
 * fragment.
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
import com.sytevio.wq.modules.file.assist.TitleFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class DetailPagerAdapter extends PagerAdapter {

    /**
     * Index-aligned with taskFragments; its size is the page count, so a null fragment list gives
     * no pages.
     */
    private final ArrayList<View> views = new ArrayList<View>();
    private FragmentActivity ctx;
    private List<Fragment> taskFragments;

    public DetailPagerAdapter(FragmentActivity ctx, List<Fragment> taskFragments) {
        this.ctx = ctx;
        this.taskFragments = taskFragments;
        if (taskFragments != null) {
            for (int i = 0; i < taskFragments.size(); i++) {
                initPagerView(i);
            }
        }
    }

    /**
     * Base for container ids: page 2 gets id 200002.
     */
    private static final int pagerViewId = 200000;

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
        // The lookup goes through the activity, so it only succeeds once the container is attached
        // to the pager inside the activity's layout; otherwise nothing is committed.
        LinearLayout fragmentContent = (LinearLayout) ctx.findViewById(layoutID);
        if (fragmentContent == null)
            return;
        // A container that already has children is taken to hold its fragment, so a revisited page
        // commits an empty transaction instead of adding the fragment twice.
        if (fragmentContent.getChildCount() == 0) {
            transaction.add(layoutID, fragment);
        }
        transaction.commitAllowingStateLoss();
        // Runs the commit now, so the fragment is in the page before instantiateItem returns.
        manager.executePendingTransactions();
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(View container, int position) {
        View v = views.get(position);
        ((CustomViewPager) container).addView(v);
        // The view is attached before the commit because addFragmetCommit finds the container by
        // id through the activity.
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
        // instantiateItem returns the container itself as the key, so an identity check is enough.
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

    // 留存位置
    public void setPosition(int position) {
        TitleFragment.itemPosition = position;
    }

    // 滑动到当前位置时回调
    @Override
    public void setPrimaryItem(View container, int position, Object object) {
        setPosition(position);
        // The pager may call setPrimaryItem more than once for the same page, so selectAtPosition
        // can run repeatedly with the same position.
        selectAtPosition(taskFragments.get(position), position);
    }

    /**
     * Subclass hook that receives the primary page's fragment and its index.
     */
    public abstract void selectAtPosition(Fragment pagerViewFragment, Integer position);
}
