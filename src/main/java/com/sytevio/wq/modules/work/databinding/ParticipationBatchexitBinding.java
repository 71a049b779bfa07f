/*
 * Binds participation_batchexit, a RelativeLayout root containing an XRecyclerView, a
 * RelativeLayout and four TextViews, to final fields. inflate creates the tree and passes it to
 * bind, which checks the six children in a fixed order and throws naming the first missing one, so
 * a returned binding has no null field.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.modules.work.R;

public final class ParticipationBatchexitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XRecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAllDelete;

  @NonNull
  public final TextView tvFalg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ParticipationBatchexitBinding(@NonNull RelativeLayout rootView,
      @NonNull XRecyclerView recyclerview, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvAllDelete, @NonNull TextView tvFalg, @NonNull TextView tvNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.rlTop = rlTop;
    this.tvAllDelete = tvAllDelete;
    this.tvFalg = tvFalg;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout through a covariant override of ViewBinding.getRoot, so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static ParticipationBatchexitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipationBatchexitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, since inflating with it true would
    // return parent rather than the new root that bind needs; a true flag still requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.participation_batchexit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipationBatchexitBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out, and its id is reported below.
    int id;
    missingId: {
      // If recyclerview is absent the break fires on the first check with id equal to
      // R.id.recyclerview, and no later child is searched.
      id = R.id.recyclerview;
      XRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvAllDelete;
      TextView tvAllDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDelete == null) {
        break missingId;
      }

      id = R.id.tvFalg;
      TextView tvFalg = ViewBindings.findChildViewById(rootView, id);
      if (tvFalg == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; a root that is not a RelativeLayout fails this
      // cast.
      return new ParticipationBatchexitBinding((RelativeLayout) rootView, recyclerview, rlTop,
          tvAllDelete, tvFalg, tvNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
