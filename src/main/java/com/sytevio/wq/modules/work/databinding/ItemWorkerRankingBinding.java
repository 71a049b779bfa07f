/*
 * Binds the item_worker_ranking layout, whose root LinearLayout holds a RecyclerView and four text
 * views. inflate builds the tree, and bind resolves each child by id. It returns a binding with
 * all five set, or throws on the first one it cannot find.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ItemWorkerRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This binding only stores the RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcyRank;

  @NonNull
  public final TextView tvAes;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLineText;

  @NonNull
  public final TextView tvRankMore;

  private ItemWorkerRankingBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcyRank,
      @NonNull TextView tvAes, @NonNull TextView tvDes, @NonNull TextView tvLineText,
      @NonNull TextView tvRankMore) {
    this.rootView = rootView;
    this.rcyRank = rcyRank;
    this.tvAes = tvAes;
    this.tvDes = tvDes;
    this.tvLineText = tvLineText;
    this.tvRankMore = tvRankMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkerRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkerRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching a separate step. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_worker_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkerRankingBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing id is reported.
    int id;
    missingId: {
      // Order matters only for error reporting: when several ids are missing, the one checked
      // first is named. For example, if tvAes and tvDes are both absent, the message names tvAes.
      id = R.id.rcy_rank;
      RecyclerView rcyRank = ViewBindings.findChildViewById(rootView, id);
      if (rcyRank == null) {
        break missingId;
      }

      id = R.id.tvAes;
      TextView tvAes = ViewBindings.findChildViewById(rootView, id);
      if (tvAes == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvLineText;
      TextView tvLineText = ViewBindings.findChildViewById(rootView, id);
      if (tvLineText == null) {
        break missingId;
      }

      id = R.id.tv_rank_more;
      TextView tvRankMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRankMore == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root of another view type throws
      // ClassCastException after every child lookup has succeeded.
      return new ItemWorkerRankingBinding((LinearLayout) rootView, rcyRank, tvAes, tvDes,
          tvLineText, tvRankMore);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
