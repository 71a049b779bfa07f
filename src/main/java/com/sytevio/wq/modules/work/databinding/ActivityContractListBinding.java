/*
 * Binds the activity_contract_list layout: a search image and edit text, a list view, a
 * swipe-refresh layout and a contract-type text view. inflate builds the tree, and bind looks up
 * the five children in field order before building the holder. The first child not found stops
 * bind with a NullPointerException naming its id, so a binding never has a null field.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.component.rcmode.recyclerView.LuRecyclerView;
import com.sytevio.wq.modules.work.R;

public final class ActivityContractListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView looked up by bt_search, not a Button.
   */
  @NonNull
  public final ImageView btSearch;

  @NonNull
  public final EditText etSearch;

  /**
   * Typed as LuRecyclerView; if the view with id rcListView is of another class, bind fails with
   * ClassCastException rather than a NullPointerException.
   */
  @NonNull
  public final LuRecyclerView rcListView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvContractType;

  /**
   * Private; bind calls it only once all five children are found.
   */
  private ActivityContractListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btSearch,
      @NonNull EditText etSearch, @NonNull LuRecyclerView rcListView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvContractType) {
    this.rootView = rootView;
    this.btSearch = btSearch;
    this.etSearch = etSearch;
    this.rcListView = rcListView;
    this.swipeRefresh = swipeRefresh;
    this.tvContractType = tvContractType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent, if any, only lends layout params, and the root is
    // attached below only when asked.
    View root = inflater.inflate(R.layout.activity_contract_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_search;
      ImageView btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // Reached only when both search views exist; if, say, et_search and rcListView were both
      // absent, the message would name et_search.
      id = R.id.rcListView;
      LuRecyclerView rcListView = ViewBindings.findChildViewById(rootView, id);
      if (rcListView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_contract_type;
      TextView tvContractType = ViewBindings.findChildViewById(rootView, id);
      if (tvContractType == null) {
        break missingId;
      }

      return new ActivityContractListBinding((LinearLayout) rootView, btSearch, etSearch,
          rcListView, swipeRefresh, tvContractType);
    }
    // The name comes from id, the last value assigned before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
