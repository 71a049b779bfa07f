/*
 * Binds inspect_sumperson_item, whose four required TextViews sit under a LinearLayout root.
 * inflate creates the tree from the layout and calls bind. bind checks the ids in order, stores
 * the views in public final fields, and throws a NullPointerException naming the first id that is
 * absent.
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

public final class InspectSumpersonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPerAdd;

  @NonNull
  public final TextView tvPerFinish;

  @NonNull
  public final TextView tvPerMonth;

  @NonNull
  public final TextView tvPerNofinish;

  private InspectSumpersonItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPerAdd,
      @NonNull TextView tvPerFinish, @NonNull TextView tvPerMonth, @NonNull TextView tvPerNofinish) {
    this.rootView = rootView;
    this.tvPerAdd = tvPerAdd;
    this.tvPerFinish = tvPerFinish;
    this.tvPerMonth = tvPerMonth;
    this.tvPerNofinish = tvPerNofinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectSumpersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectSumpersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root even when it is attached, because the inflater itself is never asked to
    // attach.
    View root = inflater.inflate(R.layout.inspect_sumperson_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectSumpersonItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Field names are camel case while the ids use underscores; for example, tvPerAdd comes from
      // tv_per_add. Searching the layout for the field name will not find the view.
      id = R.id.tv_per_add;
      TextView tvPerAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvPerAdd == null) {
        break missingId;
      }

      id = R.id.tv_per_finish;
      TextView tvPerFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvPerFinish == null) {
        break missingId;
      }

      id = R.id.tv_per_month;
      TextView tvPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPerMonth == null) {
        break missingId;
      }

      // The last check. A miss here still reports only this id, because all earlier ones were
      // found.
      id = R.id.tv_per_nofinish;
      TextView tvPerNofinish = ViewBindings.findChildViewById(rootView, id);
      if (tvPerNofinish == null) {
        break missingId;
      }

      // The root cast happens after the lookups, so a root that is not a LinearLayout fails with
      // ClassCastException, not NullPointerException.
      return new InspectSumpersonItemBinding((LinearLayout) rootView, tvPerAdd, tvPerFinish,
          tvPerMonth, tvPerNofinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
