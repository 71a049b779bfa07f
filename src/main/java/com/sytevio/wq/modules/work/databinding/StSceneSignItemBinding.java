/*
 * Binds the st_scene_sign_item layout, whose LinearLayout root contains an ImageView and three
 * TextViews: ivSceneHead, tvSceneName, tvSceneState and tvSceneTime. The inflate methods build the
 * view tree and hand it to bind, and bind can also be used on a view inflated elsewhere. bind
 * checks the four IDs in that order. It either returns a complete binding or throws a
 * NullPointerException whose message carries the resource name of the first ID it could not find.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class StSceneSignItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSceneHead;

  @NonNull
  public final TextView tvSceneName;

  @NonNull
  public final TextView tvSceneState;

  @NonNull
  public final TextView tvSceneTime;

  /**
   * Only bind calls this, after every argument has been found non-null.
   */
  private StSceneSignItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSceneHead,
      @NonNull TextView tvSceneName, @NonNull TextView tvSceneState,
      @NonNull TextView tvSceneTime) {
    this.rootView = rootView;
    this.ivSceneHead = ivSceneHead;
    this.tvSceneName = tvSceneName;
    this.tvSceneState = tvSceneState;
    this.tvSceneTime = tvSceneTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StSceneSignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StSceneSignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it shapes the layout params; the view is attached only by the
    // addView call below.
    View root = inflater.inflate(R.layout.st_scene_sign_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StSceneSignItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if ivSceneHead and tvSceneName are found but tvSceneState is not, the break
    // leaves id as R.id.tvSceneState and tvSceneTime is never searched.
    missingId: {
      id = R.id.ivSceneHead;
      ImageView ivSceneHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSceneHead == null) {
        break missingId;
      }

      id = R.id.tvSceneName;
      TextView tvSceneName = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneName == null) {
        break missingId;
      }

      id = R.id.tvSceneState;
      TextView tvSceneState = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneState == null) {
        break missingId;
      }

      id = R.id.tvSceneTime;
      TextView tvSceneTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneTime == null) {
        break missingId;
      }

      // The root passed to bind is cast directly, so bind requires a LinearLayout root.
      return new StSceneSignItemBinding((LinearLayout) rootView, ivSceneHead, tvSceneName,
          tvSceneState, tvSceneTime);
    }
    // id here is always one of the R.id constants assigned in the block above, so it names a real
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
