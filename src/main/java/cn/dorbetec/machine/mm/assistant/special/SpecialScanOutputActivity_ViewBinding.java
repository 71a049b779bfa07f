/*
 * Binds SpecialScanOutputActivity's views for Butter Knife. The constructor finds two text views
 * under a root view and stores them on the activity, and it sends clicks on two further views to
 * onViewClicked with the clicked view; unbind clears the fields and both listeners.
 */
package cn.dorbetec.machine.mm.assistant.special;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

/**
 * Butter Knife binding for SpecialScanOutputActivity: looks up its annotated views under the source view and wires its listeners.
 */
public class SpecialScanOutputActivity_ViewBinding implements Unbinder {
  private SpecialScanOutputActivity target;

  /**
   * The two click views are kept only here, not on the activity, so that unbind can remove their
   * listeners.
   */
  private View viewTvMachineTaizan;
  private View viewTvCheck;

  @UiThread
  public SpecialScanOutputActivity_ViewBinding(SpecialScanOutputActivity target) {
    // Uses the activity's window decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialScanOutputActivity_ViewBinding(final SpecialScanOutputActivity target, View source) {
    this.target = target;

    View view;
    target.tvMachineName = Utils.findRequiredViewAsType(source, R.id.tv_machine_name, "field 'tvMachineName'", android.widget.TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", android.widget.TextView.class);
    // Both click views share onViewClicked and pass the clicked view, so the activity tells them
    // apart by its id.
    view = Utils.findRequiredView(source, R.id.tv_machine_taizan, "method 'onViewClicked'");
    viewTvMachineTaizan = view;
    // The debouncing listener drops repeat clicks until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check, "method 'onViewClicked'");
    viewTvCheck = view;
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
    SpecialScanOutputActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMachineName = null;
    target.tvName = null;
    // Removing both listeners drops their references to the activity before the view fields are
    // cleared.
    viewTvMachineTaizan.setOnClickListener(null);
    viewTvMachineTaizan = null;
    viewTvCheck.setOnClickListener(null);
    viewTvCheck = null;
  }
}
