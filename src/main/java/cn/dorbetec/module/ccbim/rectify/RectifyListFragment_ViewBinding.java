/*
 * Connects a fragment's annotated fields to views found under a root view the caller supplies. The
 * constructor looks up each view by resource id, casts it to the field's type and assigns it. It
 * also gives the statistics and filter icons debounced click listeners, and both listeners call
 * the target's onViewClicked with the clicked view. unbind undoes this once, removing the
 * listeners and clearing every bound field.
 */
package cn.dorbetec.module.ccbim.rectify;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

/**
 * Butter Knife binding for RectifyListFragment: looks up its annotated views under the source view and wires its listeners.
 */
public class RectifyListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private RectifyListFragment target;

  /**
   * The clickable views are also kept here so unbind can still reach them to remove their
   * listeners.
   */
  private View viewIvStatistics;
  private View viewIvFilter;

  @UiThread
  public RectifyListFragment_ViewBinding(final RectifyListFragment target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", cn.dorbetec.commonmodule.widge.PmsEditText.class);
    // findRequiredView throws if no view with this id exists under source, so a layout without it
    // fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_statistics, "field 'ivStatistics' and method 'onViewClicked'");
    target.ivStatistics = Utils.castView(view, R.id.iv_statistics, "field 'ivStatistics'", android.widget.ImageView.class);
    viewIvStatistics = view;
    // The debouncing listener suppresses a rapid second click, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onViewClicked'");
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", android.widget.ImageView.class);
    viewIvFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.mDrawerLayout, "field 'mDrawerLayout'", androidx.drawerlayout.widget.DrawerLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", com.google.android.material.tabs.TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", com.sytevio.wq.modules.picture.HackyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RectifyListFragment target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivStatistics = null;
    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // fragment.
    viewIvStatistics.setOnClickListener(null);
    viewIvStatistics = null;
    target.ivFilter = null;
    viewIvFilter.setOnClickListener(null);
    viewIvFilter = null;
    target.mDrawerLayout = null;
    target.tablayout = null;
    target.viewpager = null;
  }
}
