/*
 * Connects SpecialCheckMainActivity's dropDownMenu and iv_special_start fields to views found in a
 * source view, and routes debounced clicks on the start image to onViewClicked. The one-argument
 * constructor uses the window's decor view as the source. unbind clears the fields and the click
 * listener; a second call throws IllegalStateException.
 */
package com.sytevio.wq.modules.work.mm.assistant.special;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baiiu.filter.DropDownMenu;
import com.sytevio.wq.modules.work.R;

public class SpecialCheckMainActivity_ViewBinding implements Unbinder {
	private SpecialCheckMainActivity target;
  private View ivSpecialStartView;


	public SpecialCheckMainActivity_ViewBinding(SpecialCheckMainActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public SpecialCheckMainActivity_ViewBinding(final SpecialCheckMainActivity target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.dropDownMenu, "field 'dropDownMenu'") ;
		target.dropDownMenu = Utils.castView(view, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
		view = Utils.findRequiredView(source, R.id.iv_special_start, "field 'iv_special_start' and method 'onViewClicked'") ;
		target.iv_special_start = Utils.castView(view, R.id.iv_special_start, "field 'iv_special_start'", ImageView.class);
    // Kept so unbind can detach the listener after the activity's field has been cleared.
    ivSpecialStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View _view) {
        target.onViewClicked();
      }
    });

	}

	@Override
	public void unbind() {
		SpecialCheckMainActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.dropDownMenu = null;
		target.iv_special_start = null;

    ivSpecialStartView.setOnClickListener(null);
    ivSpecialStartView = null;
  }
}
