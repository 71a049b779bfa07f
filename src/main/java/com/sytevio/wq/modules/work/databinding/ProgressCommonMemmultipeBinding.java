/*
 * Binds the progress_common_memmultipe layout, a LinearLayout holding an image, a check box and a
 * title text view, to typed fields. bind checks the three children in the order ivHead, mCheckBox,
 * tvTitle. It either returns a holder with all of them set or throws, so a returned instance never
 * carries a missing view.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ProgressCommonMemmultipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final CheckBox mCheckBox;

  @NonNull
  public final TextView tvTitle;

  private ProgressCommonMemmultipeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHead, @NonNull CheckBox mCheckBox, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.mCheckBox = mCheckBox;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressCommonMemmultipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressCommonMemmultipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params suited to
    // parent, while attachToParent alone decides whether it gets attached.
    View root = inflater.inflate(R.layout.progress_common_memmultipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressCommonMemmultipeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Breaking out of this labeled block skips the constructor call and reaches the throw below
    // with id naming the missing view. Reaching the return means all three views were found.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.mCheckBox;
      CheckBox mCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ProgressCommonMemmultipeBinding((LinearLayout) rootView, ivHead, mCheckBox,
          tvTitle);
    }
    // getResourceName yields the full resource name of id, such as one ending in id/tvTitle when
    // only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
