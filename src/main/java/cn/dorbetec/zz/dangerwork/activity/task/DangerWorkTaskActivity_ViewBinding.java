/*
 * Binds clBottom, tvLeft and tvRight on DangerWorkTaskActivity from the activity's decor view or a
 * given root, and routes clicks on both text views to the single onViewClicked method. unbind
 * clears the fields and listeners and may run only once; a second call throws.
 */
package cn.dorbetec.zz.dangerwork.activity.task;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

/**
 * Butter Knife binding for DangerWorkTaskActivity: looks up its annotated views under the source view and wires its listeners.
 */
public class DangerWorkTaskActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it so a second call can be detected.
   */
  private DangerWorkTaskActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View viewTvLeft;
  private View viewTvRight;

  @UiThread
  public DangerWorkTaskActivity_ViewBinding(DangerWorkTaskActivity target) {
    // The activity form binds against the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DangerWorkTaskActivity_ViewBinding(final DangerWorkTaskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if clBottom is missing or of another type; the description
    // string names the field in that error.
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.clBottom, "field 'clBottom'", androidx.constraintlayout.widget.ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", android.widget.TextView.class);
    viewTvLeft = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", android.widget.TextView.class);
    viewTvRight = view;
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
    DangerWorkTaskActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clBottom = null;
    target.tvLeft = null;
    // Removing the listeners stops the views from holding the activity through them.
    viewTvLeft.setOnClickListener(null);
    viewTvLeft = null;
    target.tvRight = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
