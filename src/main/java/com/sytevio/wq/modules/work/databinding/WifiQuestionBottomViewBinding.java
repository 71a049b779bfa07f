/*
 * Provides typed references into the wifi_question_bottom_view layout: the root LinearLayout, a
 * CheckBox, a LinearLayout and a TextView. Both inflate overloads end in bind. bind resolves the
 * three children in order and builds the holder only when every lookup succeeds.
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

public final class WifiQuestionBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAllQuestion;

  @NonNull
  public final LinearLayout llAllQuestion;

  @NonNull
  public final TextView tvName;

  /**
   * Reachable only through bind, so every field is set to a view already confirmed non-null.
   */
  private WifiQuestionBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAllQuestion, @NonNull LinearLayout llAllQuestion,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbAllQuestion = cbAllQuestion;
    this.llAllQuestion = llAllQuestion;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiQuestionBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiQuestionBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root adopt its layout params while the add is deferred. The add
    // below dereferences parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wifi_question_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiQuestionBottomViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If cbAllQuestion exists but llAllQuestion does not, the break occurs with id set to
    // R.id.llAllQuestion, and tvName is never searched for.
    missingId: {
      id = R.id.cbAllQuestion;
      CheckBox cbAllQuestion = ViewBindings.findChildViewById(rootView, id);
      if (cbAllQuestion == null) {
        break missingId;
      }

      id = R.id.llAllQuestion;
      LinearLayout llAllQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llAllQuestion == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast succeeds only when the inflated root is a LinearLayout.
      return new WifiQuestionBottomViewBinding((LinearLayout) rootView, cbAllQuestion,
          llAllQuestion, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
