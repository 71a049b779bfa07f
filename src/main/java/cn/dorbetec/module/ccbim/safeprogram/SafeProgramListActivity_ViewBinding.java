/*
 * Binds SafeProgramListActivity's views and listeners, and later undoes that binding. The
 * constructor finds each required view under the source view and stores it in the activity's
 * field. It attaches listeners that forward the search box's editor actions and both icons' clicks
 * to the activity. unbind clears those fields and listeners, and may run only once per binding.
 */
package cn.dorbetec.module.ccbim.safeprogram;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

/**
 * Butter Knife binding for SafeProgramListActivity: looks up its annotated views under the source view and wires its listeners.
 */
public class SafeProgramListActivity_ViewBinding implements Unbinder {
  private SafeProgramListActivity target;

  private View viewEtSearch;
  private View viewIvFilter;
  private View viewIvStatistics;

  @UiThread
  public SafeProgramListActivity_ViewBinding(SafeProgramListActivity target) {
    // With no source view given, lookups start at the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeProgramListActivity_ViewBinding(final SafeProgramListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id or a view of another type throws instead of leaving the
    // field null.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.mDrawerLayout, "field 'mDrawerLayout'", androidx.drawerlayout.widget.DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'onEditorAction'");
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", android.widget.EditText.class);
    // Kept so that unbind can remove the listener from this exact view.
    viewEtSearch = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The activity's return value is passed back, so returning true marks the editor action as
        // handled.
        return target.onEditorAction(p0, p1, p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onViewClicked'");
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", android.widget.ImageView.class);
    viewIvFilter = view;
    // Debounced: a click that arrives right after another handled click is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both icons call the same onViewClicked, so the activity tells them apart by the clicked
        // view.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeProgramListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target was copied to a local first, so the activity's fields can still be cleared after this
    // field is nulled.
    this.target = null;

    target.mDrawerLayout = null;
    target.etSearch = null;
    ((TextView) viewEtSearch).setOnEditorActionListener(null);
    viewEtSearch = null;
    target.ivFilter = null;
    viewIvFilter.setOnClickListener(null);
    viewIvFilter = null;
    target.ivStatistics = null;
    viewIvStatistics.setOnClickListener(null);
    viewIvStatistics = null;
  }
}
