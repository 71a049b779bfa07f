/*
 * Binds a video item whose RelativeLayout root holds two images and an included layout. bind finds
 * the two images, then finds the include's view and hands it to VideoEmptyBinding.bind, so the
 * nested holder is built in the same pass. rlBg is not looked up; it is the root itself.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imBg;

  @NonNull
  public final ImageView imPaly;

  @NonNull
  public final VideoEmptyBinding layoutEmpty;

  @NonNull
  public final RelativeLayout rlBg;

  private ItemVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imBg,
      @NonNull ImageView imPaly, @NonNull VideoEmptyBinding layoutEmpty,
      @NonNull RelativeLayout rlBg) {
    this.rootView = rootView;
    this.imBg = imBg;
    this.imPaly = imPaly;
    this.layoutEmpty = layoutEmpty;
    this.rlBg = rlBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true the view is added to parent by hand, so
    // parent must not be null then.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imBg;
      ImageView imBg = ViewBindings.findChildViewById(rootView, id);
      if (imBg == null) {
        break missingId;
      }

      id = R.id.imPaly;
      ImageView imPaly = ViewBindings.findChildViewById(rootView, id);
      if (imPaly == null) {
        break missingId;
      }

      // Only the include's own view is checked here. Anything VideoEmptyBinding.bind throws
      // propagates unchanged and is not turned into the missing-id message below.
      id = R.id.layoutEmpty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      VideoEmptyBinding binding_layoutEmpty = VideoEmptyBinding.bind(layoutEmpty);

      // Taken from the root rather than searched for, so it can never be reported missing; rlBg
      // and getRoot() return the same object.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      return new ItemVideoBinding((RelativeLayout) rootView, imBg, imPaly, binding_layoutEmpty,
          rlBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
