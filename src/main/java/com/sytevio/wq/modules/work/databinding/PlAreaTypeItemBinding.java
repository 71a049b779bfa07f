/*
 * Turns the pl_area_type_item layout, a LinearLayout root, into an object with typed fields: seven
 * LinearLayouts, llPl1 through llPl7, and two TextViews. The inflate overloads inflate the layout,
 * optionally attach it to a parent, and pass the root to bind. bind runs nine lookups in a fixed
 * order and stops at the first view it cannot find, so a binding exists only when every field is
 * present.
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

public final class PlAreaTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llPl1 through llPl7 are looked up in numeric order in bind, before the two TextViews.
   */
  @NonNull
  public final LinearLayout llPl1;

  @NonNull
  public final LinearLayout llPl2;

  @NonNull
  public final LinearLayout llPl3;

  @NonNull
  public final LinearLayout llPl4;

  @NonNull
  public final LinearLayout llPl5;

  @NonNull
  public final LinearLayout llPl6;

  @NonNull
  public final LinearLayout llPl7;

  @NonNull
  public final TextView tvPlAreaCount;

  @NonNull
  public final TextView tvPlAreaName;

  /**
   * The constructor is private, so it is only reached from bind once all nine lookups have
   * returned non-null.
   */
  private PlAreaTypeItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPl1,
      @NonNull LinearLayout llPl2, @NonNull LinearLayout llPl3, @NonNull LinearLayout llPl4,
      @NonNull LinearLayout llPl5, @NonNull LinearLayout llPl6, @NonNull LinearLayout llPl7,
      @NonNull TextView tvPlAreaCount, @NonNull TextView tvPlAreaName) {
    this.rootView = rootView;
    this.llPl1 = llPl1;
    this.llPl2 = llPl2;
    this.llPl3 = llPl3;
    this.llPl4 = llPl4;
    this.llPl5 = llPl5;
    this.llPl6 = llPl6;
    this.llPl7 = llPl7;
    this.tvPlAreaCount = tvPlAreaCount;
    this.tvPlAreaName = tvPlAreaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlAreaTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the view gets no layout parameters from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlAreaTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.pl_area_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlAreaTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recently requested resource. Suppose llPl1 to llPl4 are found but
    // llPl5 is missing. The break then leaves id as R.id.llPl5, so the exception names llPl5, and
    // the lookups for llPl6 onward never run.
    missingId: {
      id = R.id.llPl1;
      LinearLayout llPl1 = ViewBindings.findChildViewById(rootView, id);
      if (llPl1 == null) {
        break missingId;
      }

      id = R.id.llPl2;
      LinearLayout llPl2 = ViewBindings.findChildViewById(rootView, id);
      if (llPl2 == null) {
        break missingId;
      }

      id = R.id.llPl3;
      LinearLayout llPl3 = ViewBindings.findChildViewById(rootView, id);
      if (llPl3 == null) {
        break missingId;
      }

      id = R.id.llPl4;
      LinearLayout llPl4 = ViewBindings.findChildViewById(rootView, id);
      if (llPl4 == null) {
        break missingId;
      }

      id = R.id.llPl5;
      LinearLayout llPl5 = ViewBindings.findChildViewById(rootView, id);
      if (llPl5 == null) {
        break missingId;
      }

      id = R.id.llPl6;
      LinearLayout llPl6 = ViewBindings.findChildViewById(rootView, id);
      if (llPl6 == null) {
        break missingId;
      }

      id = R.id.llPl7;
      LinearLayout llPl7 = ViewBindings.findChildViewById(rootView, id);
      if (llPl7 == null) {
        break missingId;
      }

      id = R.id.tvPlAreaCount;
      TextView tvPlAreaCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlAreaCount == null) {
        break missingId;
      }

      id = R.id.tvPlAreaName;
      TextView tvPlAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlAreaName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new PlAreaTypeItemBinding((LinearLayout) rootView, llPl1, llPl2, llPl3, llPl4, llPl5,
          llPl6, llPl7, tvPlAreaCount, tvPlAreaName);
    }
    // This line is reached only through a break, so id is never left unset here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
