/*
 * Binds the power_box_monitor_list_content layout: a ConstraintLayout root holding one required
 * CornerTextView. inflate creates the view detached, adds it to the parent when asked, and hands
 * it to bind. bind either returns a binding or throws a NullPointerException naming tv_content.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.commonmodule.widge.CornerTextView;

import com.sytevio.wq.modules.work.R;

public final class PowerBoxMonitorListContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under tv_content, and it must be a CornerTextView or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CornerTextView tvContent;

  private PowerBoxMonitorListContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerBoxMonitorListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerBoxMonitorListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.power_box_monitor_list_content, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerBoxMonitorListContentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block has one exit, and id still holds tv_content when the
    // message is built.
    missingId: {
      id = R.id.tv_content;
      CornerTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the bound view's root has another
      // type.
      return new PowerBoxMonitorListContentBinding((ConstraintLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
