/*
 * Binds GroupDeptMemberActivity's member-count text and select-all box from a root view and
 * forwards the box's check changes to checkChange; unbind clears both fields and the listener.
 */
package cn.dorbetec.contactmodule.construction;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorbetec.contactmodule.R;

public class GroupDeptMemberActivity_ViewBinding implements Unbinder {
  private GroupDeptMemberActivity target;

  private View viewCbAll;

  public GroupDeptMemberActivity_ViewBinding(GroupDeptMemberActivity target) {
    // Uses the window's decor view as root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GroupDeptMemberActivity_ViewBinding(final GroupDeptMemberActivity target, View source) {
    this.target = target;

    View view;
    target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'tvMemberCount'", TextView.class);
    // findRequiredView throws if cb_all is absent from the layout.
    view = Utils.findRequiredView(source, R.id.cb_all, "field 'cbAll' and method 'checkChange'");
    target.cbAll = Utils.castView(view, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    // Kept so unbind can detach the listener.
    viewCbAll = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.checkChange(buttonView, isChecked);
      }
    });
  }

  @Override
  public void unbind() {
    GroupDeptMemberActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMemberCount = null;
    target.cbAll = null;

    ((CompoundButton) viewCbAll).setOnCheckedChangeListener(null);
    viewCbAll = null;
  }
}
