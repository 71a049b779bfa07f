/*
 * Holds typed references to the views of the inspect_draft layout: a CheckBox, three TextViews and
 * an inner LinearLayout under a LinearLayout root. Both inflate overloads lead to bind, which
 * resolves the five children by ID in a fixed order. It fails with a NullPointerException naming
 * the first one it cannot find.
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

public final class InspectDraftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbChoose;

  @NonNull
  public final TextView inspectDraftTime;

  /**
   * Found by its ID among the root's children, so it is a separate view from rootView and not the
   * root itself.
   */
  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private InspectDraftBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbChoose,
      @NonNull TextView inspectDraftTime, @NonNull LinearLayout llBase, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cbChoose = cbChoose;
    this.inspectDraftTime = inspectDraftTime;
    this.llBase = llBase;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inspect_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectDraftBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the failure path below can name whichever view was
    // missing. For example, if cbChoose and inspect_draft_time exist but llBase does not, the
    // exception names llBase, and tvTitle and tvType are never searched.
    missingId: {
      id = R.id.cbChoose;
      CheckBox cbChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbChoose == null) {
        break missingId;
      }

      id = R.id.inspect_draft_time;
      TextView inspectDraftTime = ViewBindings.findChildViewById(rootView, id);
      if (inspectDraftTime == null) {
        break missingId;
      }

      id = R.id.llBase;
      LinearLayout llBase = ViewBindings.findChildViewById(rootView, id);
      if (llBase == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The root is cast to LinearLayout, which throws
      // ClassCastException if the layout's root is another type.
      return new InspectDraftBinding((LinearLayout) rootView, cbChoose, inspectDraftTime, llBase,
          tvTitle, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
