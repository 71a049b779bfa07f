/*
 * Wraps the mm_company_account_head layout: a LinearLayout root reused as llBase, plus a title
 * TextView and TextViews for the account and device counts. inflate produces the tree, and bind
 * resolves the three text views in order, throwing an exception that names the first absent id.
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

public final class MmCompanyAccountHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * No separate view backs this field; bind stores the root here, so it mirrors getRoot().
   */
  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final TextView tvAccountCount;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvTitle;

  private MmCompanyAccountHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBase,
      @NonNull TextView tvAccountCount, @NonNull TextView tvDeviceCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBase = llBase;
    this.tvAccountCount = tvAccountCount;
    this.tvDeviceCount = tvDeviceCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmCompanyAccountHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmCompanyAccountHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root. Attaching
    // afterwards with addView lets the same path serve both the attached and unattached cases.
    View root = inflater.inflate(R.layout.mm_company_account_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmCompanyAccountHeadBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. After a break it still holds the failing id, for
    // example R.id.tvDeviceCount when only that view is absent, and that value feeds the error
    // message.
    int id;
    missingId: {
      LinearLayout llBase = (LinearLayout) rootView;

      id = R.id.tvAccountCount;
      TextView tvAccountCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCount == null) {
        break missingId;
      }

      id = R.id.tvDeviceCount;
      TextView tvDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MmCompanyAccountHeadBinding((LinearLayout) rootView, llBase, tvAccountCount,
          tvDeviceCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
