/*
 * Binds the item_worker_unit_ranking layout and exposes eleven child views of its root
 * LinearLayout: an image view, two inner LinearLayouts, a RecyclerView and seven text views.
 * inflate creates the tree and hands it to bind. bind checks ids one at a time in field order and
 * stops at the first that has no matching view. Only a full set of successful lookups reaches the
 * private constructor, so every public field of an instance is non-null.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ItemWorkerUnitRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRank;

  /**
   * Found by id below the root, so it can be any LinearLayout descendant carrying that id, not the
   * root itself.
   */
  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rcyRank;

  @NonNull
  public final TextView tvAes;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLineText;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankMore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in the order bind finds them. All must be non-null, which bind ensures by
   * checking each one before this call.
   */
  private ItemWorkerUnitRankingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRank,
      @NonNull LinearLayout llRank, @NonNull LinearLayout llTime, @NonNull RecyclerView rcyRank,
      @NonNull TextView tvAes, @NonNull TextView tvDes, @NonNull TextView tvLineText,
      @NonNull TextView tvRank, @NonNull TextView tvRankMore, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.llRank = llRank;
    this.llTime = llTime;
    this.rcyRank = rcyRank;
    this.tvAes = tvAes;
    this.tvDes = tvDes;
    this.tvLineText = tvLineText;
    this.tvRank = tvRank;
    this.tvRankMore = tvRankMore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkerUnitRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkerUnitRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attaching happens on the next line
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_worker_unit_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkerUnitRankingBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing id is reported.
    int id;
    missingId: {
      // Each of the eleven lookups assigns id first, so the error path below knows which one
      // failed.
      id = R.id.ivRank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.llRank;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // The RecyclerView is only stored here; this binding does not configure it.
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

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_rank_more;
      TextView tvRankMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRankMore == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all eleven children are found, so a root that is not a
      // LinearLayout surfaces as ClassCastException, not as a missing-view error.
      return new ItemWorkerUnitRankingBinding((LinearLayout) rootView, ivRank, llRank, llTime,
          rcyRank, tvAes, tvDes, tvLineText, tvRank, tvRankMore, tvTime, tvTitle);
    }
    // Example: if llTime is missing, id equals R.id.llTime when the block is left, and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
