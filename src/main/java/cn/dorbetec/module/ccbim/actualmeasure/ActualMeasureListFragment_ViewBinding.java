/*
 * Connects an ActualMeasureListFragment to its view tree. Four views are found under the given
 * root and stored in the fragment's fields, two of them forward clicks to onViewClicked, and
 * unbind clears them again, once only. Unlike the activity binding there is no one-argument
 * constructor, so the caller must pass the fragment's inflated root view.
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
 * Butter Knife binding for ActualMeasureListFragment: looks up its annotated views under the source view and wires its listeners.
 */
public class ActualMeasureListFragment_ViewBinding implements Unbinder {
  private ActualMeasureListFragment target;

  private View viewIvStatistics;
  private View viewIvFilter;

  @UiThread
  public ActualMeasureListFragment_ViewBinding(final ActualMeasureListFragment target, View source) {
    this.target = target;

    View view;
    // Looks up R.id.drawer_layout, not the R.id.drawerLayout that the activity binding uses, so
    // the fragment layout must use this id.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", androidx.drawerlayout.widget.DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_statistics, "field 'ivStatistics' and method 'onViewClicked'");
    target.ivStatistics = Utils.castView(view, R.id.iv_statistics, "field 'ivStatistics'", android.widget.ImageView.class);
    viewIvStatistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etSearch gets no listener here; only the two image views forward clicks.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ActualMeasureListFragment target = this.target;
    // Clearing target first makes any later unbind throw; the kept views then let the listeners be
    // removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.ivStatistics = null;
    viewIvStatistics.setOnClickListener(null);
    viewIvStatistics = null;
    target.etSearch = null;
    target.ivFilter = null;
    viewIvFilter.setOnClickListener(null);
    viewIvFilter = null;
  }
}
