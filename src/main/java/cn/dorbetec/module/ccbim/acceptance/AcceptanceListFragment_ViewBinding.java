/*
 * Wires two image views to target.onViewClicked and fills four more required view fields on the
 * fragment; unbind undoes both. The constructor is the only place these fields are set, so it must
 * run against the fragment's inflated view before the fields are read. unbind may run only once.
 */
package cn.dorbetec.module.ccbim.acceptance;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

/**
 * Butter Knife binding for AcceptanceListFragment: looks up its annotated views under the source view and wires its listeners.
 */
public class AcceptanceListFragment_ViewBinding implements Unbinder {
  private AcceptanceListFragment target;

  /**
   * Kept so that unbind can remove the click listeners after the target's fields have been nulled.
   */
  private View viewIvStatistics;
  private View viewIvFilter;

  @UiThread
  public AcceptanceListFragment_ViewBinding(final AcceptanceListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string only feeds that error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_statistics, "field 'ivStatistics' and method 'onViewClicked'");
    target.ivStatistics = Utils.castView(view, R.id.iv_statistics, "field 'ivStatistics'", android.widget.ImageView.class);
    viewIvStatistics = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it has re-enabled itself
    // on the main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both image views route to the same method, which has to tell them apart by p0's id.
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
    // findRequiredViewAsType looks the view up and casts it; a view of the wrong type throws an
    // IllegalStateException that names the field.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.dl, "field 'mDrawerLayout'", androidx.drawerlayout.widget.DrawerLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", cn.dorbetec.commonmodule.widge.PmsEditText.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", com.sytevio.wq.modules.picture.HackyViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", com.google.android.material.tabs.TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptanceListFragment target = this.target;
    // Guards against a second unbind. target is cleared before the fields, so this check fails on
    // the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatistics = null;
    // Removing the listener drops its reference to target, so the view no longer holds on to the
    // fragment.
    viewIvStatistics.setOnClickListener(null);
    viewIvStatistics = null;
    target.ivFilter = null;
    viewIvFilter.setOnClickListener(null);
    viewIvFilter = null;
    target.mDrawerLayout = null;
    target.etSearch = null;
    target.viewpager = null;
    target.tablayout = null;
  }
}
