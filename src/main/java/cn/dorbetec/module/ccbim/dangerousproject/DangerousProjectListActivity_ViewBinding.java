/*
 * Binds the activity's drawer, two image views and search field by id, and forwards the search
 * field's editor actions to the activity. Calling unbind once undoes all of this. The one-argument
 * constructor starts the lookup from the window's decor view, while the two-argument form takes
 * any root view.
 */
package cn.dorbetec.module.ccbim.dangerousproject;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

/**
 * Butter Knife binding for DangerousProjectListActivity: looks up its annotated views under the source view and wires its listeners.
 */
public class DangerousProjectListActivity_ViewBinding implements Unbinder {
  private DangerousProjectListActivity target;

  /**
   * Kept so that unbind can still detach the editor listener after the target's own field has been
   * cleared.
   */
  private View viewEtSearch;

  @UiThread
  public DangerousProjectListActivity_ViewBinding(DangerousProjectListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DangerousProjectListActivity_ViewBinding(final DangerousProjectListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing under source or
    // the view has the wrong type. A layout change therefore fails here rather than showing up
    // later as a null.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", androidx.drawerlayout.widget.DrawerLayout.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", android.widget.ImageView.class);
    target.ivStatistics = Utils.findRequiredViewAsType(source, R.id.iv_statistics, "field 'ivStatistics'", android.widget.ImageView.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onEditorAction'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", android.widget.EditText.class);
    viewEtSearch = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The activity's result is returned as is, and true marks the action as handled.
        return target.onEditorAction(p0, p1, p2);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerousProjectListActivity target = this.target;
    // A second unbind call throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerLayout = null;
    target.ivFilter = null;
    target.ivStatistics = null;
    target.etSearch = null;
    ((TextView) viewEtSearch).setOnEditorActionListener(null);
    viewEtSearch = null;
  }
}
