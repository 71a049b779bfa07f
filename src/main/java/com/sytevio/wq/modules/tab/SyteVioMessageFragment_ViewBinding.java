package com.sytevio.wq.modules.tab;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorbetec.contactmodule.R;

import com.sytevio.wq.component.view.refresh.XRecyclerView;

/**
 * Binds the recycler view and head line of SyteVioMessageFragment. Both ids are required and the
 * constructor throws if either is absent.
 */
public class SyteVioMessageFragment_ViewBinding implements Unbinder {
  private SyteVioMessageFragment target;

  public SyteVioMessageFragment_ViewBinding(SyteVioMessageFragment target, View source) {
    this.target = target;

    target.menuRecyclerview = Utils.findRequiredViewAsType(source, R.id.menu_recyclerview, "field 'menuRecyclerview'", XRecyclerView.class);
    target.headLine = Utils.findRequiredView(source, R.id.head_line, "field 'headLine'");
  }

  /**
   * Only valid once. A repeat call throws because target has been cleared.
   */
  @Override
  public void unbind() {
    SyteVioMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuRecyclerview = null;
    target.headLine = null;
  }
}
