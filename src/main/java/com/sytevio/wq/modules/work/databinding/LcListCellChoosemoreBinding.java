/*
 * Binds the lc_list_cell_choosemore row, which adds a right-hand FrameLayout and a CheckBox to the
 * arrows, title and nested XRecyclerView of a list cell. inflate builds the row without attaching
 * it, adds it to parent on request, and defers to bind. bind resolves six child ids in order and
 * uses the root LinearLayout as llItem. It then either builds the binding or throws with the name
 * of the first id it could not find.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sytevio.wq.modules.work.R;

public final class LcListCellChoosemoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final CheckBox mCheckBox;

  @NonNull
  public final XRecyclerView mRecyclerView2;

  @NonNull
  public final TextView tvTitle;

  private LcListCellChoosemoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImg,
      @NonNull FrameLayout flRight, @NonNull ImageView ivArrowRight,
      @NonNull LinearLayout llItem, @NonNull CheckBox mCheckBox,
      @NonNull XRecyclerView mRecyclerView2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.flRight = flRight;
    this.ivArrowRight = ivArrowRight;
    this.llItem = llItem;
    this.mCheckBox = mCheckBox;
    this.mRecyclerView2 = mRecyclerView2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LcListCellChoosemoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcListCellChoosemoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.lc_list_cell_choosemore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcListCellChoosemoreBinding bind(@NonNull View rootView) {
    // Id of the first required view that is not found.
    int id;
    // Six lookups run in the order arrowImg, flRight, ivArrowRight, mCheckBox, mRecyclerView2,
    // tvTitle. For example, if flRight and tvTitle are both absent, id ends up as R.id.flRight and
    // only that name is reported.
    missingId: {
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, R.id.arrowImg);
      if (arrowImg == null) {
        id = R.id.arrowImg;
        break missingId;
      }

      FrameLayout flRight = ViewBindings.findChildViewById(rootView, R.id.flRight);
      if (flRight == null) {
        id = R.id.flRight;
        break missingId;
      }

      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, R.id.ivArrowRight);
      if (ivArrowRight == null) {
        id = R.id.ivArrowRight;
        break missingId;
      }

      // Taken from the root without a lookup, so it can never trigger the missing-id path; it is
      // the same view that getRoot() returns.
      LinearLayout llItem = (LinearLayout) rootView;

      CheckBox mCheckBox = ViewBindings.findChildViewById(rootView, R.id.mCheckBox);
      if (mCheckBox == null) {
        id = R.id.mCheckBox;
        break missingId;
      }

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

      // rootView is cast twice, here and for llItem; both casts require the layout's root to be a
      // LinearLayout.
      return new LcListCellChoosemoreBinding((LinearLayout) rootView, arrowImg, flRight,
          ivArrowRight, llItem, mCheckBox, mRecyclerView2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so callers either get a binding
    // with every field set or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
