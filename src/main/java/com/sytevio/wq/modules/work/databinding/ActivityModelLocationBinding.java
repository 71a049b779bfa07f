/*
 * Binds the model-location layout, which holds a search PmsEditText, a LuRecyclerView and a
 * SwipeRefreshLayout. inflate creates the layout and, if asked, adds it to the parent, then calls
 * bind. bind finds the three children in order and throws naming the first ID it cannot find. The
 * root is cast to LinearLayout.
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

public final class ActivityModelLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PmsEditText etSearch;

  @NonNull
  public final LuRecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityModelLocationBinding(@NonNull LinearLayout rootView,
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
  public static ActivityModelLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModelLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root returned is the layout's own; attaching is done by
    // hand on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_model_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModelLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block with id still set to the ID that
    // failed.
    missingId: {
      id = R.id.et_search;
      PmsEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // The widget under this ID must be a LuRecyclerView; the generic lookup returns it as that
      // type, so a view of another class fails with ClassCastException here rather than returning
      // null.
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

      // Reached only when all three views were found; the root cast fails if the layout's root is
      // not a LinearLayout.
      return new ActivityModelLocationBinding((LinearLayout) rootView, etSearch, recyclerview,
          swipeRefresh);
    }
    // The message names the first missing view, so a layout missing several views reports only
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
