/*
 * Binds the item_tower_monitor layout, a LinearLayout root containing two RelativeLayouts and five
 * TextViews. bind resolves all seven ids in a fixed order, the two RelativeLayouts first, and
 * builds the binding only when none is missing. Otherwise it throws a NullPointerException naming
 * the first absent id.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ItemTowerMonitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RelativeLayout found by R.id.rl_member under the root, distinct from the LinearLayout root
   * itself.
   */
  @NonNull
  public final RelativeLayout rlMember;

  @NonNull
  public final RelativeLayout rlRule;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMemberValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRuleValue;

  private ItemTowerMonitorBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlMember, @NonNull RelativeLayout rlRule, @NonNull TextView tvMember,
      @NonNull TextView tvMemberValue, @NonNull TextView tvName, @NonNull TextView tvRule,
      @NonNull TextView tvRuleValue) {
    this.rootView = rootView;
    this.rlMember = rlMember;
    this.rlRule = rlRule;
    this.tvMember = tvMember;
    this.tvMemberValue = tvMemberValue;
    this.tvName = tvName;
    this.tvRule = tvRule;
    this.tvRuleValue = tvRuleValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTowerMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTowerMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call, so this method always returns the binding of the
    // inflated root, never of parent.
    View root = inflater.inflate(R.layout.item_tower_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTowerMonitorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The two RelativeLayouts are looked up before the TextViews, so a layout lacking both
      // rl_rule and tv_name reports rl_rule.
      id = R.id.rl_member;
      RelativeLayout rlMember = ViewBindings.findChildViewById(rootView, id);
      if (rlMember == null) {
        break missingId;
      }

      id = R.id.rl_rule;
      RelativeLayout rlRule = ViewBindings.findChildViewById(rootView, id);
      if (rlRule == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      // tv_member and tv_member_value are separate ids, so each must exist; finding tv_member does
      // not satisfy this lookup.
      id = R.id.tv_member_value;
      TextView tvMemberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_rule_value;
      TextView tvRuleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleValue == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null views; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ItemTowerMonitorBinding((LinearLayout) rootView, rlMember, rlRule, tvMember,
          tvMemberValue, tvName, tvRule, tvRuleValue);
    }
    // getResourceName maps the failed int id back to a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
