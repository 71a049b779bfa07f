/*
 * Binds the rectification list screen's views onto a RectifyListActivity's fields and routes
 * clicks on the statistics icon, filter icon and add button to its onViewClicked. Each view is
 * looked up by id under the given root and cast to its field type. The three clickable views are
 * also kept here so unbind can detach their listeners. unbind may be called only once: it nulls
 * all eight injected fields and removes the three listeners.
 */
package cn.dorbetec.module.ccbim.rectify;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorbetec.commonmodule.widge.PmsEditText;

import com.allen.library.SuperButton;
import com.google.android.material.tabs.TabLayout;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;

public class RectifyListActivity_ViewBinding implements Unbinder {
  private RectifyListActivity target;

  /**
   * This and the next two fields hold the statistics icon, filter icon and add button, in that
   * order, for listener removal in unbind.
   */
  private View view7f121091;

  private View view7f1213a9;

  private View view7f121513;

  @UiThread
  public RectifyListActivity_ViewBinding(RectifyListActivity target) {
    // Searches the whole window content via the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RectifyListActivity_ViewBinding(final RectifyListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_statistics, "field 'ivStatistics' and method 'onViewClicked'");
    target.ivStatistics = Utils.castView(view, R.id.iv_statistics, "field 'ivStatistics'", ImageView.class);
    view7f121091 = view;
    // Debounced, so a rapid second tap is dropped instead of invoking onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onViewClicked'");
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    view7f1213a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.dl, "field 'mDrawerLayout'", DrawerLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", PmsEditText.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", HackyViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    // The add button is found under the btn_sure id but injected into btnAdd, so onViewClicked
    // recognises it by R.id.btn_sure.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_sure, "field 'btnAdd'", SuperButton.class);
    view7f121513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flAdd = Utils.findRequiredViewAsType(source, R.id.fl_add, "field 'flAdd'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RectifyListActivity target = this.target;
    // A cleared target means unbind already ran, so a repeat call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatistics = null;
    target.ivFilter = null;
    target.mDrawerLayout = null;
    target.etSearch = null;
    target.viewpager = null;
    target.tablayout = null;
    target.btnAdd = null;
    target.flAdd = null;

    view7f121091.setOnClickListener(null);
    view7f121091 = null;
    view7f1213a9.setOnClickListener(null);
    view7f1213a9 = null;
    view7f121513.setOnClickListener(null);
    view7f121513 = null;
  }
}
