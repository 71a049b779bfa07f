/*
 * Gives typed access to the dialog_form_measure layout: a LinearLayout root, the nested
 * llCustomFormView LinearLayout and the tvTips TextView. The inflate overloads delegate to bind,
 * which resolves both children in order and throws if either is absent. A returned instance
 * therefore never holds a null field.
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

public final class DialogFormMeasureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind finds this among rootView's descendants, so it is a container inside the root and
   * separate from the LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout llCustomFormView;

  @NonNull
  public final TextView tvTips;

  private DialogFormMeasureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCustomFormView, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.llCustomFormView = llCustomFormView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFormMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFormMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached below when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_form_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFormMeasureBinding bind(@NonNull View rootView) {
    // Each lookup breaks out so the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.ll_custom_form_view;
      LinearLayout llCustomFormView = ViewBindings.findChildViewById(rootView, id);
      if (llCustomFormView == null) {
        break missingId;
      }

      // Reached only once ll_custom_form_view is found. If tv_tips is missing, id now holds
      // R.id.tv_tips, so the exception names tv_tips.
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's LinearLayout root.
      return new DialogFormMeasureBinding((LinearLayout) rootView, llCustomFormView, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
