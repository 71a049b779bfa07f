/*
 * Gives typed access to an active member rank row: a ConstraintLayout root with an ImageView field
 * named horizontalLine and member name, number and rank number texts. inflate loads
 * R.layout.item_statisticl_analysis_active_member_rank and calls bind, which resolves the four
 * children in order and only then builds the holder. The first missing child raises a
 * NullPointerException naming its id, so bind never returns a binding with a child field left
 * null.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ItemStatisticlAnalysisActiveMemberRankBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull
  public final ImageView horizontalLine;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView rankNumber;

  private ItemStatisticlAnalysisActiveMemberRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView horizontalLine, @NonNull TextView memberName, @NonNull TextView number,
      @NonNull TextView rankNumber) {
    this.rootView = rootView;
    this.horizontalLine = horizontalLine;
    this.memberName = memberName;
    this.number = number;
    this.rankNumber = rankNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticlAnalysisActiveMemberRankBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the row comes back detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticlAnalysisActiveMemberRankBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the explicit addView below keeps bind's argument the row
    // instead of the parent.
    View root = inflater.inflate(R.layout.item_statisticl_analysis_active_member_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticlAnalysisActiveMemberRankBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Example: if horizontalLine, memberName and number are found but rankNumber is not, id
      // stays at R.id.rankNumber and the message names rankNumber.
      id = R.id.horizontalLine;
      ImageView horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.memberName;
      TextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.rankNumber;
      TextView rankNumber = ViewBindings.findChildViewById(rootView, id);
      if (rankNumber == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; other types throw ClassCastException.
      return new ItemStatisticlAnalysisActiveMemberRankBinding((ConstraintLayout) rootView,
          horizontalLine, memberName, number, rankNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
