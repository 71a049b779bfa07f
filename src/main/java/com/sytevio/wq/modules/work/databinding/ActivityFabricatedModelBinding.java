/*
 * Gives typed access to a PmsEditText, a LuRecyclerView and a SwipeRefreshLayout inside the root
 * LinearLayout of layout activity_fabricated_model. inflate creates the tree unattached and calls
 * bind. bind looks the three views up in order and throws naming the first missing one. Snake-case
 * layout ids map to camel-case fields: et_search to etSearch, swipe_refresh to swipeRefresh.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.commonmodule.widge.PmsEditText;

import com.sytevio.component.rcmode.recyclerView.LuRecyclerView;
import com.sytevio.wq.modules.work.R;

/**
 * View binding for R.layout.activity_fabricated_model.
 */
public final class ActivityFabricatedModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PmsEditText etSearch;

  @NonNull
  public final LuRecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private; only bind creates instances, after all three lookups succeed.
   */
  private ActivityFabricatedModelBinding(@NonNull LinearLayout rootView,
      @NonNull PmsEditText etSearch, @NonNull LuRecyclerView recyclerview,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.recyclerview = recyclerview;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFabricatedModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root that the caller must add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFabricatedModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind always sees the layout's own root, because inflation never attaches. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_fabricated_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFabricatedModelBinding bind(@NonNull View rootView) {
    int id;
    // Order is et_search, recyclerview, swipe_refresh. If only swipe_refresh is missing, the first
    // two lookups pass and id ends as R.id.swipe_refresh.
    missingId: {
      id = R.id.et_search;
      PmsEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      LuRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only with all three views found; the root must be a LinearLayout.
      return new ActivityFabricatedModelBinding((LinearLayout) rootView, etSearch, recyclerview,
          swipeRefresh);
    }
    // The failing id's resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
