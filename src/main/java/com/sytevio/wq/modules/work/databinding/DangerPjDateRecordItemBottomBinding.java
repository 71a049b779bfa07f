/*
 * Binds the danger_pj_date_record_item_bottom layout to typed fields for an ImageView and two
 * TextViews under a LinearLayout root. Both inflate overloads build the view tree and pass it to
 * bind. bind looks each child up by id in a fixed order and constructs the binding only once all
 * three are found. A binding therefore never holds a null view, and a layout lacking any of the
 * ids makes bind throw a NullPointerException naming the first absent one.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class DangerPjDateRecordItemBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  private DangerPjDateRecordItemBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUp, @NonNull TextView tvRemark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivUp = ivUp;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DangerPjDateRecordItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DangerPjDateRecordItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so its layout params apply. Attaching is left false here so the
    // inflater returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.danger_pj_date_record_item_bottom, parent, false);
    if (attachToParent) {
      // Parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DangerPjDateRecordItemBottomBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DangerPjDateRecordItemBottomBinding((LinearLayout) rootView, ivUp, tvRemark,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
