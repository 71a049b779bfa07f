/*
 * Gives typed access to the five children of the monitor_device_select_item layout: one ImageView
 * and four TextViews inside a ConstraintLayout root. The inflate overloads inflate the layout and
 * hand the root to bind, and bind also accepts a view inflated elsewhere. It resolves iv_icon,
 * tv_company, tv_install, tv_sno and tv_state in that order and throws a NullPointerException
 * naming the first one missing. A binding is returned only when all five views are present. Its
 * fields match monitor_device_select_item1 except that there is no tv_dis.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class MonitorDeviceSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvSno;

  @NonNull
  public final TextView tvState;

  private MonitorDeviceSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvCompany, @NonNull TextView tvInstall,
      @NonNull TextView tvSno, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCompany = tvCompany;
    this.tvInstall = tvInstall;
    this.tvSno = tvSno;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitorDeviceSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitorDeviceSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.monitor_device_select_item, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitorDeviceSelectItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id currently being searched for, so leaving the block leaves it on the first
    // missing view. For example, a layout lacking tv_sno produces an error naming tv_sno, and
    // tv_state is never looked up.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_install;
      TextView tvInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvInstall == null) {
        break missingId;
      }

      id = R.id.tv_sno;
      TextView tvSno = ViewBindings.findChildViewById(rootView, id);
      if (tvSno == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other root type throws
      // ClassCastException.
      return new MonitorDeviceSelectItemBinding((ConstraintLayout) rootView, ivIcon, tvCompany,
          tvInstall, tvSno, tvState);
    }
    // Looks up the resource name of the missing id so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
