/*
 * Wraps the item_env_main_alarm layout, whose LinearLayout root holds five TextViews. The inflate
 * overloads create the tree and bind resolves each TextView by id, one after another. Only if all
 * five are found does it build the holder; otherwise it reports the first missing id through a
 * NullPointerException. The root is returned by getRoot and is not exposed as a separate field.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ItemEnvMainAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPrjname;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvValue;

  /**
   * Fields are assigned only here, from views that bind has already confirmed are present.
   */
  private ItemEnvMainAlarmBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOnline,
      @NonNull TextView tvPosition, @NonNull TextView tvPrjname, @NonNull TextView tvType,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvOnline = tvOnline;
    this.tvPosition = tvPosition;
    this.tvPrjname = tvPrjname;
    this.tvType = tvType;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnvMainAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view whose root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnvMainAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the root take that parent's layout params
    // and still lets inflate return the root itself.
    View root = inflater.inflate(R.layout.item_env_main_alarm, parent, false);
    if (attachToParent) {
      // Attaching here after inflation means parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnvMainAlarmBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a single exit: any failed lookup breaks out with id naming that
    // view, and the code after the block turns it into an exception.
    missingId: {
      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_prjname;
      TextView tvPrjname = ViewBindings.findChildViewById(rootView, id);
      if (tvPrjname == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemEnvMainAlarmBinding((LinearLayout) rootView, tvOnline, tvPosition, tvPrjname,
          tvType, tvValue);
    }
    // The id is converted to its full resource name, for example package:id/tv_type, so the
    // failure points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
