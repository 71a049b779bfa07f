/*
 * Holds typed references to the activity_project_search layout: a LinearLayout root with a toolbar
 * include, an XRecyclerView and an EditText. inflate inflates the root without attaching it, adds
 * it to the parent itself when asked, and passes it to bind. bind looks up each required child by
 * id in a fixed order. It either builds the holder or throws with the resource name of the first
 * id it could not find.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.modules.work.R;

public final class ActivityProjectSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbarNewPagerBinding commonToolbar;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;

  private ActivityProjectSearchBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarNewPagerBinding commonToolbar, @NonNull XRecyclerView recyclerView,
      @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies layout params,
    // and inflate returns the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_project_search, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectSearchBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after any break it names the missing view.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when the id is not found.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The include's root view is wrapped in its own binding object, which the holder keeps as
      // commonToolbar.
      CommonToolbarNewPagerBinding binding_commonToolbar = CommonToolbarNewPagerBinding.bind(commonToolbar);

      id = R.id.recyclerView;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and any other root type throws a
      // ClassCastException.
      return new ActivityProjectSearchBinding((LinearLayout) rootView, binding_commonToolbar,
          recyclerView, searchEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without search_edit_text reaches this line after the toolbar and
    // recyclerView lookups succeed. The message then ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
