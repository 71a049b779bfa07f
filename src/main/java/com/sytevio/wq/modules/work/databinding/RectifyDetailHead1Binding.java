/*
 * Holds direct references to the eight ZSuperTextView views of the rectify_detail_head1 layout,
 * whose root is a LinearLayout. inflate builds the layout, attaches it if asked, and passes the
 * root to bind. bind finds every view by id and throws if any is absent, so a constructed instance
 * never has a null field. The fields are final, so an instance never changes after it is built.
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

import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

/**
 * A view binding class for Java and Kotlin
 */
public final class RectifyDetailHead1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZSuperTextView tvAuditor;

  @NonNull
  public final ZSuperTextView tvCopyMember;

  @NonNull
  public final ZSuperTextView tvDeadline;

  @NonNull
  public final ZSuperTextView tvPrincipal;

  @NonNull
  public final ZSuperTextView tvRectifyLocation;

  @NonNull
  public final ZSuperTextView tvReviewer;

  @NonNull
  public final ZSuperTextView tvType;

  @NonNull
  public final ZSuperTextView tvUnit;

  /**
   * Private, so instances come only from bind, which has already found every view.
   */
  private RectifyDetailHead1Binding(@NonNull LinearLayout rootView, @NonNull ZSuperTextView tvAuditor,
      @NonNull ZSuperTextView tvCopyMember, @NonNull ZSuperTextView tvDeadline,
      @NonNull ZSuperTextView tvPrincipal, @NonNull ZSuperTextView tvRectifyLocation,
      @NonNull ZSuperTextView tvReviewer, @NonNull ZSuperTextView tvType,
      @NonNull ZSuperTextView tvUnit) {
    this.rootView = rootView;
    this.tvAuditor = tvAuditor;
    this.tvCopyMember = tvCopyMember;
    this.tvDeadline = tvDeadline;
    this.tvPrincipal = tvPrincipal;
    this.tvRectifyLocation = tvRectifyLocation;
    this.tvReviewer = tvReviewer;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RectifyDetailHead1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RectifyDetailHead1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent build the layout params, and the view is
    // added separately so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.rectify_detail_head1, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RectifyDetailHead1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named below.
    int id;
    // Lookups run in this fixed order, and the first miss breaks out with id still holding that
    // id, so if tv_deadline and tv_unit were both absent the error would name tv_deadline.
    missingId: {
      id = R.id.tv_auditor;
      ZSuperTextView tvAuditor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditor == null) {
        break missingId;
      }

      id = R.id.tv_copy_member;
      ZSuperTextView tvCopyMember = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyMember == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      ZSuperTextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_principal;
      ZSuperTextView tvPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipal == null) {
        break missingId;
      }

      id = R.id.tv_rectify_location;
      ZSuperTextView tvRectifyLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvRectifyLocation == null) {
        break missingId;
      }

      id = R.id.tv_reviewer;
      ZSuperTextView tvReviewer = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewer == null) {
        break missingId;
      }

      id = R.id.tv_type;
      ZSuperTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      ZSuperTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, and any other root type throws
      // ClassCastException.
      return new RectifyDetailHead1Binding((LinearLayout) rootView, tvAuditor, tvCopyMember,
          tvDeadline, tvPrincipal, tvRectifyLocation, tvReviewer, tvType, tvUnit);
    }
    // getResourceName gives the full package:type/entry name, so the message points to the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
