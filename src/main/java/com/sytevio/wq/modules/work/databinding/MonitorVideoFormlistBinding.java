/*
 * Binds the monitor_video_formlist layout: a RelativeLayout root holding an ImageView, a
 * RecyclerView and two TextViews. inflate creates the hierarchy and optionally attaches it, then
 * calls bind. bind fetches the four children by id in order and builds the binding only once all
 * are found.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class MonitorVideoFormlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNext;

  private MonitorVideoFormlistBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvDesc, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.recyclerview = recyclerview;
    this.tvDesc = tvDesc;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitorVideoFormlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitorVideoFormlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached here; with attachToParent true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.monitor_video_formlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitorVideoFormlistBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The lookups go ivEmpty, recyclerview, tvDesc, tvNext, and the first null stops the block. If
    // recyclerview and tvNext are both missing, the exception names recyclerview.
    missingId: {
      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The id must belong to a RecyclerView from the androidx library; a view of another class
      // with this id fails the implied cast with ClassCastException.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout, the type getRoot declares.
      return new MonitorVideoFormlistBinding((RelativeLayout) rootView, ivEmpty, recyclerview,
          tvDesc, tvNext);
    }
    // The numeric id is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
