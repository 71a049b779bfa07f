/*
 * Gives typed references to the five child views of the activity_labor_document layout and to its
 * LinearLayout root: an empty-state frame and text, a TbsReaderFileView, a PhotoView and a
 * signature text. inflate creates the layout unattached and hands the root to bind. bind looks up
 * each child by id and throws a NullPointerException naming the first one missing; only when all
 * are found does it build the binding.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.photo.PhotoView;
import com.sytevio.wq.modules.file.assist.TbsReaderFileView;
import com.sytevio.wq.modules.work.R;

public final class ActivityLaborDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TbsReaderFileView mSuperFileView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView tvSignature;

  private ActivityLaborDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout emptyLayout, @NonNull TextView emptyView,
      @NonNull TbsReaderFileView mSuperFileView, @NonNull PhotoView photoView,
      @NonNull TextView tvSignature) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyView = emptyView;
    this.mSuperFileView = mSuperFileView;
    this.photoView = photoView;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaborDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaborDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root rather than the parent. When
    // attachToParent is true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_labor_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaborDocumentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      FrameLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.mSuperFileView;
      // If the view under this id is of another class, the result of the generic lookup fails the
      // implicit cast here with ClassCastException.
      TbsReaderFileView mSuperFileView = ViewBindings.findChildViewById(rootView, id);
      if (mSuperFileView == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      // The view passed to bind must be a LinearLayout, or this cast throws.
      return new ActivityLaborDocumentBinding((LinearLayout) rootView, emptyLayout, emptyView,
          mSuperFileView, photoView, tvSignature);
    }
    // id names the lookup that failed. For example, it is R.id.photoView when only the PhotoView
    // is absent, because the three earlier checks passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
