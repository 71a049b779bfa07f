/*
 * Connects an ActualMeasureListActivity to its layout. The constructor stores five views in the
 * activity's fields and makes three of them forward clicks to onViewClicked, and unbind undoes
 * this exactly once. The three clickable views are also kept in this object's own fields, because
 * unbind still needs them to remove their listeners after the activity's fields are nulled.
 */
package cn.dorbetec.module.ccbim.actualmeasure;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

/**
 * Butter Knife binding for ActualMeasureListActivity: looks up its annotated views under the source view and wires its listeners.
 */
public class ActualMeasureListActivity_ViewBinding implements Unbinder {
  private ActualMeasureListActivity target;

  private View viewBtAdd;
  private View viewIvFilter;
  private View viewIvStatistics;

  @UiThread
  public ActualMeasureListActivity_ViewBinding(ActualMeasureListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActualMeasureListActivity_ViewBinding(final ActualMeasureListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so every id named here must
    // exist in the activity's layout.
    view = Utils.findRequiredView(source, R.id.bt_add, "field 'btAdd' and method 'onViewClicked'");
    target.btAdd = Utils.castView(view, R.id.bt_add, "field 'btAdd'", android.widget.Button.class);
    viewBtAdd = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one, which guards onViewClicked against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", cn.dorbetec.commonmodule.widge.PmsEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onViewClicked'");
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", android.widget.ImageView.class);
    viewIvFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_statistics, "field 'ivStatistics' and method 'onViewClicked'");
    target.ivStatistics = Utils.castView(view, R.id.iv_statistics, "field 'ivStatistics'", android.widget.ImageView.class);
    viewIvStatistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", androidx.drawerlayout.widget.DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActualMeasureListActivity target = this.target;
    // A second call to unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btAdd = null;
    viewBtAdd.setOnClickListener(null);
    viewBtAdd = null;
    target.etSearch = null;
    target.ivFilter = null;
    viewIvFilter.setOnClickListener(null);
    viewIvFilter = null;
    target.ivStatistics = null;
    viewIvStatistics.setOnClickListener(null);
    viewIvStatistics = null;
    target.drawerLayout = null;
  }
}
