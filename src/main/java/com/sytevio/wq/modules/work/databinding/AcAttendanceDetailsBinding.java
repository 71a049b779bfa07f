/*
 * Holds typed references for the ac_attendance_details layout, which has a LinearLayout root
 * containing an included toolbar and a CustomViewPager. inflate passes the inflated root to bind.
 * bind finds both children by id, wraps the toolbar's view in its own binding, and throws an
 * exception naming the first id it could not find.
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

import com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding;
import com.sytevio.utils.view.CustomViewPager;
import com.sytevio.wq.modules.work.R;

public final class AcAttendanceDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbarNewPagerBinding commonToolbar;

  @NonNull
  public final CustomViewPager viewPager;

  private AcAttendanceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarNewPagerBinding commonToolbar, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAttendanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAttendanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here, because attaching would make the inflater return parent
    // instead of the layout root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.ac_attendance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAttendanceDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The id that was found belongs to the include, so its view is the toolbar layout's root,
      // which CommonToolbarNewPagerBinding binds into its own fields.
      CommonToolbarNewPagerBinding binding_commonToolbar = CommonToolbarNewPagerBinding.bind(commonToolbar);

      id = R.id.view_pager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new AcAttendanceDetailsBinding((LinearLayout) rootView, binding_commonToolbar,
          viewPager);
    }
    // This line is reached only through a break, and id then holds whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
