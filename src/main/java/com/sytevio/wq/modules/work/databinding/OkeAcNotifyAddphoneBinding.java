/*
 * Binds the oke_ac_notify_addphone layout, exposing its EditText and TextView children as fields.
 * inflate builds the tree and calls bind, which finds both children or throws a
 * NullPointerException naming the one it could not find.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class OkeAcNotifyAddphoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both children are found once in bind and stay fixed for the life of this object.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvDelete;

  private OkeAcNotifyAddphoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OkeAcNotifyAddphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OkeAcNotifyAddphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so the parent contributes layout params only. A null
    // parent is acceptable only while attachToParent is false.
    View root = inflater.inflate(R.layout.oke_ac_notify_addphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OkeAcNotifyAddphoneBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // etContent is checked first, so if both views are missing the error names etContent.
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new OkeAcNotifyAddphoneBinding((LinearLayout) rootView, etContent, tvDelete);
    }
    // id here is whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
