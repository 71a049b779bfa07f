/*
 * Binds PowerBoxModifyActivity's view fields by id and routes clicks on the area, brand and delete
 * views to its onViewClicked through debounced listeners. The constructor must run before the
 * activity uses those fields. unbind reverses it by clearing the fields and detaching the
 * listeners, and it can run only once.
 */
package cn.dorbetec.hydropower.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorbetec.commonmodule.widge.EditTextRow;

import com.allen.library.SuperButton;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public class PowerBoxModifyActivity_ViewBinding implements Unbinder {
  private PowerBoxModifyActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's field has been cleared.
   */
  private View tvAreaView;

  private View tvBrandView;

  private View btnDeleteView;

  public PowerBoxModifyActivity_ViewBinding(PowerBoxModifyActivity target) {
    // Searches for ids under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PowerBoxModifyActivity_ViewBinding(final PowerBoxModifyActivity target, View source) {
    this.target = target;

    // A required lookup throws, naming this field description, when the id is absent or the view
    // has another type.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditTextRow.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditTextRow.class);
    // A view that is both a field and a click target is found once, cast for the field, and kept
    // for unbinding.
    View view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", ZSuperTextView.class);
    tvAreaView = view;
    // Collapses rapid repeated taps into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_brand, "field 'tvBrand' and method 'onViewClicked'");
    target.tvBrand = Utils.castView(view, R.id.tv_brand, "field 'tvBrand'", ZSuperTextView.class);
    tvBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCurrent = Utils.findRequiredViewAsType(source, R.id.et_current, "field 'etCurrent'", EditTextRow.class);
    target.etSurplusVoltage = Utils.findRequiredViewAsType(source, R.id.et_surplus_voltage, "field 'etSurplusVoltage'", EditTextRow.class);
    target.etCurrentTemp = Utils.findRequiredViewAsType(source, R.id.et_current_temp, "field 'etCurrentTemp'", EditTextRow.class);
    target.etCurrentDevice = Utils.findRequiredViewAsType(source, R.id.et_current_device, "field 'etCurrentDevice'", EditTextRow.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", SuperButton.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PowerBoxModifyActivity target = this.target;
    // A second call throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etCode = null;
    target.tvArea = null;
    target.tvBrand = null;
    target.etCurrent = null;
    target.etSurplusVoltage = null;
    target.etCurrentTemp = null;
    target.etCurrentDevice = null;
    target.btnDelete = null;

    // Detaching the listeners stops the views from holding the activity through them after
    // unbinding.
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    tvBrandView.setOnClickListener(null);
    tvBrandView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
