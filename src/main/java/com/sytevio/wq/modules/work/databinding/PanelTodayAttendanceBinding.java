/*
 * Binds panel_today_attendance, a ShapeFrameLayout root with a RecyclerView, a SegmentTabLayout
 * and a TextView, to final fields. Both inflate overloads end in bind, which checks the three
 * children in order and either returns a complete binding or throws naming the first one absent.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeFrameLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.sytevio.wq.modules.work.R;

public final class PanelTodayAttendanceBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SegmentTabLayout tablayout;

  @NonNull
  public final TextView tvTitle;

  private PanelTodayAttendanceBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SegmentTabLayout tablayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tablayout = tablayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelTodayAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params and is left detached; callers add getRoot()
    // to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelTodayAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.panel_today_attendance, parent, false);
    // Requires a non-null parent when true; with parent null, addView throws NullPointerException
    // before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelTodayAttendanceBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out, and its id is reported below.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // If recycler_view is absent the block exits at once with id still equal to
      // R.id.recycler_view, so tablayout and tv_title are never searched.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tablayout;
      SegmentTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all three lookups returned views; the cast needs a ShapeFrameLayout
      // root.
      return new PanelTodayAttendanceBinding((ShapeFrameLayout) rootView, recyclerView, tablayout,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
