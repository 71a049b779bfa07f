/*
 * Binds the st_sign_setting layout, whose LinearLayout root holds two LinearLayout rows, llBefore
 * and llLater, and two TextViews, tvBeforeTime and tvLaterTime. Callers get an instance from
 * inflate, which creates the views and calls bind, or from bind on a view they already have. bind
 * resolves the four children by ID and throws if any is missing, so code using the fields never
 * sees null.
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

public final class StSignSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBefore;

  @NonNull
  public final LinearLayout llLater;

  @NonNull
  public final TextView tvBeforeTime;

  @NonNull
  public final TextView tvLaterTime;

  private StSignSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBefore,
      @NonNull LinearLayout llLater, @NonNull TextView tvBeforeTime,
      @NonNull TextView tvLaterTime) {
    this.rootView = rootView;
    this.llBefore = llBefore;
    this.llLater = llLater;
    this.tvBeforeTime = tvBeforeTime;
    this.tvLaterTime = tvLaterTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StSignSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StSignSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.st_sign_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StSignSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. id then names that view's ID for the exception below, and
    // the later IDs go unchecked.
    missingId: {
      id = R.id.llBefore;
      LinearLayout llBefore = ViewBindings.findChildViewById(rootView, id);
      if (llBefore == null) {
        break missingId;
      }

      id = R.id.llLater;
      LinearLayout llLater = ViewBindings.findChildViewById(rootView, id);
      if (llLater == null) {
        break missingId;
      }

      id = R.id.tvBeforeTime;
      TextView tvBeforeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeTime == null) {
        break missingId;
      }

      id = R.id.tvLaterTime;
      TextView tvLaterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLaterTime == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new StSignSettingBinding((LinearLayout) rootView, llBefore, llLater, tvBeforeTime,
          tvLaterTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
