/*
 * Binds the fragment's btn_super view to btnAdd as a required SuperButton and clears the binding
 * again. unbind may run only once; a second call throws IllegalStateException because target is
 * already null.
 */
package cn.dorbetec.zz.dangerwork.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.sytevio.wq.modules.work.R;

public class DangerWorkApplyListFragment_ViewBinding implements Unbinder {
  private DangerWorkApplyListFragment target;

  public DangerWorkApplyListFragment_ViewBinding(DangerWorkApplyListFragment target, View source) {
    this.target = target;

    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_super, "field 'btnAdd'", SuperButton.class);
  }

  @Override
  public void unbind() {
    DangerWorkApplyListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field so that a repeated unbind fails fast.
    this.target = null;

    target.btnAdd = null;
  }
}
