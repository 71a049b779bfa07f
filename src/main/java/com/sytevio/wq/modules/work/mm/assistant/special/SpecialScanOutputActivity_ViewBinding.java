/*
 * Connects SpecialScanOutputActivity's tvName and tvMachineName fields to views found in a source
 * view. It sends debounced clicks on the account and check views to onViewClicked along with the
 * clicked view, and that method picks the action by id. The one-argument constructor searches the
 * window's decor view. unbind clears both fields and both listeners; calling it again throws
 * IllegalStateException.
 */
package com.sytevio.wq.modules.work.mm.assistant.special;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

public class SpecialScanOutputActivity_ViewBinding implements Unbinder {
	private SpecialScanOutputActivity target;

  private View checkView;
  private View taizanView;


	public SpecialScanOutputActivity_ViewBinding(SpecialScanOutputActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public SpecialScanOutputActivity_ViewBinding(final SpecialScanOutputActivity target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'") ;
		target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_machine_name, "field 'tvMachineName'") ;
		target.tvMachineName = Utils.castView(view, R.id.tv_machine_name, "field 'tvMachineName'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_machine_taizan, "method 'onViewClicked'") ;
    // Kept so unbind can remove the listener, since this view has no field on the activity.
    taizanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View _view) {
        target.onViewClicked(_view);
      }
    });

		view = Utils.findRequiredView(source, R.id.tv_check, "method 'onViewClicked'") ;
    checkView = view;
    // Uses the same handler as the account view; onViewClicked tells the two apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View _view) {
        target.onViewClicked(_view);
      }
    });

	}

	@Override
	public void unbind() {
		SpecialScanOutputActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvName = null;
		target.tvMachineName = null;

    // The listeners are removed because they hold the activity, which this object has just
    // released.
    taizanView.setOnClickListener(null);
    taizanView = null;
    checkView.setOnClickListener(null);
    checkView = null;
  }
}
