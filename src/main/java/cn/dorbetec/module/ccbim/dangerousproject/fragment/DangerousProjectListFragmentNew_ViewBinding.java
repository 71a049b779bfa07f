/*
 * Binds the fragment's statistics and filter images, search field and drawer by id from a root
 * view supplied by the caller, and forwards the search field's editor actions to the fragment.
 * Calling unbind once clears these fields and the listener. There is no one-argument constructor,
 * so the caller must pass the inflated view.
 */
package cn.dorbetec.module.ccbim.dangerousproject.fragment;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

/**
 * Butter Knife binding for DangerousProjectListFragmentNew: looks up its annotated views under the source view and wires its listeners.
 */
public class DangerousProjectListFragmentNew_ViewBinding implements Unbinder {
  private DangerousProjectListFragmentNew target;

  /**
   * Held separately so the listener can still be removed after unbind sets target.etSearch to
   * null.
   */
  private View viewEtSearch;

  @UiThread
  public DangerousProjectListFragmentNew_ViewBinding(final DangerousProjectListFragmentNew target, View source) {
    this.target = target;

    View view;
    target.ivStatistics = Utils.findRequiredViewAsType(source, R.id.iv_statistics, "field 'ivStatistics'", android.widget.ImageView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", android.widget.ImageView.class);
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'onEditorAction'");
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", android.widget.EditText.class);
    viewEtSearch = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditorAction(p0, p1, p2);
      }
    });
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.mDrawerLayout, "field 'mDrawerLayout'", androidx.drawerlayout.widget.DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerousProjectListFragmentNew target = this.target;
    // Guards against a second unbind, since this.target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatistics = null;
    target.ivFilter = null;
    target.etSearch = null;
    ((TextView) viewEtSearch).setOnEditorActionListener(null);
    viewEtSearch = null;
    target.mDrawerLayout = null;
  }
}
