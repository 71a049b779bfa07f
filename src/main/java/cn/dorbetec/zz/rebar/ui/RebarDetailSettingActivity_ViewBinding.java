package cn.dorbetec.zz.rebar.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

/**
 * Butter Knife binding for RebarDetailSettingActivity: looks up its annotated views under the source view and wires its listeners.
 */
public class RebarDetailSettingActivity_ViewBinding implements Unbinder {
  private RebarDetailSettingActivity target;

  private View viewFlLeft;

  @UiThread
  public RebarDetailSettingActivity_ViewBinding(RebarDetailSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RebarDetailSettingActivity_ViewBinding(final RebarDetailSettingActivity target, View source) {
    this.target = target;

    View view;
    target.cbSetting = Utils.findRequiredViewAsType(source, R.id.cb_setting, "field 'cbSetting'", android.widget.CheckBox.class);
    view = Utils.findRequiredView(source, R.id.fl_left, "method 'onViewClicked'");
    viewFlLeft = view;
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
    RebarDetailSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbSetting = null;
    viewFlLeft.setOnClickListener(null);
    viewFlLeft = null;
  }
}
