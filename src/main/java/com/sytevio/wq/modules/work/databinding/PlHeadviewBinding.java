/*
 * Turns the pl_headview layout, a LinearLayout root, into an object with typed fields: three
 * LinearLayouts and three TextViews. inflate(inflater) calls the full overload with no parent.
 * That overload inflates the layout without attaching it, adds it to the parent if asked, and
 * calls bind. bind looks up the six children in a fixed order, builds the binding only if all are
 * found, and otherwise throws with the name of the first missing id.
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

public final class PlHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAreaFirst;

  @NonNull
  public final LinearLayout llAreaSecond;

  @NonNull
  public final LinearLayout llProfessionName;

  @NonNull
  public final TextView tvAreaFirst;

  @NonNull
  public final TextView tvAreaSecond;

  @NonNull
  public final TextView tvProfessionName;

  /**
   * The constructor is private, so every instance comes from bind and has all six views set.
   */
  private PlHeadviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAreaFirst,
      @NonNull LinearLayout llAreaSecond, @NonNull LinearLayout llProfessionName,
      @NonNull TextView tvAreaFirst, @NonNull TextView tvAreaSecond,
      @NonNull TextView tvProfessionName) {
    this.rootView = rootView;
    this.llAreaFirst = llAreaFirst;
    this.llAreaSecond = llAreaSecond;
    this.llProfessionName = llProfessionName;
    this.tvAreaFirst = tvAreaFirst;
    this.tvAreaSecond = tvAreaSecond;
    this.tvProfessionName = tvProfessionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here lets the parent supply layout parameters, while false defers
    // attaching to the addView call below.
    View root = inflater.inflate(R.layout.pl_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlHeadviewBinding bind(@NonNull View rootView) {
    int id;
    // The three LinearLayouts are checked before the three TextViews. For example, if llAreaSecond
    // is missing, id is left at R.id.llAreaSecond, and the message names it, even if other views
    // are also missing later in the order.
    missingId: {
      id = R.id.llAreaFirst;
      LinearLayout llAreaFirst = ViewBindings.findChildViewById(rootView, id);
      if (llAreaFirst == null) {
        break missingId;
      }

      id = R.id.llAreaSecond;
      LinearLayout llAreaSecond = ViewBindings.findChildViewById(rootView, id);
      if (llAreaSecond == null) {
        break missingId;
      }

      id = R.id.llProfessionName;
      LinearLayout llProfessionName = ViewBindings.findChildViewById(rootView, id);
      if (llProfessionName == null) {
        break missingId;
      }

      id = R.id.tvAreaFirst;
      TextView tvAreaFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaFirst == null) {
        break missingId;
      }

      id = R.id.tvAreaSecond;
      TextView tvAreaSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaSecond == null) {
        break missingId;
      }

      id = R.id.tvProfessionName;
      TextView tvProfessionName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessionName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type would fail here.
      return new PlHeadviewBinding((LinearLayout) rootView, llAreaFirst, llAreaSecond,
          llProfessionName, tvAreaFirst, tvAreaSecond, tvProfessionName);
    }
    // The missing id is turned into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
