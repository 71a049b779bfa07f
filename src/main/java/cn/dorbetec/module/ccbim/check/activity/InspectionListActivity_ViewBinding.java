/*
 * Binds the four annotated views of InspectionListActivity by id, using the window's decor view
 * when no source is given. Each lookup throws if its view is missing or has another type, and
 * unbind nulls the same four fields.
 */
package cn.dorbetec.module.ccbim.check.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorbetec.commonmodule.widge.PmsEditText;

import com.sytevio.wq.modules.work.R;

public class InspectionListActivity_ViewBinding implements Unbinder {
  private InspectionListActivity target;

  @UiThread
  public InspectionListActivity_ViewBinding(InspectionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectionListActivity_ViewBinding(InspectionListActivity target, View source) {
    this.target = target;

    target.ivStatistics = Utils.findRequiredViewAsType(source, R.id.iv_statistics, "field 'ivStatistics'", ImageView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", PmsEditText.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_detection, "field 'mDrawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    InspectionListActivity target = this.target;
    // Clearing target makes unbind run once only; a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatistics = null;
    target.ivFilter = null;
    target.etSearch = null;
    target.mDrawerLayout = null;
  }
}
