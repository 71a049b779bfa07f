/*
 * Binds the model-search layout, exposing three RecyclerViews, a CCBimScrollView and two text
 * views. Both inflate methods inflate the layout and pass its root to bind. bind resolves the six
 * children in a fixed order, stops at the first one it cannot find, and throws with that ID's
 * resource name. Only when all six are present does it build the binding, casting the root to
 * LinearLayout.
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

import cn.dorbetec.module.ccbim.view.CCBimScrollView;

import com.sytevio.wq.modules.work.R;

public final class ActivityModelSearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView baseInfoRecyclerview;

  @NonNull
  public final RecyclerView recycGrde;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final CCBimScrollView svComponentinfo;

  @NonNull
  public final TextView tvModelEditcolor;

  @NonNull
  public final TextView tvModelHookinfo;

  private ActivityModelSearchViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView baseInfoRecyclerview, @NonNull RecyclerView recycGrde,
      @NonNull RecyclerView recyclerview, @NonNull CCBimScrollView svComponentinfo,
      @NonNull TextView tvModelEditcolor, @NonNull TextView tvModelHookinfo) {
    this.rootView = rootView;
    this.baseInfoRecyclerview = baseInfoRecyclerview;
    this.recycGrde = recycGrde;
    this.recyclerview = recyclerview;
    this.svComponentinfo = svComponentinfo;
    this.tvModelEditcolor = tvModelEditcolor;
    this.tvModelHookinfo = tvModelHookinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModelSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add the root to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModelSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind sees the layout's own root; attaching happens
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_model_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModelSearchViewBinding bind(@NonNull View rootView) {
    int id;
    // The end of this labeled block is reachable only by break, so the lines after it run only
    // when a view is missing.
    missingId: {
      id = R.id.baseInfoRecyclerview;
      RecyclerView baseInfoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (baseInfoRecyclerview == null) {
        break missingId;
      }

      // Three children are RecyclerViews with different IDs: baseInfoRecyclerview, recyc_grde and
      // recyclerview. Each field is tied to its own ID, so swapping IDs in the layout silently
      // swaps which list each field refers to.
      id = R.id.recyc_grde;
      RecyclerView recycGrde = ViewBindings.findChildViewById(rootView, id);
      if (recycGrde == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Fails with ClassCastException rather than a null result if the view under sv_componentinfo
      // is not a CCBimScrollView.
      id = R.id.sv_componentinfo;
      CCBimScrollView svComponentinfo = ViewBindings.findChildViewById(rootView, id);
      if (svComponentinfo == null) {
        break missingId;
      }

      id = R.id.tv_model_editcolor;
      TextView tvModelEditcolor = ViewBindings.findChildViewById(rootView, id);
      if (tvModelEditcolor == null) {
        break missingId;
      }

      id = R.id.tv_model_hookinfo;
      TextView tvModelHookinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvModelHookinfo == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws if the layout's root has a different type.
      return new ActivityModelSearchViewBinding((LinearLayout) rootView, baseInfoRecyclerview,
          recycGrde, recyclerview, svComponentinfo, tvModelEditcolor, tvModelHookinfo);
    }
    // The exception names only the first missing view, following the order of the lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
