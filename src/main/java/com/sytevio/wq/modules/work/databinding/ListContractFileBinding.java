/*
 * Holds the root LinearLayout of list_contract_file with its icon and file-name text view. inflate
 * creates the layout and passes it to bind, which checks the icon first and the name second. It
 * throws a NullPointerException naming whichever id is missing first, or builds the binding when
 * both are present.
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

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class ListContractFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonImageView ivIcon;

  @NonNull
  public final TextView tvContractFileName;

  private ListContractFileBinding(@NonNull LinearLayout rootView, @NonNull CommonImageView ivIcon,
      @NonNull TextView tvContractFileName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvContractFileName = tvContractFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListContractFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListContractFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout parameters. When attachToParent is true the row is
    // added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_contract_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListContractFileBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with the id of that view for the error below.
    int id;
    missingId: {
      id = R.id.ivIcon;
      // Looks among rootView's children, not at rootView itself.
      CommonImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_contract_file_name;
      TextView tvContractFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractFileName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ListContractFileBinding((LinearLayout) rootView, ivIcon, tvContractFileName);
    }
    // Resolves the integer id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
