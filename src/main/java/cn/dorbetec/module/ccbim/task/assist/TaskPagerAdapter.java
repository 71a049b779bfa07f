/*
 * Supplies a ViewPager with one empty, full-size LinearLayout per fragment. When a page is
 * instantiated, the adapter commits the matching fragment into that container through the
 * activity's support FragmentManager. The constructor builds every container up front, so page
 * count, container ids and fragment positions all line up by index. Destroyed pages are only
 * detached from the pager and keep their fragment content, and no pager state is saved or
 * restored.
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

public class TaskPagerAdapter extends PagerAdapter {

    /**
     * Page containers in fragment order; index i holds the container for fragment i.
     */
    private final ArrayList<View> views = new ArrayList<View>();
    private FragmentActivity ctx;
    /**
     * Offset added to each page index to form its container view id; for example, page 2 gets id
     * 20002.
     */
    private static final int pagerViewId = 20000;
    private List<Fragment> taskFragments;

    public TaskPagerAdapter(FragmentActivity rtx,
            List<Fragment> taskFragments) {
        this.ctx = rtx;
        this.taskFragments = taskFragments;
        if (taskFragments == null) {
            return;
        }
        // A null list leaves views empty, so getCount returns 0 and no page is ever instantiated.
        for (int i = 0; i < taskFragments.size(); i++) {
            this.initPagerView(i);
        }
    }

    public void initPagerView(int id) {
        LinearLayout view = new LinearLayout(ctx);
        ViewGroup.LayoutParams mParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(mParams);
        view.setBackgroundDrawable(null);
        view.setId(id + pagerViewId);
        views.add(view);
    }

    public void addFragmetCommit(int id, Fragment fragment) {
        FragmentManager fm = ctx.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The container is looked up through the activity, so it must already be in the activity's
        // view tree; instantiateItem adds it to the pager before calling here.
        LinearLayout linearLayout = (LinearLayout) ctx.findViewById(id);
        if (linearLayout == null) {
            return;
        }
        // A container keeps its children after destroyItem detaches it, so a page shown again
        // already holds the fragment's view and the fragment is not added a second time.
        if (linearLayout.getChildCount() == 0) {
            ft.add(id, fragment);
        }
        // This commits without throwing even after the activity has saved its state, and runs the
        // transaction at once so the fragment view is in place before instantiateItem returns.
        ft.commitAllowingStateLoss();
        fm.executePendingTransactions();
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page container itself as the key, so an identity comparison
        // suffices.
        return view == ((View) object);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((CustomViewPager) container).removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(View view, int position) {
        View v = views.get(position);
        ((CustomViewPager) view).addView(v);
        if (this.taskFragments != null) {
            Fragment taskFragment = this.taskFragments.get(position);
            // A null entry in the fragment list yields an empty page.
            if (taskFragment == null) {
                return v;
            }
            this.addFragmetCommit(v.getId(), taskFragment);
        }

        return views.get(position);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the pager keeps no adapter state.
        return null;
    }

    @Override
    public void startUpdate(View container) {
    }

    @Override
    public void finishUpdate(View container) {

    }

}
