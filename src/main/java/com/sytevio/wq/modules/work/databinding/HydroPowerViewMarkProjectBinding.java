/*
 * Binds the hydro_power_view_mark_project layout, a FrameLayout root holding a single TextView
 * exposed as btnMark. The inflate overloads inflate the layout unattached, optionally add the root
 * to parent, and then call bind. bind throws a NullPointerException naming the id if btn_mark is
 * absent.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class HydroPowerViewMarkProjectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnMark;

  private HydroPowerViewMarkProjectBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnMark) {
    this.rootView = rootView;
    this.btnMark = btnMark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HydroPowerViewMarkProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HydroPowerViewMarkProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the return value. When attachToParent
    // is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.hydro_power_view_mark_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HydroPowerViewMarkProjectBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets a failed lookup break out with id still naming the missing view.
    missingId: {
      id = R.id.btn_mark;
      TextView btnMark = ViewBindings.findChildViewById(rootView, id);
      if (btnMark == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new HydroPowerViewMarkProjectBinding((FrameLayout) rootView, btnMark);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
