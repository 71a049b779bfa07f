/*
 * Binds the tower_multiple_list layout, a LinearLayout root with a ListView and a TextView, to an
 * object with one final field per view. Both inflate methods hand the inflated root to bind, which
 * looks the two children up in order and throws a NullPointerException naming the first one that
 * is absent.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class TowerMultipleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lListview;

  @NonNull
  public final TextView tvSures;

  private TowerMultipleListBinding(@NonNull LinearLayout rootView, @NonNull ListView lListview,
      @NonNull TextView tvSures) {
    this.rootView = rootView;
    this.lListview = lListview;
    this.tvSures = tvSures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TowerMultipleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TowerMultipleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is added to it on the next line
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.tower_multiple_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TowerMultipleListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.lListview;
      // A null result means no view under rootView carries this ID, which sends control past the
      // block to the error report.
      ListView lListview = ViewBindings.findChildViewById(rootView, id);
      if (lListview == null) {
        break missingId;
      }

      id = R.id.tvSures;
      TextView tvSures = ViewBindings.findChildViewById(rootView, id);
      if (tvSures == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast fails with ClassCastException if the
      // layout's root is not a LinearLayout.
      return new TowerMultipleListBinding((LinearLayout) rootView, lListview, tvSures);
    }
    // If lListview is found but tvSures is not, id equals R.id.tvSures here, so the message names
    // tvSures.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
