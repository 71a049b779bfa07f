/*
 * Works like TaskInfoPagerAdapter. Every fragment in the list is given its own full-size
 * LinearLayout page, created in the constructor. instantiateItem attaches that page to the pager
 * and commits the fragment into it by view id. The commit runs synchronously, and pager state is
 * neither saved nor restored.
 */
package com.sytevio.wq.modules.work.task.assist;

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

	private FragmentActivity ctx;
	private final ArrayList<View> views = new ArrayList<View>();
	private List<Fragment> taskFragments;
	private final static int pagerViewId = 20000;

	public TaskPagerAdapter(FragmentActivity ctx, List<Fragment> taskFragments) {

		this.ctx = ctx;
		this.taskFragments = taskFragments;
		if (null != taskFragments) {
			for (int i = 0; i < taskFragments.size(); i++) {
				initPagerView(i);
			}
		}

	}

	/** 先添加View */
	public void initPagerView(int id) {
		LinearLayout layout = new LinearLayout(ctx);
		layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		layout.setBackgroundDrawable(null);
		// Page ids are 20000 plus the position, so position 0 gets 20000. addFragmetCommit finds
		// the page by this id in the activity, so the page must already be attached to the pager.
		layout.setId(pagerViewId + id);
		views.add(layout);
	}

	public void addFragmetCommit(int id, Fragment fragment) {
		FragmentManager fgManager = ctx.getSupportFragmentManager();
		FragmentTransaction fgTransaction = fgManager.beginTransaction();
		LinearLayout firstLayout = (LinearLayout)ctx.findViewById(id);
		// If the id is not found in the activity's view tree, nothing is committed.
		if(null == firstLayout) {
			return;
		}
		// The fragment is added only while the page is empty, so a page re-shown with its fragment
		// view inside is not filled twice.
		if (firstLayout.getChildCount() == 0) {
			fgTransaction.add(id, fragment);
		}
		fgTransaction.commitAllowingStateLoss();
        // Executing pending transactions immediately makes the fragment's view part of the page
        // before the pager continues.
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

	@Override
	public Object instantiateItem(android.view.View container, final int position) {
		View mView = views.get(position);
		((CustomViewPager) container).addView(mView);
		// 加载Fragment
		if (null != taskFragments) {
            Fragment fragment = taskFragments.get(position);
            if (null == fragment) {
                return mView;
            }

            addFragmetCommit(mView.getId(), fragment);
        }
		return mView;
	}

	/**
	 * Removing the page keeps its fragment and that fragment's view inside the page, ready for the
	 * next instantiateItem.
	 */
	@Override
	public void destroyItem(View container, int position, Object object) {

		((CustomViewPager) container).removeView(views.get(position));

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

	@Override
	public void finishUpdate(View container) {

	}

}
