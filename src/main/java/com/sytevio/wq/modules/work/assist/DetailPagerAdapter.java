/*
 * Pages fragments in a CustomViewPager. The constructor builds one empty, full-size LinearLayout
 * per fragment, with id pagerViewId plus its index. instantiateItem attaches that container to the
 * pager and commits the matching fragment into it. setPrimaryItem stores the shown index in
 * TitleFragment.itemPosition and passes the fragment to the subclass's selectAtPosition. The page
 * count comes from the container list, so it is fixed at construction.
 */
package com.sytevio.wq.modules.work.assist;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.sytevio.utils.view.CustomViewPager;
import com.sytevio.wq.modules.file.assist.TitleFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 具体模块详情的包含tab的viewPager适配器
 *
 */
public abstract class DetailPagerAdapter extends PagerAdapter {

	private FragmentActivity ctx;
	/**
	 * Base for container ids: page i gets 200000 + i, so page 2 gets 200002, which
	 * addFragmetCommit uses to find the container again.
	 */
	private static final int pagerViewId = 200000;
	private final ArrayList<View> views = new ArrayList<View>();
	private List<Fragment> taskFragments;

	public abstract void selectAtPosition(Fragment frg, Integer position);

	public DetailPagerAdapter(FragmentActivity ctx, List<Fragment> taskFragments) {
		this.ctx = ctx;
		this.taskFragments = taskFragments;
		// With a null fragment list no containers are built and getCount returns 0.
		if (taskFragments != null)
		for (int i = 0; i < taskFragments.size(); i++) {
			initPagerView(i);
		}
	}

	public void initPagerView(int i) {
		LinearLayout lineView = new LinearLayout(ctx);

		ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		lineView.setLayoutParams(param);

		lineView.setBackgroundDrawable(null);
		lineView.setId(pagerViewId + i);

		views.add(lineView);
	}

	public void addFragmetCommit(int viewId, Fragment fragment) {

		FragmentTransaction ft = ctx.getSupportFragmentManager()
				.beginTransaction();
		LinearLayout layout = (LinearLayout) ctx.findViewById(viewId);
		// The lookup succeeds only once instantiateItem has added the container to the pager; if
		// it is not found, the transaction is dropped without a commit.
		if (layout == null)
			return;

		// A container that already has a child still holds its fragment's view, so a page that is
		// instantiated again does not add the fragment a second time.
		if (layout.getChildCount() == 0)
			ft.add(viewId, fragment);

		ft.commitAllowingStateLoss();
		// Runs the commit at once so the fragment's view is in place before the page is shown.
		ctx.getSupportFragmentManager().executePendingTransactions();
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	/**
	 * Only the container leaves the pager; the fragment stays added and its view stays inside the
	 * container, which is why a later instantiateItem skips the add.
	 */
	@Override
	public void destroyItem(View container, int position, Object object) {
		((CustomViewPager) container).removeView(views.get(position));
	}

	@Override
	public void finishUpdate(View container) {
	}

	@Override
	public Object instantiateItem(View container, int position) {
		// views and taskFragments are indexed by the same position, so both lists must have the
		// same length.
		View curView = views.get(position);
		((CustomViewPager) container).addView(curView);
		if (taskFragments != null) {
			Fragment curFragment = taskFragments.get(position);
			// A null entry leaves the page as an empty container.
			if (curFragment == null)
				return curView;
			addFragmetCommit(curView.getId(), curFragment);
		}
		return curView;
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

	public void setPosition(int itemPosition) {
		TitleFragment.itemPosition = itemPosition;
	}

	/**
	 * Runs for the current page and reads taskFragments without a null check, so this path needs a
	 * non-null fragment list.
	 */
	public void setPrimaryItem(View container, int position, Object object) {
		setPosition(position);
		Fragment frg = taskFragments.get(position);
		selectAtPosition(frg, position);
	}

}
