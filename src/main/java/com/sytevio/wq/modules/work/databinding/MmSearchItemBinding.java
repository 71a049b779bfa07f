/*
 * Inflates or wraps the mm_search_item layout and exposes three TextViews as final fields beside
 * its LinearLayout root. inflate passes the inflated root to bind. bind looks up mm_tvGroup,
 * mm_tvNum and mm_tvTitle in that order and returns a binding only when all three exist, throwing
 * for the first missing one otherwise.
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

public final class MmSearchItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires the given view to be a LinearLayout because it casts to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mmTvGroup;

  @NonNull
  public final TextView mmTvNum;

  @NonNull
  public final TextView mmTvTitle;

  /**
   * Private, so instances come only from bind, with all three views confirmed.
   */
  private MmSearchItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mmTvGroup,
      @NonNull TextView mmTvNum, @NonNull TextView mmTvTitle) {
    this.rootView = rootView;
    this.mmTvGroup = mmTvGroup;
    this.mmTvNum = mmTvNum;
    this.mmTvTitle = mmTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false returns the layout root itself while parent supplies LayoutParams. A true
   * attachToParent needs a non-null parent for addView.
   */
  @NonNull
  public static MmSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mm_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with mm_tvNum missing, the first lookup succeeds, the block is left at the second,
   * and the message names mm_tvNum.
   */
  @NonNull
  public static MmSearchItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      id = R.id.mm_tvGroup;
      TextView mmTvGroup = ViewBindings.findChildViewById(rootView, id);
      if (mmTvGroup == null) {
        break missingId;
      }

      id = R.id.mm_tvNum;
      TextView mmTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mmTvNum == null) {
        break missingId;
      }

      id = R.id.mm_tvTitle;
      TextView mmTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mmTvTitle == null) {
        break missingId;
      }

      return new MmSearchItemBinding((LinearLayout) rootView, mmTvGroup, mmTvNum, mmTvTitle);
    }
    // Turns the numeric id into a package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
