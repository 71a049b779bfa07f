/*
 * Binds one lc_list_cell row: a LinearLayout root with two arrow images, a title and a nested
 * XRecyclerView. inflate creates the row detached, optionally adds it to the parent, and hands it
 * to bind. bind resolves the four child ids in a fixed order and reuses the root itself as llItem.
 * If an id is absent, it throws a NullPointerException carrying the resource name of the first
 * such id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sytevio.wq.modules.work.R;

public final class LcListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final XRecyclerView mRecyclerView2;

  @NonNull
  public final TextView tvTitle;

  private LcListCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImg,
      @NonNull ImageView ivArrowRight, @NonNull LinearLayout llItem,
      @NonNull XRecyclerView mRecyclerView2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.ivArrowRight = ivArrowRight;
    this.llItem = llItem;
    this.mRecyclerView2 = mRecyclerView2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LcListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.lc_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcListCellBinding bind(@NonNull View rootView) {
    // Id of the first required view that is not found.
    int id;
    // The labeled block lets each failed lookup record its id and jump past the constructor to a
    // single error path. Lookups run in the order arrowImg, ivArrowRight, mRecyclerView2, tvTitle,
    // which decides which id is reported when several are absent.
    missingId: {
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, R.id.arrowImg);
      if (arrowImg == null) {
        id = R.id.arrowImg;
        break missingId;
      }

      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, R.id.ivArrowRight);
      if (ivArrowRight == null) {
        id = R.id.ivArrowRight;
        break missingId;
      }

      // llItem is the root itself rather than a looked-up child, so getRoot() and llItem return
      // the same view.
      LinearLayout llItem = (LinearLayout) rootView;

      XRecyclerView mRecyclerView2 = ViewBindings.findChildViewById(rootView, R.id.mRecyclerView2);
      if (mRecyclerView2 == null) {
        id = R.id.mRecyclerView2;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      return new LcListCellBinding((LinearLayout) rootView, arrowImg, ivArrowRight, llItem,
          mRecyclerView2, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
