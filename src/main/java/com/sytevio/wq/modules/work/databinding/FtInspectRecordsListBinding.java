/*
 * Wraps the ft_inspect_records_list layout in a holder of its LinearLayout root, a DropDownMenu
 * and a FrameLayout. inflate creates the tree and passes the root to bind, which looks up both
 * children by id and throws if either is missing.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baiiu.filter.DropDownMenu;
import com.sytevio.wq.modules.work.R;

/**
 * View binding for the ft_inspect_records_list layout, rooted at a
 * {@link android.widget.LinearLayout}.
 */
public final class FtInspectRecordsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final FrameLayout mFilterContentView;

  private FtInspectRecordsListBinding(@NonNull LinearLayout rootView,
      @NonNull DropDownMenu dropDownMenu, @NonNull FrameLayout mFilterContentView) {
    this.rootView = rootView;
    this.dropDownMenu = dropDownMenu;
    this.mFilterContentView = mFilterContentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FtInspectRecordsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtInspectRecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root for bind; addView attaches it later and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ft_inspect_records_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtInspectRecordsListBinding bind(@NonNull View rootView) {
    // Records the last id searched so that the exception after the block names the missing child;
    // dropDownMenu is checked before mFilterContentView.
    int id;
    missingId: {
      id = R.id.dropDownMenu;
      DropDownMenu dropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropDownMenu == null) {
        break missingId;
      }

      id = R.id.mFilterContentView;
      FrameLayout mFilterContentView = ViewBindings.findChildViewById(rootView, id);
      if (mFilterContentView == null) {
        break missingId;
      }

      // Reached only if both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FtInspectRecordsListBinding((LinearLayout) rootView, dropDownMenu,
          mFilterContentView);
    }
    // getResourceName turns the numeric id into its readable name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
