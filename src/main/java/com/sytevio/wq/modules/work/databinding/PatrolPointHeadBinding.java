/*
 * Binds the patrol_point_head layout, exposing its LinearLayout root together with the llPonit
 * container and the tvPointName text view found beneath it. inflate always delegates to bind. bind
 * looks up the two children in order and throws a NullPointerException naming the first id it
 * cannot find.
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

public final class PatrolPointHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPonit;

  @NonNull
  public final TextView tvPointName;

  private PatrolPointHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPonit,
      @NonNull TextView tvPointName) {
    this.rootView = rootView;
    this.llPonit = llPonit;
    this.tvPointName = tvPointName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolPointHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolPointHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's own root. The parent
    // only supplies layout params, and the view is attached by hand below.
    View root = inflater.inflate(R.layout.patrol_point_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolPointHeadBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so after a break it names the missing view. llPonit is checked
    // before tvPointName, so if both are absent the message reports llPonit.
    missingId: {
      id = R.id.llPonit;
      LinearLayout llPonit = ViewBindings.findChildViewById(rootView, id);
      if (llPonit == null) {
        break missingId;
      }

      id = R.id.tvPointName;
      TextView tvPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvPointName == null) {
        break missingId;
      }

      return new PatrolPointHeadBinding((LinearLayout) rootView, llPonit, tvPointName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
