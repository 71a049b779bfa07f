/*
 * Wraps the mm_company_account layout, a LinearLayout root holding a title and two count
 * TextViews, one for accounts and one for devices. bind treats the root as llBase, then looks up
 * the three text views in order. It throws with the name of the first one missing.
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

public final class MmCompanyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Is the root view itself, so llBase and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final TextView tvAccountCount;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvTitle;

  private MmCompanyAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBase,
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
  public static MmCompanyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmCompanyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    // With the one-argument inflate, nothing is attached.
    View root = inflater.inflate(R.layout.mm_company_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmCompanyAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when all three text views exist.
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

      // Reaching here means tvAccountCount, tvDeviceCount and tvTitle were all found.
      return new MmCompanyAccountBinding((LinearLayout) rootView, llBase, tvAccountCount,
          tvDeviceCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
