/*
 * Wraps the mm_bottom_tab layout, a LinearLayout root with a title TextView and a line TextView.
 * bind resolves the two text views in order and throws, naming the first one missing. The
 * pagerIndicatorContainer field is not looked up; it is the root itself.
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

public final class MmBottomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as getRoot(), so changes made through one show on the other.
   */
  @NonNull
  public final LinearLayout pagerIndicatorContainer;

  @NonNull
  public final TextView textViewLine;

  @NonNull
  public final TextView textViewTitle;

  private MmBottomTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pagerIndicatorContainer, @NonNull TextView textViewLine,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.pagerIndicatorContainer = pagerIndicatorContainer;
    this.textViewLine = textViewLine;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterwards keeps root as the inflated layout rather than
    // the parent, which bind and its root cast depend on.
    View root = inflater.inflate(R.layout.mm_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmBottomTabBinding bind(@NonNull View rootView) {
    // The block opens with the root cast, which needs no lookup. id is first set for textViewLine,
    // so a missing textViewLine is reported before textViewTitle is checked.
    int id;
    missingId: {
      LinearLayout pagerIndicatorContainer = (LinearLayout) rootView;

      id = R.id.textViewLine;
      TextView textViewLine = ViewBindings.findChildViewById(rootView, id);
      if (textViewLine == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new MmBottomTabBinding((LinearLayout) rootView, pagerIndicatorContainer, textViewLine,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
