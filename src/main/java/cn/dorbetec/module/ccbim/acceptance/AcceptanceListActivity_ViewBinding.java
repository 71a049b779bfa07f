/*
 * Connects AcceptanceListActivity's view fields and click handler to views in its layout, and
 * undoes this on unbind. The constructor looks up each view by id, casts it to the field's type
 * and stores it in the activity. It routes taps on the statistics icon, the filter icon and the
 * add button to onViewClicked. unbind clears the fields and those listeners, and works only once.
 */
package cn.dorbetec.module.ccbim.acceptance;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorbetec.commonmodule.widge.PmsEditText;

import com.allen.library.SuperButton;
import com.google.android.material.tabs.TabLayout;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;

public class AcceptanceListActivity_ViewBinding implements Unbinder {
  private AcceptanceListActivity target;

  /**
   * The clickable views are kept here too, so unbind can still detach their listeners after the
   * activity's fields are set to null.
   */
  private View viewStatistics;

  private View viewFilter;

  private View viewAdd;

  public AcceptanceListActivity_ViewBinding(AcceptanceListActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public AcceptanceListActivity_ViewBinding(final AcceptanceListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the id is absent; the text names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.iv_statistics, "field 'ivStatistics' and method 'onViewClicked'");
    target.ivStatistics = Utils.castView(view, R.id.iv_statistics, "field 'ivStatistics'", ImageView.class);
    viewStatistics = view;
    // Each of the three listeners is debounced and passes the tapped view to onViewClicked, which
    // tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onViewClicked'");
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    viewFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.dl, "field 'mDrawerLayout'", DrawerLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", PmsEditText.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", HackyViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_sure, "field 'btnAdd'", SuperButton.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flAdd = Utils.findRequiredViewAsType(source, R.id.fl_add, "field 'flAdd'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AcceptanceListActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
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

    // Removing the listeners stops them from keeping a reference to the activity.
    viewStatistics.setOnClickListener(null);
    viewStatistics = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
