/*
 * Binds a worker rank row with a LinearLayout root. It holds a FrameLayout, a RelativeLayout and
 * four text views found by id, plus llTaskLine, which is the root itself. bind walks these in
 * declaration order, stopping at the first id it cannot find and throwing with that id's resource
 * name. Because llTaskLine is cast rather than searched, it never fails the lookup and always
 * equals getRoot().
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ItemWokerRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout llRight;

  @NonNull
  public final LinearLayout llTaskLine;

  @NonNull
  public final RelativeLayout rlPunchLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvReusedContent;

  private ItemWokerRankBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout llRight,
      @NonNull LinearLayout llTaskLine, @NonNull RelativeLayout rlPunchLeft,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvRate,
      @NonNull TextView tvReusedContent) {
    this.rootView = rootView;
    this.llRight = llRight;
    this.llTaskLine = llTaskLine;
    this.rlPunchLeft = rlPunchLeft;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRate = tvRate;
    this.tvReusedContent = tvReusedContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWokerRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWokerRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params; a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_woker_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWokerRankBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.llRight;
      FrameLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // Taken from the root, because findChildViewById searches only the root's descendants. id is
      // left unchanged, so a later break still reports the view that was actually missing.
      LinearLayout llTaskLine = (LinearLayout) rootView;

      id = R.id.rl_punch_left;
      RelativeLayout rlPunchLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlPunchLeft == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // Last lookup. If only tv_reused_content is absent, the five earlier views are found and
      // discarded, and the exception names this id.
      id = R.id.tv_reused_content;
      TextView tvReusedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReusedContent == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts fail the same way if the root is not a
      // LinearLayout.
      return new ItemWokerRankBinding((LinearLayout) rootView, llRight, llTaskLine, rlPunchLeft,
          tvName, tvNum, tvRate, tvReusedContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
