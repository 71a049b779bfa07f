/*
 * Gives typed access to the wifi_question_item layout: its root LinearLayout, a CheckBox and two
 * TextViews. inflate builds the tree and calls bind. bind looks the three children up by id and
 * returns the holder only if all are present, throwing otherwise.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class WifiQuestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbQuestion;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenStatus;

  /**
   * Only bind invokes this, so each argument has already passed a null check.
   */
  private WifiQuestionItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbQuestion,
      @NonNull TextView tvName, @NonNull TextView tvOpenStatus) {
    this.rootView = rootView;
    this.cbQuestion = cbQuestion;
    this.tvName = tvName;
    this.tvOpenStatus = tvOpenStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred: parent only shapes layout params here, and the add below requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wifi_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiQuestionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is cbQuestion, tvName, tvOpenStatus. With tvOpenStatus missing, the break
    // leaves id at R.id.tvOpenStatus.
    missingId: {
      id = R.id.cbQuestion;
      CheckBox cbQuestion = ViewBindings.findChildViewById(rootView, id);
      if (cbQuestion == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOpenStatus;
      TextView tvOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenStatus == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast throws.
      return new WifiQuestionItemBinding((LinearLayout) rootView, cbQuestion, tvName,
          tvOpenStatus);
    }
    // getResourceName turns the int id into a name like package:id/tvOpenStatus for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
