/*
 * Binds the activity_worksitebrain layout: inflate loads it, and bind collects four required
 * children (the linDots and llDaily layouts, the ViewPager mViewPager and the RelativeLayout
 * rlRotationChar). If any of them is absent, bind throws with the first missing id's name.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sytevio.wq.modules.work.R;

public final class ActivityWorksitebrainBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to LinearLayout after the four lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linDots;

  @NonNull
  public final LinearLayout llDaily;

  /**
   * Typed as the androidx ViewPager, so the view with id mViewPager must be that class or a
   * subclass, or the lookup's result fails its cast.
   */
  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final RelativeLayout rlRotationChar;

  private ActivityWorksitebrainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linDots,
      @NonNull LinearLayout llDaily, @NonNull ViewPager mViewPager,
      @NonNull RelativeLayout rlRotationChar) {
    this.rootView = rootView;
    this.linDots = linDots;
    this.llDaily = llDaily;
    this.mViewPager = mViewPager;
    this.rlRotationChar = rlRotationChar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorksitebrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorksitebrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout root; parent only supplies layout
    // params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_worksitebrain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorksitebrainBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id naming that view.
    int id;
    // Lookups run in the order linDots, ll_daily, mViewPager, rlRotationChar; the first one that
    // fails breaks out with id still naming it.
    missingId: {
      id = R.id.linDots;
      LinearLayout linDots = ViewBindings.findChildViewById(rootView, id);
      if (linDots == null) {
        break missingId;
      }

      // R.id.ll_daily also appears in other layouts, but the search is confined to rootView's
      // subtree, so only this layout's view can match.
      id = R.id.ll_daily;
      LinearLayout llDaily = ViewBindings.findChildViewById(rootView, id);
      if (llDaily == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.rlRotationChar;
      RelativeLayout rlRotationChar = ViewBindings.findChildViewById(rootView, id);
      if (rlRotationChar == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new ActivityWorksitebrainBinding((LinearLayout) rootView, linDots, llDaily, mViewPager,
          rlRotationChar);
    }
    // For example, a layout lacking rlRotationChar ends here with id set to R.id.rlRotationChar,
    // and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
