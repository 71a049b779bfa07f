/*
 * Binds the item_intelligentvoice_question layout, a LinearLayout with one text view, tv_question.
 * inflate builds the views and passes the root to bind, which finds that single child and wraps it
 * together with the root.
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

public final class ItemIntelligentvoiceQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQuestion;

  /**
   * The constructor is private; bind only calls it after tv_question has been found.
   */
  private ItemIntelligentvoiceQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntelligentvoiceQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ItemIntelligentvoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_intelligentvoice_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntelligentvoiceQuestionBinding bind(@NonNull View rootView) {
    // With only one required view, a plain null check replaces the labelled block used where
    // several views are required.
    int id = R.id.tv_question;
    TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
    if (tvQuestion == null) {
      // The full resource name of tv_question goes into the message, so the failure shows which
      // layout ID was not found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root of the layout to be a LinearLayout.
    return new ItemIntelligentvoiceQuestionBinding((LinearLayout) rootView, tvQuestion);
  }
}
