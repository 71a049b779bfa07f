/*
 * Binds the inspect_list_drafthead layout: a LinearLayout root with an inner LinearLayout,
 * llDraft, and a TextView, tvDraft. inflate produces the view tree, and bind resolves the two
 * children by ID. It returns a holder or, when one child is absent, throws a NullPointerException
 * naming it.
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

public final class InspectListDraftheadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID among the root's children, so it is a different view from the root even though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llDraft;

  @NonNull
  public final TextView tvDraft;

  private InspectListDraftheadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDraft, @NonNull TextView tvDraft) {
    this.rootView = rootView;
    this.llDraft = llDraft;
    this.tvDraft = tvDraft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectListDraftheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectListDraftheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inspect_list_drafthead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectListDraftheadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first gap. With llDraft present and tvDraft
    // absent, id ends as R.id.tvDraft and the message names it.
    missingId: {
      id = R.id.llDraft;
      LinearLayout llDraft = ViewBindings.findChildViewById(rootView, id);
      if (llDraft == null) {
        break missingId;
      }

      id = R.id.tvDraft;
      TextView tvDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvDraft == null) {
        break missingId;
      }

      return new InspectListDraftheadBinding((LinearLayout) rootView, llDraft, tvDraft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
