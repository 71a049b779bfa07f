/*
 * Binds a rank detail row with an area text, a project name text and a DrawableCenterTextView rate
 * view, all under a LinearLayout root. bind fetches them in that order and stops at the first
 * missing id, throwing with its name. Otherwise it returns a holder whose fields are final and
 * non-null.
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

import com.sytevio.wq.component.view.DrawableCenterTextView;
import com.sytevio.wq.modules.work.R;

public final class ItemVideoRankDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvProjectname;

  @NonNull
  public final DrawableCenterTextView tvRate;

  private ItemVideoRankDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvArea,
      @NonNull TextView tvProjectname, @NonNull DrawableCenterTextView tvRate) {
    this.rootView = rootView;
    this.tvArea = tvArea;
    this.tvProjectname = tvProjectname;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added to parent
    // afterwards, so a null parent then throws.
    View root = inflater.inflate(R.layout.item_video_rank_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRankDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_projectname;
      TextView tvProjectname = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectname == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      // The lookup is generic, so the result is cast to DrawableCenterTextView on assignment. A
      // view of another type with this id throws ClassCastException rather than reaching the null
      // check.
      DrawableCenterTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      return new ItemVideoRankDetailBinding((LinearLayout) rootView, tvArea, tvProjectname, tvRate);
    }
    // Reached only by a break, with id still holding the view that was not found, e.g.
    // R.id.tv_projectname when only tv_area was present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
