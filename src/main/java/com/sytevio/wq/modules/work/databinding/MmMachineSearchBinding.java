/*
 * Binds the mm_machine_search layout, a LinearLayout root holding one required LinearLayout,
 * mmProjectSearchbar. Both inflate overloads funnel into bind, which can also be called on a view
 * inflated elsewhere, as long as its structure matches this layout.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class MmMachineSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.mm_project_searchbar; bind refuses to build the object without it, so this
   * field is never null.
   */
  @NonNull
  public final LinearLayout mmProjectSearchbar;

  private MmMachineSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mmProjectSearchbar) {
    this.rootView = rootView;
    this.mmProjectSearchbar = mmProjectSearchbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmMachineSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmMachineSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mm_machine_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmMachineSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mm_project_searchbar;
      // findChildViewById searches below rootView, so the search bar must be a descendant, not the
      // root itself.
      LinearLayout mmProjectSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (mmProjectSearchbar == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root type throws ClassCastException
      // here.
      return new MmMachineSearchBinding((LinearLayout) rootView, mmProjectSearchbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
