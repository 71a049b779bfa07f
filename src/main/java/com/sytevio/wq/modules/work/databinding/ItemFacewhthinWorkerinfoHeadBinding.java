/*
 * Exposes the avatar image and two text views of the item_facewhthin_workerinfo_head layout
 * through final fields on a ConstraintLayout root. inflate builds the view tree and passes it to
 * bind. bind finds the three children in order and constructs the binding, or throws naming the
 * first absent id.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

/**
 * 头部
 */
public final class ItemFacewhthinWorkerinfoHeadBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView ivAvatar;

  @NonNull public final TextView tvCompanyName;

  @NonNull public final TextView tvProjectName;

  /**
   * Private, so every instance comes from bind with all three children already checked non-null.
   */
  private ItemFacewhthinWorkerinfoHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull TextView tvCompanyName,
      @NonNull TextView tvProjectName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvCompanyName = tvCompanyName;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacewhthinWorkerinfoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacewhthinWorkerinfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters; with attachToParent true, the root is added by
    // the addView that follows, which throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.item_facewhthin_workerinfo_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacewhthinWorkerinfoHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set just before each lookup so that, on a break, it names the child that was not
    // found; if only tvProjectName is absent, the first two lookups succeed and id is
    // R.id.tvProjectName.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      return new ItemFacewhthinWorkerinfoHeadBinding((ConstraintLayout) rootView, ivAvatar,
          tvCompanyName, tvProjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
