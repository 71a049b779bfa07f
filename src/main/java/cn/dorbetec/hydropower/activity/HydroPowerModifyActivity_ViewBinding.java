/*
 * Butter Knife binding for HydroPowerModifyActivity. It fills three EditTextRow fields and three
 * ZSuperTextView fields from the source view. The area and brand views also get debounced click
 * listeners that call the activity's onViewClicked. unbind removes those listeners and nulls every
 * field, and it may run only once.
 */
package cn.dorbetec.hydropower.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

/**
 * Butter Knife binding for HydroPowerModifyActivity: looks up its annotated views under the source view and wires its listeners.
 */
public class HydroPowerModifyActivity_ViewBinding implements Unbinder {
  private HydroPowerModifyActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View viewTvArea;
  private View viewTvBrand;

  @UiThread
  public HydroPowerModifyActivity_ViewBinding(HydroPowerModifyActivity target) {
    // Searches from the window's decor view, so all bound ids must be present in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HydroPowerModifyActivity_ViewBinding(final HydroPowerModifyActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", cn.dorbetec.commonmodule.widge.EditTextRow.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", cn.dorbetec.commonmodule.widge.EditTextRow.class);
    // Found as a plain View first, so the same instance can get a click listener, be cast into the
    // field and be remembered for unbind.
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", com.sytevio.wq.modules.widge.ZSuperTextView.class);
    viewTvArea = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks until the main thread has
    // run the re-enable it posts, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Area and brand both call the same onViewClicked, so that method gets the clicked view to
        // tell the two apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_brand, "field 'tvBrand' and method 'onViewClicked'");
    target.tvBrand = Utils.castView(view, R.id.tv_brand, "field 'tvBrand'", com.sytevio.wq.modules.widge.ZSuperTextView.class);
    viewTvBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMain = Utils.findRequiredViewAsType(source, R.id.sytevio_main, "field 'tvMain'", com.sytevio.wq.modules.widge.ZSuperTextView.class);
    target.etCurrent = Utils.findRequiredViewAsType(source, R.id.et_current, "field 'etCurrent'", cn.dorbetec.commonmodule.widge.EditTextRow.class);
    target.etVoltage = Utils.findRequiredViewAsType(source, R.id.et_voltage, "field 'etVoltage'", cn.dorbetec.commonmodule.widge.EditTextRow.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HydroPowerModifyActivity target = this.target;
    // Calling unbind twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etCode = null;
    target.tvArea = null;
    // The listener is removed before the reference is dropped. Otherwise the view would keep its
    // listener, and through it the activity.
    viewTvArea.setOnClickListener(null);
    viewTvArea = null;
    target.tvBrand = null;
    viewTvBrand.setOnClickListener(null);
    viewTvBrand = null;
    target.tvMain = null;
    target.etCurrent = null;
    target.etVoltage = null;
  }
}
