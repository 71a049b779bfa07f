/*
 * Binds a rank section made of a title text view and a RecyclerView inside a LinearLayout root.
 * bind resolves rankView, then tv_rankname. The first one not found stops the lookup, and its
 * resource name is thrown in a NullPointerException.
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

public final class ItemVideoRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rankView;

  @NonNull
  public final TextView tvRankname;

  private ItemVideoRankBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rankView,
      @NonNull TextView tvRankname) {
    this.rootView = rootView;
    this.rankView = rankView;
    this.tvRankname = tvRankname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. The inflater never attaches, so attachment happens in the
    // next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRankBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rankView;
      // The RecyclerView is only located here; this class sets no adapter or layout manager, so
      // callers must configure it after bind.
      RecyclerView rankView = ViewBindings.findChildViewById(rootView, id);
      if (rankView == null) {
        break missingId;
      }

      id = R.id.tv_rankname;
      TextView tvRankname = ViewBindings.findChildViewById(rootView, id);
      if (tvRankname == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root type
      // differs.
      return new ItemVideoRankBinding((LinearLayout) rootView, rankView, tvRankname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
